/*
 * Declares the app's HTTP API as one Retrofit service interface nested inside StarHttpHost, and
 * builds an implementation of it each time a StarHttpHost is constructed. Callers pick a method
 * and get back an Observable wrapping HttpResponse<T>. With Retrofit's RxJava3 call adapter, the
 * request is only made once that Observable is subscribed. GET endpoints carry their inputs as
 * query parameters and POST endpoints as a request body. All paths are relative, so they resolve
 * against the base URL of the client that GolemonHttp supplies. The companion holds a volatile,
 * nullable StarHttpHost reference that callers set and read.
 */
package com.tortera.aismapp.utils.intercepter

import com.tortera.aismapp.data.bean.EditNickNameResponse
import com.tortera.aismapp.data.bean.PrivacyListBean
import com.tortera.aismapp.data.bean.PrivacyListBeanSubList
import com.tortera.aismapp.data.bean.SubscribersListResponse
import com.tortera.aismapp.data.request.AnswerRequest
import com.tortera.aismapp.data.request.AnyListRequest
import com.tortera.aismapp.data.request.AppealFeedBackRequest
import com.tortera.aismapp.data.request.BuryDecorateRequest
import com.tortera.aismapp.data.request.BuryPointRequest
import com.tortera.aismapp.data.request.CancelTopRequest
import com.tortera.aismapp.data.request.CertificationBvRequest
import com.tortera.aismapp.data.request.CertificationRealRequest
import com.tortera.aismapp.data.request.CertificationVideoRequest
import com.tortera.aismapp.data.request.ChangePointRequest
import com.tortera.aismapp.data.request.ChangeUserTypeRequest
import com.tortera.aismapp.data.request.ChangeVoiceChannelRequest
import com.tortera.aismapp.data.request.ChatEnforcementTopRequest
import com.tortera.aismapp.data.request.ChatMsgRequest
import com.tortera.aismapp.data.request.CircleAnswerRequest
import com.tortera.aismapp.data.request.CommentListRequest
import com.tortera.aismapp.data.request.CommentReplyRequest
import com.tortera.aismapp.data.request.DecorateListRequest
import com.tortera.aismapp.data.request.EditBDSMRequest
import com.tortera.aismapp.data.request.EditNickNameRequest
import com.tortera.aismapp.data.request.ExploreListRequest
import com.tortera.aismapp.data.request.FeedBackRequest
import com.tortera.aismapp.data.request.FriendListRequest
import com.tortera.aismapp.data.request.GenerateImageRequest
import com.tortera.aismapp.data.request.Gift2GiveRequest
import com.tortera.aismapp.data.request.GiftGiveRequest
import com.tortera.aismapp.data.request.GiftWallSortRequest
import com.tortera.aismapp.data.request.HomeListRequest
import com.tortera.aismapp.data.request.HostListRequest
import com.tortera.aismapp.data.request.KnowledgeShareListRequest
import com.tortera.aismapp.data.request.LoginClickRequest
import com.tortera.aismapp.data.request.LoginPhoneRequest
import com.tortera.aismapp.data.request.ModifyUserInfoRequest
import com.tortera.aismapp.data.request.ModifyUserRealInfoRequest
import com.tortera.aismapp.data.request.NearbyListRequest
import com.tortera.aismapp.data.request.OnlineFriendRequest
import com.tortera.aismapp.data.request.OrderRequest
import com.tortera.aismapp.data.request.OtherMomentListRequest
import com.tortera.aismapp.data.request.PhotoListRequest
import com.tortera.aismapp.data.request.PhotoRealRequest
import com.tortera.aismapp.data.request.PublishDynamicRequest
import com.tortera.aismapp.data.request.RankReadRequest
import com.tortera.aismapp.data.request.RankingListRequest
import com.tortera.aismapp.data.request.RecommendListRequest
import com.tortera.aismapp.data.request.RegistrationUserBdsmInfoRequest
import com.tortera.aismapp.data.request.RegistrationUserInfoRequest
import com.tortera.aismapp.data.request.ReportFriendRequest
import com.tortera.aismapp.data.request.SaveIntroductionRequest
import com.tortera.aismapp.data.request.SaveInviteCodeRequest
import com.tortera.aismapp.data.request.SaveUseIdentityRequest
import com.tortera.aismapp.data.request.SearchUserRequest
import com.tortera.aismapp.data.request.SetQuestionRequest
import com.tortera.aismapp.data.request.UpdateAIAvatarRequest
import com.tortera.aismapp.data.request.UpdatePhotoRequest
import com.tortera.aismapp.data.request.UploadFigureRequest
import com.tortera.aismapp.data.request.UsrToolRequest
import com.tortera.aismapp.data.request.VoiceChannelRequest
import com.tortera.aismapp.data.response.AiResultResponse
import com.tortera.aismapp.data.response.AiStyleResponse
import com.tortera.aismapp.data.response.AllQuestionResponse
import com.tortera.aismapp.data.response.AppBaseDataResponse
import com.tortera.aismapp.data.response.AutomatIcntroductionResponse
import com.tortera.aismapp.data.response.BdsmCircleResponse
import com.tortera.aismapp.data.response.BdsmDetailResponse
import com.tortera.aismapp.data.response.BdsmResponse
import com.tortera.aismapp.data.response.BlackUserResponse
import com.tortera.aismapp.data.response.CanReceiveVipResponse
import com.tortera.aismapp.data.response.CertificationDialogResponse
import com.tortera.aismapp.data.response.CertificationInfoResponse
import com.tortera.aismapp.data.response.CertificationRealResponse
import com.tortera.aismapp.data.response.CertificationVideoStatementResponse
import com.tortera.aismapp.data.response.ChatAnswerResponse
import com.tortera.aismapp.data.response.ChatEnforcementTopResponse
import com.tortera.aismapp.data.response.ChatItemDataResponse
import com.tortera.aismapp.data.response.ChatTopListResponse
import com.tortera.aismapp.data.response.ChatUserInfoResponse
import com.tortera.aismapp.data.response.CircleAnswerResponse
import com.tortera.aismapp.data.response.CircleQuestionResponse
import com.tortera.aismapp.data.response.CommentListResponse
import com.tortera.aismapp.data.response.CreateChannelResponse
import com.tortera.aismapp.data.response.DecorateListResponse
import com.tortera.aismapp.data.response.DecorateTagTypeResponse
import com.tortera.aismapp.data.response.DeviceNetWorkAESResponse
import com.tortera.aismapp.data.response.DiscountVipResponse
import com.tortera.aismapp.data.response.DynamicDataResponse
import com.tortera.aismapp.data.response.DynamicGiftListResponse
import com.tortera.aismapp.data.response.DynamicListResponse
import com.tortera.aismapp.data.response.DynamicTopicResponse
import com.tortera.aismapp.data.response.EmojiResponse
import com.tortera.aismapp.data.response.ExploreUserResponse
import com.tortera.aismapp.data.response.FollowUserResponse
import com.tortera.aismapp.data.response.ForcedTopTimeResponse
import com.tortera.aismapp.data.response.FriendOnLineNumResponse
import com.tortera.aismapp.data.response.FriendSourceResponse
import com.tortera.aismapp.data.response.FriendUserResponse
import com.tortera.aismapp.data.response.GenerateImageResponse
import com.tortera.aismapp.data.response.GiftGiveResponse
import com.tortera.aismapp.data.response.GiftListResponse
import com.tortera.aismapp.data.response.GiftRecordResponse
import com.tortera.aismapp.data.response.GiftWallResponse
import com.tortera.aismapp.data.response.GoldRecordResponse
import com.tortera.aismapp.data.response.HomeFilterResponse
import com.tortera.aismapp.data.response.HomeListResponse
import com.tortera.aismapp.data.response.HomeTabResponse
import com.tortera.aismapp.data.response.HomeUserResponse
import com.tortera.aismapp.data.response.HostResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.InviteInfoResponse
import com.tortera.aismapp.data.response.KnowledgeDetailRespones
import com.tortera.aismapp.data.response.NoReadCntResponse
import com.tortera.aismapp.data.response.NotifyResponse
import com.tortera.aismapp.data.response.OfficialResponse
import com.tortera.aismapp.data.response.OrderCreateResponse
import com.tortera.aismapp.data.response.OrderProductResponse
import com.tortera.aismapp.data.response.PhotoRealResponse
import com.tortera.aismapp.data.response.QualificationResponse
import com.tortera.aismapp.data.response.QuestionRecordResponse
import com.tortera.aismapp.data.response.RankingDataResponse
import com.tortera.aismapp.data.response.ReadListResponse
import com.tortera.aismapp.data.response.ReadShareTabResponse
import com.tortera.aismapp.data.response.SearchResponse
import com.tortera.aismapp.data.response.ServiceInfoResponse
import com.tortera.aismapp.data.response.SlangDictionaryResponse
import com.tortera.aismapp.data.response.StickerResponse
import com.tortera.aismapp.data.response.SystemBannerResponse
import com.tortera.aismapp.data.response.TopicDetailResponse
import com.tortera.aismapp.data.response.TopicUserListResponse
import com.tortera.aismapp.data.response.UserAnswerResponse
import com.tortera.aismapp.data.response.UserSaveResponse
import com.tortera.aismapp.data.response.UserSetMineResponse
import com.tortera.aismapp.data.response.UserTicketsResponse
import com.tortera.aismapp.data.response.VipRecordResponse
import com.tortera.aismapp.data.response.VipUseTimesResponse
import com.tortera.aismapp.data.response.VisitorRemindResponse
import com.tortera.aismapp.data.response.VisitorUserLookResponse
import com.tortera.aismapp.data.response.VisitorUserResponse
import com.tortera.aismapp.data.response.VoiceChannelInfoResponse
import com.tortera.aismapp.data.response.WealthLevelResponse
import com.star.common.db.entities.PhotoBean
import com.star.common.db.entities.User
import com.star.common.network.GolemonHttp

