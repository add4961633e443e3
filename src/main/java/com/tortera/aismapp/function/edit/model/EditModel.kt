/*
 * Backs the profile-editing screens: each public method takes the ApiEndpointClient singleton,
 * sends one request and passes a DataResponse callback that writes the outcome into one of the
 * LiveData fields, where the screen observes it. The fields stay null until onCreate builds them,
 * and every write goes through ?., so a response that arrives earlier is silently dropped.
 * HttpRequestUtil decides success; on a bad response or a failed call the matching field gets
 * null, false or 0, and a server message is often shown as a toast. updateUserInfo and
 * RegistrationUserInfoCallback also copy the saved values into the cached user, persisting through
 * UserUtils before refreshing UserInfoCache.
 */
package com.tortera.aismapp.function.edit.model

import com.tortera.aismapp.data.response.AllQuestionResponse
import com.tortera.aismapp.data.request.UpdateAIAvatarRequest
import com.tortera.aismapp.data.request.AnyListRequest
import com.tortera.aismapp.data.request.SaveIntroductionRequest
import com.tortera.aismapp.data.request.SetQuestionRequest
import com.tortera.aismapp.data.request.RegistrationUserBdsmInfoRequest
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.data.request.GenerateImageRequest
import com.tortera.aismapp.data.request.ModifyUserInfoRequest
import com.tortera.aismapp.data.request.ModifyUserRealInfoRequest
import com.tortera.aismapp.data.request.UploadFigureRequest
import com.tortera.aismapp.data.response.AiResultResponse
import com.tortera.aismapp.data.response.AutomatIcntroductionResponse
import com.tortera.aismapp.data.response.GenerateImageResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.UserSaveResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.star.common.db.entities.PhotoBean
import com.star.common.db.entities.User
import com.star.common.db.entities.UserBean
import com.star.common.utils.thread.ResultCallBack
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.utils.userhelper.UserUtils
import com.star.common.viewmodel.BaseViewModel
import org.json.JSONObject
import org.slf4j.LoggerFactory
import java.io.File

/**
 * Holds one LiveData per kind of request; each new response replaces the previous value, so an
 * observer sees only the latest outcome of that kind.
 */
class EditModel : BaseViewModel() {
    /**
     * Also used by the nested callback classes through model.logger.
     */
    val logger = LoggerFactory.getLogger(EditModel::class.java)

    /**
     * Each result field is a nullable var holding a LiveData; for most of them a null value means
     * the last request of that kind did not succeed, while setQuestionResult and
     * aiAvatarUpdateResult use false and removePhotoResult uses 0.
     */
    var uploadedImage :MutableLiveData<String?>? = null
    var generatedImage :MutableLiveData<GenerateImageResponse?>? = null
    var aiResult :MutableLiveData<AiResultResponse?>? = null
    var userSaveResult :MutableLiveData<UserSaveResponse?>? = null
    /**
     * Filled by getPerfectionScore and also by a successful updateUserInfo, which reuses the same
     * save response.
     */
    var perfectionScore :MutableLiveData<UserSaveResponse?>? = null
    var allQuestions :MutableLiveData<ArrayList<AllQuestionResponse>?>? = null
    var myQuestions :MutableLiveData<ArrayList<AllQuestionResponse>?>? = null
    var setQuestionResult :MutableLiveData<Boolean?>? = null
    var userDetail :MutableLiveData<User?>? = null
    /**
     * Each emitted map has a single entry keyed by the page number given to userQuestionRecord.
     */
    var questionRecords: MutableLiveData<HashMap<Int, ArrayList<*>?>?>? =
        null
    /**
     * Each emitted map has a single entry keyed by the type given to uploadFigure.
     */
    var photoBeans: MutableLiveData<HashMap<Int, PhotoBean?>?>? = null
    /**
     * Each emitted map has a single entry keyed by the photo slot index given to uploadPhoto.
     */
    var uploadedImageMap: MutableLiveData<HashMap<Int, String?>?>? = null

    /**
     * Carries the slot index on success and 0 on any failure.
     */
    var removePhotoResult: MutableLiveData<Int?>? = null
    var aiAvatarUpdateResult: MutableLiveData<Boolean?>? = null
    var introductionSaveResult: MutableLiveData<Boolean?>? = null
    var automaticIntroduction: MutableLiveData<AutomatIcntroductionResponse?>? = null


