/*
 * Wraps the service object from RetrofitManager in one shared object whose suspend methods each
 * make a single call on that service. Most methods return the resulting ApiResponse unchanged.
 * Most also forward their arguments as they are. The rest build a HashMap or JSON body, leave out
 * optional fields set to -1 or empty, choose an endpoint path or login route from a flag, or add
 * fixed values such as page sizes, package name and version code. Callers get the object through
 * getInstance and must call its methods from a coroutine. Exceptions from the service reach the
 * caller, except in the media analysis path, which catches them and reports every outcome through
 * a ResultHolder callback instead of a return value.
 */
package com.norbevex.basal.http

import com.norbevex.basal.Api
import com.norbevex.basal.Constants
import com.norbevex.basal.model.AiClothingTaskBean
import com.norbevex.basal.model.AiHotBean
import com.norbevex.basal.model.AiMusicBean
import com.norbevex.basal.model.AiMusicConfigBean
import com.norbevex.basal.model.AiMusicTaskBean
import com.norbevex.basal.model.AiVideoDubberBean
import com.norbevex.basal.model.AiVideoStyleBean
import com.norbevex.basal.model.AliLcPayBean
import com.norbevex.basal.model.AliPayBean
import com.norbevex.basal.model.AliRandomTxtBean
import com.norbevex.basal.model.AnimeVideoMaterialBean
import com.norbevex.basal.model.ApiPagerResponse
import com.norbevex.basal.model.ApiResponse
import com.norbevex.basal.model.BackMusicState
import com.norbevex.basal.model.BankBean
import com.norbevex.basal.model.BankPayBean
import com.norbevex.basal.model.BankPayResultBean
import com.norbevex.basal.model.BindDYBean
import com.norbevex.basal.model.CDKBean
import com.norbevex.basal.model.CategoryBean
import com.norbevex.basal.model.ChanAuthDetailsBean
import com.norbevex.basal.model.ChanAuthVideosBean
import com.norbevex.basal.model.ChanSampleVideoBean
import com.norbevex.basal.model.ChanTaskDetailsBean
import com.norbevex.basal.model.ChangeBase
import com.norbevex.basal.model.ChatBean
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.CoinConfigBean
import com.norbevex.basal.model.CoinDataState
import com.norbevex.basal.model.CoinRecordBean
import com.norbevex.basal.model.CoinVipStatusBean
import com.norbevex.basal.model.CommentBean
import com.norbevex.basal.model.ConfigDubbingTaskId
import com.norbevex.basal.model.ConfigureBean
import com.norbevex.basal.model.ConversationBean
import com.norbevex.basal.model.CopywritingListBean
import com.norbevex.basal.model.CreationDetailsBean
import com.norbevex.basal.model.CreationListBean
import com.norbevex.basal.model.CreationTaskFlowBean
import com.norbevex.basal.model.CreationWorksBean
import com.norbevex.basal.model.CreditBean
import com.norbevex.basal.model.DYUserInfoBean
import com.norbevex.basal.model.DanceBean
import com.norbevex.basal.model.DanceTaskBean
import com.norbevex.basal.model.DhExampleBean
import com.norbevex.basal.model.DhTaskBean
import com.norbevex.basal.model.DhVideoConfigBean
import com.norbevex.basal.model.DigitalListBean
import com.norbevex.basal.model.DrawListBean
import com.norbevex.basal.model.DrawSimulateBean
import com.norbevex.basal.model.DrawTaskDetailsBean
import com.norbevex.basal.model.DressExampleBean
import com.norbevex.basal.model.DressToVdConfigBean
import com.norbevex.basal.model.DubberCategoryBean
import com.norbevex.basal.model.DubberListState
import com.norbevex.basal.model.DubberSystemCollection
import com.norbevex.basal.model.DubbingDetailsState
import com.norbevex.basal.model.DubbingState
import com.norbevex.basal.model.DyPayBean
import com.norbevex.basal.model.EnrollListBean
import com.norbevex.basal.model.FaceBean
import com.norbevex.basal.model.FlowChatBean
import com.norbevex.basal.model.FreeTimesBean
import com.norbevex.basal.model.GdCodeBean
import com.norbevex.basal.model.GdTemplateBean
import com.norbevex.basal.model.HelpInfo
import com.norbevex.basal.model.HomeBean
import com.norbevex.basal.model.HomeSoundsBean
import com.norbevex.basal.model.HotBean
import com.norbevex.basal.model.HumanClothingBean
import com.norbevex.basal.model.HwGoodsBean
import com.norbevex.basal.model.HwGoodsVideosBean
import com.norbevex.basal.model.HwTaskInfoBean
import com.norbevex.basal.model.IncomeBean
import com.norbevex.basal.model.MaterialCollegeCourseBean
import com.norbevex.basal.model.MoneyBean
import com.norbevex.basal.model.MusicBean
import com.norbevex.basal.model.MusicBgmBean
import com.norbevex.basal.model.MusicTaskBean
import com.norbevex.basal.model.MyHwVipInfo
import com.norbevex.basal.model.MyPayTaskBean
import com.norbevex.basal.model.NovelSubmitBean
import com.norbevex.basal.model.PaySendStatus
import com.norbevex.basal.model.ProductInfo
import com.norbevex.basal.model.QueryPhshVoiceDataState
import com.norbevex.basal.model.QuestionBean
import com.norbevex.basal.model.RandomTxtBean
import com.norbevex.basal.model.ReadTxtBean
import com.norbevex.basal.model.RecognitionBean
import com.norbevex.basal.model.RecognitionTask
import com.norbevex.basal.model.ResponseStatus
import com.norbevex.basal.model.SMSBean
import com.norbevex.basal.model.SearchCodeBean
import com.norbevex.basal.model.ServiceStatusBean
import com.norbevex.basal.model.SoundBean
import com.norbevex.basal.model.SoundCategoryBean
import com.norbevex.basal.model.SoundComposeCategoryBean
import com.norbevex.basal.model.SubmitQueBean
import com.norbevex.basal.model.TaskRequestBean
import com.norbevex.basal.model.TaskStatusBean
import com.norbevex.basal.model.ToolModuleBean
import com.norbevex.basal.model.ToolModuleDetailsBean
import com.norbevex.basal.model.ToolTaskDetailsBean
import com.norbevex.basal.model.TweetTaskBean
import com.norbevex.basal.model.TxtDirtBean
import com.norbevex.basal.model.UpgradeBean
import com.norbevex.basal.model.UserAccountBean
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.model.UserTaskStatus
import com.norbevex.basal.model.VdTaskBean
import com.norbevex.basal.model.VideoBean
import com.norbevex.basal.model.VideoTaskDetailsBean
import com.norbevex.basal.model.VipDataState
import com.norbevex.basal.model.VoiceTaskData
import com.norbevex.basal.model.WXPayBean
import com.norbevex.basal.model.WdCategoryBean
import com.norbevex.basal.model.WdExampleBean
import com.norbevex.basal.model.ZfPayResult
import com.norbevex.basal.utils.GsonUtil
import com.norbevex.basal.utils.getAppPackageName
import com.norbevex.basal.utils.getChannel
import com.norbevex.basal.utils.getRealAppPackageName
import com.norbevex.basal.utils.getVersionCode
import com.norbevex.basal.utils.isMarketChannel

import holder.ResultHolder

import org.json.JSONObject

/**
 * Keeps no per-instance state: every method reads only its arguments, the companion's api and
 * global helpers, so any instance behaves the same as the one getInstance hands out.
 */
class BaseRequest {
    companion object {
        /**
         * Lazily created shared instance. It is assigned once under the class lock by getInstance
         * and never cleared afterwards.
         */
        private var instance: BaseRequest? = null
        /**
         * Uses double-checked creation. The outer null check skips locking once the instance
         * exists. The inner check inside synchronized stops two threads that both saw null from
         * each building an object.
         */
        fun getInstance(): BaseRequest {
            if (instance == null) {
                synchronized(BaseRequest::class.java) {
                    if (instance == null) {
                        instance = BaseRequest()
                    }
                }
            }
            // Cannot be null here: either it was already set, or this call just assigned it inside
            // the lock.
            return instance!!
        }

        /**
         * Companion properties are initialized when BaseRequest is first loaded, before
         * getInstance runs its body, so RetrofitManager must be ready by then. A null from
         * RetrofitManager.getInstance() makes the !! throw during that initialization. All methods
         * of all instances share this one service object.
         */
        private val api = RetrofitManager.getInstance()!!.apiService
        const val TAG = "BaseRequest->"
    }

