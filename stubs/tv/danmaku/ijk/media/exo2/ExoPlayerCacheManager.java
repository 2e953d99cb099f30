// Stand-in for GSYVideoPlayer's ExoPlayer cache (tv.danmaku.ijk.media.exo2, not served by the registry): only named
// to CacheFactory; nothing is fetched or cached.
package tv.danmaku.ijk.media.exo2;

public class ExoPlayerCacheManager {
}