    companion object {
        /**
         * Builds a fresh map on every call, so earlier pages are not kept; for example page 2 with
         * a list posts {2: list}, and a failure posts {2: null}, letting observers tell which page
         * failed. Lives in the companion so the nested callbacks can call it with just a model
         * reference.
         */
        fun publishQuestionRecords(
            model: EditModel,
            type: Int,
            questionRecordBeans: ArrayList<*>?
        ) {
            val map: HashMap<Int, ArrayList<*>?> = HashMap()
            map.put(type, questionRecordBeans)
            // Posts nothing if onCreate has not yet created questionRecords.
            model.questionRecords?.setValue(map)
        }
    }


    /**
     * Only delegates to the base class; the LiveData fields are not cleared here.
     */
    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Must run before any request method, because every field starts as null and the callbacks
     * skip writes to a null field.
     */
    override fun onCreate() {
        uploadedImage = MutableLiveData()
        generatedImage = MutableLiveData()
        aiResult = MutableLiveData()
        userSaveResult = MutableLiveData()
        MutableLiveData<Any?>()
        perfectionScore = MutableLiveData()
        allQuestions = MutableLiveData()
        myQuestions = MutableLiveData()
        setQuestionResult = MutableLiveData()
        userDetail = MutableLiveData()
        questionRecords = MutableLiveData()
        photoBeans = MutableLiveData()
        removePhotoResult = MutableLiveData()
        uploadedImageMap = MutableLiveData()
        aiAvatarUpdateResult = MutableLiveData()
        introductionSaveResult = MutableLiveData()
        automaticIntroduction = MutableLiveData()
    }


    /**
     * 上传图片
     */
    fun uploadImageOfType(file: File, imageType: String) {
        // The caller's imageType is passed through as is; on success the response data is expected
        // to be the uploaded image's address as a String.
        val client: ApiEndpointClient = ApiEndpointClient.getInstance()
        client.uploadImage(file,
            imageType,
            object : DataResponse() {
                override fun onSuccess(response: Any?) {
                    // The cast throws ClassCastException if the client hands back anything other
                    // than an HttpResponse or null; every callback below uses the same cast.
                    val responseBody = response as HttpResponse<*>?
                    if (HttpRequestUtil.isSuccess(responseBody)) {
                        uploadedImage?.setValue(responseBody?.data as String?)
                    } else {
                        uploadedImage?.setValue(null)
                        // A toast appears only when the server sent a message; a null message just
                        // leaves the field at null.
                        responseBody?.msg?.let { ToastUtils.showFormattedToast(Toast.LENGTH_LONG, it) }
                    }
                }

                override fun onFailed(errcode: Int, errmsg: String?) {
                    // Calls the base handling first, then still posts null so observers get a
                    // value on a failed call too.
                    super.onFailed(errcode, errmsg)
                    uploadedImage?.setValue(null)
                }

            })

    }

    /**
     * 生成图片
     */
    fun generateImage(type: Int, image: String, index: String) {
        // Maps the numeric type to the server's target name: 1 gives REGISTER, 2 AVATAR, 3 PHOTO,
        // and any other number, such as 0 or 7, falls back to MOMENT.
        var targetType: String = "MOMENT"
        if (type == 1) {
            targetType = "REGISTER"
        } else if (type == 2) {
            targetType = "AVATAR"
        } else if (type == 3) {
            targetType = "PHOTO"
        }
        val client: ApiEndpointClient = ApiEndpointClient.getInstance()
        val callback = object : DataResponse() {
            override fun onSuccess(response: Any?) {
                val responseBody = response as HttpResponse<*>?
                if (HttpRequestUtil.isSuccess(responseBody)) {
                    generatedImage?.setValue(responseBody?.data as GenerateImageResponse?)
                } else {
                    // No toast is shown here, unlike most other failure branches.
                    generatedImage?.setValue(null)
                }
            }

            override fun onFailed(errcode: Int, errmsg: String?) {
                super.onFailed(errcode, errmsg)
                generatedImage?.setValue(null)
            }

        }
        // The request body carries the image, the index string and the mapped target name.
        client.doJsonRequest(
            client.apiService.generateImage(
                GenerateImageRequest(
                    image,
                    index,
                    targetType
                )
            ),
            callback
        )
    }

