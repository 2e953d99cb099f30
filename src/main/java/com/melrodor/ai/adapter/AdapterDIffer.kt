/*
 * Holds one DiffUtil.ItemCallback for each bean type the list adapters show. Every callback comes
 * from the same generic factory, so all of them judge items purely by the bean's equals. Each val
 * is created once, when the object is first used. It is then shared by whichever adapters pass it
 * to their base adapter, for example danceDiff in DanceAdapter and hwVideosDiff in
 * AddVideoAdapter. The callbacks keep no state between calls.
 */
package com.melrodor.ai.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.norbevex.basal.model.AIStyleBean
import com.norbevex.basal.model.AiClothingTaskBean
import com.norbevex.basal.model.AiHotBean
import com.norbevex.basal.model.AiMusicBean
import com.norbevex.basal.model.AiMusicTaskBean
import com.norbevex.basal.model.AiVideoDubberBean
import com.norbevex.basal.model.AiVideoStyleBean
import com.norbevex.basal.model.BankBean
import com.norbevex.basal.model.CategoryBean
import com.norbevex.basal.model.ChanAuthVideosBean
import com.norbevex.basal.model.ChanSampleVideoBean
import com.norbevex.basal.model.ChanTaskDetailsBean
import com.norbevex.basal.model.ChatBean
import com.norbevex.basal.model.CoinGoodsBean
import com.norbevex.basal.model.CoinRecordBean
import com.norbevex.basal.model.CommentBean
import com.norbevex.basal.model.CommonMenuBean
import com.norbevex.basal.model.ConfigBean
import com.norbevex.basal.model.ConversationBean
import com.norbevex.basal.model.CreationListBean
import com.norbevex.basal.model.CreationWorksBean
import com.norbevex.basal.model.CreditBean
import com.norbevex.basal.model.DanceBean
import com.norbevex.basal.model.DanceTaskBean
import com.norbevex.basal.model.DhExampleBean
import com.norbevex.basal.model.DhTaskBean
import com.norbevex.basal.model.DhVideoParamBean
import com.norbevex.basal.model.DigitalListBean
import com.norbevex.basal.model.DirectionBean
import com.norbevex.basal.model.DrawListBean
import com.norbevex.basal.model.DrawTaskDetailsBean
import com.norbevex.basal.model.DressExampleBean
import com.norbevex.basal.model.DubberListState
import com.norbevex.basal.model.GoodsDataState
import com.norbevex.basal.model.HomeBean
import com.norbevex.basal.model.HumanClothingBean
import com.norbevex.basal.model.HwGoodsBean
import com.norbevex.basal.model.HwGoodsVideosBean
import com.norbevex.basal.model.HwTaskInfoBean
import com.norbevex.basal.model.LocalMusicBean
import com.norbevex.basal.model.MusicBean
import com.norbevex.basal.model.MyPayTaskBean
import com.norbevex.basal.model.ToolModuleBean
import com.norbevex.basal.model.ToolTaskDetailsBean
import com.norbevex.basal.model.VdTaskBean
import com.norbevex.basal.model.VideoTaskDetailsBean
import com.norbevex.basal.model.WdCategoryBean
import com.norbevex.basal.model.WdExampleBean

/**
 * The list differs of the adapters: an item is the same item, with the same contents, when it
 * equals the old one.
 */
object AdapterDIffer {
    /**
     * Each property is typed by its bean, so an adapter can only be given the callback for the
     * type it lists. Names such as paintingStylesAdapter are still callbacks, not adapters.
     */
    val aiDressDiff = diff<DressExampleBean>()
    val aiHomeDiff = diff<HomeBean>()
    val aiHotDiff = diff<AiHotBean>()
    val aiMusicDiff = diff<AiMusicBean>()
    val banksDiff = diff<BankBean>()
    val cWorksDiff = diff<CreationWorksBean>()
    val categoryDiff = diff<CategoryBean>()
    val chanSampleDiff = diff<ChanSampleVideoBean>()
    val chanTaskListDiff = diff<ChanTaskDetailsBean>()
    val chanVideosDiff = diff<ChanAuthVideosBean>()
    val chatDiff = diff<ChatBean>()
    val chatRecordDiff = diff<ConversationBean>()
    val coinGoodsDiff = diff<CoinGoodsBean>()
    val coinRecordtDiff = diff<CoinRecordBean>()
    val commentDiff = diff<CommentBean>()
    val configDiff = diff<ConfigBean>()
    val creationDiff = diff<CreationListBean>()
    val creditDiff = diff<CreditBean>()
    val dWorksDiff = diff<DrawTaskDetailsBean>()
    val danceWorksDiff = diff<DanceTaskBean>()
    val dhExampleDiff = diff<DhExampleBean>()
    val dhVideoParamDiff = diff<DhVideoParamBean>()
    val digitalDiff = diff<DigitalListBean>()
    val drawDiff = diff<DrawListBean>()
    val dressWorksDiff = diff<AiClothingTaskBean>()
    val dubberDiff = diff<AiVideoDubberBean>()
    val dubberListDiff = diff<DubberListState>()
    val humanDiff = diff<HumanClothingBean>()
    val hwWorkdsDiff = diff<HwTaskInfoBean>()
    val localMusicDiff = diff<LocalMusicBean>()
    val menuDiff = diff<CommonMenuBean>()
    val musicDiff = diff<MusicBean>()
    val musicWorksDiff = diff<AiMusicTaskBean>()
    val myPayDiff = diff<MyPayTaskBean>()
    val paintingStylesAdapter = diff<AIStyleBean>()
    val sdWorksDiff = diff<DhTaskBean>()
    /**
     * For plain strings, equal text means the same item. For example, going from ["a","b"] to
     * ["b"] is reported as removing "a" only.
     */
    val stringDiff = diff<String>()
    val styleDiff = diff<AiVideoStyleBean>()
    val tWorksDiff = diff<ToolTaskDetailsBean>()
    val toolModuleDiff = diff<ToolModuleBean>()
    val vWorkdsDiff = diff<VideoTaskDetailsBean>()
    val vdWorksDiff = diff<VdTaskBean>()
    val vipGoodsDiff = diff<GoodsDataState>()
    val wdCategoryDiff = diff<WdCategoryBean>()
    val wdExampleDiff = diff<WdExampleBean>()
    val danceDiff = diff<DanceBean>()
    val hwGoodsDiff = diff<HwGoodsBean>()
    val directionDiff = diff<DirectionBean>()
    val hwVideosDiff = diff<HwGoodsVideosBean>()

    /**
     * Each call builds a new anonymous callback. The bound T : Any keeps the compared items
     * non-null in Kotlin's types.
     */
    private fun <T : Any> diff(): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
        // In Kotlin, == calls equals, so identity comes entirely from each bean's equals. When any
        // difference makes equals false, DiffUtil treats the old item as removed and the new one
        // as inserted, rather than as one item that changed.
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

        // DiffUtil asks this only for pairs that already passed areItemsTheSame with the same
        // test, so it returns true for every pair it receives. As a result, no change or payload
        // is ever dispatched, and edited items are rebound through remove and insert. The
        // annotation silences lint's check on comparing items with equals here.
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }
}