    //获取验证码数据
    suspend fun getSmsCode(cPhone: String): ApiResponse<SMSBean> {
        // hashMapOf infers HashMap<String, String> with two entries. The package name comes from
        // getAppPackageName, whereas getUpgradeInfo sends getRealAppPackageName.
        val map =
            hashMapOf("phoneNum" to cPhone, "packageName" to getAppPackageName())
        return api.getSmsCode(map)
    }

    //微信登录
    suspend fun wxLogin(cAppId: String): ApiResponse<UserBean> {
        // Passes the caller's app id straight through. Any exception from the service reaches the
        // caller, and no login state is stored here.
        return api.wxLogin(cAppId)
    }

    //华为登录
    suspend fun hwLogin(cAppId: String): ApiResponse<UserBean> {
        return api.hwLogin(cAppId)
    }

    //手机号登录
    suspend fun phoneLogin(cPhone: String): ApiResponse<UserBean> {
        return api.phoneLogin(cPhone)
    }

    //一键登录
    suspend fun fastLogin(
        cPhone: String,
        cCode: String,
        token: String
    ): ApiResponse<UserBean> {
        // isMarketChannel is evaluated on every call. Market channels use the service's fast login
        // with all three values. Any other channel sends the same three values to the
        // three-argument bindPhoneToDidLogin on the service.
        return if (isMarketChannel()) {
            api.fastLogin(cPhone, cCode, token)
        } else {
            api.bindPhoneToDidLogin(cPhone, cCode, token)
        }
    }

    /**
     *did短信登录
     */
    suspend fun smsPhoneLogin(
        phone: String,
        code: String,
        token: String,
        sysId: String
    ): ApiResponse<UserBean> {
        // Only market channels forward token and sysId. Other channels call the two-argument
        // bindPhoneToDidLogin with phone and code, so token and sysId are dropped there.
        return if (isMarketChannel()) {
            api.usePhoneLogin(phone, code, token, sysId)
        } else {
            api.bindPhoneToDidLogin(phone, code)
        }
    }

    /**
     * did一键登录
     */
    suspend fun useDidLogin(
        did: String,
        channel: String,
        oaid: String,
        ua: String
    ): ApiResponse<UserBean> {
        // Constants.intro is inserted as the third argument, between channel and oaid. Callers
        // supply only the other four values.
        return api.useDidLogin(did, channel, Constants.intro, oaid, ua)
    }

    /**
     * did手机号绑定登录
     */
    suspend fun bindPhoneToDidLogin(
        phone: String,
        code: String
    ): ApiResponse<UserBean> {
        // Makes the same two-argument service call as the non-market branch of smsPhoneLogin.
        return api.bindPhoneToDidLogin(phone, code)
    }

    //获取用户信息数据
    suspend fun getUserInfo(): ApiResponse<UserBean> {
        return api.getUserInfo()
    }

    //查询VIP评论数据
    suspend fun getVipComments(): ApiResponse<ArrayList<CommentBean>> {
        return api.getVipComments()
    }

    //获取VIP数据
    suspend fun getVipGoods(): ApiResponse<VipDataState> {
        // The goods category is not a parameter. It is read from Constants.goodsCategory at each
        // call.
        return api.getVipGoods(Constants.goodsCategory)
    }

    //获取积分商品数据
    suspend fun getCoinGoods(): ApiResponse<CoinDataState> {
        // The literal 2 is the only argument. Unlike getVipGoods, this method reads nothing from
        // Constants.
        return api.getCoinGoods(2)
    }

    //获取华为VIP数据
    suspend fun getHwVipInfo(): ApiResponse<MyHwVipInfo> {
        return api.getHwVipInfo()
    }

    //华为支付
    suspend fun hwPay(map: HashMap<String, Any>): ApiResponse<Any> {
        return api.hwPay(map)
    }

    //关闭华为支付
    suspend fun closeHwVipPay(): ApiResponse<Any> {
        return api.closeHwVipPay()
    }

    //获取用户账户信息数据
    suspend fun getUserAccount(): ApiResponse<UserAccountBean> {
        return api.getUserAccount()
    }

    //获取搜索热词数据
    suspend fun getHotSearch(): ApiResponse<ArrayList<HotBean>> {
        return api.getHotSearch()
    }

    //绑定抖音
    suspend fun bindDy(code: String): ApiResponse<DYUserInfoBean> {
        return api.bindDy(code)
    }

    //获取抖音信息
    suspend fun getDyUserInfo(): ApiResponse<DYUserInfoBean> {
        return api.getDyUserInfo()
    }

    //获取抖音绑定状态
    suspend fun getDyBindStatus(): ApiResponse<BindDYBean> {
        return api.getDyBindStatus()
    }

    //获取首页数据
    suspend fun getHomeList(): ApiResponse<ArrayList<HomeBean>> {
        // Returns the whole list in one response. No page or size is sent.
        return api.getHomeList()
    }

    //获取默认数字人数据
    suspend fun getDigitalDefault(): ApiResponse<DigitalListBean> {
        return api.getDigitalDefault()
    }

    //数字人分类数据
    suspend fun getDigitalCategory(): ApiResponse<ArrayList<CategoryBean>> {
        return api.getDigitalCategory()
    }

    //数字人数据
    suspend fun getDigitalList(
        type: Int,
        page: Int,
        keyword: String = ""
    ): ApiResponse<ApiPagerResponse<DigitalListBean>> {
        // keyword defaults to an empty string, so a call that pages only by type still sends a
        // keyword argument.
        return api.getDigitalList(type, page, keyword)
    }

    //搜索数字人数据
    suspend fun searchDigitalList(
        keyword: String
    ): ApiResponse<ApiPagerResponse<DigitalListBean>> {
        // Sends only the keyword and no page number, unlike getDigitalList, which shares the same
        // paged result type.
        return api.searchDigitalList(keyword)
    }

    //数字人快速问数据
    suspend fun getQueRandomList(
    ): ApiResponse<ArrayList<DigitalListBean>> {
        return api.getQueRandomList()
    }

    //获取分类数据
    suspend fun getWdCategoryList(): ApiResponse<ArrayList<WdCategoryBean>> {
        return api.getWdCategoryList()
    }

    //篇章改写获取某个分类下内容范例
    suspend fun getWdExampleList(type: Int): ApiResponse<ArrayList<WdExampleBean>> {
        return api.getWdExampleList(type)
    }

    //获取搜索结果
    suspend fun getSearchResult(
        keyword: Int,
        name: String
    ): ApiResponse<ApiPagerResponse<SoundBean>> {
        // The Int keyword and the String name are forwarded positionally in that order.
        return api.getSearchResult(keyword, name)
    }

    //获取数字人随机问题数据
    suspend fun getRandomQuestionList(
        type: Int
    ): ApiResponse<ArrayList<QuestionBean>> {
        // The first argument is fixed at 10. Only type comes from the caller.
        return api.getRandomQuestionList(10, type)
    }

    //数字人发送问题
    suspend fun submitChatQue(bean: SubmitQueBean): ApiResponse<ChatBean> {
        // Builds the body field by field, so the question field that does not match chatType is
        // absent rather than sent empty.
        val map = HashMap<String, Any>()
        map["chatType"] = bean.chatType
        map["conversationNo"] = bean.conversationNo
        // chatType 0 sends the text question. Any other value, such as 1, sends questionAudio
        // instead, and the other key never enters the map.
        if (bean.chatType == 0) {
            map["question"] = bean.question
        } else {
            map["questionAudio"] = bean.questionAudio
        }
        // nCounselorId, stream and endpoint are sent on every call, whatever the chatType.
        map["nCounselorId"] = bean.nCounselorId
        map["stream"] = bean.stream
        map["endpoint"] = bean.endpoint
        // -1 means no question id. With questionId = -1 the key is missing from the body, while
        // questionId = 7 sends questionId=7.
        if (bean.questionId != -1) {
            map["questionId"] = bean.questionId
        }
        // The service receives the map exactly as built here, holding five or six entries
        // depending on questionId.
        return api.submitChatQue(map)
    }

    //数字人获取聊天回答
    suspend fun getChatAns(id: String): ApiResponse<ChatBean> {
        return api.getChatAns(id)
    }