    /**
     * 获取ai结果
     */
    fun getAiResult(taskId: Long) {
        val client: ApiEndpointClient = ApiEndpointClient.getInstance()
        val callback = object : DataResponse() {
            override fun onSuccess(response: Any?) {
                val responseBody = response as HttpResponse<*>?
                if (HttpRequestUtil.isSuccess(responseBody)) {
                    aiResult?.setValue(responseBody?.data as AiResultResponse?)
                } else {
                    aiResult?.setValue(null)
                    responseBody?.msg?.let { ToastUtils.showFormattedToast(Toast.LENGTH_LONG, it) }
                }
            }

            override fun onFailed(errcode: Int, errmsg: String?) {
                super.onFailed(errcode, errmsg)
                aiResult?.setValue(null)
            }

        }
        // Posts the AiResultResponse for the given task id, or null with an optional toast.
        client.doJsonRequest(client.apiService.getAiResult(taskId), callback)
    }

    /**
     * 获取完善进度
     */
    fun getPerfectionScore() {
        val client: ApiEndpointClient = ApiEndpointClient.getInstance()
        val callback = object : DataResponse() {
            override fun onSuccess(response: Any?) {
                val responseBody = response as HttpResponse<*>?
                if (HttpRequestUtil.isSuccessWithData(responseBody)) {
                    perfectionScore?.setValue(responseBody?.data as UserSaveResponse?)
                } else {
                    perfectionScore?.setValue(null)
                }
            }

            override fun onFailed(errcode: Int, errmsg: String?) {
                super.onFailed(errcode, errmsg)
                perfectionScore?.setValue(null)
            }

        }
        client.doJsonRequest(client.apiService.getPerfectionScore(), callback)
    }

    /**
     * 保存注册用户信息
     */
    fun updateUserInfo(
        nickname: String?,
        avatar: String?,
        user_type: Int,
        aiAvatar: String?,
        gender: Int,
        birthday: String?,
        body_height: Int,
        body_weight: Double,
        avatar_index: Int,
        introduction: String?,
        avatar_style: String?,
        bdsm: String?,
        age: Int
    ) {
        // The arguments go in the request's own order, not the method's; age and avatar_style are
        // not sent and only reach the cached user below.
        val request = ModifyUserInfoRequest(
            user_type, nickname, avatar,
            aiAvatar, gender,
            body_height, body_weight,
            birthday, introduction, avatar_index, bdsm
        )
        val client: ApiEndpointClient = ApiEndpointClient.getInstance()
        val callback = object : DataResponse() {
            override fun onSuccess(response: Any?) {
                val responseBody = response as HttpResponse<*>?
                if (HttpRequestUtil.isSuccessWithData(responseBody)) {
                    userSaveResult?.setValue(responseBody?.data as UserSaveResponse?)
                    // The same save response feeds both observers, so a save also refreshes the
                    // perfection score.
                    perfectionScore?.setValue(responseBody?.data as UserSaveResponse?)
                    responseBody?.let {
                        val userInfo = UserInfoCache.getInstance()
                            .userInfo
                        // user_type 1 edits the real profile; any other value edits the AI
                        // profile.
                        val userBean =
                            if (user_type == 1) userInfo.real_user_info
                            else userInfo.ai_user_info
                        if (user_type == 1) {
                            userBean.avatar = avatar
                        } else {
                            // For the AI profile the virtual flag is set and the generated
                            // aiAvatar becomes the shown avatar.
                            userInfo.isHas_virtual = true
                            userBean.avatar = aiAvatar
                        }
                        // original_url always keeps the source avatar, whichever profile was
                        // chosen.
                        userBean.original_url = avatar
                        userBean.avatar_style = avatar_style
                        userBean.avatar_index = avatar_index
                        userBean.nickname = nickname
                        userBean.bdsm = bdsm
                        userBean.gender = gender
                        userBean.age = age
                        userBean.birthday = birthday
                        userBean.introduction = introduction
                        userBean.body_height = body_height
                        userBean.body_weight = body_weight

                        // UserInfoCache.update runs only after UserUtils.update reports a result;
                        // if UserUtils reports an error, only a log line is written and the cache
                        // refresh is skipped.
                        UserUtils.update(userInfo, object : ResultCallBack<LongArray>() {
                            override fun result(ls: LongArray) {
                                UserInfoCache.getInstance().update(
                                    userInfo,
                                    object : ResultCallBack<LongArray>() {
                                        override fun result(ls: LongArray) {
                                            // Logged at error level even though this is the
                                            // success path.
                                            logger.error("register onSuccess" + (responseBody?.data as UserSaveResponse?))
                                        }
                                    })
                            }

                            override fun error(e: Throwable) {
                                logger.error("register error" + e)
                            }
                        })
                    }
                } else {
                    // perfectionScore is left unchanged on failure; only userSaveResult is reset.
                    userSaveResult?.setValue(null)
                    responseBody?.msg?.let { ToastUtils.showFormattedToast(Toast.LENGTH_LONG, it) }
                }
            }

            override fun onFailed(errcode: Int, errmsg: String?) {
                super.onFailed(errcode, errmsg)
                userSaveResult?.setValue(null)
            }

        }
        // Uses the same userSet endpoint as updateUserRealInfo, and both report through
        // userSaveResult.
        client.doJsonRequest(client.apiService.userSet(request), callback)
    }