import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Description: Golemon的http请求实例
 */

class StarHttpHost {

    interface IGoLemonLoginService {
        /**
         * 上报设备信息
         */
        @POST("system/report_information")
        fun reportDeviceInformation(@Body body: DeviceNetWorkAESResponse): Observable<HttpResponse<Boolean>>

        /**
         * 登录-验证码
         */
        @POST("user/login")
        fun phoneLogin(@Body body: LoginPhoneRequest): Observable<HttpResponse<User>>

        /**
         * 登录-一键登录
         */
        @POST("user/click_login")
        fun clickLogin(@Body body: LoginClickRequest): Observable<HttpResponse<User>>

        /**
         * 个人信息
         */
        @GET("user/v2/user_info")
        fun userInfo(): Observable<HttpResponse<User>>

        /**
         * 其他人个人信息
         */
        @GET("search/v2/user_detail")
        fun otherUserInfo(@Query("uid") uid: Long,@Query("user_type") user_type:Int): Observable<HttpResponse<User>>

        /**
         * 资格审核
         */
        @GET("system/qualification")
        fun qualification(): Observable<HttpResponse<ArrayList<QualificationResponse>>>

        /**
         * 官方数据
         */
        @GET("system/official")
        fun officialWebAddress(): Observable<HttpResponse<OfficialResponse>>