    //数字人发起流式聊天
    suspend fun getFlowChatAns(
        id: String,
        type: Int
    ): ApiResponse<ArrayList<FlowChatBean>> {
        // The conversation id and type are forwarded positionally. The answer arrives as a list of
        // FlowChatBean entries, not a single ChatBean.
        return api.getFlowChatAns(id, type)
    }

    //数字人聊天列表数据
    suspend fun getChatList(cID: String): ApiResponse<ArrayList<ChatBean>> {
        return api.getChatList(cID)
    }

    //数字人创建一个会话
    suspend fun createConversation(): ApiResponse<ConversationBean> {
        return api.createConversation()
    }

    //数字人会话列表数据
    suspend fun getConversationList(): ApiResponse<ArrayList<ConversationBean>> {
        return api.getConversationList()
    }

    //删除数字人会话
    suspend fun deleteConversation(cID: String): ApiResponse<ConversationBean> {
        return api.deleteConversation(cID)
    }

    //获取热门列表
    suspend fun getAiHotList(type: Int): ApiResponse<ArrayList<AiHotBean>> {
        return api.getAiHotList(type)
    }

    //获取所有文案类型
    suspend fun getCopywritingCategory(): ApiResponse<ArrayList<DubberCategoryBean>> {
        return api.getCopywritingCategory()
    }

    //获取文案列表数据
    suspend fun getCopywritingList(
        type: Int,
        page: Int = 1,
        size: Int = 20,
        serialNum: Int = 0
    ): ApiResponse<ApiPagerResponse<CopywritingListBean>> {
        // Defaults are page 1, size 20 and serialNum 0, so getCopywritingList(3) sends type 3,
        // page 1, size 20, serialNum 0.
        return api.getCopywritingList(type, page, size, serialNum)
    }

    suspend fun getQwCategory(): ApiResponse<ArrayList<CategoryBean>> {
        return api.getQwCategory()
    }

    //通过类型获取动漫列表
    suspend fun getAnimeEnrollList(
        genreId: String,
        page: Int
    ): ApiResponse<ApiPagerResponse<EnrollListBean>> {
        // genreId is a String here, while the detail lookups below take Int ids.
        return api.getAnimeEnrollList(genreId, page)
    }

    //通过类型获取小说列表
    suspend fun getNovelEnrollList(
        genreId: String,
        page: Int
    ): ApiResponse<ApiPagerResponse<EnrollListBean>> {
        return api.getNovelEnrollList(genreId, page)
    }

    //通过id获取小说详情
    suspend fun getNovelDetails(
        novelId: Int,
        novelType: String
    ): ApiResponse<EnrollListBean> {
        // Novels need both an id and a novelType string. Anime details in getAnimeDetails need
        // only the id.
        return api.getNovelDetails(novelId, novelType)
    }

    //通过id获取动漫详情
    suspend fun getAnimeDetails(
        animeId: Int
    ): ApiResponse<EnrollListBean> {
        return api.getAnimeDetails(animeId)
    }

    //获取动漫素材分类
    suspend fun getAnimeMaterialCategory(type: Int): ApiResponse<ArrayList<CategoryBean>> {
        return api.getAnimeMaterialCategory(type)
    }

    //获取动漫素材视频
    suspend fun getAnimeMaterialVideos(categoryId: Int): ApiResponse<ArrayList<AnimeVideoMaterialBean>> {
        return api.getAnimeMaterialVideos(categoryId)
    }

    //获取动漫随机素材视频
    suspend fun getAnimeRandomVideos(animeId: Int): ApiResponse<ArrayList<AnimeVideoMaterialBean>> {
        return api.getAnimeRandomVideos(animeId)
    }

    //提交小说任务
    suspend fun submitNovelTask(bean: NovelSubmitBean): ApiResponse<TweetTaskBean> {
        // Reads only taskNo, taskId and fragmentId from the bean and passes them positionally in
        // that order.
        return api.submitNovelTask(
            bean.taskNo,
            bean.taskId,
            bean.fragmentId
        )
    }

    //提交动漫任务
    suspend fun submitAnimeTask(map: HashMap<String, Any>): ApiResponse<TweetTaskBean> {
        return api.submitAnimeTask(map)
    }

    //查询小说任务结果
    suspend fun queryNovelTask(id: String): ApiResponse<TweetTaskBean> {
        return api.queryNovelTask(id)
    }

    //查询动漫任务结果
    suspend fun queryAnimeTask(id: String): ApiResponse<TweetTaskBean> {
        return api.queryAnimeTask(id)
    }

    //获取推文任务列表，type为0时查动漫任务，否则查小说任务
    suspend fun getTweetTaskList(
        type: Int,
        page: Int
    ): ApiResponse<ApiPagerResponse<TweetTaskBean>> {
        // The same page number goes to whichever list call is chosen. Both return pages of
        // TweetTaskBean, so callers cannot tell the sources apart by type.
        return if (type == 0) {
            api.getAnimeTaskList(page)
        } else {
            api.getNovelTaskList(page)
        }
    }

    //删除篇章改写任务
    suspend fun delTxtTask(id: String): ApiResponse<CDKBean> {
        return api.delTxtTask(id)
    }

    //篇章改写查询任务状态
    suspend fun getTxtDirtTask(id: String): ApiResponse<TxtDirtBean> {
        return api.getTxtDirtTask(id)
    }

    //篇章改写提交文本改写
    suspend fun submitTxtDirt(text: String): ApiResponse<TxtDirtBean> {
        return api.submitTxtDirt(text)
    }

    //获取小说搜索码
    suspend fun getNovelSearchCode(
        searchModel: Int,
        searchCodeType: Int
    ): ApiResponse<SearchCodeBean> {
        return api.getNovelSearchCode(searchModel, searchCodeType)
    }

    //提交创作任务
    suspend fun submitCreationTask(text: String): ApiResponse<CreationWorksBean> {
        // Hands text unchanged to GsonUtil.jsonToBody and sends what it returns. No JSON check is
        // made here.
        return api.submitCreationTask(GsonUtil.jsonToBody(text))
    }

    //删除文生视频任务
    suspend fun delTxtToVideoTask(id: String): ApiResponse<CDKBean> {
        return api.delTxtToVideoTask(id)
    }

    //获取文生视频任务流转数据
    suspend fun getTxtVideoTaskFlow(
        id: String,
        page: Int
    ): ApiResponse<ArrayList<CreationTaskFlowBean>> {
        return api.getTxtVideoTaskFlow(id, page)
    }

    //获取任务状态
    suspend fun getTaskStatus(): ApiResponse<TaskStatusBean> {
        return api.getTaskStatus()
    }

    //获取配置信息
    suspend fun getConfigureInfo(): ApiResponse<ConfigureBean> {
        return api.getConfigureInfo()
    }

    //微信支付
    suspend fun wxPay(goodsId: String): ApiResponse<WXPayBean> {
        // The endpoint comes from Constants.wxPayUrl, read at each call. goodsId is the only input
        // from the caller.
        return api.wxPay(Constants.wxPayUrl, goodsId)
    }

    //查询智付支付状态
    suspend fun zfPayStatus(id: String): ApiResponse<ZfPayResult> {
        return api.zfPayStatus(id)
    }

    //阿里支付，payType不为空时按payType选择接口，否则按did选择签约或预支付接口
    suspend fun aliPay(
        goodsId: String,
        did: Boolean = false,
        payType: String = ""
    ): ApiResponse<AliPayBean> {
        // A non-empty payType overrides did. For example, aliPay("g1", did = true, payType = "x")
        // ignores did and takes the prepay path, because "x" matches neither known name.
        return if (payType.isNotEmpty()) {
            // "aliAgreement" maps to "v1/ali/page/agreement" with third argument "JSAPI".
            // "aliPayAgreement" maps to "v1/ali/pay/agreement/" with an empty third argument. Any
            // other non-empty value falls back to "v1/ali/pay/prepay/".
            api.aliPay(
                when (payType) {
                    "aliAgreement" -> {
                        "v1/ali/page/agreement"
                    }

                    "aliPayAgreement" -> {
                        "v1/ali/pay/agreement/"
                    }

                    else -> {
                        "v1/ali/pay/prepay/"
                    }
                }, goodsId, if (payType == "aliAgreement") "JSAPI" else ""
            )
        } else {
            // With an empty payType, did true selects "v1/ali/pay/agreement/" and did false
            // selects "v1/ali/pay/prepay/". The third argument is always empty, so "JSAPI" is
            // reachable only through payType "aliAgreement".
            api.aliPay(
                if (did) "v1/ali/pay/agreement/" else "v1/ali/pay/prepay/",
                goodsId, ""
            )
        }
    }

