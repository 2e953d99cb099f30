// Stand-in for GSYVideoPlayer's ExoPlayer core (tv.danmaku.ijk.media.exo2, not served by the registry): only named
// to PlayerFactory; the stand-in player decodes nothing.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