        /**
         * 发送验证码
         */
        @GET("user/send_code")
        fun sendCode(@Query("phone") phone: String?): Observable<HttpResponse<Boolean>>

        /**
         * 登录-上传
         */
        @POST("user/user_save")
        fun userRegistration(@Body body: RegistrationUserInfoRequest): Observable<HttpResponse<UserSaveResponse>>

        /**
         * 保存BDSM信息
         */
        @POST("user/user_save")
        fun userBdsmRegistration(@Body body: RegistrationUserBdsmInfoRequest): Observable<HttpResponse<UserSaveResponse>>


        /**
         * 设置推荐状态
         */
        @GET("search/recommend_status")
        fun recommendStatus(@Query("status") status: Int): Observable<HttpResponse<Boolean>>

        /**
         * 设置隐私隐私
         */
        @POST("user_set/set_privacy")
        fun setPrivacy(@Body body: HashMap<String, Int>): Observable<HttpResponse<Boolean>>

        /**
         * 获取隐私隐私
         */
        @GET("user_set/get_privacy_list")
        fun getPrivacyList(): Observable<HttpResponse<PrivacyListBean>>

        /**
         * 设置隐身模式
         */
        @GET("user_set/invisibility_set")
        fun setInvisibility(@Query("invisibility") invisibility: Int): Observable<HttpResponse<Boolean>>

        /**
         * 设置免打扰
         */
        @GET("user_set/undisturbed_set")
        fun setUndisturbed(@Query("undisturbed") undisturbed: Int):  Observable<HttpResponse<Boolean>>

        /**
         * 邀请码信息
         */
        @GET("user_set/get_invite_info")
        fun getInviteInfo(): Observable<HttpResponse<InviteInfoResponse>>

        /**
         * 保存邀请码
         */
        @POST("user/user_save")
        fun saveInviteCode(@Body body: SaveInviteCodeRequest): Observable<HttpResponse<UserSaveResponse>>

        /**
         * 会员中心
         */
        @GET("vip/vip_center")
        fun orderProduct(): Observable<HttpResponse<OrderProductResponse>>

        /**
         * 创建订单
         */
        @POST("order/pay/submit")
        fun orderCreate(@Body body: OrderRequest): Observable<HttpResponse<OrderCreateResponse>>

        /**
         * 金币中心
         */
        @GET("gold/v2/gold_center")
        fun goldCenter(): Observable<HttpResponse<OrderProductResponse>>

        /**
         * 财富等级接口
         */
        @GET("gold/wealth_level")
        fun wealthLevel():Observable<HttpResponse<WealthLevelResponse>>

        /**
         * 金币记录
         */
        @POST("gold/gold_log")
        fun goldRecordList(@Body body: AnyListRequest):Observable<HttpResponse<ArrayList<GoldRecordResponse>>>

        /**
         * 主播列表
         */
        @POST("chat/host_list")
        fun hostList(@Body body: HostListRequest):Observable<HttpResponse<ArrayList<HostResponse>>>

        /**
         * 礼物列表
         */
        @GET("gift/list")
        fun giftList():Observable<HttpResponse<GiftListResponse>>

        /**
         * 送礼物
         */
        @POST("gift/give")
        fun giftGive(@Body body: GiftGiveRequest):Observable<HttpResponse<GiftGiveResponse>>

        /**
         * 写信权限
         */
        @GET("chat/allow_greet")
        fun chatAllowGreet(@Query("uid") uid: Long):Observable<HttpResponse<ChatAnswerResponse>>

        /**
         * 置顶列表
         */
        @GET("chat/top_list")
        fun chatTopList():Observable<HttpResponse<ArrayList<ChatTopListResponse>>>

        /**
         * 礼物接收记录
         */
        @POST("gift/receive_record")
        fun giftRecordList(@Body body: AnyListRequest):Observable<HttpResponse<ArrayList<GiftRecordResponse>>>

        /**
         * 礼物墙
         */
        @GET("gift/gift_wall")
        fun giftWall(@Query("uid") uid: Long):Observable<HttpResponse<GiftWallResponse>>

        /**
         * 积分转换
         */
        @POST("user/change_point")
        fun changePoint(@Body body: ChangePointRequest):Observable<HttpResponse<Boolean>>

        /**
         * 基础数据
         */
        @GET("system/base_data")
        fun getAppBaseData():Observable<HttpResponse<AppBaseDataResponse>>

        /**
         * 升级数据
         */
        @GET("system/upgrade")
        fun getAppConversionBaseData():Observable<HttpResponse<AppBaseDataResponse>>

        /**
         * VIP记录
         */
        @POST("vip/vip_log")
        fun vipRecordList(@Body body: AnyListRequest):Observable<HttpResponse<ArrayList<VipRecordResponse>>>

        /**
         * 聊天项数据
         */
        @GET("system/chat_item")
        fun getChatItem():Observable<HttpResponse<ChatItemDataResponse>>