    //乐刷支付宝支付，手机号不为空时才传
    suspend fun aliLeCPay(goodId: String, phoneNum: String): ApiResponse<AliLcPayBean> {
        // Typed HashMap<String, Any> even though both possible values are strings.
        val map = HashMap<String, Any>()
        map["goodId"] = goodId
        if (phoneNum.isNotEmpty()) {
            map["phoneNum"] = phoneNum
        }
        // goodId is always present, so the map holds one or two entries.
        return api.aliLeCPay(map)
    }

    //抖音支付
    suspend fun dyPay(map: HashMap<String, String>): ApiResponse<DyPayBean> {
        // The caller builds every key of the map. Nothing is added or checked here.
        return api.dyPay(map)
    }

    //解绑支付
    suspend fun unbindPay(id: String): ApiResponse<CDKBean> {
        return api.unbindPay(id)
    }

    //免费支付
    suspend fun freePay(
        goodsId: String,
        goodsCategory: String
    ): ApiResponse<MaterialCollegeCourseBean> {
        // Returns a MaterialCollegeCourseBean rather than a payment bean, like the course lookups
        // in the material section.
        return api.freePay(goodsId, goodsCategory)
    }

    //素材学院支付宝支付
    suspend fun aliPayMaterial(
        goodsId: String,
        goodsCategory: String
    ): ApiResponse<AliPayBean> {
        return api.aliPayMaterial(goodsId, goodsCategory)
    }

    //素材学院微信支付
    suspend fun wxPayMaterial(
        goodsId: String,
        goodsCategory: String
    ): ApiResponse<WXPayBean> {
        return api.wxPayMaterial(goodsId, goodsCategory)
    }

    //获取支付发送状态
    suspend fun getPaySendStatus(): ApiResponse<PaySendStatus> {
        return api.getPaySendStatus()
    }

    //获取产品信息
    suspend fun getProductInfo(): ApiResponse<ProductInfo> {
        return api.getProductInfo()
    }

    //获取Hw分类
    suspend fun getHwCategory(): ApiResponse<List<CategoryBean>> {
        return api.getHwCategory()
    }

    //提交Hw生成任务
    suspend fun submitHwTask(map: HashMap<String, Any>): ApiResponse<HwTaskInfoBean> {
        // The caller's map is forwarded as built, with no keys added.
        return api.submitHwTask(map)
    }

    //查询Hw任务列表
    suspend fun getHwTaskList(page: Int): ApiResponse<ApiPagerResponse<HwTaskInfoBean>> {
        return api.getHwTaskList(page)
    }

    //获取Hw视频背景音乐列表
    suspend fun getHwBgmList(map: HashMap<String, Any>): ApiResponse<ApiPagerResponse<MusicBgmBean>> {
        // Sends the caller's map to the service method named getVideoBgmList. getVideoBgmList
        // below calls a same-named overload with a single page number.
        return api.getVideoBgmList(map)
    }

    //获取Hw热门商品
    suspend fun getHwGoodsList(
        page: Int,
        pageSize: Int
    ): ApiResponse<ApiPagerResponse<HwGoodsBean>> {
        // Both page and pageSize come from the caller, unlike most list calls here, which send
        // only a page.
        return api.getHwGoodsList(page, pageSize)
    }

    //获取热门商品分镜素材分类
    suspend fun getHwGoodsStoryboardCategory(goodsId: Int): ApiResponse<List<CategoryBean>> {
        return api.getHwGoodsStoryboardCategory(goodsId)
    }

    //获取热门商品分镜列表
    suspend fun getHwGoodsStoryboardVideos(categoryId: Int): ApiResponse<List<HwGoodsVideosBean>> {
        return api.getHwGoodsStoryboardVideos(categoryId)
    }

    //获取热门商品推荐标题
    suspend fun getHwGoodsRandomTitle(goodsId: Int): ApiResponse<RandomTxtBean> {
        return api.getHwGoodsRandomTitle(goodsId)
    }

    //获取热门商品随机视频列表
    suspend fun getHwGoodsRandomVideos(goodsId: Int): ApiResponse<List<HwGoodsVideosBean>> {
        return api.getHwGoodsRandomVideos(goodsId)
    }

    //获取Hw随机文字数据
    suspend fun getHwRandomContent(categoryId: Int): ApiResponse<RandomTxtBean> {
        return api.getHwRandomContent(categoryId)
    }

    //删除Hw任务
    suspend fun delHwTask(id: String): ApiResponse<CDKBean> {
        return api.delHwTask(id)
    }

    //获取Gd模板数据
    suspend fun getGdTemplateList(map: HashMap<String, Any>): ApiResponse<ApiPagerResponse<GdTemplateBean>> {
        return api.getGdTemplateList(map)
    }

    //获取Gd分类数据
    suspend fun getGdCategory(): ApiResponse<ArrayList<CategoryBean>> {
        return api.getGdCategory()
    }

    //获取Gd码数据
    suspend fun getGdCode(): ApiResponse<GdCodeBean> {
        return api.getGdCode()
    }

    //******************以下是绘画数据部分******************
    //获取绘画分类数据
    suspend fun getDrawCategory(): ApiResponse<ArrayList<CategoryBean>> {
        return api.getDrawCategory()
    }

    //获取绘画列表数据
    suspend fun getDrawlList(
        type: Int,
        page: Int,
        keyword: String = ""
    ): ApiResponse<ApiPagerResponse<DrawListBean>> {
        return api.getDrawlList(type, page, keyword)
    }

    //提交绘画同款任务
    suspend fun submitDrawSimulateTask(drawId: Int): ApiResponse<DrawSimulateBean> {
        // The second argument is fixed at 1 and the caller supplies only drawId. This overload
        // shares its name with the TaskRequestBean one but reaches a different service overload.
        return api.submitDrawSimulateTask(drawId, 1)
    }

    //提交绘画任务
    suspend fun submitDrawSimulateTask(bean: TaskRequestBean): ApiResponse<DrawSimulateBean> {
        // Only five fields are read from the bean. creditVersion is added with the fixed value 1,
        // matching the fixed 1 in the drawId overload.
        val map = HashMap<String, Any>()
        map["scaleId"] = bean.scaleId
        map["styleId"] = bean.styleId
        map["artistId"] = bean.artistId
        map["description"] = bean.description
        map["uImage"] = bean.uImage
        map["creditVersion"] = 1
        return api.submitDrawSimulateTask(map)
    }

    //查询绘画任务列表
    suspend fun getDrawTaskList(page: Int): ApiResponse<ApiPagerResponse<DrawTaskDetailsBean>> {
        return api.getDrawTaskList(page)
    }

    //查询绘画任务详情
    suspend fun getDrawTaskDetails(taskId: String): ApiResponse<DrawTaskDetailsBean> {
        return api.getDrawTaskDetails(taskId)
    }

    //删除绘画任务
    suspend fun delDrawTask(taskId: String): ApiResponse<CDKBean> {
        return api.delDrawTask(taskId)
    }

    //查询数字人任务列表
    suspend fun getDhTaskList(page: Int): ApiResponse<ApiPagerResponse<DhTaskBean>> {
        return api.getDhTaskList(page)
    }

    //查询数字人定制配置
    suspend fun getDhVideoConfig(): ApiResponse<DhVideoConfigBean> {
        return api.getDhVideoConfig()
    }

    //查询数字人定制任务例子
    suspend fun getDhExampleList(page: Int): ApiResponse<ApiPagerResponse<DhExampleBean>> {
        return api.getDhExampleList(page)
    }

    //提交数字人任务
    suspend fun submitDhTask(map: HashMap<String, Any>): ApiResponse<DhTaskBean> {
        // The map goes to the service as built. The returned DhTaskBean is the same type that
        // getDhTaskList pages through.
        return api.submitDhTask(map)
    }

    //删除数字人任务
    suspend fun delDhTask(id: String): ApiResponse<CDKBean> {
        return api.delDhTask(id)
    }

    //删除Vd任务
    suspend fun delVdTask(id: String): ApiResponse<CDKBean> {
        return api.delVdTask(id)
    }

    //提交Vd任务
    suspend fun submitVdTask(map: HashMap<String, Any>): ApiResponse<VdTaskBean> {
        return api.submitVdTask(map)
    }