    /**
     * 保存注册用户信息
     */
    fun updateUserRealInfo(request: ModifyUserRealInfoRequest) {
        // Unlike updateUserInfo, a success here does not touch perfectionScore or the cached user.
        val client: ApiEndpointClient = ApiEndpointClient.getInstance()
        val callback = object : DataResponse() {
            override fun onSuccess(response: Any?) {
                val responseBody = response as HttpResponse<*>?
                if (HttpRequestUtil.isSuccessWithData(responseBody)) {
                    userSaveResult?.setValue(responseBody?.data as UserSaveResponse?)

                } else {
                    userSaveResult?.setValue(null)
                    responseBody?.msg?.let { ToastUtils.showFormattedToast(Toast.LENGTH_LONG, it) }
                }
            }

            override fun onFailed(errcode: Int, errmsg: String?) {
                super.onFailed(errcode, errmsg)
                userSaveResult?.setValue(null)
            }

        }
        client.doJsonRequest(client.apiService.userSet(request), callback)
    }


    fun fetchUserDetail(userId: Int) {
        val client: ApiEndpointClient = ApiEndpointClient.getInstance()
        // getUserInfo takes only the callback; the response data is cast to User and posted to
        // userDetail.
        client.getUserInfo(object : DataResponse() {
            override fun onSuccess(response: Any?) {
                val responseBody = response as HttpResponse<*>?
                if (HttpRequestUtil.isSuccessWithData(responseBody)) {
                    userDetail?.setValue(responseBody?.data as User?)
                } else {
                    userDetail?.setValue(null)
                }
            }

            override fun onFailed(errcode: Int, errmsg: String?) {
                super.onFailed(errcode, errmsg)
                userDetail?.setValue(null)
            }
        })
    }

    /**
     * 上传图片
     */
    fun uploadPhoto(file: File, index: Int) {
        val client: ApiEndpointClient = ApiEndpointClient.getInstance()
        // The image type is fixed to PHOTO, and the slot index only travels into the callback,
        // never to the server.
        client.uploadImage(file, "PHOTO",
            object : DataResponse() {
                override fun onSuccess(response: Any?) {
                    val responseBody = response as HttpResponse<*>?
                    if (HttpRequestUtil.isSuccessWithData(responseBody)) {
                        val data: HashMap<Int, String?> = HashMap<Int, String?>()
                        // For example, slot 2 with returned address u posts {2: u}.
                        data[index] = responseBody?.data as String?
                        uploadedImageMap?.setValue(data)
                    } else {
                        uploadedImageMap?.setValue(null)
                        responseBody?.msg?.let { ToastUtils.showFormattedToast(Toast.LENGTH_LONG, it) }
                    }
                }

                override fun onFailed(errcode: Int, errmsg: String?) {
                    super.onFailed(errcode, errmsg)
                    uploadedImageMap?.setValue(null)
                }

            })
    }