        /**
         * 聊天强制置顶
         */
        @POST("chat/enforcement_top")
        fun chatEnforcementTop(@Body body: ChatEnforcementTopRequest):Observable<HttpResponse<ChatEnforcementTopResponse>>

        /**
         * 发送私信
         */
        @POST("chat/v2/msg")
        fun chatMsg(@Body body: ChatMsgRequest):Observable<HttpResponse<Boolean>>

        /**
         * 修改手机号
         */
        @POST("user/change_tel")
        fun changeTel(@Body body: LoginPhoneRequest):Observable<HttpResponse<Boolean>>

        /**
         * 快捷问候语
         */
        @GET("chat/quick_greetings")
        fun chatQuickGreetings(@Query("gender") gender: Int):Observable<HttpResponse<ArrayList<String>>>

        /**
         * 获取表情列表
         */
        @GET("chat/emoji_list")
        fun chatEmojiList():Observable<HttpResponse<ArrayList<EmojiResponse>>>

        /**
         * 贴纸列表
         */
        @GET("chat/sticker_list")
        fun chatStickerList():Observable<HttpResponse<ArrayList<StickerResponse>>>

        /**
         * 我的设置
         */
        @GET("user_set/mine")
        fun userSetMine():Observable<HttpResponse<UserSetMineResponse>>

        /**
         * 用户券
         */
        @GET("user/tickets")
        fun userTickets():Observable<HttpResponse<UserTicketsResponse>>

        /**
         *用户更换类型
         */
        @POST("user/change_user_type")
        fun changeUserType(@Body body: ChangeUserTypeRequest):Observable<HttpResponse<Boolean>>

        /**
         * 关注用户
         */
        @GET("follower/concern")
        fun followUser(@Query("uid") uid: Long):Observable<HttpResponse<Boolean>>

        /**
         *关注列表
         */
        @POST("follower/concern_list")
        fun followList(@Body body: AnyListRequest):Observable<HttpResponse<ArrayList<FollowUserResponse>>>

        /**
         * 粉丝列表
         */
        @POST("follower/follower_list")
        fun fanList(@Body body: AnyListRequest):Observable<HttpResponse<ArrayList<FollowUserResponse>>>

        /**
         * 问答记录
         */
        @POST("question/user_question_record")
        fun userQuestionRecord(@Body body: AnyListRequest):Observable<HttpResponse<ArrayList<QuestionRecordResponse>>>

        /**
         * 获取真实照片
         */
        @POST("user/get_photo_real")
        fun getPhotoReal(@Body body: PhotoRealRequest):Observable<HttpResponse<PhotoRealResponse>>

        /**
         * 实名认证
         */
        @POST("user/user_save")
        fun userSet(@Body body: ModifyUserRealInfoRequest):Observable<HttpResponse<UserSaveResponse>>

        /**
         * 上传照片/文件
         */
        @POST("user/upload_photo")
        fun uploadPhoto(@Body body: UpdatePhotoRequest):Observable<HttpResponse<PhotoBean>>

        /**
         * 照片列表
         */
        @POST("user/photo_list")
        fun photoList(@Body body: PhotoListRequest):Observable<HttpResponse<ArrayList<PhotoBean>>>

        /**
         * 认证列表
         */
        @GET("certification/list")
        fun getCertification():Observable<HttpResponse<ArrayList<CertificationInfoResponse>>>

        /**
         * 认证信息
         */
        @GET("certification/info")
        fun certificationDialog():Observable<HttpResponse<CertificationDialogResponse>>

        /**
         * 视频认证声明
         */
        @GET("certification/get_video_statement")
        fun getCertificationVideoStatement():Observable<HttpResponse<CertificationVideoStatementResponse>>

        /**
         * 提交视频认证
         */
        @POST("certification/submit_video")
        fun submitCertificationVideo(@Body body: CertificationVideoRequest):Observable<HttpResponse<Boolean>>

        /**
         * 获取实名验证令牌
         */
        @POST("certification/get_verification_token")
        fun certificationRealToken(@Body body: CertificationRealRequest):Observable<HttpResponse<CertificationRealResponse>>

        /**
         * 获取实名验证结果
         */
        @POST("certification/get_verification_result")
        fun certificationRealResult(@Body body: CertificationRealRequest):Observable<HttpResponse<CertificationRealResponse>>

        /**
         * 提交圈子问题答案
         */
        @POST("certification/submit_circle_question")
        fun submitCircleQuestion(@Body body: CircleAnswerRequest):Observable<HttpResponse<CircleAnswerResponse>>

        /**
         * 圈子问题列表获取
         */
        @GET("certification/get_circle_question")
        fun getCircleQuestion(@Query("type") type: Int):Observable<HttpResponse<ArrayList<CircleQuestionResponse>>>

        /**
         * 提交BV认证
         */
        @POST("certification/v2/submit_bv")
        fun submitBv(@Body body: CertificationBvRequest):Observable<HttpResponse<Boolean>>

        /**
         * 上传图片
         */
        @POST("system/upload_img")
        fun uploadImg(@Body body:  RequestBody):Observable<HttpResponse<String>>

        /**
         * 上传音频
         */
        @POST("system/upload_audio")
        fun uploadAudio(@Body body:  RequestBody):Observable<HttpResponse<String>>


        /**
         * 上传视频
         */
        @POST("system/upload_video")
        fun uploadVideo(@Body body:  RequestBody):Observable<HttpResponse<String>>