    //查询Vd任务列表
    suspend fun getVdTask(page: Int): ApiResponse<ApiPagerResponse<VdTaskBean>> {
        // Calls getVdTaskList on the service even though this method's own name is shorter.
        return api.getVdTaskList(page)
    }

    //查询Vd任务状态
    suspend fun getVdTaskStatus(): ApiResponse<UserTaskStatus> {
        return api.getVdTaskStatus()
    }

    //解析音视频或图片识别结果
    suspend fun requestAnalysisJson(
        cb: ResultHolder.Callback<ChangeBase>,
        id: String,
        model: String
    ) {
        // "audio" and "video" both go through requestAnalysisVideoJson and its message checks,
        // while "image" takes the image path. Any other model throws IllegalArgumentException to
        // the caller of this suspend function, and cb is never invoked in that case.
        when (model) {
            "audio" -> requestAnalysisVideoJson(id, cb)
            "video" -> requestAnalysisVideoJson(id, cb)
            "image" -> requestAnalysisImageJson(id, cb)
            else -> throw IllegalArgumentException("目前仅解析'image','video','audio'三种类型")
        }
    }

    /**
     * Returns nothing. Each path hands exactly one ResultHolder to cb, so callers read the outcome
     * from the callback only.
     */
    private suspend fun requestAnalysisVideoJson(
        id: String,
        cb: ResultHolder.Callback<ChangeBase>
    ) {
        try {
            // A throw here skips the message checks and goes to the catch, which reports failure
            // through cb.
            val changeTextState = api.analysisJson(id)
            // Checked before the SUCCESS test, so a silent result is reported with its own fixed
            // failure text instead of the service's message.
            if (changeTextState.message == "Silent speech") {
                cb.onResult(
                    ResultHolder(
                        null,
                        ResponseStatus(
                            false,
                            "未检测到人声"
                        )
                    )
                )
                // Returning here keeps the branch below from sending cb a second result.
                return
            }
            // Only the exact message "SUCCESS" is passed to cb as a result. Any message other than
            // "SUCCESS" or "Silent speech" is passed to cb as a failed ResponseStatus carrying
            // that message.
            if (changeTextState.message == "SUCCESS") {
                cb.onResult(ResultHolder(changeTextState))
            } else {
                // A null message falls back to the fixed unknown-error text, the same text the
                // catch uses when an exception has no message.
                cb.onResult(
                    ResultHolder(
                        null,
                        ResponseStatus(false, changeTextState.message?.toString() ?: "未知异常")
                    )
                )
            }
        } catch (e: Exception) {
            // Any Exception from the service call becomes a failed ResponseStatus, so this method
            // itself never throws it to the caller.
            cb.onResult(ResultHolder(null, ResponseStatus(false, e.message ?: "未知异常")))
        }
    }

    private suspend fun requestAnalysisImageJson(
        id: String,
        cb: ResultHolder.Callback<ChangeBase>
    ) {
        try {
            // No message check is made for images: any response that arrives without throwing is
            // wrapped as a successful result, whatever its content.
            val imageChangeTextState = api.analysisImgJson(id)
            cb.onResult(ResultHolder(imageChangeTextState))
        } catch (e: Exception) {
            // Failure is reported the same way as on the audio and video path, with the same
            // fallback text.
            cb.onResult(ResultHolder(null, ResponseStatus(false, e.message ?: "未知异常")))
        }
    }

    //获取服务状态
    suspend fun getServiceStatus(): ApiResponse<ServiceStatusBean> {
        return api.getServiceStatus()
    }

    //获取首页音频列表
    suspend fun getHomeSoundsList(page: Int): ApiResponse<ApiPagerResponse<HomeSoundsBean>> {
        return api.getHomeSoundsList(page)
    }

    //获取广场一级分类数据
    suspend fun getSoundFirstCategory(): ApiResponse<ArrayList<SoundCategoryBean>> {
        return api.getSoundFirstCategory()
    }

    //获取广场二级选项卡数据
    suspend fun getSoundSecondCategory(cateId: String): ApiResponse<ArrayList<SoundCategoryBean>> {
        // The same cateId string is the only input to the second- and third-level lookups. Each of
        // those three calls reaches its own service method.
        return api.getSoundSecondCategory(cateId)
    }

    //获取广场二级分类数据
    suspend fun getSoundSecondThirdCategory(cateId: String): ApiResponse<ArrayList<SoundComposeCategoryBean>> {
        return api.getSoundSecondThirdCategory(cateId)
    }

    //获取广场三级选项卡数据
    suspend fun getSoundThirdCategory(cateId: String): ApiResponse<ArrayList<SoundCategoryBean>> {
        return api.getSoundThirdCategory(cateId)
    }

    //获取广场内容数据
    suspend fun getSoundsList(
        type: Int,
        page: String = "",
        size: String = ""
    ): ApiResponse<ApiPagerResponse<SoundBean>> {
        // page and size are Strings that default to empty, unlike the Int pages elsewhere.
        // getSoundsList(2) sends type 2 with both left empty.
        return api.getSoundsList(type, page, size)
    }

    //获取文生视频任务记录
    suspend fun getTxtToVideoTaskList(page: Int): ApiResponse<ApiPagerResponse<VideoTaskDetailsBean>> {
        return api.getTxtToVideoTaskList(page)
    }

    //获取文生视频任务信息
    suspend fun getTxtToVideoTaskInfo(id: String): ApiResponse<VideoTaskDetailsBean> {
        return api.getTxtToVideoTaskInfo(id)
    }

    //获取随机AI配音文本内容
    suspend fun getAliRandomText(): ApiResponse<AliRandomTxtBean> {
        return api.getAliRandomText()
    }

    //提交图生视频任务
    suspend fun submitAliPicToVideoTask(map: HashMap<String, Any>): ApiResponse<TaskStatusBean> {
        return api.submitAliPicToVideoTask(map)
    }

    //提交文生视频任务
    suspend fun submitAliTxtToVideoTask(map: HashMap<String, Any>): ApiResponse<TaskStatusBean> {
        return api.submitAliTxtToVideoTask(map)
    }

    //获取图生视频任务记录
    suspend fun getPicToVideoTaskList(page: Int): ApiResponse<ApiPagerResponse<VideoTaskDetailsBean>> {
        return api.getPicToVideoTaskList(page)
    }

    //删除图生视频任务
    suspend fun delPicToVideoTask(id: String): ApiResponse<CDKBean> {
        return api.delPicToVideoTask(id)
    }

    //获取图生视频任务信息
    suspend fun getPicToVideoTaskDetails(id: String): ApiResponse<VideoTaskDetailsBean> {
        return api.getPicToVideoTaskDetails(id)
    }

    //提交支付任务
    suspend fun submitPayTask(
        orderNo: String,
        status: String,
        rechargeId: String
    ): ApiResponse<Any> {
        return api.submitPayTask(orderNo, status, rechargeId)
    }

    //提交文生视频任务
    suspend fun submitTxtToVideoTask(map: HashMap<String, Any>): ApiResponse<VideoTaskDetailsBean> {
        return api.submitTxtToVideoTask(map)
    }

    //提交图生视频任务
    suspend fun submitPicToVideoTask(
        imgUrl: String,
        content: String,
        audioType: Int
    ): ApiResponse<VideoTaskDetailsBean> {
        // The three values are forwarded positionally. audioType is an Int passed as given.
        return api.submitPicToVideoTask(imgUrl, content, audioType)
    }

    //获取语音合成音色列表
    suspend fun getDubberList(
        dubberType: Int,
        page: Int,
        classification: Int = 0
    ): ApiResponse<ApiPagerResponse<DubberListState>> {
        // From here on, the dubbing calls pass their endpoint path as a literal first argument.
        // classification defaults to 0, so getDubberList(1, 1) sends page 1, dubberType 1,
        // classification 0, in that positional order.
        return api.requestDubberList("v1/dubbing/dubbers", page, dubberType, classification)
    }

    //获取语音合成音色我收藏的列表
    suspend fun requestDubberCollectionList(
        page: Int
    ): ApiResponse<ApiPagerResponse<DubberListState>> {
        return api.requestDubberCollection("v1/dubbing/collection/dubbers", page)
    }

    //获取语音合成音色详情
    suspend fun requestDubberDetails(
        dubberId: Int
    ): ApiResponse<DubbingDetailsState> {
        return api.requestDubberDetails("v1/dubbing/dubber", dubberId)
    }

