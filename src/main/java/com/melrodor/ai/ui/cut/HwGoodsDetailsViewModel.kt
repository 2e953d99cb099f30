/*
 * Holds the state for a goods detail screen, where the id of the loaded goodsBean drives the
 * title, random-video and storyboard-category requests, so it must be set before any of them runs.
 * Loading categories marks the first one selected and then loads that category's videos. Each
 * video list is rebuilt with its sel flag set from whether the item's id appears in
 * videoChooseBean.
 */
package com.melrodor.ai.ui.cut

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CategoryBean
import com.norbevex.basal.model.HwGoodsBean
import com.norbevex.basal.model.HwGoodsVideosBean
import com.norbevex.basal.model.RandomTxtBean
import com.norbevex.basal.reform.State

class HwGoodsDetailsViewModel : BaseViewModel() {

    //电商视频数据
    val goodsBean = State<HwGoodsBean>()

    //分类列表
    val storyboardCategory = State<List<CategoryBean>>()

    //视频列表
    val hwGoodsVideos = State<List<HwGoodsVideosBean>>()

    //保存的视频列表
    val videoChooseBean = State<List<HwGoodsVideosBean>>(emptyList())

    var loading = State(false)

    //随机视频列表
    val randomVideosResult = MutableResult<List<HwGoodsVideosBean>>()

    //随机标题
    val randomTitleResult = State<RandomTxtBean>()

    fun getHwGoodsRandomTitle() {
        request(block = {
            baseRequest.getHwGoodsRandomTitle(goodsBean.notN().id)
        }, success = {
            randomTitleResult.set(it)
        }, error = {})
    }

    fun getHwGoodsRandomVideos() {
        // Publishes the random picks as the chosen set, then re-marks the videos already shown
        // against those picks.
        request(block = {
            baseRequest.getHwGoodsRandomVideos(goodsBean.notN().id)
        }, success = {
            videoChooseBean.set(it)
            randomVideosResult.value = it
            //控制是否选中
            hwGoodsVideos.set(ArrayList<HwGoodsVideosBean>().apply {
                // Reads the current list while building its replacement, so a list that was never
                // loaded (null) becomes an empty list.
                hwGoodsVideos.get()?.forEach {
                    // Chosen ids [3,7] against shown ids [1,3] give sel false, true; items are
                    // copied rather than mutated.
                    add(it.copy(sel = videoChooseBean.get()?.indexOfFirst { itt -> itt.id == it.id } != -1))
                }
            })
        }, error = {})
    }

    fun getHwGoodsStoryboardCategory() {
        request(block = {
            baseRequest.getHwGoodsStoryboardCategory(goodsBean.notN().id)
        }, success = {
            if (it.isNotEmpty()) {
                // The first item is flagged before the list is published, so observers see it
                // already selected.
                it.first().sel = true
                storyboardCategory.set(it)
                if (it.isNotEmpty()) {
                    getHwGoodsStoryboardVideos(sid = it.first().id)
                }
            }
        }, error = {})
    }

    /**
     * @param sid 分类id
     */
    fun getHwGoodsStoryboardVideos(sid: Int) {
        request(block = {
            baseRequest.getHwGoodsStoryboardVideos(sid)
        }, success = {
            //控制是否选中
            hwGoodsVideos.set(ArrayList<HwGoodsVideosBean>().apply {
                it.forEach {
                    add(it.copy(sel = videoChooseBean.get()?.indexOfFirst { itt -> itt.id == it.id } != -1))
                }
            })
        }, error = {})
    }

}