        /**
         * 是否允许跳转虚拟图片
         */
        @GET("vip/virtual_photo_times")
        fun virtualPhotoTimes(@Query("location") location: String):Observable<HttpResponse<VipUseTimesResponse>>

        /**
         * 是否允许跳转私聊
         */
        @GET("chat/allow_private_chat")
        fun allowPrivateChat(@Query("uid") uid: Long):Observable<HttpResponse<VipUseTimesResponse>>

        /**
         * 是否允许跳转看实图
         */
        @GET("vip/watch_real_times")
        fun watchRealTimes(@Query("uid") uid: Long):Observable<HttpResponse<VipUseTimesResponse>>

        /**
         * 修改昵称
         */
        @POST("user/edit_nickname")
        fun editNickname(@Body body: EditNickNameRequest):Observable<HttpResponse<EditNickNameResponse>>

        /**
         * 编辑BDSM信息
         */
        @POST("user/edit_bdsm")
        fun editBdsm(@Body body: EditBDSMRequest):Observable<HttpResponse<EditNickNameResponse>>

        /**
         * 编辑头像
         */
        @POST("user/update_avatar")
        fun updateAiAvatar(@Body body: UpdateAIAvatarRequest):Observable<HttpResponse<Boolean>>

        /**
         * 订阅
         */
        @POST("subscribers/subscribe")
        fun setSubscribers(@Body body: HashMap<String,Long>):Observable<HttpResponse<EditNickNameResponse>>

        /**
         * 修改用户信息
         */
        @POST("user/user_save")
        fun userSet(@Body body: ModifyUserInfoRequest):Observable<HttpResponse<UserSaveResponse>>

        /**
         * 订阅列表
         */
        @POST("subscribers/subscribe_list")
        fun subscribersList(@Body body: AnyListRequest):Observable<HttpResponse<SubscribersListResponse>>


        /**
         * 可领取VIP
         */
        @GET("vip/can_receive_vip")
        fun canReceiveVip():Observable<HttpResponse<CanReceiveVipResponse>>

        /**
         * 领取VIP
         */
        @GET("vip/receive_vip")
        fun receiveVip():Observable<HttpResponse<Boolean>>

        /**
         * 保存用户身份
         */
        @POST("user/user_save")
        fun saveUseIdentity(@Body body: SaveUseIdentityRequest):Observable<HttpResponse<UserSaveResponse>>

        /**
         * 折扣VIP
         */
        @GET("vip/get_discount_vip")
        fun getDiscountVip():Observable<HttpResponse<DiscountVipResponse>>

        /**
         *获取黑名单
         */
        @POST("friend/block_list")
        fun blackUserList(@Body body: AnyListRequest):Observable<HttpResponse<ArrayList<BlackUserResponse>>>

        /**
         * 活跃列表
         */
        @POST("search/pops/active_list")
        fun activeList(@Body body: HomeListRequest):Observable<HttpResponse<HomeListResponse>>

        /**
         * 新人列表
         */
        @POST("search/pops/newcomer_list")
        fun newComerList(@Body body: HomeListRequest):Observable<HttpResponse<HomeListResponse>>

        /**
         * 附近列表
         */
        @POST("search/pops/near_list")
        fun nearbyList(@Body body: NearbyListRequest):Observable<HttpResponse<HomeListResponse>>

        /**
         * 首页筛选
         */
        @GET("search/filter")
        fun homeFilter():Observable<HttpResponse<ArrayList<HomeFilterResponse>>>

        /**
         * 主页圈子列表
         */
        @POST("moment/pops/list")
        fun circleList(@Body body: HomeListRequest):Observable<HttpResponse<DynamicListResponse>>

        /**
         * 主页圈子附近列表
         */
        @POST("moment/pops/near_list")
        fun circleNearList(@Body body: HomeListRequest):Observable<HttpResponse<DynamicListResponse>>

        /**
         * 主页Tab接口
         */
        @GET("search/tab")
        fun getHomeTab():Observable<HttpResponse<HomeTabResponse>>

        /**
         * 黑话词典
         */
        @GET("cant/get_cant")
        fun getSlangDictionary():Observable<HttpResponse<ArrayList<SlangDictionaryResponse>>>

        /**
         * 点赞列表
         */
        @POST("moment/like_list")
        fun likeList(@Body body: CommentListRequest):Observable<HttpResponse<ArrayList<HomeUserResponse>>>

        /**
         * 圈子关注列表
         */
        @POST("moment/focus_list")
        fun circleFocusList(@Body body: HomeListRequest):Observable<HttpResponse<DynamicListResponse>>

        /**
         * 圈子话题列表
         */
        @POST("moment/topic_list")
        fun circleTopicList(@Body body: HomeListRequest):Observable<HttpResponse<DynamicListResponse>>

        /**
         * 用户自己的圈子
         */
        @POST("moment/my_list")
        fun userCircleList(@Body body: AnyListRequest):Observable<HttpResponse<ArrayList<DynamicDataResponse>>>

        /**
         * 使用道具
         */
        @POST("decorate/use_tool")
        fun useTool(@Body body: UsrToolRequest):Observable<HttpResponse<Boolean>>

        /**
         * 可装饰列表
         */
        @POST("decorate/decorate_list")
        fun decorateList(@Body body: DecorateListRequest):Observable<HttpResponse<ArrayList<DecorateListResponse>>>