    //获取音色分类列表
    suspend fun getDubberCategory(): ApiResponse<ArrayList<CategoryBean>> {
        // The only argument is the literal path; the method takes no caller input.
        return api.requestDubberTitle("v1/dubbing/dubber/classifications")
    }

    //收藏配音音色
    suspend fun requestChangeDubberCollection(
        dubberId: Int
    ): ApiResponse<DubberSystemCollection> {
        // hashMapOf infers HashMap<String, Int>, giving a one-entry body that holds dubberId.
        val map = hashMapOf("dubberId" to dubberId)
        return api.changeDubbingDubberCollection("v1/dubbing/collection/dubber", map)
    }

    //提交音视频识别任务
    suspend fun requestConfigDubbingChange(
        media: String,
        text: String,
        taskType: String
    ): ApiResponse<ConfigDubbingTaskId> {
        // The text parameter is sent under the key mediaAddress, not text. media and taskType keep
        // their own names.
        val hashMap = HashMap<String, String>()
        hashMap["media"] = media
        hashMap["mediaAddress"] = text
        hashMap["taskType"] = taskType
        // Uses the same "v1/dubbing/voice/recognition" path as submitVideoToTextInfo, which sends
        // a caller-built map instead.
        return api.getConfigDubbing("v1/dubbing/voice/recognition", hashMap)
    }

    //创建语音合成文本任务
    suspend fun requestCreateDubberTask(data: VoiceTaskData): ApiResponse<ConfigDubbingTaskId> {
        val hashMap = HashMap<String, Any>()
        hashMap["dubberId"] = data.dubberId
        // A musicId of -1 drops the musicId key, while bgmVolume below is sent either way.
        if (data.musicId != -1) {
            hashMap["musicId"] = data.musicId
        }
        hashMap["bgmVolume"] = data.bgmVolume
        hashMap["text"] = data.text
        hashMap["rate"] = data.rate
        hashMap["pitch"] = data.pitch
        hashMap["volume"] = data.volume
        // The same -1 rule applies to emotionId. dubberId, text, rate, pitch and volume are always
        // included.
        if (data.emotionId != -1) {
            hashMap["emotionId"] = data.emotionId
        }
        return api.createDubberTask("v1/dubbing/voice/task", hashMap)
    }

    //语音合成任务推流生成
    suspend fun requestPushDubberTask(
        taskId: String,
        media: String = "mp3"
    ): ApiResponse<ConfigDubbingTaskId> {
        // media defaults to "mp3", so requestPushDubberTask("t1") sends taskId=t1 and media=mp3.
        val hashMap = HashMap<String, String>()
        hashMap["taskId"] = taskId
        hashMap["media"] = media
        return api.pushVoiceTask("v1/dubbing/voice/synthesis", hashMap)
    }

    //获取背景音乐分类列表
    suspend fun requestBackMusicTitle(): ApiResponse<ArrayList<CategoryBean>> {
        return api.requestBackMusicTitle("v1/dubbing/music/classifications")
    }

    //获取背景音乐列表
    suspend fun requestBackMusicList(
        musicType: Int,
        page: Int,
        cateId: Int = 0
    ): ApiResponse<ApiPagerResponse<BackMusicState>> {
        // cateId defaults to 0. The service receives path, page, musicType, cateId, which is a
        // different order from this method's musicType, page.
        return api.requestBackMusicList("v1/dubbing/musics", page, musicType, cateId)
    }

    suspend fun getFaceID(): ApiResponse<FaceBean> {
        return api.getFaceID()
    }

    //查询语音合成任务推流结果
    suspend fun requestQueryDubberTask(
        taskId: String
    ): ApiResponse<QueryPhshVoiceDataState> {
        return api.queryPhshVoiceTask("v1/dubbing/synthesis/task", taskId)
    }

    //获取识别任务状态
    suspend fun requestDubbingState(
        taskId: String
    ): ApiResponse<DubbingState> {
        // Uses the same path as selectSingleVideoToTextInfo. This one sends a bare taskId and
        // returns DubbingState, while the other sends a parameter map and returns RecognitionTask.
        return api.getDubbingTaskIdEnd("v1/dubbing/recognition/task", taskId)
    }

    //查询音视频任务详情
    suspend fun selectSingleVideoToTextInfo(params: Map<String, Any>): ApiResponse<RecognitionTask> {
        return api.querySingleVideoToText("v1/dubbing/recognition/task", params)
    }

    //提交音视频转文字任务
    suspend fun submitVideoToTextInfo(params: Map<String, Any>): ApiResponse<RecognitionBean> {
        return api.submitVideoToText("v1/dubbing/voice/recognition", params)
    }

    // 获取朗读文本
    suspend fun getReadTxt(): ApiResponse<ReadTxtBean> {
        return api.getReadTxt()
    }

    //******************以下是AI工具数据部分******************

    //提交AI工具任务
    suspend fun submitToolModuleTask(
        moduleId: String,
        params: HashMap<String, Any>
    ): ApiResponse<TaskStatusBean> {
        // moduleId and the caller's params map are forwarded as given. The result reuses
        // TaskStatusBean, the type the image- and text-to-video submits also return.
        return api.submitToolModuleTask(moduleId, params)
    }

    //删除AI工具任务
    suspend fun delToolModuleTask(taskId: String): ApiResponse<CDKBean> {
        return api.delToolModuleTask(taskId)
    }

    //查询AI工具详情
    suspend fun getToolModuleDetailsBean(
        taskId: Int
    ): ApiResponse<ToolModuleDetailsBean> {
        // Takes an Int id, while delToolModuleTask takes its id as a String.
        return api.getToolModuleDetailsBean(taskId)
    }

    //查询AI工具任务列表
    suspend fun getToolModuleTaskList(page: Int): ApiResponse<ApiPagerResponse<ToolTaskDetailsBean>> {
        return api.getToolModuleTaskList(page)
    }

    //查询AI工具列表
    suspend fun getToolModuleList(categoryId: Int): ApiResponse<ApiPagerResponse<ToolModuleBean>> {
        // The list path is a literal here, while the other tool calls leave the path to the
        // service.
        return api.getToolModuleList("v1/ait2i/ai/tool/query/list", categoryId)
    }

    //******************以下是意见反馈数据部分******************

    suspend fun submitFeedback(info: String, concat: String): ApiResponse<Any> {
        // info and concat are forwarded positionally with no empty check.
        return api.submitFeedback(info, concat)
    }

    //查询免费次数
    suspend fun getFreeTimes(
        counselorId: Int = -1,
        creatorId: Int = -1,
        scene: Int
    ): ApiResponse<FreeTimesBean> {
        // The map holds only Int values. When all three arguments are -1 an empty map is sent.
        val map = HashMap<String, Int>()
        // 设置可选参数，只有当参数不为-1时才添加到map中
        if (counselorId != -1) {
            map["counselorId"] = counselorId
        }
        if (creatorId != -1) {
            map["creatorId"] = creatorId
        }
        // scene has no default but is still filtered. getFreeTimes(scene = 4) sends only scene=4,
        // and getFreeTimes(counselorId = 9, scene = -1) sends only counselorId=9.
        if (scene != -1) {
            map["scene"] = scene
        }
        return api.getFreeTimes(map)
    }

    /**
     * *******************以下是chan数据部分*********************
     */

    //获取chanGPT试用样片列表
    suspend fun getChanSampleVideoList(
        page: Int
    ): ApiResponse<ApiPagerResponse<ChanSampleVideoBean>> {
        // Page size is fixed at 60, while the chan task list and coin record calls below fix it at
        // 20.
        return api.getChanSampleVideoList(page, 60)
    }

    //删除chanGPT生成的视频
    suspend fun deleteChanVideo(id: String): ApiResponse<CDKBean> {
        return api.deleteChanVideo(id)
    }

    //修改chanGPT视频标题
    suspend fun updateChanVideoTitle(id: String, title: String): ApiResponse<Any> {
        return api.updateChanVideoTitle(id, title)
    }

    //提交chanGPT人脸检测
    suspend fun submitChanFaceAuth(map: HashMap<String, Any>): ApiResponse<ChanAuthDetailsBean> {
        return api.submitChanFaceAuth(map)
    }

    //获取chanGPT视频代言人列表
    suspend fun getChanFaceAuthVideos(
        page: Int,
        size: Int = 20
    ): ApiResponse<ApiPagerResponse<ChanAuthVideosBean>> {
        // size defaults to 20 but, unlike getChanTaskList, the caller can override it.
        return api.getChanFaceAuthVideos(page, size)
    }

