// Stand-in for GSYVideoPlayer's PlayerFactory (com.shuyu.gsyvideoplayer, not served by the registry): a player
// engine; the choice of playback core is kept, and the stand-in player decodes nothing whatever it is.
package com.shuyu.gsyvideoplayer.player;

public final class PlayerFactory {
    private static Class<?> playManager;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<?> playManager) {
        PlayerFactory.playManager = playManager;
    }

    public static Class<?> getPlayManager() {
        return playManager;
    }
}