        /**
         * 在线好友
         */
        @POST("friend/line/friend_tag")
        fun onlineFriendList(@Body body: OnlineFriendRequest):Observable<HttpResponse<ArrayList<FriendUserResponse>>>

        /**
         * 访客好友
         */
        @POST("friend/line/visitor_tag")
        fun visitorFriendList(@Body body: OnlineFriendRequest):Observable<HttpResponse<ArrayList<FriendUserResponse>>>

        /**
         * 获取线上好友
         */
        @GET("friend/line/top")
        fun getOnlineFriend():Observable<HttpResponse<ArrayList<FriendUserResponse>>>

        /**
         * 我的装饰背包
         */
        @POST("decorate/mine_decorate_backpack")
        fun mineDecorateBackpack(@Body body: DecorateListRequest):Observable<HttpResponse<ArrayList<DecorateListResponse>>>

        /**
         * 装饰标签类型
         */
        @GET("decorate/tag_type")
        fun decorateTagType():Observable<HttpResponse<ArrayList<DecorateTagTypeResponse>>>


        /**
         * 其他用户动态列表
         */
        @POST("moment/user_list")
        fun oThenCircleList(@Body body: OtherMomentListRequest):Observable<HttpResponse<ArrayList<DynamicDataResponse>>>

        /**
         * 圈子话题
         */
        @POST("topic/topic_list")
        fun topicList(@Body body: AnyListRequest):Observable<HttpResponse<DynamicTopicResponse>>

        /**
         * 话题详情
         */
        @GET("topic/topic_detail")
        fun topicDetail(@Query("topic_id") topic_id: String):Observable<HttpResponse<TopicDetailResponse>>

        /**
         * 圈子话题用户列表
         */
        @POST("topic/topic_user_list")
        fun topicUserList(@Body body: HomeListRequest):Observable<HttpResponse<TopicUserListResponse>>

        /**
         * 广场列表
         */
        @POST("moment/recommend_list")
        fun recommendDynamic(@Body body: RecommendListRequest):Observable<HttpResponse<DynamicListResponse>>

        /**
         * 动态评论列表
         */
        @POST("moment/comment_list")
        fun commentList(@Body body: CommentListRequest):Observable<HttpResponse<ArrayList<CommentListResponse>>>

        /**
         *动态回复
         */
        @POST("moment/add_comment")
        fun commentReply(@Body body: CommentReplyRequest):Observable<HttpResponse<CommentListResponse>>

        /**
         * 动态礼物列表
         */
        @POST("moment/gift_list")
        fun giftList(@Body body: CommentListRequest):Observable<HttpResponse<ArrayList<DynamicGiftListResponse>>>

        /**
         * 点赞- 取消点赞
         */
        @GET("moment/like")
        fun likeOperating(@Query("moment_id") moment_id: Long):Observable<HttpResponse<Boolean>>

        /**
         *发布动态
         */
        @POST("moment/publish")
        fun publishDynamic(@Body body: PublishDynamicRequest):Observable<HttpResponse<Boolean>>

        /**
         * 获取动态详情
         */
        @GET("moment/moment_detail")
        fun dynamicDetail(@Query("moment_id") moment_id: Long):Observable<HttpResponse<DynamicDataResponse>>

        /**
         * 移除动态
         */
        @GET("moment/remove_moment")
        fun removeMoment(@Query("moment_id") id: Long):Observable<HttpResponse<Boolean>>

        /**
         * 移除动态评论
         */
        @GET("moment/remove_comment")
        fun removeComment(@Query("id") id: Long):Observable<HttpResponse<Boolean>>

        /**
         * 置顶时间
         */
        @GET("chat/top_duration")
        fun chatTopDuration():Observable<HttpResponse<ForcedTopTimeResponse>>

        /**
         * 系统Banner
         */
        @GET("system/get_banner")
        fun getBanner(@Query("location") location: String):Observable<HttpResponse<ArrayList<SystemBannerResponse>>>

        /**
         * 私信取消置顶
         */
        @POST("chat/unpin")
        fun chatUnpin(@Body body: CancelTopRequest):Observable<HttpResponse<Boolean>>

        /**
         * 探索列表
         */
        @POST("search/explore_list")
        fun exploreList(@Body body: ExploreListRequest):Observable<HttpResponse<ArrayList<ExploreUserResponse>>>

        /**
         * Unlike exploreList, which posts an ExploreListRequest and gets an ArrayList back, this
         * GET sends no query parameters or body at all. Its envelope holds a single
         * ExploreUserResponse rather than a list, so callers read one object per call. Each
         * subscription issues its own request against search/recommend, relative to the client's
         * base URL. Apart from searchUser below, this is one of the few methods in the interface
         * without a descriptive comment, so the path and return type are the only guide to its
         * use.
         */
        @GET("search/recommend")
        fun recommendUser():Observable<HttpResponse<ExploreUserResponse>>

        /**
         * Search criteria travel in the SearchUserRequest body, which the client's converter
         * serializes. This differs from the other single-user lookup under search/, otherUserInfo,
         * which uses GET query parameters instead. The result is one SearchResponse object rather
         * than a bare ArrayList, so anything list-shaped in it sits inside that object. Because it
         * is a POST, the criteria do not appear in the URL.
         */
        @POST("search/search")
        fun searchUser(@Body body: SearchUserRequest):Observable<HttpResponse<SearchResponse>>

