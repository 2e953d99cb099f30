package com.norbevex.basal.bind

/** The page-change listener the childViewPager2Adapter binding takes (no layout binds one yet). */
interface ViewPagerScrollListener
