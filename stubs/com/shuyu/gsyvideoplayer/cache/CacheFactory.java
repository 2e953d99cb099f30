// Stand-in for GSYVideoPlayer's CacheFactory (com.shuyu.gsyvideoplayer, not served by the registry): the choice
// of video cache is kept; the stand-in player fetches nothing to cache.
package com.shuyu.gsyvideoplayer.cache;

public final class CacheFactory {
    private static Class<?> cacheManager;

    private CacheFactory() {
    }

    public static void setCacheManager(Class<?> cacheManager) {
        CacheFactory.cacheManager = cacheManager;
    }

    public static Class<?> getCacheManager() {
        return cacheManager;
    }
}