        /**
         * AI生成图片
         */
        @POST("ai/generate_image")
        fun generateImage(@Body body: GenerateImageRequest):Observable<HttpResponse<GenerateImageResponse>>

        /**
         * ai风格
         */
        @GET("ai/getStyle")
        fun getAiStyle(@Query("location") location: String):Observable<HttpResponse<ArrayList<AiStyleResponse>>>

        /**
         *ai画图结果
         */
        @GET("ai/get_ai_result")
        fun getAiResult(@Query("generate_id") generate_id: Long):Observable<HttpResponse<AiResultResponse>>

        /**
         * 好友来源
         */
        @GET("friend/friend_source")
        fun friendTabSource():Observable<HttpResponse<FriendSourceResponse>>

        /**
         * 好友列表
         */
        @POST("friend/friend_page")
        fun friendList(@Body body: FriendListRequest):Observable<HttpResponse<ArrayList<FriendUserResponse>>>

        /**
         * 发送短信验证码
         */
        @GET("sms/send_code")
        fun sendSemeCode(@Query("phone") phone: String):Observable<HttpResponse<Boolean>>

        /**
         * 校验验证码
         */
        @GET("sms/verify_code")
        fun smsVerifyCode(@Query("code") code: String):Observable<HttpResponse<Boolean>>

        /**
         * 举报好友
         */
        @POST("friend/report_friend")
        fun reportFriend(@Body body: ReportFriendRequest):Observable<HttpResponse<Boolean>>

        /**
         * 提交反馈
         */
        @POST("system/v2/feed_back")
        fun feedBack(@Body body: FeedBackRequest):Observable<HttpResponse<Boolean>>

        /**
         * 提交申诉
         */
        @POST("user_set/complaints")
        fun complaints(@Body body: AppealFeedBackRequest):Observable<HttpResponse<Boolean>>

        /**
         * 获取未读消息
         */
        @GET("friend/no_read_cnt")
        fun noReadCnt():Observable<HttpResponse<NoReadCntResponse>>

        /**
         * 资料完善度
         */
        @GET("user/get_perfection_score")
        fun getPerfectionScore():Observable<HttpResponse<UserSaveResponse>>

        /**
         * 上传形象照
         */
        @POST("user/upload_figure")
        fun uploadFigure(@Body body: UploadFigureRequest):Observable<HttpResponse<PhotoBean>>

        /**
         * 修改自我介绍
         */
        @POST("user/user_save")
        fun saveintroduction(@Body body: SaveIntroductionRequest):Observable<HttpResponse<UserSaveResponse>>

        /**
         * 自动介绍
         */
        @GET("user_set/automatic_introduction")
        fun automatIcntroduction():Observable<HttpResponse<AutomatIcntroductionResponse>>

        /**
         * 配置数据查询接口
         */
        @GET("system/service_info")
        fun systemServiceInfo():Observable<HttpResponse<ServiceInfoResponse>>

        /**
         * 设置问题
         */
        @POST("question/set_question")
        fun setQuestion(@Body body: SetQuestionRequest):Observable<HttpResponse<Boolean>>

        /**
         * 回答问题
         */
        @POST("question/user_answer")
        fun userAnswer(@Body body: AnswerRequest):Observable<HttpResponse<UserAnswerResponse>>

        /**
         * 注销
         */
        @GET("user/close_user")
        fun cancellationUser(@Query("reason") reason: String):Observable<HttpResponse<Boolean>>

        /**
         * 删除照片
         */
        @GET("user/remove_photo")
        fun removePhoto(@Query("photo_id") photo_id: Long):Observable<HttpResponse<Boolean>>

        /**
         * 移除好友
         */
        @GET("friend/remove_friend")
        fun removeFriend(@Query("friend_id") uid:Long):Observable<HttpResponse<Boolean>>

        /**
         * 订阅项
         */
        @GET("subscribers/items")
        fun subscribersItems(@Query("to_uid") uid: String): Observable<HttpResponse<PrivacyListBeanSubList>>

        /**
         * 取消订阅
         */
        @GET("subscribers/cancel_subscribe")
        fun cancelSubscribe(@Query("to_uid") uid: String): Observable<HttpResponse<Boolean>>

        /**
         *获取聊天中的用户信息
         */
        @GET("user/chat_user_info")
        fun chatUserInfo(@Query("uid") uid: Long): Observable<HttpResponse<ChatUserInfoResponse>>

        /**
         * BDSM详情
         */
        @GET("bdsm/detail")
        fun bdsmDetail(@Query("uid") uid: Long): Observable<HttpResponse<BdsmDetailResponse>>

        /**
         * 设置推送模式
         */
        @GET("user/set_push_mode")
        fun setPushMode(@Query("push_mode") push_mode: Int): Observable<HttpResponse<Boolean>>

        /**
         * 在线好友数量
         */
        @GET("friend/line/info")
        fun getOnlineFriendNum(): Observable<HttpResponse<FriendOnLineNumResponse>>

        /**
         * 访客提醒
         */
        @GET("friend/visitor_remind")
        fun visitorRemind(): Observable<HttpResponse<VisitorRemindResponse>>

        /**
         * 访客列表
         */
        @POST("follower/visitor_list")
        fun visitorList(@Body body: AnyListRequest): Observable<HttpResponse<ArrayList<VisitorUserResponse>>>

        /**
         * 看过的人列表
         */
        @POST("follower/look_list")
        fun visitorLookList(@Body body: AnyListRequest): Observable<HttpResponse<VisitorUserLookResponse>>

