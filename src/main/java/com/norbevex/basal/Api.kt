/*
 * Declares the HTTP contract the client uses to reach its backend. It covers login and binding,
 * content catalogs, AI generation tasks, chat, payments, withdrawals and course material, all as
 * suspend functions that Retrofit turns into requests from their annotations. Task features share
 * one call order. A submit call returns a task model, and the caller then polls an info endpoint
 * with the taskNo from that model. A paged list endpoint with a pageIdx shows past tasks, and a
 * form POST carrying the same taskNo deletes one. Streamed results such as article creation and
 * chat answers are polled with an increasing sentenceId. The only shared state is the BASE_URL
 * constant; every other call is stateless and starts a fresh request.
 */
package com.norbevex.basal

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
import com.norbevex.basal.model.ChangeTextState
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
import com.norbevex.basal.model.HwGoodsInfoBean
import com.norbevex.basal.model.HwGoodsVideosBean
import com.norbevex.basal.model.HwTaskInfoBean
import com.norbevex.basal.model.ImageChangeTextState
import com.norbevex.basal.model.IncomeBean
import com.norbevex.basal.model.MaterialCollegeCourseBean
import com.norbevex.basal.model.MoneyBean
import com.norbevex.basal.model.MusicBean
import com.norbevex.basal.model.MusicBgmBean
import com.norbevex.basal.model.MusicTaskBean
import com.norbevex.basal.model.MyHwVipInfo
import com.norbevex.basal.model.MyPayTaskBean
import com.norbevex.basal.model.PaySendStatus
import com.norbevex.basal.model.ProductInfo
import com.norbevex.basal.model.QueryPhshVoiceDataState
import com.norbevex.basal.model.QuestionBean
import com.norbevex.basal.model.RandomTxtBean
import com.norbevex.basal.model.ReadTxtBean
import com.norbevex.basal.model.RecognitionBean
import com.norbevex.basal.model.RecognitionTask
import com.norbevex.basal.model.SMSBean
import com.norbevex.basal.model.SearchCodeBean
import com.norbevex.basal.model.ServiceStatusBean
import com.norbevex.basal.model.SoundBean
import com.norbevex.basal.model.SoundCategoryBean
import com.norbevex.basal.model.SoundComposeCategoryBean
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
import com.norbevex.basal.model.WXPayBean
import com.norbevex.basal.model.WdCategoryBean
import com.norbevex.basal.model.WdExampleBean
import com.norbevex.basal.model.ZfPayResult

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface Api {

    /**
     * BASE_URL is the address setting: the system property melrodor.api.url, read once when the
     * companion is first used (default http://127.0.0.1:8080/).
     */
    companion object {
        /**
         * The endpoint paths in this interface have no leading slash, so they resolve beneath the
         * base path. For example, with a base whose path is /api/, getUserInfo goes to
         * /api/v1/user/info. Retrofit rejects a base URL whose path does not end in a slash, so an
         * override meant as a Retrofit base must keep the trailing slash. The value is fixed once
         * the initializer has run, so changing the property afterwards has no effect. The fallback
         * is used only when the property is absent, because System.getProperty then returns null.
         */
        val BASE_URL: String = System.getProperty("melrodor.api.url") ?: "http://127.0.0.1:8080/"
    }

    //获取用户信息
    @POST("v1/user/info")
    suspend fun getUserInfo(): ApiResponse<UserBean>

    //获取短信
    @FormUrlEncoded
    @POST("v1/verification/code/issue/")
    suspend fun getSmsCode(
        @FieldMap params: HashMap<String, String>
    ): ApiResponse<SMSBean>

    //手机登录
    @FormUrlEncoded
    @POST("v1/user/phone/info")
    suspend fun phoneLogin(
        @Field("phoneNum") phoneNum: String
    ): ApiResponse<UserBean>

    //短信登录
    @FormUrlEncoded
    @POST("v5/user/login/")
    suspend fun smsPhoneLogin(
        @Field("phoneNum") phoneNum: String, @Field("code") code: String
    ): ApiResponse<UserBean>

    //短信登录
    @FormUrlEncoded
    @POST("v5/user/login/")
    suspend fun usePhoneLogin(
        @Field("phoneNum") phoneNum: String,
        @Field("code") code: String,
        @Field("oaid") oaid: String,
        @Field("ua") ua: String
    ): ApiResponse<UserBean>

    //绑定手机号
    @FormUrlEncoded
    @POST("v2/phone/binding/")
    suspend fun bindPhoneToDidLogin(
        @Field("loginToken") loginToken: String,
        @Field("oaid") oaid: String,
        @Field("ua") ua: String
    ): ApiResponse<UserBean>

    //绑定手机号
    @FormUrlEncoded
    @POST("v2/phone/binding/")
    suspend fun bindPhoneToDidLogin(
        @Field("phoneNum") phoneNum: String,
        @Field("code") code: String
    ): ApiResponse<UserBean>

    //极光登录
    @FormUrlEncoded
    @POST("v2/jg/token/verify/")
    suspend fun fastLogin(
        @Field("loginToken") loginToken: String,
        @Field("oaid") oaid: String,
        @Field("ua") ua: String
    ): ApiResponse<UserBean>

    //微信登录
    @FormUrlEncoded
    @POST("v1/user/login/")
    suspend fun wxLogin(
        @Field("code") code: String
    ): ApiResponse<UserBean>

    //hw登录
    @FormUrlEncoded
    @POST("v1/user/hw/login")
    suspend fun hwLogin(
        @Field("code") code: String
    ): ApiResponse<UserBean>

    //did登录
    @FormUrlEncoded
    @POST("v3/user/login/")
    suspend fun useDidLogin(
        @Field("uniqueId") uniqueId: String,
        @Field("channel") channel: String,
        @Field("intro") intro: String,
        @Field("oaid") oaid: String,
        @Field("ua") ua: String
    ): ApiResponse<UserBean>

    //反馈
    @GET("v1/product/feedback")
    suspend fun submitFeedback(
        @Query("content") content: String, @Query("contacts") contacts: String
    ): ApiResponse<Any>

    //获取版本信息
    @FormUrlEncoded
    @POST("v1/product/version/verify/")
    suspend fun getUpgradeInfo(
        @Field("packageName") packageName: String,
        @Field("versionCode") versionCode: String,
        @Field("channel") channel: String
    ): ApiResponse<UpgradeBean>

    //激活CDK
    @FormUrlEncoded
    @POST("v1/koc/code/active")
    suspend fun requestCDK(
        @Field("code") code: String
    ): ApiResponse<CDKBean>

    //获取配置信息
    @GET("v1/ait2i/configurations")
    suspend fun getConfigureInfo(): ApiResponse<ConfigureBean>

    //取消订单
    @GET("v1/hw/pay/stop")
    suspend fun closeHwVipPay(): ApiResponse<Any>

    //我声
    //获取一级分类
    @GET("v1/sound/classifications")
    suspend fun getSoundFirstCategory(): ApiResponse<ArrayList<SoundCategoryBean>>

    //获取二级分类
    @GET("v1/sound/subclassifications")
    suspend fun getSoundSecondCategory(@Query("cid") cid: String): ApiResponse<ArrayList<SoundCategoryBean>>

    //获取三级分类
    @GET("v1/sound/tags")
    suspend fun getSoundThirdCategory(@Query("sid") sid: String): ApiResponse<ArrayList<SoundCategoryBean>>

    //声音列表
    @GET("v1/sound/sounds")
    suspend fun getSoundsList(
        @Query("pageIdx") pageIdx: Int, @Query("sid") sid: String, @Query("tid") tid: String
    ): ApiResponse<ApiPagerResponse<SoundBean>>

    //搜索列表
    @GET("v1/sound/search/sounds")
    suspend fun getSearchResult(
        @Query("pageIdx") pageIdx: Int, @Query("keyword") keyword: String
    ): ApiResponse<ApiPagerResponse<SoundBean>>

    //首页推荐标签
    @GET("v1/sound/recommendation/tags")
    suspend fun getHomeSoundsList(@Query("pageIdx") pageIdx: Int): ApiResponse<ApiPagerResponse<HomeSoundsBean>>

    //获取所有二级分类
    @GET("v1/sound/classification/tags")
    suspend fun getSoundSecondThirdCategory(@Query("cid") cid: String): ApiResponse<ArrayList<SoundComposeCategoryBean>>

    //热搜词汇
    @GET("v1/sound/recommendation/words")
    suspend fun getHotSearch(
    ): ApiResponse<ArrayList<HotBean>>

    //首页功能数据列表
    @GET("v1/chatgpt/index/feature/recommendation/list")
    suspend fun getHomeList(
    ): ApiResponse<ArrayList<HomeBean>>

    //AI工具新增探索界面
    //获取模块列表
    @GET
    suspend fun getToolModuleList(@Url url: String, @Query("pageIdx") pageIdx: Int): ApiResponse<ApiPagerResponse<ToolModuleBean>>

    //获取我的工具任务列表
    @GET("v1/ait2i/ai/tool/query/task/list")
    suspend fun getToolModuleTaskList(@Query("pageIdx") pageIdx: Int): ApiResponse<ApiPagerResponse<ToolTaskDetailsBean>>

    //获取工具模块详情
    @GET("v1/ait2i/ai/tool/query/info")
    suspend fun getToolModuleDetailsBean(@Query("toolId") toolId: Int): ApiResponse<ToolModuleDetailsBean>

    //提交任务
    @FormUrlEncoded
    @POST
    suspend fun submitToolModuleTask(@Url url: String, @FieldMap params: HashMap<String, Any>): ApiResponse<TaskStatusBean>

    //删除工具任务
    @FormUrlEncoded
    @POST("v1/ait2i/ai/tool/task/del")
    suspend fun delToolModuleTask(
        @Field("taskNo") taskNo: String
    ): ApiResponse<CDKBean>

    //热门推荐
    @GET("v1/chatgpt/feature/recommendation/list")
    suspend fun getAiHotList(@Query("type") type: Int): ApiResponse<ArrayList<AiHotBean>>

    //文生图
    //获取作品分类
    @GET("v1/chatgpt/aiopen/composition/classifications")
    suspend fun getDrawCategory(
    ): ApiResponse<ArrayList<CategoryBean>>

    //获取作品列表
    @GET("v1/chatgpt/aiopen/composition/list")
    suspend fun getDrawlList(
        @Query("cid") cid: Int, @Query("pageIdx") pageIdx: Int, @Query("sortType") sortType: String
    ): ApiResponse<ApiPagerResponse<DrawListBean>>

    //提交绘图任务
    @FormUrlEncoded
    @POST("v1/chatgpt/aiopen/composition/simulate")
    suspend fun submitDrawSimulateTask(
        @Field("id") id: Int, @Field("creditVersion") creditVersion: Int
    ): ApiResponse<DrawSimulateBean>

    //提交绘图任务
    @FormUrlEncoded
    @POST("v1/chatgpt/aiopen/t2i/task/submit")
    suspend fun submitDrawSimulateTask(
        @FieldMap params: HashMap<String, Any>
    ): ApiResponse<DrawSimulateBean>

    //获取绘图任务列表
    @GET("v1/ait2i/task/list")
    suspend fun getDrawTaskList(
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<DrawTaskDetailsBean>>

    //获取绘图任务详情
    @GET("v1/ait2i/task/info")
    suspend fun getDrawTaskDetails(
        @Query("taskNo") taskNo: String
    ): ApiResponse<DrawTaskDetailsBean>

    //删除绘图任务
    @FormUrlEncoded
    @POST("v1/ait2i/task/del")
    suspend fun delDrawTask(
        @Field("taskNo") taskNo: String
    ): ApiResponse<CDKBean>

    //提交问题
    @FormUrlEncoded
    @POST("v1/chatgpt/voice/chat/submit")
    suspend fun submitChatQue(
        @FieldMap params: HashMap<String, Any>
    ): ApiResponse<ChatBean>

    //随机问题
    @GET("v1/chatgpt/aiopen/homepage/questions")
    suspend fun getRandomQuestionList(
        @Query("count") count: Int, @Query("id") id: Int
    ): ApiResponse<ArrayList<QuestionBean>>

    //文章分类
    @GET("v1/chatgpt/aiopen/creator/classifications")
    suspend fun getCreationCategory(): ApiResponse<ArrayList<CategoryBean>>

    //创建流式任务
    @POST("v1/chatgpt/aiopen/creator/task/submit")
    suspend fun submitCreationTask(@Body body: RequestBody): ApiResponse<CreationWorksBean>

    //文章详情
    @GET("v1/chatgpt/aiopen/creator/info")
    suspend fun getCreationDetails(
        @Query("id") id: Int
    ): ApiResponse<CreationDetailsBean>

    //流式任务信息
    @GET("v1/chatgpt/aiopen/creator/task/stream/info")
    suspend fun getCreationTaskFlow(
        @Query("taskNo") taskNo: String, @Query("sentenceId") sentenceId: Int
    ): ApiResponse<ArrayList<CreationTaskFlowBean>>

    //搜索文章列表
    @GET("v1/chatgpt/aiopen/creator/list")
    suspend fun searchCreationList(
        @Query("keyword") keyword: String
    ): ApiResponse<ApiPagerResponse<CreationListBean>>

    //文章列表
    @GET("v1/chatgpt/aiopen/creator/list")
    suspend fun getCreationList(
        @Query("cid") cid: Int,
        @Query("pageIdx") pageIdx: Int,
        @Query("sortType") sortType: String
    ): ApiResponse<ApiPagerResponse<CreationListBean>>

    //创作者任务列表
    @GET("v1/chatgpt/aiopen/creator/task/list")
    suspend fun getCreationTaskList(@Query("pageIdx") pageIdx: Int): ApiResponse<ApiPagerResponse<CreationWorksBean>>

    //获取数字人分类
    @GET("v1/chatgpt/aiopen/counselor/classifications")
    suspend fun getDigitalCategory(
    ): ApiResponse<ArrayList<CategoryBean>>

    //返回默认数字人
    @GET("v1/chatgpt/aiopen/default/counselor")
    suspend fun getDigitalDefault(
    ): ApiResponse<DigitalListBean>

    //获取数字人列表
    @GET("v1/chatgpt/aiopen/counselors")
    suspend fun getDigitalList(
        @Query("cid") cid: Int, @Query("pageIdx") pageIdx: Int, @Query("sortType") sortType: String
    ): ApiResponse<ApiPagerResponse<DigitalListBean>>

    //搜索数字人列表
    @GET("v1/chatgpt/aiopen/counselors")
    suspend fun searchDigitalList(
        @Query("keyword") keyword: String
    ): ApiResponse<ApiPagerResponse<DigitalListBean>>

    //获取数字人随机列表
    @GET("v1/chatgpt/aiopen/random/counselors")
    suspend fun getQueRandomList(
    ): ApiResponse<ArrayList<DigitalListBean>>

    //查询舞蹈任务列表
    @GET("v1/ait2i/ty/i2v/animate/anyone/task/list")
    suspend fun getDanceTaskList(@Query("pageIdx") pageIdx: Int): ApiResponse<ApiPagerResponse<DanceTaskBean>>

    //获取动作参考列表
    @GET("v1/ait2i/ty/i2v/animate/anyone/template/list")
    suspend fun getDanceTemplateList(@Query("pageIdx") pageIdx: Int): ApiResponse<ApiPagerResponse<DanceBean>>

    //生成动态视频作品
    @FormUrlEncoded
    @POST("v1/ait2i/ty/i2v/animate/anyone/task/submit")
    suspend fun submitDanceTask(
        @Field("videoTemplateId") videoTemplateId: Int,
        @Field("imageUrl") imageUrl: String,
        @Field("videoBackground") videoBackground: Int,
    ): ApiResponse<DanceTaskBean>

    //删除任务
    @FormUrlEncoded
    @POST("v1/ait2i/ty/i2v/animate/anyone/task/del")
    suspend fun delDanceTask(
        @Field("taskNo") taskNo: String
    ): ApiResponse<CDKBean>

    //获取图片转视频任务详情
    @GET("v1/chatgpt/aiopen/i2v/task/info")
    suspend fun getPicToVideoTaskDetails(
        @Query("taskNo") taskNo: String
    ): ApiResponse<VideoTaskDetailsBean>

    //获取图片转视频任务列表
    @GET("v1/chatgpt/aiopen/i2v/task/list")
    suspend fun getPicToVideoTaskList(
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<VideoTaskDetailsBean>>

    //获取文字转视频任务详情
    @GET("v1/chatgpt/aiopen/jrl/task/info")
    suspend fun getTxtToVideoTaskInfo(
        @Query("taskNo") taskNo: String
    ): ApiResponse<VideoTaskDetailsBean>

    //获取文字转视频任务列表
    @GET("v1/chatgpt/aiopen/jrl/task/list")
    suspend fun getTxtToVideoTaskList(
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<VideoTaskDetailsBean>>

    //删除任务
    @FormUrlEncoded
    @POST("v1/chatgpt/cj/user/task/del")
    suspend fun deleteChanVideo(
        @Field("taskNo") taskNo: String
    ): ApiResponse<CDKBean>

    //修改作品标题
    @FormUrlEncoded
    @POST("v1/chatgpt/cj/user/task/rename")
    suspend fun updateChanVideoTitle(
        @Field("taskNo") taskNo: String, @Field("title") title: String
    ): ApiResponse<Any>

    //删除图片转视频任务
    @FormUrlEncoded
    @POST("v1/chatgpt/aiopen/i2v/task/del")
    suspend fun delPicToVideoTask(
        @Field("taskNo") taskNo: String
    ): ApiResponse<CDKBean>

    //删除文字转视频任务
    @FormUrlEncoded
    @POST("v1/chatgpt/aiopen/jrl/task/del")
    suspend fun delTxtToVideoTask(
        @Field("taskNo") taskNo: String
    ): ApiResponse<CDKBean>

    //删除作品任务
    @FormUrlEncoded
    @POST("v1/chatgpt/aiopen/creator/task/del")
    suspend fun delTxtTask(
        @Field("taskNo") taskNo: String
    ): ApiResponse<CDKBean>

    //文本任务状态轮询
    @GET("v1/chatgpt/aiopen/video/creator/task/stream/info")
    suspend fun getTxtVideoTaskFlow(
        @Query("taskNo") taskNo: String, @Query("sentenceId") sentenceId: Int
    ): ApiResponse<ArrayList<CreationTaskFlowBean>>

    //图片转视频背景音乐列表
    @GET("v1/chatgpt/aiopen/i2v/bgm/list")
    suspend fun getMusicList(): ApiResponse<ArrayList<MusicBean>>

    //文字转视频背景音乐列表
    @GET("v1/chatgpt/aiopen/jrl/bgm/list")
    suspend fun getVideoBgmList(@Query("pageIdx") pageIdx: Int): ApiResponse<ApiPagerResponse<MusicBean>>

    //视频详情
    @GET("v1/chatgpt/aiopen/video/creator/info")
    suspend fun getVideoCreationInfo(
        @Query("id") id: Int
    ): ApiResponse<CreationListBean>

    //创建图片转视频任务
    @FormUrlEncoded
    @POST("v1/chatgpt/aiopen/i2v/task/submit")
    suspend fun submitPicToVideoTask(
        @Field("images") images: String,
        @Field("bgm") bgm: String,
        @Field("interval") interval: Int,
    ): ApiResponse<VideoTaskDetailsBean>

    //创建文字转视频任务
    @FormUrlEncoded
    @POST("v1/chatgpt/aiopen/jrl/task/submit")
    suspend fun submitTxtToVideoTask(
        @FieldMap params: HashMap<String, Any>
    ): ApiResponse<VideoTaskDetailsBean>

    //创建视频创作任务
    @FormUrlEncoded
    @POST("v1/chatgpt/aiopen/video/creator/dubbing/submit")
    suspend fun submitMusicCreationTask(
        @FieldMap params: HashMap<String, Any>
    ): ApiResponse<MusicTaskBean>

    //创建视频创作任务
    @POST("v1/chatgpt/aiopen/video/creator/task/submit")
    suspend fun submitVideoCreationTask(@Body body: RequestBody): ApiResponse<MusicTaskBean>

    //查询创建任务
    @GET("v1/chatgpt/aiopen/video/creator/task/info")
    suspend fun getMusicTaskDetails(@Query("taskNo") taskNo: String): ApiResponse<MusicTaskBean>

    //获取口播列表
    @GET("v1/chatgpt/aiopen/jrl/speaker/list")
    suspend fun getVideoDubberList(): ApiResponse<ArrayList<AiVideoDubberBean>>

    //获取风格列表
    @GET("v1/chatgpt/aiopen/jrl/style/list")
    suspend fun getVideoStyleList(): ApiResponse<ArrayList<AiVideoStyleBean>>

    //视频创作模板列表
    @GET("v1/chatgpt/aiopen/video/creator/list")
    suspend fun getVideoTemplateCategoryList(
        @Query("pageIdx") pageIdx: Int, @Query("sortType") sortType: String
    ): ApiResponse<ApiPagerResponse<CreationListBean>>

    //删除换装任务
    @FormUrlEncoded
    @POST("v1/ait2i/dressing/diffusion/task/del")
    suspend fun delChangeClothingTask(
        @Field("taskNo") taskNo: String
    ): ApiResponse<CDKBean>

    //换衣服装分类
    @GET("v1/ait2i/dressing/diffusion/dressing/list")
    suspend fun getClothingList(
    ): ApiResponse<ArrayList<HumanClothingBean>>

    //人物模特
    @GET("v1/ait2i/dressing/diffusion/human/list")
    suspend fun getHumanList(
    ): ApiResponse<ArrayList<HumanClothingBean>>

    //提交换装任务
    @FormUrlEncoded
    @POST("v1/ait2i/dressing/diffusion/task/submit")
    suspend fun submitChangeClothingTask(
        @FieldMap params: HashMap<String, Any>
    ): ApiResponse<AiClothingTaskBean>

    //获取换装任务列表
    @GET("v1/ait2i/dressing/diffusion/task/list")
    suspend fun getChangeClothingTaskList(
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<AiClothingTaskBean>>

    //获取换装任务详情
    @GET("v1/ait2i/dressing/diffusion/task/info")
    suspend fun getChangeClothingTask(
        @Query("taskNo") taskNo: String
    ): ApiResponse<AiClothingTaskBean>

    /**
     * Takes no parameters and returns the same AiMusicConfigBean type as getAiMusicConfig. One
     * model therefore serves both the lyric and the song feature, and only the request path
     * decides which configuration the server returns. Since nothing is cached here, each call
     * makes a new request.
     */
    @GET("v1/ait2i/lyrics/conf/list")
    suspend fun getAiLyricConfig(): ApiResponse<AiMusicConfigBean>

    @GET
    suspend fun getAiLyricSongRandomExample(@Url url: String): ApiResponse<AiMusicBean>

    /**
     * Sends pageIdx as a query parameter, so pageIdx 3 goes out as ?pageIdx=3 on the lyric task
     * list path. Items are AiMusicTaskBean, the same type returned by submitAiLyricTask and
     * getAiLyricTaskDetails. A row added after submitting can therefore be replaced by a later
     * poll result without converting between models.
     */
    @GET("v1/ait2i/lyrics/task/list")
    suspend fun getAiLyricTaskList(@Query("pageIdx") pageIdx: Int): ApiResponse<ApiPagerResponse<AiMusicTaskBean>>

    /**
     * Looks up one lyric task by its taskNo, which Retrofit URL-encodes into the query. The same
     * string is the only field that delAiLyricTask sends, so one identifier drives both polling
     * and deletion. Repeated calls are independent requests, and the caller decides how often to
     * poll.
     */
    @GET("v1/ait2i/lyrics/task/info")
    suspend fun getAiLyricTaskDetails(@Query("taskNo") taskNo: String): ApiResponse<AiMusicTaskBean>

    //歌词任务删除
    @FormUrlEncoded
    @POST("v1/ait2i/lyrics/task/del")
    suspend fun delAiLyricTask(@Field("taskNo") taskNo: String): ApiResponse<CDKBean>

    //提交歌词任务
    @FormUrlEncoded
    @POST("v1/ait2i/lyrics/task/submit")
    suspend fun submitAiLyricTask(
        @FieldMap params: HashMap<String, Any>
    ): ApiResponse<AiMusicTaskBean>

    /**
     * The song counterpart of getAiLyricConfig. It hits the song configuration path but decodes
     * into the same AiMusicConfigBean, so the two must stay compatible with that one model.
     */
    @GET("v1/ait2i/song/conf/list")
    suspend fun getAiMusicConfig(): ApiResponse<AiMusicConfigBean>

    /**
     * Unlike getAiMusicTaskList, this list is not paged. The whole example set arrives in one
     * ArrayList inside the envelope, with no pageIdx to send.
     */
    @GET("v1/ait2i/song/example/list")
    suspend fun getAiMusicList(): ApiResponse<ArrayList<AiMusicBean>>

    /**
     * Paged like the lyric task list. For example, pageIdx 1 adds ?pageIdx=1 to the song task list
     * path, and items share AiMusicTaskBean with submitAiMusicTask and getAiMusicTaskDetails.
     */
    @GET("v1/ait2i/song/task/list")
    suspend fun getAiMusicTaskList(@Query("pageIdx") pageIdx: Int): ApiResponse<ApiPagerResponse<AiMusicTaskBean>>

    /**
     * Polls a single song task by taskNo. The same taskNo is what delAiMusicTask posts as a form
     * field, so the value returned on submit serves both polling and deletion.
     */
    @GET("v1/ait2i/song/task/info")
    suspend fun getAiMusicTaskDetails(@Query("taskNo") taskNo: String): ApiResponse<AiMusicTaskBean>

    //歌曲任务删除
    @FormUrlEncoded
    @POST("v1/ait2i/song/task/del")
    suspend fun delAiMusicTask(@Field("taskNo") taskNo: String): ApiResponse<CDKBean>

    //提交歌曲任务
    @FormUrlEncoded
    @POST("v1/ait2i/song/task/submit")
    suspend fun submitAiMusicTask(
        @FieldMap params: HashMap<String, Any>
    ): ApiResponse<AiMusicTaskBean>

    /**
     * Takes no parameters and wraps the reply in AliRandomTxtBean. Each call is a separate
     * request, so two calls in a row may return different text.
     */
    @GET("v1/ait2i/ty/choice/prompt")
    suspend fun getAliRandomText(): ApiResponse<AliRandomTxtBean>

    /**
     * Sends every map entry as a form field, with each value turned into text by Retrofit's string
     * conversion. For example, an Int 5 becomes "5" and a Boolean true becomes "true". A null key
     * or value would make Retrofit throw IllegalArgumentException before any request is sent. The
     * non-null Any type prevents null values at compile time, and an empty map sends a form with
     * no fields. The reply is TaskStatusBean, the same type submitToolModuleTask and getTaskStatus
     * return.
     */
    @FormUrlEncoded
    @POST("v1/ait2i/ty/t2v/task/submit")
    suspend fun submitAliTxtToVideoTask(@FieldMap params: HashMap<String, Any>): ApiResponse<TaskStatusBean>

    /**
     * Uses the same form encoding as submitAliTxtToVideoTask and also returns TaskStatusBean, so
     * one status handler can serve both submissions. The only difference is the request path.
     */
    @FormUrlEncoded
    @POST("v1/ait2i/ty/i2v/task/submit")
    suspend fun submitAliPicToVideoTask(@FieldMap params: HashMap<String, Any>): ApiResponse<TaskStatusBean>


    //提交任务
    @FormUrlEncoded
    @POST
    suspend fun submitTaskLog(
        @Url url: String, @Field("taskNo") taskNo: String
    ): ApiResponse<Any>


    //-------------------------------------------------------------

    //获取硬币数据
    @GET("v1/chatgpt/aiopen/credit")
    suspend fun getUserCoin(): ApiResponse<CoinBean>

    //----------支付----------
    //dy支付
    @FormUrlEncoded
    @POST("v1/bt/agreement/pay/prepay")
    suspend fun dyPay(
        @FieldMap params: HashMap<String, String>
    ): ApiResponse<DyPayBean>

    //解绑支付
    @GET("v1/balance/agreement/user/unsign")
    suspend fun unbindPay(
        @Query("phone") phone: String,
    ): ApiResponse<CDKBean>

    //支付信息上报
    @FormUrlEncoded
    @POST("v1/conversion/event/report/log")
    suspend fun submitPayTask(
        @Field("tradeNo") tradeNo: String,
        @Field("event") event: String,
        @Field("subChannel") subChannel: String,
    ): ApiResponse<Any>

    //----------支付----------
    //dy是否绑定
    @GET("v1/user/dy/status")
    suspend fun getDyBindStatus(): ApiResponse<BindDYBean>

    //dy信息
    @GET("v1/user/dy/info")
    suspend fun getDyUserInfo(): ApiResponse<DYUserInfoBean>

    //dy授权登录
    @FormUrlEncoded
    @POST("v1/user/dy/status")
    suspend fun bindDy(
        @Field("code") code: String
    ): ApiResponse<DYUserInfoBean>

    //硬币充值列表
    @GET("v2/good/virtual/")
    suspend fun getCoinGoods(@Query("category") category: Int): ApiResponse<CoinDataState>

    //会员充值列表
    @GET("v2/good/virtual/")
    suspend fun getVipGoods(@Query("category") category: Int): ApiResponse<VipDataState>

    //会员评价列表
    @GET("v1/chatgpt/aiopen/comments")
    suspend fun getVipComments(): ApiResponse<ArrayList<CommentBean>>

    //提交易
    @FormUrlEncoded
    @POST("v1/ali/pay/agreement/")
    suspend fun aliPay(@FieldMap params: HashMap<String, Any>): ApiResponse<AliPayBean>

    //乐刷提交易
    @FormUrlEncoded
    @POST("v1/lc/pay/agreement")
    suspend fun aliLeCPay(@FieldMap params: HashMap<String, Any>): ApiResponse<AliLcPayBean>

    //查询会员状态
    @GET("v1/chatgpt/cj/vip/verify")
    suspend fun getCoinTypeVipStatus(): ApiResponse<CoinVipStatusBean>

    //我的订单
    @GET("v1/qdb/user/rights/orders")
    suspend fun getMyPayHistory(): ApiResponse<ArrayList<MyPayTaskBean>>

    //微信支付
    @FormUrlEncoded
    @POST
    suspend fun wxPay(@Url url: String, @Field("goodId") goodId: String): ApiResponse<WXPayBean>

    //支付宝支付
    @FormUrlEncoded
    @POST
    suspend fun aliPay(
        @Url url: String, @Field("goodId") goodId: String, @Field("tradeType") tradeType: String
    ): ApiResponse<AliPayBean>

    //支付宝支付
    @FormUrlEncoded
    @POST
    suspend fun aliPay(
        @Url url: String, @Field("goodId") goodId: String
    ): ApiResponse<AliPayBean>

    //服务状态
    @GET("v1/chatgpt/qtw/binding/status")
    suspend fun getServiceStatus(): ApiResponse<ServiceStatusBean>

    //获取人脸核身信息
    @POST("v1/chatgpt/face/verify/submit")
    suspend fun getFaceID(): ApiResponse<FaceBean>

    //查询账户信息
    @GET("v1/chatgpt/qtw/user/account")
    suspend fun getUserAccount(): ApiResponse<UserAccountBean>

    //查询任务详情
    @GET("v1/chatgpt/qtw/cartoon/user/task/info")
    suspend fun queryAnimeTask(@Query("taskNo") taskNo: String): ApiResponse<TweetTaskBean>

    //查询任务详情
    @GET("v1/chatgpt/qtw/fiction/user/task/info")
    suspend fun queryNovelTask(@Query("taskNo") taskNo: String): ApiResponse<TweetTaskBean>

    //动画参赛作品列表
    @GET("v1/chatgpt/qtw/cartoon/task/list")
    suspend fun getAnimeEnrollList(
        @Query("cid") cid: String, @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<EnrollListBean>>

    //视频化小说参赛作品列表
    @GET("v1/chatgpt/qtw/fiction/task/list")
    suspend fun getNovelEnrollList(
        @Query("cid") cid: String, @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<EnrollListBean>>

    //视频化小说参赛作品分类
    @GET("v1/chatgpt/qtw/fiction/categoy/list")
    suspend fun getQwCategory(): ApiResponse<ArrayList<CategoryBean>>

    //动画参赛作品详情
    @GET("v1/chatgpt/qtw/cartoon/task/info")
    suspend fun getAnimeDetails(@Query("id") id: Int): ApiResponse<EnrollListBean>

    //视频化小说参赛作品详情
    @GET("v1/chatgpt/qtw/fiction/task/info")
    suspend fun getNovelDetails(
        @Query("id") id: Int, @Query("taskNo") taskNo: String
    ): ApiResponse<EnrollListBean>

    //获取提交状态
    @GET("v1/chatgpt/qtw/cartoon/task/submit")
    suspend fun getAnimeVideoInfo(@Query("id") id: Int): ApiResponse<TweetTaskBean>

    //生产任务动画
    @FormUrlEncoded
    @POST("v1/chatgpt/qtw/cartoon/task/submit")
    suspend fun submitAnimeTask(
        @FieldMap params: HashMap<String, Any>
    ): ApiResponse<TweetTaskBean>

    //生产任务作品
    @FormUrlEncoded
    @POST("v1/chatgpt/qtw/fiction/task/submit")
    suspend fun submitNovelTask(
        @Field("taskNo") taskNo: String,
        @Field("taskId") taskId: Int,
        @Field("fragmentId") fragmentId: Int,
    ): ApiResponse<TweetTaskBean>

    //获取动画任务列表
    @GET("v1/chatgpt/qtw/cartoon/user/task/list")
    suspend fun getAnimeTaskList(
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<TweetTaskBean>>

    //获取小说任务列表
    @GET("v1/chatgpt/qtw/fiction/user/task/list")
    suspend fun getNovelTaskList(
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<TweetTaskBean>>

    //获取动画分镜分类
    @GET("v1/chatgpt/qtw/cartoon/storyboard/list")
    suspend fun getAnimeMaterialCategory(@Query("id") id: Int): ApiResponse<ArrayList<CategoryBean>>

    //获取动画视频素材列表
    @GET("v1/chatgpt/qtw/cartoon/video/list")
    suspend fun getAnimeMaterialVideos(@Query("sid") sid: Int): ApiResponse<ArrayList<AnimeVideoMaterialBean>>

    //获取动画随机视频素材列表
    @GET("v1/chatgpt/qtw/cartoon/random/videos")
    suspend fun getAnimeRandomVideos(@Query("id") id: Int): ApiResponse<ArrayList<AnimeVideoMaterialBean>>

    //获取视频搜索码
    @GET("v1/chatgpt/qtw/fiction/task/scode")
    suspend fun getNovelSearchCode(
        @Query("taskId") taskId: Int, @Query("platform") platform: Int
    ): ApiResponse<SearchCodeBean>

    //获取提现选项
    @GET("v1/chatgpt/qtw/withdrawal/list")
    suspend fun getWithdrawalList(): ApiResponse<ArrayList<IncomeBean>>

    //申请提现
    @FormUrlEncoded
    @POST("v1/chatgpt/qtw/withdrawal/submit")
    suspend fun applyWithdrawal(@Field("optionId") optionId: Int): ApiResponse<MoneyBean>

    //获取收入列表
    @GET("v1/chatgpt/qtw/user/income/list")
    suspend fun getUserIncomeList(@Query("pageIdx") pageIdx: Int): ApiResponse<ApiPagerResponse<MoneyBean>>

    //获取提现列表
    @GET("v1/chatgpt/qtw/user/withdrawal/list")
    suspend fun getWithdrawalRecordList(@Query("pageIdx") pageIdx: Int): ApiResponse<ApiPagerResponse<MoneyBean>>

    //获取单条回答
    @GET("v1/chatgpt/chat/info")
    suspend fun getChatAns(@Query("chatNo") chatNo: String): ApiResponse<ChatBean>

    //获取流式回答
    @GET("v1/chatgpt/chat/stream/info")
    suspend fun getFlowChatAns(
        @Query("chatNo") chatNo: String, @Query("sentenceId") sentenceId: Int
    ): ApiResponse<ArrayList<FlowChatBean>>

    //创建会话
    @GET("v1/chatgpt/conversation/submit")
    suspend fun createConversation(

    ): ApiResponse<ConversationBean>

    //会话列表
    @GET("v1/chatgpt/conversation/list")
    suspend fun getConversationList(

    ): ApiResponse<ArrayList<ConversationBean>>

    //删除会话
    @FormUrlEncoded
    @POST("v1/chatgpt/conversation/del")
    suspend fun deleteConversation(@Field("conversationNo") conversationNo: String): ApiResponse<ConversationBean>

    //会话聊天列表
    @GET("v1/chatgpt/chat/list")
    suspend fun getChatList(@Query("conversationNo") conversationNo: String): ApiResponse<ArrayList<ChatBean>>

    //硬币记录
    @GET("v1/chatgpt/aiopen/credit/list")
    suspend fun getMyCreditHistory(@Query("pageIdx") pageIdx: Int): ApiResponse<ApiPagerResponse<CreditBean>>

    //查询创建任务
    @GET("v1/chatgpt/cj/user/task/info")
    suspend fun getChanTaskDetails(@Query("taskNo") taskNo: String): ApiResponse<ChanTaskDetailsBean>

    //查询任务列表
    @GET("v1/chatgpt/cj/user/task/list")
    suspend fun getChanTaskList(
        @Query("pageIdx") pageIdx: Int, @Query("pageSize") pageSize: Int
    ): ApiResponse<ApiPagerResponse<ChanTaskDetailsBean>>

    //查询样例列表
    @GET("v1/chatgpt/cj/demo/list")
    suspend fun getChanSampleVideoList(
        @Query("pageIdx") pageIdx: Int, @Query("pageSize") pageSize: Int
    ): ApiResponse<ApiPagerResponse<ChanSampleVideoBean>>

    //提交任务
    @FormUrlEncoded
    @POST
    suspend fun submitChanTask(
        @Url url: String, @FieldMap params: HashMap<String, Any>
    ): ApiResponse<ChanTaskDetailsBean>

    //提交新任务
    @FormUrlEncoded
    @POST("v1/chatgpt/cj/user/task/submit")
    suspend fun submitNewChanTask(@FieldMap params: HashMap<String, Any>): ApiResponse<ChanTaskDetailsBean>

    //提交样例任务
    @FormUrlEncoded
    @POST("v1/chatgpt/cj/user/task/submit")
    suspend fun submitSampleChanTask(@FieldMap params: HashMap<String, Any>): ApiResponse<ChanTaskDetailsBean>

    //提交人脸核身信息
    @FormUrlEncoded
    @POST("v1/chatgpt/cj/face/match")
    suspend fun submitChanFaceAuth(@FieldMap params: HashMap<String, Any>): ApiResponse<ChanAuthDetailsBean>

    //人脸核身视频集合
    @GET("v1/chatgpt/cj/face/list")
    suspend fun getChanFaceAuthVideos(
        @Query("pageIdx") pageIdx: Int, @Query("pageSize") pageSize: Int
    ): ApiResponse<ApiPagerResponse<ChanAuthVideosBean>>

    //人脸核身详情
    @GET("v1/chatgpt/cj/face/info")
    suspend fun getChanFaceAuthDetails(
        @Query("taskNo") taskNo: String
    ): ApiResponse<ChanAuthDetailsBean>

    //硬币记录
    @GET("v1/chatgpt/cj/user/credit/list")
    suspend fun getChanCoinRecord(
        @Query("pageIdx") pageIdx: Int, @Query("pageSize") pageSize: Int
    ): ApiResponse<ApiPagerResponse<CoinRecordBean>>

    //硬币账户
    @GET("v1/chatgpt/cj/user/credit/account")
    suspend fun getChanUserCoin(): ApiResponse<CoinBean>

    //硬币计算配置
    @GET("v1/chatgpt/cj/credit/cal/conf")
    suspend fun getChanCoinConfig(): ApiResponse<CoinConfigBean>

    //朗读文案
    @GET("v1/chatgpt/cj/read/script")
    suspend fun getReadTxt(): ApiResponse<ReadTxtBean>

    //定制任务状态
    @GET("v1/chatgpt/cj/user/customised/check")
    suspend fun getTaskStatus(): ApiResponse<TaskStatusBean>

    //支付回传状态
    @GET("v1/product/postback")
    suspend fun getPaySendStatus(): ApiResponse<PaySendStatus>

    //激活会员
    @FormUrlEncoded
    @POST("v1/qdb/fm/short/video/activate")
    suspend fun getFmVip(@Field("phoneNum") phoneNum: String): ApiResponse<CDKBean>

    //吾店--------------start-----------
    //分类
    @GET("v1/kocqd/hwcp/category/list")
    suspend fun getHwCategory(): ApiResponse<List<CategoryBean>>

    //查询吾店任务
    @GET("v1/kocqd/hwcp/task/list")
    suspend fun getHwTaskList(@Query("pageIdx") pageIdx: Int): ApiResponse<ApiPagerResponse<HwTaskInfoBean>>

    //吾店商品列表
    @GET("v1/kocqd/hwcp/commodity/list")
    suspend fun getHwGoodsList(
        @Query("cid") cid: Int, @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<HwGoodsBean>>

    //智能生成文案标题随机
    @GET("v1/kocqd/hwcp/random/title")
    suspend fun getHwGoodsRandomTitle(@Query("cid") cid: Int): ApiResponse<RandomTxtBean>

    //提交吾店任务
    @FormUrlEncoded
    @POST("v1/kocqd/hwcp/task/submit")
    suspend fun submitHwTask(
        @FieldMap params: HashMap<String, Any>
    ): ApiResponse<HwTaskInfoBean>

    /**
     * Declared with List rather than ArrayList, like the other endpoints in this group. Its items
     * are HwGoodsVideosBean, the same type getHwGoodsStoryboardVideos returns, so randomly chosen
     * videos and storyboard videos can fill the same UI list.
     */
    @GET("v1/kocqd/hwcp/random/videos")
    suspend fun getHwGoodsRandomVideos(@Query("cid") cid: Int): ApiResponse<List<HwGoodsVideosBean>>

    /**
     * Returns the storyboard categories for the goods category given as cid. The items use the
     * shared CategoryBean model that the other category endpoints also return.
     */
    @GET("v1/kocqd/hwcp/storyboard/list")
    suspend fun getHwGoodsStoryboardCategory(@Query("cid") cid: Int): ApiResponse<List<CategoryBean>>

    /**
     * Filters by a query key named sid, not cid, so passing the value meant for cid here sends the
     * wrong parameter name. Items are HwGoodsVideosBean, the same as in getHwGoodsRandomVideos.
     */
    @GET("v1/kocqd/hwcp/video/list")
    suspend fun getHwGoodsStoryboardVideos(@Query("sid") sid: Int): ApiResponse<List<HwGoodsVideosBean>>

    /**
     * Fetches one goods entry by its integer id, which is written into the query as decimal text.
     * For example, id 42 is sent as ?id=42.
     */
    @GET("v1/kocqd/hwcp/commodity/info")
    suspend fun getHwGoodsDetails(@Query("id") id: Int): ApiResponse<HwGoodsInfoBean>

    /**
     * 吾店智能生成文案
     */
    @GET("v1/kocqd/hwcp/random/text")
    suspend fun getHwRandomContent(@Query("cid") cid: Int): ApiResponse<RandomTxtBean>

    /**
     * 删除任务
     */
    @FormUrlEncoded
    @POST("v1/kocqd/hwcp/task/del")
    suspend fun delHwTask(
        @Field("taskNo") taskNo: String
    ): ApiResponse<CDKBean>

    /**
     * 吾店会员信息
     */
    @GET("v1/hw/pay/info")
    suspend fun getHwVipInfo(): ApiResponse<MyHwVipInfo>

    /**
     * 吾店支付校验
     */
    @FormUrlEncoded
    @POST("v1/hw/pay/verify")
    suspend fun hwPay(@FieldMap params: HashMap<String, Any>): ApiResponse<Any>
    //吾店--------------end-----------

    /**
     * 获取帮助信息
     */
    @GET("v1/koc/wx/office")
    suspend fun getHelpInfo(@Query("channel") channel: String): ApiResponse<HelpInfo>

    /**
     * 查询文本检测任务
     */
    @GET("v1/chatgpt/cj/text/antidirt/info")
    suspend fun getTxtDirtTask(
        @Query("taskNo") taskNo: String
    ): ApiResponse<TxtDirtBean>

    /**
     * 提交文本检测
     */
    @FormUrlEncoded
    @POST("v1/chatgpt/cj/text/antidirt/submit")
    suspend fun submitTxtDirt(@Field("content") content: String): ApiResponse<TxtDirtBean>

    /**
     * 获取分类
     */
    @GET("v1/koc/gd/category/list")
    suspend fun getGdCategory(): ApiResponse<ArrayList<CategoryBean>>

    /**
     * 获取ak
     */
    @GET("v1/koc/gd/ak")
    suspend fun getGdCode(): ApiResponse<GdCodeBean>

    /**
     * 获取模板列表
     */
    @GET("v1/koc/gd/template/list")
    suspend fun getGdTemplateList(@QueryMap params: HashMap<String, Any>): ApiResponse<ApiPagerResponse<GdTemplateBean>>

    /**
     * 激活上报
     */
    @FormUrlEncoded
    @POST("v1/user/log/activation")
    suspend fun submitAppActivate(
        @Field("oaid") oaid: String, @Field("ua") ua: String
    ): ApiResponse<Any>

    //part5-----------------------人物(数字人)----------------

    @FormUrlEncoded
    @POST("v1/chatgpt/vol/yun/que/iv2v/submit")
    suspend fun submitDhTask(@FieldMap params: HashMap<String, Any>): ApiResponse<DhTaskBean>

    /**
     * Polls a single digital-human task by taskNo. The reply uses DhTaskBean, the same type that
     * submitDhTask returns, so a submitted task and its later state share one model.
     */
    @GET("v1/chatgpt/vol/yun/que/iv2v/task/info")
    suspend fun getDhTaskDetails(
        @Query("taskNo") taskNo: String
    ): ApiResponse<DhTaskBean>

    /**
     * The paged history of digital-human tasks. pageIdx 2 adds ?pageIdx=2 to the list path, and
     * each item is a DhTaskBean, like the submit and info replies.
     */
    @GET("v1/chatgpt/vol/yun/que/iv2v/task/list")
    suspend fun getDhTaskList(
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<DhTaskBean>>

    /**
     * Paged like getDhTaskList but returns DhExampleBean items from the demo path. Examples and
     * user tasks are separate models.
     */
    @GET("v1/chatgpt/vol/yun/que/iv2v/demo/list")
    suspend fun getDhExampleList(
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<DhExampleBean>>

    /**
     * Takes no parameters and returns DhVideoConfigBean. It is the only endpoint in this group
     * that returns neither a task nor a page.
     */
    @GET("v1/chatgpt/vol/yun/que/iv2v/config")
    suspend fun getDhVideoConfig(): ApiResponse<DhVideoConfigBean>

    /**
     * Sends taskNo as a form field, and the reply is decoded as CDKBean, the type most of the
     * delete endpoints in this interface share.
     */
    @FormUrlEncoded
    @POST("v1/chatgpt/vol/yun/que/iv2v/task/del")
    suspend fun delDhTask(
        @Field("taskNo") taskNo: String
    ): ApiResponse<CDKBean>
    //-----------------人物(数字人)----------------

    //part7-----------------psot
    /**
     * 提交视频转文字
     */
    @FormUrlEncoded
    @POST
    suspend fun submitVideoToText(
        @Url url: String, @FieldMap params: Map<String, Any>
    ): ApiResponse<RecognitionBean>

    /**
     * 查询视频转文字
     */
    @GET
    suspend fun querySingleVideoToText(
        @Url url: String, @QueryMap params: Map<String, Any>
    ): ApiResponse<RecognitionTask>
    //part7-----------------psot


    //part8-----------------同声
    /**
     * 配音员列表
     */
    @GET
    suspend fun requestDubberList(
        @Url url: String,
        @Query("pageIdx") pageIdx: Int,
        @Query("classificationId") classificationId: Int,
        @Query("needShuffle") needShuffle: Int
    ): ApiResponse<ApiPagerResponse<DubberListState>>

    /**
     * 配音员收藏列表
     */
    @GET
    suspend fun requestDubberCollection(
        @Url url: String, @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<DubberListState>>

    /**
     * 配音员分类
     */
    @GET
    suspend fun requestDubberTitle(
        @Url url: String
    ): ApiResponse<ArrayList<CategoryBean>>

    /**
     * 配音员详情
     */
    @GET
    suspend fun requestDubberDetails(
        @Url url: String, @Query("dubberId") dubberId: Int
    ): ApiResponse<DubbingDetailsState>

    /**
     * 配音任务提交
     */
    @FormUrlEncoded
    @POST
    suspend fun createDubberTask(
        @Url url: String, @FieldMap params: HashMap<String, Any>
    ): ApiResponse<ConfigDubbingTaskId>

    /**
     * 配音任务提交
     */
    @FormUrlEncoded
    @POST
    suspend fun getConfigDubbing(
        @Url url: String, @FieldMap params: HashMap<String, String>
    ): ApiResponse<ConfigDubbingTaskId>

    /**
     * 配音任务查询
     */
    @GET
    suspend fun getDubbingTaskIdEnd(
        @Url url: String, @Query("taskId") taskId: String
    ): ApiResponse<DubbingState>


    /**
     * 解析json
     */
    @GET
    suspend fun analysisJson(
        @Url url: String
    ): ChangeTextState

    /**
     * Unlike most methods here, the reply is not wrapped in ApiResponse. The body is decoded
     * straight into ImageChangeTextState. Because the return type is nullable, Retrofit's suspend
     * support yields null for an empty body instead of throwing. The non-null analysisJson, by
     * contrast, throws in that case.
     */
    @GET
    suspend fun analysisImgJson(
        @Url url: String
    ): ImageChangeTextState?


    /**
     * 配音任务提交
     */
    @FormUrlEncoded
    @POST
    suspend fun pushVoiceTask(
        @Url url: String, @FieldMap params: HashMap<String, String>
    ): ApiResponse<ConfigDubbingTaskId>

    /**
     * 修改配音员收藏
     */
    @FormUrlEncoded
    @POST
    suspend fun changeDubbingDubberCollection(
        @Url url: String, @FieldMap params: HashMap<String, Int>
    ): ApiResponse<DubberSystemCollection>

    /**
     * 配音任务查询
     */
    @GET
    suspend fun queryPhshVoiceTask(
        @Url url: String, @Query("taskId") taskId: String
    ): ApiResponse<QueryPhshVoiceDataState>

    /**
     * 背景音乐列表
     */
    @GET
    suspend fun requestBackMusicList(
        @Url url: String,
        @Query("pageIdx") pageIdx: Int,
        @Query("classificationId") classificationId: Int,
        @Query("needShuffle") needShuffle: Int
    ): ApiResponse<ApiPagerResponse<BackMusicState>>

    /**
     * 背景音乐分类
     */
    @GET
    suspend fun requestBackMusicTitle(
        @Url url: String
    ): ApiResponse<ArrayList<CategoryBean>>

    /**
     * 配音背景音乐列表
     */
    @GET("v1/dubbing/musics")
    suspend fun getVideoBgmList(@QueryMap params: HashMap<String, Any>): ApiResponse<ApiPagerResponse<MusicBgmBean>>

    /**
     * 文案分类
     */
    @GET("v1/dubbing/recdemo/classifications")
    suspend fun getCopywritingCategory(): ApiResponse<ArrayList<DubberCategoryBean>>

    /**
     * 文案列表
     */
    @GET("v1/dubbing/recdemos")
    suspend fun getCopywritingList(
        @Query("classificationId") classificationId: Int,
        @Query("pageIdx") pageIdx: Int,
        @Query("pageSize") pageSize: Int,
        @Query("needShuffle") needShuffle: Int
    ): ApiResponse<ApiPagerResponse<CopywritingListBean>>
    //part8-----------------同声

    //part 9 ------------------电商相关接口-------------
    @GET("v1/lightning/material/courses/")
    suspend fun getMaterialOrCollegeCourses(
        @Query("categoryId") categoryId: Int,
        @Query("courseType") courseType: Int,
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<MaterialCollegeCourseBean>>

    /**
     * Unlike the GET course endpoints around it, this call is a form POST. categoryId and pageIdx
     * travel in the request body, so categoryId 7 and pageIdx 1 are sent as the fields
     * categoryId=7 and pageIdx=1 rather than in the URL.
     */
    @FormUrlEncoded
    @POST("v1/lightning/material/videos/")
    suspend fun getMaterialVideos(
        @Field("categoryId") categoryId: Int,
        @Field("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<VideoBean>>


    /**
     * Fetches one course by courseId and returns MaterialCollegeCourseBean. This is the same type
     * used for items of getMaterialOrCollegeCourses, so a list row and its detail share a model.
     */
    @GET("v1/lightning/material/course/")
    suspend fun getGoodsDetail(
        @Query("courseId") courseId: Int,
    ): ApiResponse<MaterialCollegeCourseBean>

    /**
     * The Kotlin parameter is named courseId, but the annotation sends it as the query key goodId.
     * The wire name therefore comes from the annotation, not from the parameter name.
     */
    @GET("v1/yl/agg/agreement/bank/list")
    suspend fun getBankData(
        @Query("goodId") courseId: String,
    ): ApiResponse<ArrayList<BankBean>>

    /**
     * Sends a String-to-String map as form fields. Every value must already be text, and Retrofit
     * rejects a null key or value with IllegalArgumentException before the request goes out.
     */
    @FormUrlEncoded
    @POST("v1/yl/agg/pay/agreement")
    suspend fun submitBankPay(@FieldMap params: HashMap<String, String>): ApiResponse<BankPayBean>

    /**
     * Looks up a result by externalAgreementNo. It returns BankPayResultBean, a different type
     * from the BankPayBean that submitBankPay returns.
     */
    @GET("v1/kq/agreement/pay/status")
    suspend fun getBankResult(@Query("externalAgreementNo") externalAgreementNo: String): ApiResponse<BankPayResultBean>

    /**
     * The Kotlin parameter taskNo is sent as the form field lightningMaterialCourseId, so the wire
     * name comes from the annotation. Both values are strings even when numeric.
     */
    @FormUrlEncoded
    @POST("v1/lightning/material/course/free/preorder/")
    suspend fun freePay(
        @Field("goodId") goodId: String, @Field("lightningMaterialCourseId") taskNo: String
    ): ApiResponse<MaterialCollegeCourseBean>

    /**
     * Sends the same two form fields as freePay, goodId and lightningMaterialCourseId, but on a
     * prepay path. The reply is decoded as WXPayBean rather than a course model.
     */
    @FormUrlEncoded
    @POST("v1/wechat/pay/prepay/")
    suspend fun wxPayMaterial(
        @Field("goodId") goodId: String, @Field("lightningMaterialCourseId") taskNo: String
    ): ApiResponse<WXPayBean>

    //支付状态查询
    @FormUrlEncoded
    @POST("v1/wechat/pay/status/")
    suspend fun zfPayStatus(@Field("tradeNo") tradeNo: String): ApiResponse<ZfPayResult>

    /**
     * Each map entry becomes one query parameter, with its Int value written as decimal text.
     * HashMap iteration order is unspecified, so the order of parameters in the URL is not fixed.
     * An empty map adds no query parameters.
     */
    @GET("v1/chatgpt/aiopen/freetimes")
    suspend fun getFreeTimes(@QueryMap params: HashMap<String, Int>): ApiResponse<FreeTimesBean>

    /**
     * The second value goes out under the form key courseId. wxPayMaterial and freePay use
     * lightningMaterialCourseId for that role, so the two prepay calls do not share field names.
     */
    @FormUrlEncoded
    @POST("v1/ali/pay/prepay/")
    suspend fun aliPayMaterial(
        @Field("goodId") goodId: String, @Field("courseId") courseId: String
    ): ApiResponse<AliPayBean>

    /**
     * A POST with no body parameters and no form encoding. Retrofit attaches an empty request
     * body, so the request carries no payload.
     */
    @POST("v1/product/info/")
    suspend fun getProductInfo(): ApiResponse<ProductInfo>

    /**
     * Takes no parameters and returns the whole top-level category list in one ArrayList, with no
     * paging.
     */
    @GET("v1/ait2i/vd/category1/list")
    suspend fun getWdCategoryList(): ApiResponse<ArrayList<WdCategoryBean>>

    /**
     * Returns the examples for the category id given as cid, as a single unpaged ArrayList of
     * WdExampleBean.
     */
    @GET("v1/ait2i/vd/example/list")
    suspend fun getWdExampleList(@Query("cid") cid: Int): ApiResponse<ArrayList<WdExampleBean>>

    /**
     * Turns every map entry into a form field via its string form, for example Int 3 becomes "3".
     * The reply is VdTaskBean, the same type later returned by getVdTask and in getVdTaskList
     * pages.
     */
    @FormUrlEncoded
    @POST("v1/ait2i/vd/task/submit")
    suspend fun submitVdTask(@FieldMap params: HashMap<String, Any>): ApiResponse<VdTaskBean>

    /**
     * Polls one task by the taskNo that submitVdTask returned. The result keeps the VdTaskBean
     * model, so it can replace the earlier submit reply directly.
     */
    @GET("v1/ait2i/vd/task/info")
    suspend fun getVdTask(
        @Query("taskNo") taskNo: String
    ): ApiResponse<VdTaskBean>

    /**
     * Paged task history. pageIdx 1 adds ?pageIdx=1 to the task list path, and each item is a
     * VdTaskBean.
     */
    @GET("v1/ait2i/vd/task/list")
    suspend fun getVdTaskList(
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<VdTaskBean>>

    /**
     * Requests the same path as getVdTaskList, but without a pageIdx query parameter, and decodes
     * the reply as UserTaskStatus instead of a page of tasks.
     */
    @GET("v1/ait2i/vd/task/list")
    suspend fun getVdTaskStatus(
    ): ApiResponse<UserTaskStatus>

    //删除任务
    @FormUrlEncoded
    @POST("v1/ait2i/vd/task/del")
    suspend fun delVdTask(
        @Field("taskNo") taskNo: String
    ): ApiResponse<CDKBean>

    /**
     * Takes no parameters. It is served under the dressing path but returns DressToVdConfigBean, a
     * single configuration object rather than a list.
     */
    @GET("v1/ait2i/dressing/diffusion/vd/example")
    suspend fun getDressToVdConfig(): ApiResponse<DressToVdConfigBean>

    /**
     * Paged dressing examples. pageIdx 2 adds ?pageIdx=2, and the page holds DressExampleBean
     * items, separate from the AiClothingTaskBean used for dressing tasks.
     */
    @GET("v1/ait2i/dressing/diffusion/example/list")
    suspend fun getDressExampleList(
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<DressExampleBean>>
    //part 9 ------------------电商相关接口-------------

    @FormUrlEncoded
    @POST("v1/chatgpt/ai/user/credit/submit")
    suspend fun submitCozeRecord(
        @Field("title") title: String, @Field("credit") credit: Int
    ): ApiResponse<CDKBean>
}