    /**
     * 上传图片
     */
    fun uploadFigure(type: Int, image: String?) {
        val client: ApiEndpointClient = ApiEndpointClient.getInstance()
        val callback = object : DataResponse() {
            override fun onSuccess(response: Any?) {
                val responseBody = response as HttpResponse<*>?
                if (HttpRequestUtil.isSuccessWithData(responseBody)) {
                    val data: HashMap<Int, PhotoBean?> = HashMap<Int, PhotoBean?>()
                    // The returned PhotoBean is keyed by the request type, mirroring uploadPhoto's
                    // keying by slot.
                    data[type] = responseBody?.data as PhotoBean?
                    photoBeans?.setValue(data)
                } else {
                    // No toast on this failure branch.
                    photoBeans?.setValue(null)
                }
            }

            override fun onFailed(errcode: Int, errmsg: String?) {
                super.onFailed(errcode, errmsg)
                photoBeans?.setValue(null)
            }

        }
        client.doJsonRequest(
            client.apiService.uploadFigure(
                UploadFigureRequest(
                    image,
                    type
                )
            ), callback
        )
    }

    /**
     * photoId selects the photo on the server; index is only echoed back through removePhotoResult
     * so the screen knows which slot to clear.
     */
    fun removePhoto(index: Int, photoId: Long) {
        val client: ApiEndpointClient = ApiEndpointClient.getInstance()
        val dataResponse = object : DataResponse() {
            override fun onSuccess(response: Any?) {
                // The response is cast again in each branch because the cast is not kept in a
                // variable.
                if (HttpRequestUtil.isSuccessWithData(response as HttpResponse<*>?)) {
                    removePhotoResult?.setValue(index)
                } else {
                    (response as HttpResponse<*>?)?.msg?.let {
                        ToastUtils.showFormattedToast(
                            Toast.LENGTH_SHORT,
                            it
                        )
                    }
                    // 0 marks a failed removal, both here and in onFailed.
                    removePhotoResult?.setValue(0)
                }
            }

            override fun onFailed(errcode: Int, errmsg: String?) {
                super.onFailed(errcode, errmsg)
                removePhotoResult?.setValue(0)
            }

        }
        client.doJsonRequest(
            client.apiService.removePhoto(photoId),
            dataResponse
        )
    }


    fun registrationUserBdsmInfo(request: RegistrationUserBdsmInfoRequest) {
        val client = ApiEndpointClient.getInstance()
        // The callbacks from here down are separate classes that hold the model and write into its
        // fields.
        client.doJsonRequest(client.apiService.userBdsmRegistration(request), RegistrationUserBdsmInfoCallback(this))
    }