        /**
         * 清除通知
         */
        @GET("friend/remove_notify")
        fun removeNotify(): Observable<HttpResponse<Boolean>>

        /**
         * 通知列表
         */
        @POST("friend/notify_list")
        fun notifyList(@Body body: AnyListRequest): Observable<HttpResponse<ArrayList<NotifyResponse>>>

        /**
         * 排行榜
         */
        @POST("rank/list")
        fun rankList(@Body body: RankingListRequest): Observable<HttpResponse<RankingDataResponse>>

        /**
         * 排行榜已读
         */
        @POST("rank/read")
        fun rankRead(@Body body: RankReadRequest): Observable<HttpResponse<Boolean>>

        /**
         * 知识分享标签
         */
        @GET("knowledge_share/tags")
        fun knowledgeShareTab(): Observable<HttpResponse<ReadShareTabResponse>>

        /**
         * 知识分享列表
         */
        @POST("knowledge_share/share_list")
        fun knowledgeShareList(@Body body: KnowledgeShareListRequest): Observable<HttpResponse<ReadListResponse>>

        /**
         * 知识分享详情
         */
        @GET("knowledge_share/share_detail")
        fun knowledgeDetail(@Query("knowledge_id") knowledge_id: Long): Observable<HttpResponse<KnowledgeDetailRespones>>

        /**
         * 创建语音频道
         */
        @POST("chat_voice/channel/create")
        fun createVoiceChannel(@Body body: VoiceChannelRequest): Observable<HttpResponse<CreateChannelResponse>>

        /**
         * 切换语音频道
         */
        @POST("chat_voice/channel/change")
        fun changeVoiceChannel(@Body body: ChangeVoiceChannelRequest): Observable<HttpResponse<Boolean>>

        /**
         * 语音频道信息
         */
        @GET("chat_voice/channel/info")
        fun channelInfo(@Query("channel_id") channel_id: String): Observable<HttpResponse<VoiceChannelInfoResponse>>

        /**
         * 埋点
         */
        @POST("system/point")
        fun buryPoint(@Body body: BuryPointRequest): Observable<HttpResponse<Boolean>>

        /**
         * 礼物墙排序
         */
        @POST("gift/wall_sort")
        fun giftWallSort(@Body body: GiftWallSortRequest): Observable<HttpResponse<Boolean>>

        /**
         * 赠送装饰
         */
        @POST("decorate/give_decorate")
        fun giveDecorate(@Body body: Gift2GiveRequest): Observable<HttpResponse<GiftGiveResponse>>

        /**
         * 获取所有问题
         */
        @GET("question/all_question")
        fun allQuestion(): Observable<HttpResponse<ArrayList<AllQuestionResponse>>>

        /**
         *我的问题
         */
        @GET("question/my_question")
        fun myQuestion(): Observable<HttpResponse<ArrayList<AllQuestionResponse>>>

        /**
         * 用户问题
         */
        @GET("question/user_question")
        fun userQuestion(@Query("uid") uid: Long): Observable<HttpResponse<ArrayList<AllQuestionResponse>>>

        /**
         * bdsm频道
         */
        @GET("user/circle_value")
        fun bdsmCircleList(): Observable<HttpResponse<ArrayList<BdsmCircleResponse>>>

        /**
         * 用户bdsm
         */
        @GET("user/bdsm_list")
        fun bdsmList(): Observable<HttpResponse<ArrayList<BdsmResponse>>>

        /**
         * 购买装饰品
         */
        @POST("decorate/buy_decorate")
        fun buyDecorate(@Body body: BuryDecorateRequest): Observable<HttpResponse<Boolean>>

        /**
         * 使用装饰品
         */
        @POST("decorate/use_decorate")
        fun useDecorate(@Body body: BuryDecorateRequest): Observable<HttpResponse<Boolean>>

        /**
         * 移除小黑屋
         */
        @GET("friend/remove_block_friend")
        fun removeBlockFriend(@Query("friend_id") friend_id: Long): Observable<HttpResponse<Boolean>>

        /**
         * 添加好友
         */
        @GET("friend/add_friend")
        fun addFriend(@Query("friend_id") friend_id: Long): Observable<HttpResponse<Boolean>>

        /**
         * 屏蔽用户
         */
        @GET("friend/block_friend")
        fun blockFriend(@Query("friend_id") friend_id: Long): Observable<HttpResponse<Boolean>>


    }

    /**
     * Evaluated once in every StarHttpHost constructor, so each instance asks GolemonHttp's shared
     * instance for its own IGoLemonLoginService implementation. The interface's Class object is
     * passed so the returned object is typed as that interface. As a val with an initializer, the
     * property is set before any other code can use the host and cannot be replaced afterwards.
     * Code that wants one shared service can read it through StarHttpHost.instance once that
     * reference has been stored.
     */
    val loginService: IGoLemonLoginService =GolemonHttp.getInstance().httpService(
        IGoLemonLoginService::class.java)

    /**
     * Being in the companion, instance belongs to the class rather than to any object and is
     * reached as StarHttpHost.instance from anywhere in the app.
     */
    companion object{
        // The reference starts as null, and nothing in this class assigns it, so callers must
        // create and store a StarHttpHost before others read it. Readers need a null check or safe
        // call. @Volatile guarantees only that a write here is seen by later reads on other
        // threads.
        @Volatile
        var instance: StarHttpHost? = null
    }
}
