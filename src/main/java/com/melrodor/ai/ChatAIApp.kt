/*
 * Sets up process-wide state when the app starts. Key-value storage comes first, then the global
 * pull-to-refresh header and footer factories, then a choice between switching off JPush-side
 * collection on a first launch and starting the other SDKs on later launches, and finally the
 * video player engine and its cache. It also registers one activity lifecycle listener that pads
 * picture-selector screens above the navigation bar. The shared application-scope view model is
 * built lazily on first read.
 */
package com.melrodor.ai

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import cn.jiguang.api.utils.JCollectionAuth
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.utils.NavigationBarUtil
import com.melrodor.ai.utils.SdkServices
import com.norbevex.basal.BaseApp
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.vm.ViewModelScope
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager

class ChatAIApp : BaseApp() {
    override fun onCreate() {
        super.onCreate()
        // Must run before the MMKVUtils.isFirst() check further down, which reads through the same
        // utility.
        MMKVUtils.init(this)
        registerActivityLifecycleCallbacks()
        // These creators are static and global, so they apply to every SmartRefreshLayout built
        // after this point; setting them in Application.onCreate puts them in place before any
        // screen inflates one.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            //全局设置主题颜色
            layout.setPrimaryColorsId(com.norbevex.basal.R.color.a, R.color.c)
            ClassicsHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, _: RefreshLayout ->
            //创建加载布局
            ClassicsFooter(context).setDrawableSize(20f)
        }
        // When the first-launch flag is set, collection authorization is turned off and
        // SdkServices.initSdk is not called in this process; on any later launch the SDKs are
        // started instead.
        if (MMKVUtils.isFirst()) {
            JCollectionAuth.setAuth(this, false);
        } else {
            SdkServices.initSdk(this);
        }
        //切换到exo2核心,默认是ijk
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java);
        // The cache manager is switched together with the player manager so that caching uses the
        // same ExoPlayer core.
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java);
    }

    /**
     * Built on first access and never before, then reused for the life of the process as one
     * application-scope instance.
     */
    val appViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }

    /**
     * Calls the framework's one-argument overload; this zero-argument method does not call itself.
     */
    fun registerActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Only creation is handled, so padding is applied once per activity instance; the
            // other callbacks are intentionally empty.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Picture selector screens need padding for the navigation bar
                if (activity is PictureSelectorSupporterActivity || activity is PictureSelectorTransparentActivity) {
                    NavigationBarUtil.applyNavigationBarPadding(activity)
                }
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