    fun allQuestion() {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.allQuestion(), AllQuestionCallback(this))
    }

    fun myQuestion() {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.myQuestion(), MyQuestionCallback(this))
    }

    fun setQuestion(request: SetQuestionRequest) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.setQuestion(request), SetQuestionCallback(this))
    }

    fun saveintroduction(introduction: String?) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.saveintroduction(SaveIntroductionRequest(introduction)), SaveIntroductionCallback(this))
    }

    fun automatIcntroduction() {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.automatIcntroduction(), AutomaticIntroductionCallback(this))
    }

    /** One page of the answers others gave to this user's questions, posted under its page. */
    fun userQuestionRecord(page: Int, limit: Int) {
        val client = ApiEndpointClient.getInstance()
        // The page is passed as the callback's type, so it becomes the key of the posted map.
        client.doJsonRequest(client.apiService.userQuestionRecord(AnyListRequest(page, limit)), UserQuestionRecordCallback(page, this))
    }

    /** Makes the AI result the avatar: the source photo, the generated one and the chosen style. */
    fun updateAiAvatar(avatar: String?, aiAvatar: String?, avatarIndex: Int?) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.updateAiAvatar(UpdateAIAvatarRequest(avatar, aiAvatar, avatarIndex)), UpdateAiAvatarCallback(this))
    }

    /**
     * Updates only the real profile in the cache, using avatar as both avatar and original_url; it
     * shares the persist-then-cache order of updateUserInfo.
     */
    class RegistrationUserInfoCallback(
        var model: EditModel,
        var avatar: String?,
        var gender: Int,
        var birthday: String?
    ) :
        DataResponse() {

        override fun onSuccess(response: Any?) {
            val responseBody = response as HttpResponse<*>?
            if (HttpRequestUtil.isSuccessWithData(responseBody)) {
                // perfectionScore is not updated by this callback.
                model.userSaveResult?.setValue(responseBody?.data as UserSaveResponse?)
                responseBody?.let {
                    val userInfo = UserInfoCache.getInstance()
                        .userInfo
                    val userBean: UserBean = userInfo.real_user_info
                    userBean.avatar = avatar
                    userBean.original_url = avatar
                    userBean.gender = gender
                    userBean.birthday = birthday
                    UserUtils.update(userInfo, object : ResultCallBack<LongArray>() {
                        override fun result(ls: LongArray) {
                            UserInfoCache.getInstance().update(
                                userInfo,
                                object : ResultCallBack<LongArray>() {
                                    override fun result(ls: LongArray) {
                                        model.logger.error("register onSuccess" + (responseBody?.data as UserSaveResponse?))
                                    }
                                })
                        }

                        override fun error(e: Throwable) {
                            model.logger.error("register error" + e)
                        }
                    })
                }
            } else {
                model.userSaveResult?.setValue(null)
                responseBody?.msg?.let { ToastUtils.showFormattedToast(Toast.LENGTH_LONG, it) }
            }
        }

        override fun onFailed(errcode: Int, errmsg: String?) {
            super.onFailed(errcode, errmsg)
            model.userSaveResult?.setValue(null)
        }

    }


    /**
     * Writes into the same userSaveResult as the profile saves, so an observer of that field
     * cannot tell which request produced a value; its toast uses the short duration.
     */
    class RegistrationUserBdsmInfoCallback(
        var model: EditModel
    ) : DataResponse() {

        override fun onSuccess(response: Any?) {
            val responseBody = response as HttpResponse<*>?
            if (HttpRequestUtil.isSuccessWithData(responseBody)) {
                model.userSaveResult?.setValue(responseBody?.data as UserSaveResponse?)
            } else {
                model.userSaveResult?.setValue(null)
                responseBody?.msg?.let { ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, it) }
            }

        }

        override fun onFailed(errcode: Int, errmsg: String?) {
            super.onFailed(errcode, errmsg)
            model.userSaveResult?.setValue(null)
        }

    }


    /**
     * Uses isSuccess, so a successful response without data posts null without a toast.
     */
    class AllQuestionCallback(
        var model: EditModel,
    ) : DataResponse() {

        override fun onSuccess(response: Any?) {
            val responseBody = response as HttpResponse<*>?
            if (HttpRequestUtil.isSuccess(responseBody)) {
                model.allQuestions?.setValue(responseBody?.data as ArrayList<AllQuestionResponse>?)
            } else {
                model.allQuestions?.setValue(null)
                responseBody?.msg?.let { ToastUtils.showFormattedToast(Toast.LENGTH_LONG, it) }
            }

        }

        override fun onFailed(errcode: Int, errmsg: String?) {
            super.onFailed(errcode, errmsg)
            model.allQuestions?.setValue(null)
        }

    }


    /**
     * Same handling as AllQuestionCallback, but fills myQuestions.
     */
    class MyQuestionCallback(
        var model: EditModel,
    ) : DataResponse() {
        override fun onSuccess(response: Any?) {
            val responseBody = response as HttpResponse<*>?
            if (HttpRequestUtil.isSuccess(responseBody)) {
                model.myQuestions?.setValue(responseBody?.data as ArrayList<AllQuestionResponse>?)
            } else {
                model.myQuestions?.setValue(null)
                responseBody?.msg?.let { ToastUtils.showFormattedToast(Toast.LENGTH_LONG, it) }
            }

        }

        override fun onFailed(errcode: Int, errmsg: String?) {
            super.onFailed(errcode, errmsg)
            model.myQuestions?.setValue(null)
        }

    }


    /**
     * On success the server's Boolean is posted as is, which may be null; any failure posts false.
     */
    class SetQuestionCallback(
        var model: EditModel,
    ) : DataResponse() {
        override fun onSuccess(response: Any?) {
            val responseBody = response as HttpResponse<*>?
            if (HttpRequestUtil.isSuccess(responseBody)) {
                model.setQuestionResult?.setValue(responseBody?.data as Boolean?)
            } else {
                model.setQuestionResult?.setValue(false)
                responseBody?.msg?.let { ToastUtils.showFormattedToast(Toast.LENGTH_LONG, it) }
            }

        }

        override fun onFailed(errcode: Int, errmsg: String?) {
            super.onFailed(errcode, errmsg)
            model.setQuestionResult?.setValue(false)
        }

    }


    class SaveIntroductionCallback(
        var model: EditModel,
    ) : DataResponse() {
        override fun onSuccess(response: Any?) {
            val responseBody = response as HttpResponse<*>?
            if (HttpRequestUtil.isSuccessWithData(responseBody)) {
                // The posted Boolean is whether the response data is non-null, so true only when a
                // save response came back.
                model.introductionSaveResult?.setValue(responseBody?.data as UserSaveResponse? != null)
            } else {
                model.introductionSaveResult?.setValue(false)
                responseBody?.msg?.let { ToastUtils.showFormattedToast(Toast.LENGTH_LONG, it) }
            }

        }

        override fun onFailed(errcode: Int, errmsg: String?) {
            super.onFailed(errcode, errmsg)
            model.introductionSaveResult?.setValue(false)
        }

    }


    /**
     * type holds the page number from userQuestionRecord.
     */
    class UserQuestionRecordCallback(var type: Int, var model: EditModel) : DataResponse() {

        override fun onSuccess(response: Any?) {
            val responseBody = response as HttpResponse<*>?
            if (HttpRequestUtil.isSuccessWithData(responseBody)) {
                publishQuestionRecords(
                    model,
                    type,
                    responseBody?.data as ArrayList<*>?
                )
            } else {
                // A rejected response still posts the page key with a null list.
                publishQuestionRecords(model, type, null)
            }

        }

        override fun onFailed(errcode: Int, errmsg: String?) {
            // A failed call posts the page key with a null list too.
            publishQuestionRecords(model, type, null)
        }

    }


    /**
     * Posts the AutomatIcntroductionResponse on success, or null with an optional toast.
     */
    class AutomaticIntroductionCallback(
        var model: EditModel
    ) : DataResponse() {
        override fun onSuccess(response: Any?) {
            val responseBody = response as HttpResponse<*>?
            if (HttpRequestUtil.isSuccessWithData(responseBody)) {
                model.automaticIntroduction?.setValue(responseBody?.data as AutomatIcntroductionResponse?)
            } else {
                model.automaticIntroduction?.setValue(null)
                responseBody?.msg?.let { ToastUtils.showFormattedToast(Toast.LENGTH_LONG, it) }
            }

        }

        override fun onFailed(errcode: Int, errmsg: String?) {
            super.onFailed(errcode, errmsg)
            model.automaticIntroduction?.setValue(null)
        }
    }


    class UpdateAiAvatarCallback(
        var model: EditModel
    ): DataResponse() {
        /**
         * The cast response is reused below by casting again.
         */
        override fun onSuccess(response: Any?) {
            if (HttpRequestUtil.isSuccessWithData(response as HttpResponse<*>?)) {
                model.aiAvatarUpdateResult?.setValue(
                    (response as HttpResponse<*>?)?.data as Boolean?
                )
                // Only after a successful update an event named event_update_info_status is
                // dispatched with this callback as the sender and key_type set to 2, for other
                // screens that listen on SimpleEventBus.
                val jsonObject = JSONObject()
                jsonObject.put("key_type", 2)
                SimpleEventBus.dispatchEvent(
                    this@UpdateAiAvatarCallback, "event_update_info_status",
                    jsonObject
                )
            } else {
                // The message is passed straight to the toast helper, even when it is null.
                ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, (response as HttpResponse<*>?)?.msg)
                model.aiAvatarUpdateResult?.setValue(false)
            }
        }

        override fun onFailed(errcode: Int, errmsg: String?) {
            super.onFailed(errcode, errmsg)
            // A failed call posts false, the same as a rejected response, but without a toast
            // here.
            model.aiAvatarUpdateResult?.setValue(false)
        }

    }


}