    //提交chanGPT视频生成任务
    suspend fun submitChanTask(map: HashMap<String, Any>): ApiResponse<ChanTaskDetailsBean> {
        // Unlike submitNewChanTask and submitSampleChanTask, this sends the caller's map to the
        // path held in Constants.chanSubmitTaskUrl, read at each call.
        return api.submitChanTask(Constants.chanSubmitTaskUrl, map)
    }

    //提交chanGPT视频生成任务
    suspend fun submitNewChanTask(map: HashMap<String, Any>): ApiResponse<ChanTaskDetailsBean> {
        return api.submitNewChanTask(map)
    }

    //提交chanGPT样片视频生成任务
    suspend fun submitSampleChanTask(map: HashMap<String, Any>): ApiResponse<ChanTaskDetailsBean> {
        return api.submitSampleChanTask(map)
    }

    //获取chanGPT任务列表
    suspend fun getChanTaskList(
        page: Int
    ): ApiResponse<ApiPagerResponse<ChanTaskDetailsBean>> {
        // Page size is fixed at 20 and only the page number comes from the caller.
        return api.getChanTaskList(page, 20)
    }

    //获取chanGPT任务详情
    suspend fun getChanTaskDetails(id: String): ApiResponse<ChanTaskDetailsBean> {
        return api.getChanTaskDetails(id)
    }

    //获取chanGPT人脸认证详情
    suspend fun getChanFaceAuthDetails(id: String): ApiResponse<ChanAuthDetailsBean> {
        return api.getChanFaceAuthDetails(id)
    }

    //提交coze记录
    suspend fun submitCozeRecord(): ApiResponse<CDKBean> {
        // Takes no input. Both arguments are fixed literals, so every call sends identical values.
        return api.submitCozeRecord("风水", 2)
    }

    //提交任务日志
    suspend fun submitTaskLog(
        type: Int,
        text: String
    ): ApiResponse<Any> {
        // type 0 sends the text to the cartoon publish log path. Any other value, such as 1, sends
        // it to the fiction one.
        return api.submitTaskLog(
            if (type == 0) "v1/chatgpt/qtw/cartoon/publish/log" else "v1/chatgpt/qtw/fiction/publish/log",
            text
        )
    }

    /**
     * ******************以下是AI音乐任务部分
     */

    //获取AI音乐推荐数据
    suspend fun getAiMusicList(): ApiResponse<ArrayList<AiMusicBean>> {
        return api.getAiMusicList()
    }

    //获取AI歌词或歌曲随机示例，type为0时取歌词示例
    suspend fun getAiLyricSongRandomExample(type: Int): ApiResponse<AiMusicBean> {
        // type 0 requests "v1/ait2i/lyrics/example/random". Any other value requests
        // "v1/ait2i/song/example/random". Both return a single AiMusicBean.
        return api.getAiLyricSongRandomExample(
            if (type == 0) "v1/ait2i/lyrics/example/random" else "v1/ait2i/song/example/random"
        )
    }

    //获取AI音乐任务列表
    suspend fun getAiMusicTaskList(page: Int): ApiResponse<ApiPagerResponse<AiMusicTaskBean>> {
        return api.getAiMusicTaskList(page)
    }

    //删除音乐任务
    suspend fun delAiMusicTask(taskId: String): ApiResponse<CDKBean> {
        return api.delAiMusicTask(taskId)
    }

    //查询AI音乐任务详情
    suspend fun getAiMusicTaskDetails(taskId: String): ApiResponse<AiMusicTaskBean> {
        return api.getAiMusicTaskDetails(taskId)
    }

    //提交AI歌词生成任务
    suspend fun submitAiLyricTask(map: HashMap<String, Any>): ApiResponse<AiMusicTaskBean> {
        // The lyric and music submits both return AiMusicTaskBean and forward the caller's map
        // unchanged.
        return api.submitAiLyricTask(map)
    }

    //提交AI音乐生成任务
    suspend fun submitAiMusicTask(map: HashMap<String, Any>): ApiResponse<AiMusicTaskBean> {
        return api.submitAiMusicTask(map)
    }

    //获取AI歌词配置数据
    suspend fun getAiLyricConfig(): ApiResponse<AiMusicConfigBean> {
        return api.getAiLyricConfig()
    }

    //获取AI歌词任务列表
    suspend fun getAiLyricTaskList(page: Int): ApiResponse<ApiPagerResponse<AiMusicTaskBean>> {
        return api.getAiLyricTaskList(page)
    }

    //删除歌词任务
    suspend fun delAiLyricTask(taskId: String): ApiResponse<CDKBean> {
        return api.delAiLyricTask(taskId)
    }

    //查询AI歌词任务详情
    suspend fun getAiLyricTaskDetails(taskId: String): ApiResponse<AiMusicTaskBean> {
        return api.getAiLyricTaskDetails(taskId)
    }

    //获取AI音乐配置数据
    suspend fun getAiMusicConfig(): ApiResponse<AiMusicConfigBean> {
        return api.getAiMusicConfig()
    }

    //获取APP升级信息
    suspend fun getUpgradeInfo(): ApiResponse<UpgradeBean> {
        // Sends getRealAppPackageName rather than getAppPackageName, the version code converted
        // with toString, and getChannel, all read at call time.
        return api.getUpgradeInfo(getRealAppPackageName(), getVersionCode().toString(), getChannel())
    }

    //*******************以下是提交APP激活数据部分**************************
    suspend fun submitAppActivate(oaid: String, ua: String): ApiResponse<Any> {
        // oaid and ua go through unchanged; unlike useDidLogin, no channel or Constants value is
        // added.
        return api.submitAppActivate(oaid, ua)
    }

    //*******************以下是兑换码部分**************************
    suspend fun getFmVip(code: String): ApiResponse<CDKBean> {
        // Both code-redeeming calls take a code string and return CDKBean but reach different
        // service methods. Neither checks the code before sending.
        return api.getFmVip(code)
    }

    suspend fun requestCDK(code: String): ApiResponse<CDKBean> {
        return api.requestCDK(code)
    }

    // *****************以下是个人收益数据部分*****************
    suspend fun getUserIncomeList(page: Int): ApiResponse<ApiPagerResponse<MoneyBean>> {
        return api.getUserIncomeList(page)
    }

    // *****************以下是提现数据部分*****************
    suspend fun getWithdrawalList(): ApiResponse<ArrayList<IncomeBean>> {
        return api.getWithdrawalList()
    }

    // **************** 以下是提现记录数据部分 ******************
    suspend fun getWithdrawalRecordList(page: Int): ApiResponse<ApiPagerResponse<MoneyBean>> {
        return api.getWithdrawalRecordList(page)
    }

    // **************** 以下是申请提现数据部分 ******************
    suspend fun applyWithdrawal(amount: Int): ApiResponse<MoneyBean> {
        // No range check is made here, so a zero or negative amount is sent as given.
        return api.applyWithdrawal(amount)
    }

    /**
     * *************** 以下是chan积分服务数据部分 ****************************
     */
    //查询chan用户积分
    suspend fun getChanUserCoin(): ApiResponse<CoinBean> {
        return api.getChanUserCoin()
    }

    //查询chan用户积分记录
    suspend fun getChanCoinRecord(page: Int): ApiResponse<ApiPagerResponse<CoinRecordBean>> {
        // Page size is fixed at 20.
        return api.getChanCoinRecord(page, 20)
    }

    //查询chan用户积分配置信息
    suspend fun getChanCoinConfig(): ApiResponse<CoinConfigBean> {
        return api.getChanCoinConfig()
    }

    //******************以下是ai换装数据部分******************
    //获取人物列表
    suspend fun getHumanList(): ApiResponse<ArrayList<HumanClothingBean>> {
        return api.getHumanList()
    }

    //获取服装列表
    suspend fun getClothingList(): ApiResponse<ArrayList<HumanClothingBean>> {
        return api.getClothingList()
    }

    //查询ai换装任务
    suspend fun getChangeClothingTaskList(page: Int): ApiResponse<ApiPagerResponse<AiClothingTaskBean>> {
        return api.getChangeClothingTaskList(page)
    }

    //查询ai换装任务信息
    suspend fun getChangeClothingTask(taskId: String): ApiResponse<AiClothingTaskBean> {
        return api.getChangeClothingTask(taskId)
    }

