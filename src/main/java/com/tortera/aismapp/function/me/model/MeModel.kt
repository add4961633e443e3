/*
 * Holds the LiveData results of the profile screens and starts their HTTP requests through
 * ApiEndpointClient. Each request method builds a request and hands it to the client together with
 * a DataResponse callback, either an inline object here or one of the separate callback classes
 * that receive this model; that callback then writes one result field. Every result field stays
 * null until onCreate creates it, and all writes go through ?., so replies that arrive before
 * onCreate are dropped. Several requests share a field (userInfoResult, feedBackResult,
 * decorateListResult), and observers see whichever reply came last. MutableLiveData.value must be
 * set on the main thread, so the callbacks rely on being delivered there.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.request.DecorateListRequest
import com.tortera.aismapp.data.request.ChangeUserTypeRequest
import com.tortera.aismapp.data.request.SaveUseIdentityRequest
import com.tortera.aismapp.data.response.QualificationResponse
import com.tortera.aismapp.data.response.DecorateTagTypeResponse
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.data.request.AppealFeedBackRequest
import com.tortera.aismapp.data.request.BuryDecorateRequest
import com.tortera.aismapp.data.request.FeedBackRequest
import com.tortera.aismapp.data.request.PhotoListRequest
import com.tortera.aismapp.data.request.ReportFriendRequest
import com.tortera.aismapp.data.request.UpdatePhotoRequest
import com.tortera.aismapp.data.request.UsrToolRequest
import com.tortera.aismapp.data.response.CertificationDialogResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.ServiceInfoResponse
import com.tortera.aismapp.data.response.UserSetMineResponse
import com.tortera.aismapp.data.response.VipUseTimesResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.star.common.db.entities.PhotoBean
import com.star.common.db.entities.User
import com.star.common.utils.thread.ResultCallBack
import com.star.common.utils.userhelper.UserUtils
import com.star.common.viewmodel.BaseViewModel
import java.io.File
import org.slf4j.LoggerFactory

class MeModel: BaseViewModel() {

    /**
     * UserDetailNumCallback also logs through this logger.
     */
    val logger = LoggerFactory.getLogger(MeModel::class.java!!)
    /**
     * Filled by UserDetailNumCallback; null means the refresh failed.
     */
    var userNumResult: MutableLiveData<User>? = null
    /**
     * Written by both otherUserInfo and userDetail; null marks a failure of either one.
     */
    var userInfoResult: MutableLiveData<User>? = null
    /**
     * Filled by MessageUnreadCallback with another user's record, not the signed-in user.
     */
    var messageUnreadResult: MutableLiveData<User>? = null
    var userSetMineResult: MutableLiveData<UserSetMineResponse>? = null
    /**
     * null, not false, marks a failed purchase.
     */
    var buyDecorateResult: MutableLiveData<Boolean>? = null
    var useDecorateResult: MutableLiveData<Boolean>? = null
    var useToolResult: MutableLiveData<Boolean>? = null
    var uploadImageResult: MutableLiveData<String>? = null
    var uploadPhotoResult: MutableLiveData<PhotoBean>? = null
    var removePhotoResult: MutableLiveData<Boolean>? = null
    var sendCodeResult: MutableLiveData<Boolean>? = null
    var qualificationResult: MutableLiveData<ArrayList<QualificationResponse>>? = null
    var decorateTagTypeResult: MutableLiveData<ArrayList<DecorateTagTypeResponse>>? = null
    /**
     * Star-projected because decorateList and mineDecorateBackpack both post here, so observers
     * must cast the elements themselves.
     */
    var decorateListResult: MutableLiveData<ArrayList<*>>? = null
    /**
     * Shared by complaints and feedBack, so a value does not say which of the two produced it.
     */
    var feedBackResult: MutableLiveData<Boolean>? = null

    /**
     * Buys number items of decoration id, and a null number is sent as buy_num null. The server's
     * Boolean goes to buyDecorateResult, or null on a failed request or a reply that fails
     * isSuccessWithData; a failed request also toasts its message.
     */
    fun buyDecorate(id: Long, type: Int, number: Int?) {
        val req = BuryDecorateRequest(id = id, type = type, buy_num = number)
        val api = ApiEndpointClient.getInstance()
        api.doJsonRequest(api.apiService.buyDecorate(req),
            object : DataResponse() {
                override fun onFailed(code: Int, message: String?) {
                    super.onFailed(code, message)
                    ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, message)
                    buyDecorateResult?.value = null
                }

                override fun onSuccess(data: Any?) {
                    // The Boolean type argument is erased, so this cast checks only that data is
                    // an HttpResponse or null.
                    val res = data as HttpResponse<Boolean>?
                    if (HttpRequestUtil.isSuccessWithData(res)) {
                        buyDecorateResult?.value = res?.data
                    } else {
                        buyDecorateResult?.value = null
                    }
                }
            })
    }

    /**
     * Sends a complaint. The outcome lands in feedBackResult, which feedBack also writes, so two
     * overlapping calls cannot be told apart.
     */
    fun complaints(type: Int?, content: String, contract: String?) {
        val req = AppealFeedBackRequest(type, content, contract)
        val api = ApiEndpointClient.getInstance()
        api.doJsonRequest(api.apiService.complaints(req),
            object : DataResponse() {
                override fun onFailed(code: Int, message: String?) {
                    super.onFailed(code, message)
                    // Here false, not null, marks failure, unlike buyDecorate.
                    feedBackResult?.value = false
                }

                override fun onSuccess(data: Any?) {
                    val res = data as HttpResponse<Boolean>?
                    if (HttpRequestUtil.isSuccess(res)) {
                        // A reply that passes isSuccess with null data posts null rather than
                        // false.
                        feedBackResult?.value = res?.data
                    } else {
                        feedBackResult?.value = false
                        // Posts false first, then toasts the server message if one came back.
                        res?.msg?.let { ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, it) }
                    }
                }
            })
    }

    /**
     * Same flow as complaints, but with a String type and a FeedBackRequest.
     */
    fun feedBack(type: String?, content: String, contract: String?) {
        val req = FeedBackRequest(type, content, contract)
        val api = ApiEndpointClient.getInstance()
        api.doJsonRequest(api.apiService.feedBack(req),
            object : DataResponse() {
                override fun onFailed(code: Int, message: String?) {
                    super.onFailed(code, message)
                    feedBackResult?.value = false
                }

                // Both complaints and feedBack post through this same field, so the later reply
                // overwrites the earlier one.
                override fun onSuccess(data: Any?) {
                    val res = data as HttpResponse<Boolean>?
                    if (HttpRequestUtil.isSuccess(res)) {
                        feedBackResult?.value = res?.data
                    } else {
                        feedBackResult?.value = false
                        res?.msg?.let { ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, it) }
                    }
                }
            })
    }

    /**
     * Loads another user's profile into userInfoResult. authTokenCancel is passed as the second
     * argument to apiService.otherUserInfo, after the user id.
     */
    fun otherUserInfo(authTokenCancel: Int, otherUserId: Long) {
        val api = ApiEndpointClient.getInstance()
        api.doJsonRequest(api.apiService.otherUserInfo(otherUserId, authTokenCancel),
            object : DataResponse() {
                override fun onFailed(code: Int, message: String?) {
                    super.onFailed(code, message)
                    userInfoResult?.value = null
                }

                override fun onSuccess(data: Any?) {
                    val res = data as HttpResponse<User>?
                    if (HttpRequestUtil.isSuccessWithData(res)) {
                        userInfoResult?.value = res?.data
                    } else {
                        // A refused reply is sorted by code: 401 toasts the message and raises
                        // loginExpiredResult, 601 raises vipRequiredResult, and any other code
                        // only clears userInfoResult. For example, code 601 posts true to
                        // vipRequiredResult and then null to userInfoResult.
                        if (res?.code == 401) {
                            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, res?.msg)
                            loginExpiredResult?.value = true
                        } else if (res?.code == 601) {
                            vipRequiredResult?.value = true
                        }
                        userInfoResult?.value = null
                    }
                }
            })
    }

    /**
     * Requests photos for userId and posts the list through postPhotoList under photoType, with
     * null standing for failure.
     */
    fun photoList(photoType: Int, userId: Long, pageNumber: Int) {
        val api = ApiEndpointClient.getInstance()
        // Callers pass the page first and the photo kind (user type) last; the result is keyed by
        // the page.
        val photoRequest = PhotoListRequest(photoType, 50, pageNumber, userId)
        // PhotoListRequest gets photoType, the fixed value 50, pageNumber and userId, in that
        // order. postPhotoList keys the result by photoType, and pageNumber does not appear in it.
        api.doJsonRequest(api.apiService.photoList(photoRequest),
            object : DataResponse() {
                // Skips super.onFailed, and a failed request posts null under photoType.
                override fun onFailed(code: Int, message: String?) {
                    postPhotoList(photoType, null)
                }

                override fun onSuccess(data: Any?) {
                    val res = data as HttpResponse<ArrayList<PhotoBean>>?
                    if (HttpRequestUtil.isSuccess(res)) {
                        postPhotoList(photoType, res?.data)
                    } else {
                        postPhotoList(photoType, null)
                    }
                }
            })
    }

    /**
     * Wraps the list in a fresh one-entry map keyed by photoType; for example, photoType 2 with
     * list L posts {2: L}. Earlier types are not carried over, so observers see only the latest
     * type.
     */
    fun postPhotoList(photoType: Int, photoStrList: ArrayList<PhotoBean>?) {
        val map = HashMap<Int, ArrayList<PhotoBean>?>()
        map[photoType] = photoStrList
        photoListResult?.value = map
    }

    /**
     * Filled by reportFriend: the server's Boolean on success, false on failure.
     */
    var reportFriendResult: MutableLiveData<Boolean>? = null

    /**
     * 举报好友
     */
    fun reportFriend(reportedUserId: Long, content: String, reasonTag: String?,
                     addLog: String?) {
        // A null reasonTag is replaced by the empty string for report_type, and addLog is passed
        // on as report_evidence unchanged.
        val req = ReportFriendRequest(
            reported_uid = reportedUserId,
            report_content = content,
            report_type = reasonTag ?: "",
            report_evidence = addLog
        )
        val api = ApiEndpointClient.getInstance()
        api.doJsonRequest(api.apiService.reportFriend(req),
            object : DataResponse() {
                override fun onFailed(code: Int, message: String?) {
                    super.onFailed(code, message)
                    reportFriendResult?.value = false
                }

                override fun onSuccess(data: Any?) {
                    val res = data as HttpResponse<Boolean>?
                    if (HttpRequestUtil.isSuccess(res)) {
                        // A reply that passes isSuccess with null data posts null here rather than
                        // false.
                        reportFriendResult?.value = res?.data
                    } else {
                        reportFriendResult?.value = false
                    }
                }
            })
    }

    /**
     * Creates every result LiveData. Calling it again replaces each instance, so observers still
     * attached to the old ones stop receiving values.
     */
    override fun onCreate() {
        // some instances are created without being kept
        MutableLiveData<Any>()
        userNumResult = MutableLiveData<User>()
        MutableLiveData<Any>()
        userInfoResult = MutableLiveData<User>()
        messageUnreadResult = MutableLiveData<User>()
        userSetMineResult = MutableLiveData<UserSetMineResponse>()
        buyDecorateResult = MutableLiveData<Boolean>()
        useDecorateResult = MutableLiveData<Boolean>()
        useToolResult = MutableLiveData<Boolean>()
        uploadImageResult = MutableLiveData<String>()
        uploadPhotoResult = MutableLiveData<PhotoBean>()
        removePhotoResult = MutableLiveData<Boolean>()
        sendCodeResult = MutableLiveData<Boolean>()
        qualificationResult = MutableLiveData<ArrayList<QualificationResponse>>()
        decorateTagTypeResult = MutableLiveData<ArrayList<DecorateTagTypeResponse>>()
        decorateListResult = MutableLiveData<ArrayList<*>>()
        feedBackResult = MutableLiveData<Boolean>()
        reportFriendResult = MutableLiveData<Boolean>()
        photoListResult = MutableLiveData<java.util.HashMap<Int, ArrayList<PhotoBean>?>>()
        MutableLiveData<Any>()
        changeUserTypeResult = MutableLiveData<Int?>()
        uploadVideoResult = MutableLiveData<String>()
        realTimesResult = MutableLiveData<VipUseTimesResponse>()
        loginExpiredResult = MutableLiveData<Boolean>()
        vipRequiredResult = MutableLiveData<Boolean>()
        MutableLiveData<Any>()
        certificationDialogResult = MutableLiveData<CertificationDialogResponse>()
        saveUseIdentityResult = MutableLiveData<Boolean>()
        serviceInfoResult = MutableLiveData<ServiceInfoResponse>()
    }

    /**
     * Each value is a one-entry map from photo type to list, built by postPhotoList.
     */
    var photoListResult: MutableLiveData<HashMap<Int, ArrayList<PhotoBean>?>>? = null

    /**
     * Holds the type that took effect, or -1 when a change failed.
     */
    var changeUserTypeResult: MutableLiveData<Int?>? = null

    companion object {
        public val DEFAULT_TYPE: Int = 0
    }

    /**
     * Same as uploadPhotoWithReal with a null original.
     */
    fun uploadPhoto(photo: String, userType: Int?, fileType: Int?, avatarIndex: Int?) =
        uploadPhotoWithReal(photo, null, userType, fileType, avatarIndex)

    /** Saves an uploaded photo or video (fileType 1 or 2) with its original, for user type userType. */
    fun uploadPhotoWithReal(photo: String, original: String?, userType: Int?, fileType: Int?, avatarIndex: Int?) {
        // All five arguments go into UpdatePhotoRequest positionally, nulls included.
        val req = UpdatePhotoRequest(photo, original, userType, fileType, avatarIndex)
        val api = ApiEndpointClient.getInstance()
        api.doJsonRequest(api.apiService.uploadPhoto(req),
            object : DataResponse() {
                override fun onFailed(code: Int, message: String?) {
                    super.onFailed(code, message)
                    uploadPhotoResult?.value = null
                }

                override fun onSuccess(data: Any?) {
                    val res = data as HttpResponse<PhotoBean?>?
                    if (HttpRequestUtil.isSuccess(res)) {
                        // Inside the object expression, this is the anonymous DataResponse, not
                        // MeModel, so listeners receive the callback as the sender. The event
                        // fires before uploadPhotoResult changes.
                        SimpleEventBus.dispatchEvent(this, "event_renew_photo_status", null)
                        uploadPhotoResult?.value= res?.data
                    } else {
                        // A refused reply toasts the server message for the long duration and
                        // posts null.
                        res?.msg?.let { ToastUtils.showFormattedToast(Toast.LENGTH_LONG, it) }
                        uploadPhotoResult?.value = null
                    }
                }
            })
    }

    /**
     * Uploads a file through the client, and a null filename is sent as the empty string. The
     * server's String result goes to uploadImageResult, or null on failure.
     */
    fun uploadImage(file: File, filename: String?) {
        val api = ApiEndpointClient.getInstance()
        api.uploadImage(file, filename.orEmpty(), object : DataResponse() {
            override fun onFailed(code: Int, message: String?) {
                super.onFailed(code, message)
                uploadImageResult?.value = null
            }

            override fun onSuccess(data: Any?) {
                val res = data as HttpResponse<String>?
                if (HttpRequestUtil.isSuccess(res)) {
                    uploadImageResult?.value = res?.data
                } else {
                    res?.msg?.let { ToastUtils.showFormattedToast(Toast.LENGTH_LONG, it) }
                    uploadImageResult?.value = null
                }
            }
        })
    }

    var uploadVideoResult: MutableLiveData<String>? = null

    /**
     * Like uploadImage, but it checks isSuccessWithData, writes uploadVideoResult, and toasts a
     * refused reply's message, which may be null, for the short duration.
     */
    fun uploadVideo(file: File, filename: String?) {
        val api = ApiEndpointClient.getInstance()
        api.uploadVideo(file, filename.orEmpty(), object : DataResponse() {
            override fun onFailed(code: Int, message: String?) {
                super.onFailed(code, message)
                uploadVideoResult?.value = null
            }

            override fun onSuccess(data: Any?) {
                val res = data as HttpResponse<String?>?
                if (HttpRequestUtil.isSuccessWithData(res)) {
                    // If data is null despite the check, nothing is posted and observers keep the
                    // old value.
                    res?.data?.let {
                        uploadVideoResult?.value = it
                    }
                } else {
                    uploadVideoResult?.value = null
                    ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, res?.msg)
                }
            }
        })
    }

    /**
     * Applies decoration id of the given type, and buy_num is left at BuryDecorateRequest's
     * default. Results and failure toasts follow buyDecorate, but go to useDecorateResult.
     */
    fun useDecorate(type: Int, id: Long) {
        val req = BuryDecorateRequest(id = id, type = type)
        val api = ApiEndpointClient.getInstance()
        api.doJsonRequest(api.apiService.useDecorate(req),
            object : DataResponse() {
                override fun onFailed(code: Int, message: String?) {
                    super.onFailed(code, message)
                    ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, message)
                    useDecorateResult?.value = null
                }

                override fun onSuccess(data: Any?) {
                    val res = data as HttpResponse<Boolean>?
                    if (HttpRequestUtil.isSuccessWithData(res)) {
                        useDecorateResult?.value = res?.data
                    } else {
                        useDecorateResult?.value = null
                    }
                }
            })
    }

    /**
     * Uses tool toolId, with handling that matches useDecorate, and writes useToolResult.
     */
    fun useTool(toolId: Long, toolType: String?) {
        val req = UsrToolRequest(toolId, toolType)
        val api = ApiEndpointClient.getInstance()
        api.doJsonRequest(api.apiService.useTool(req),
            object : DataResponse() {
                override fun onFailed(code: Int, message: String?) {
                    super.onFailed(code, message)
                    ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, message)
                    useToolResult?.value = null
                }

                override fun onSuccess(data: Any?) {
                    val res = data as HttpResponse<Boolean>?
                    if (HttpRequestUtil.isSuccessWithData(res)) {
                        useToolResult?.value = res?.data
                    } else {
                        useToolResult?.value = null
                    }
                }
            })
    }

    /**
     * Filled by WatchRealTimesCallback only on success.
     */
    var realTimesResult: MutableLiveData<VipUseTimesResponse>? = null
    /**
     * Set to true only by otherUserInfo on a 401 reply, and nothing here resets it.
     */
    var loginExpiredResult: MutableLiveData<Boolean>? = null
    /**
     * Set to true only by otherUserInfo on a 601 reply.
     */
    var vipRequiredResult: MutableLiveData<Boolean>? = null
    var certificationDialogResult: MutableLiveData<CertificationDialogResponse>? = null
    var saveUseIdentityResult: MutableLiveData<Boolean>? = null

    /**
     * Loads the signed-in user through getUserInfo, stores it with UserUtils.update and posts it
     * to userInfoResult, the field that otherUserInfo also writes.
     */
    fun userDetail(authTokenCancel: Int) {
        val api = ApiEndpointClient.getInstance()
        api.getUserInfo(object : DataResponse() {
            override fun onFailed(code: Int, message: String?) {
                super.onFailed(code, message)
                userInfoResult?.value = null
            }

            override fun onSuccess(data: Any?) {
                val res = data as HttpResponse<User?>?
                if (HttpRequestUtil.isSuccessWithData(res)) {
                    res?.data?.let {user ->
                        UserUtils.update(user, object: ResultCallBack<LongArray>() {
                            override fun result(data: kotlin.LongArray?) {
                                logger.error("register onSuccess${res?.data}")
                            }

                            override fun error(e: Throwable) {
                                logger.error("register error$e")
                            }
                        })
                        userInfoResult?.value = user
                    }
                } else {
                    userInfoResult?.value = null
                }
            }
        })
    }

    /**
     * Filled by SystemServiceInfoCallback; null marks failure.
     */
    var serviceInfoResult: MutableLiveData<ServiceInfoResponse>? = null

    /** Saves the media just uploaded (fileType 1 image, 2 video) to the album. */
    fun submitMedia(url: String, original: String?, fileType: Int) =
        uploadPhotoWithReal(url, original, null, fileType, null)

    /**
     * From here down, each method builds its request and hands this model to a dedicated callback
     * class, which writes the matching result field.
     */
    fun qualification() {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.qualification(), QualificationCallback(this))
    }

    /** Reloads the signed-in user (counts and photos) into userNumResult. */
    fun userDetailNum() {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.userInfo(), UserDetailNumCallback(this))
    }

    fun userSetMine() {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.userSetMine(), UserSetMineCallback(this))
    }

    /**
     * Results reach realTimesResult only on success, and failures leave it unchanged.
     */
    fun watchRealTimes(uid: Long) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.watchRealTimes(uid), WatchRealTimesCallback(this))
    }

    /**
     * phone may be null and is passed on unchanged.
     */
    fun sendCode(phone: String?) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.sendCode(phone), SendCodeCallback(this))
    }

    /**
     * saveUseIdentityResult becomes true only when the reply carries data.
     */
    fun saveUseIdentity(userType: Int) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.saveUseIdentity(SaveUseIdentityRequest(userType)), SaveUseIdentityCallback(this))
    }

    /**
     * userType also goes to the callback, so it can post the requested type back on success.
     */
    fun changeUserType(userType: Int) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.changeUserType(ChangeUserTypeRequest(userType)), ChangeUserTypeCallback(this, userType))
    }

    fun certificationDialog() {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.certificationDialog(), CertificationDialogCallback(this))
    }

    /** Reloads another user (e.g. the gifts left to send them) into messageUnreadResult. */
    fun getMessageUnread(uid: Long) {
        val client = ApiEndpointClient.getInstance()
        // Uses the same endpoint as otherUserInfo, with 1 as its second argument, but writes
        // messageUnreadResult, so userInfoResult is not disturbed.
        client.doJsonRequest(client.apiService.otherUserInfo(uid, 1), MessageUnreadCallback(this))
    }

    fun decorateTagType() {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.decorateTagType(), DecorateTagTypeCallback(this))
    }

    /** The shop's decorations and props of one type. */
    fun decorateList(type: Int) {
        // decorateList and mineDecorateBackpack share decorateListResult, so a view that calls
        // both sees only the later reply.
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.decorateList(DecorateListRequest(type)), DecorateListCallback(this))
    }

    /** The signed-in user's own decorations and props of one type. */
    fun mineDecorateBackpack(type: Int) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.mineDecorateBackpack(DecorateListRequest(type)), MineDecorateBackpackCallback(this))
    }

    fun systemServiceInfo() {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.systemServiceInfo(), SystemServiceInfoCallback(this))
    }
}