    //删除ai换装任务
    suspend fun delChangeClothingTask(taskId: String): ApiResponse<CDKBean> {
        return api.delChangeClothingTask(taskId)
    }

    //提交ai换装任务
    suspend fun submitChangeClothingTask(map: HashMap<String, Any>): ApiResponse<AiClothingTaskBean> {
        return api.submitChangeClothingTask(map)
    }

    //******************以下数字人舞蹈数据部分******************
    //获取舞蹈模板列表
    suspend fun getDanceTemplateList(page: Int): ApiResponse<ApiPagerResponse<DanceBean>> {
        return api.getDanceTemplateList(page)
    }

    //查询舞蹈任务列表
    suspend fun getDanceTaskList(page: Int): ApiResponse<ApiPagerResponse<DanceTaskBean>> {
        return api.getDanceTaskList(page)
    }

    //提交舞蹈任务
    suspend fun submitDanceTask(templateId: Int, title: String, dubber: Int):ApiResponse<DanceTaskBean> {
        // templateId, title and dubber are forwarded positionally in that order.
        return api.submitDanceTask(templateId,title,dubber)
    }

    //删除舞蹈任务
    suspend fun delDanceTask(taskId:String): ApiResponse<CDKBean>{
        return api.delDanceTask(taskId)
    }

    //******************以下是数字人换装定制数据部分******************
    //获取换装模板列表
    suspend fun getDressExampleList(page: Int): ApiResponse<ApiPagerResponse<DressExampleBean>> {
        return api.getDressExampleList(page)
    }

    //获取换装定制信息
    suspend fun getDressToVdConfig(): ApiResponse<DressToVdConfigBean>{
        return api.getDressToVdConfig()
    }

    //******************以下是素材学院数据部分******************
    //获取素材视频数据
    suspend fun getMaterialVideos(
        videoType: Int,
        page: Int
    ): ApiResponse<ApiPagerResponse<VideoBean>> {
        return api.getMaterialVideos(videoType, page)
    }

    //获取课程或素材视频数据
    suspend fun getMaterialOrCollegeCourses(
        categoryType: Int,
        page: Int,
        goodsId: Int
    ): ApiResponse<ApiPagerResponse<MaterialCollegeCourseBean>> {
        // The service receives categoryType, goodsId, page, while this method takes categoryType,
        // page, goodsId. Any change to either signature must keep this mapping.
        return api.getMaterialOrCollegeCourses(
            categoryType,
            goodsId,
            page
        )
    }

    //素材学院获取商品详情
    suspend fun getGoodsDetail(
        goodId: Int
    ): ApiResponse<MaterialCollegeCourseBean> {
        return api.getGoodsDetail(goodId)
    }

    /**
     *  以下是AI配音
     */
    //获取音乐数据
    suspend fun getMusicList(): ApiResponse<ArrayList<MusicBean>> {
        return api.getMusicList()
    }

    //获取视频背景音乐列表
    suspend fun getVideoBgmList(page: Int): ApiResponse<ApiPagerResponse<MusicBean>> {
        // Sends a single page argument. Compare getHwBgmList, which sends a map to a same-named
        // service method.
        return api.getVideoBgmList(page)
    }

    //获取配音音色
    suspend fun getVideoDubberList(): ApiResponse<ArrayList<AiVideoDubberBean>> {
        return api.getVideoDubberList()
    }

    //获取配音风格
    suspend fun getVideoStyleList(): ApiResponse<ArrayList<AiVideoStyleBean>> {
        return api.getVideoStyleList()
    }

    //获取帮助信息
    suspend fun getHelpInfo(key: String): ApiResponse<HelpInfo> {
        return api.getHelpInfo(key)
    }

    /**
     *  获取音乐任务信息
     */
    suspend fun getMusicTaskDetails(taskNo: String): ApiResponse<MusicTaskBean> {
        return api.getMusicTaskDetails(taskNo)
    }

    /**
     *  提交配音任务信息
     */
    suspend fun submitMusicCreationTask(taskNo: String): ApiResponse<MusicTaskBean> {
        // Wraps the task number in a one-entry map keyed taskNo.
        val map = HashMap<String, Any>()
        map["taskNo"] = taskNo
        return api.submitMusicCreationTask(map)
    }

    /**
     * 编辑视频剪辑信息
     */
    suspend fun submitVideoCreationTask(videoId: Int, json: String, model: Int): ApiResponse<MusicTaskBean> {
        // org.json's put stores json as a string value, so the body carries the caller's JSON text
        // escaped inside content rather than as a nested object. For example, {"a":1} becomes
        // "content":"{\"a\":1}".
        val bodyParams = JSONObject()
        // videoId is sent under the key creatorId, and model under txtNum.
        bodyParams.put("creatorId", videoId)
        bodyParams.put("content", json)
        bodyParams.put("txtNum", model)
        // The object is serialized with toString and passed through GsonUtil.jsonToBody, as
        // submitCreationTask does with its raw text.
        return api.submitVideoCreationTask(GsonUtil.jsonToBody(bodyParams.toString()))
    }

    /**
     * 视频创作-获取分类下的视频模板列表
     */
    suspend fun getVideoTemplateCategoryList(categoryId:Int, nickName:String = ""): ApiResponse<ApiPagerResponse<CreationListBean>> {
        // nickName defaults to empty and no page is sent, unlike getCreationList.
        return api.getVideoTemplateCategoryList(categoryId, nickName)
    }

    /**
     * 视频创作-获取视频模板分类
     */
    suspend fun getCreationCategory(): ApiResponse<ArrayList<CategoryBean>> {
        return api.getCreationCategory()
    }

    /**
     * 视频创作-获取视频模板列表
     */
    suspend fun getCreationList(categoryId: Int,page:Int,nickName: String = ""): ApiResponse<ApiPagerResponse<CreationListBean>> {
        // Forwards categoryId, page and nickName in the same order it takes them.
        return api.getCreationList(categoryId,page,nickName)
    }

    /**
     * 视频创作-获取搜索内容列表
     */
    suspend fun searchCreationList(nickName: String): ApiResponse<ApiPagerResponse<CreationListBean>> {
        return api.searchCreationList(nickName)
    }

    /**
     * 视频创作-获取视频创作模板
     */
    suspend fun getVideoCreationInfo(videoId: Int): ApiResponse<CreationListBean> {
        return api.getVideoCreationInfo(videoId)
    }

    /**
     * 视频创作-获取定制任务
     */
    suspend fun getCreationTaskList(page:Int): ApiResponse<ApiPagerResponse<CreationWorksBean>> {
        return api.getCreationTaskList(page)
    }

    /**
     * 视频创作-获取任务流转数据
     */
    suspend fun getCreationTaskFlow(taskId:String, unlock:Int): ApiResponse<ArrayList<CreationTaskFlowBean>> {
        // unlock is an Int passed with the task id as given.
        return api.getCreationTaskFlow(taskId,unlock)
    }

    /**
     * 视频创作-开拍音视频数据获取
     */
    suspend fun getCreationDetails(creatorId: Int): ApiResponse<CreationDetailsBean> {
        return api.getCreationDetails(creatorId)
    }

    // *****************以下是支付记录数据部分***************
    suspend fun getMyPayHistory(): ApiResponse<ArrayList<MyPayTaskBean>> {
        return api.getMyPayHistory()
    }

    // ******************以下是银行卡数据部分***************
    suspend fun getBankData(type: String): ApiResponse<ArrayList<BankBean>> {
        return api.getBankData(type)
    }

    /**
     * The caller builds every key of the map. The orderNo that getBankResult takes is supplied by
     * its own caller, not kept here.
     */
    suspend fun submitBankPay(map: HashMap<String, String>): ApiResponse<BankPayBean> {
        return api.submitBankPay(map)
    }

    suspend fun getBankResult(orderNo: String): ApiResponse<BankPayResultBean> {
        return api.getBankResult(orderNo)
    }

    //******************以下是积分数据部分***********************
    suspend fun getUserCoin(): ApiResponse<CoinBean> {
        return api.getUserCoin()
    }

    suspend fun getCoinTypeVipStatus(): ApiResponse<CoinVipStatusBean> {
        return api.getCoinTypeVipStatus()
    }

    suspend fun getMyCreditHistory(page: Int): ApiResponse<ApiPagerResponse<CreditBean>> {
        // Only the page number is sent; no size is fixed here, unlike the chan coin record call.
        return api.getMyCreditHistory(page)
    }
}
