/*
 * Wraps the login service interface from StarHttpHost in one shared client. Each public method
 * builds a request object or a multipart form body, calls the matching service method to get a
 * call object, and hands that call and the caller's DataResponse to the inherited doJsonRequest.
 * Callers reach the client through getInstance, and the service field is read once when that
 * instance is built, so every method uses the same service.
 */
package com.tortera.aismapp

import com.tortera.aismapp.data.request.ChangeVoiceChannelRequest
import com.tortera.aismapp.data.request.DecorateListRequest
import com.tortera.aismapp.data.request.HomeListRequest
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.tortera.aismapp.utils.intercepter.StarHttpHost
import com.star.common.network.ApiBaseRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.io.File

class ApiEndpointClient : ApiBaseRequest() {

    companion object {
        val logger: Logger = LoggerFactory.getLogger(ApiEndpointClient::class.java)

        /**
         * The web site that serves the app's H5 pages (the host of the agreements SplashActivity opens): the
         * server the setting "app.api.base" points the app at (as BuildConfig.API_BASE_URL), else the site named.
         */
        val WEB_URL: String = System.getProperty("app.api.base")?.removeSuffix("/") ?: "https://www.app-site.example"
        /**
         * Volatile, so a thread that reads a non-null value also sees the fully built client.
         */
        @Volatile private var INSTANCE: ApiEndpointClient? = null

        @JvmStatic
        fun getInstance(): ApiEndpointClient {
            // Double-checked: the unlocked read handles the common case, and the second check
            // inside the lock stops two threads that both saw null from each building a client.
            return INSTANCE ?: synchronized(ApiEndpointClient::class.java) {
                INSTANCE ?: ApiEndpointClient().also { INSTANCE = it }
            }
        }
    }

    /**
     * Reuses StarHttpHost.instance when it is set; otherwise it creates a host and stores it
     * there, so later readers of that shared field get the same host.
     */
    @JvmField
    val goLemonLoginService: StarHttpHost.IGoLemonLoginService =
        (StarHttpHost.instance ?: StarHttpHost().also { StarHttpHost.instance = it }).loginService

    /** The same service under the names other callers use. */
    @JvmField
    val apiService: StarHttpHost.IGoLemonLoginService = goLemonLoginService
    /**
     * A getter rather than a stored field, so it returns whatever goLemonLoginService holds.
     */
    val api: StarHttpHost.IGoLemonLoginService get() = goLemonLoginService


    /**
     * 修改语音频道
     */
    fun changeVoiceChannel(type: Int, response: DataResponse, pinId: String) {
        // The request takes pinId first and type second, the reverse of this method's parameter
        // order.
        val request = ChangeVoiceChannelRequest(pinId,type)
        doJsonRequest(goLemonLoginService.changeVoiceChannel(request), response)
    }

    /**
     * 获取我的装扮列表
     */
    fun decorateList(type: Int, response: DataResponse) {
        val request = DecorateListRequest(type)
        doJsonRequest(goLemonLoginService.decorateList(request), response)
    }

    /**
     * 上传图片
     */
    fun uploadImage(file: File, fullPath: String, response: DataResponse) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("photo", file.name, RequestBody.create("image/*".toMediaTypeOrNull(), file))
        // segment_path carries fullPath as a plain text field beside the file part.
        builder.addFormDataPart("segment_path", fullPath)

        val requestBody = builder.build()

        doJsonRequest(goLemonLoginService.uploadImg(requestBody), response)
    }

    /**
     * 上传视频
     */
    fun uploadVideo(file: File, fullPath: String, response: DataResponse) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("file", file.name, RequestBody.create("video/*".toMediaTypeOrNull(), file))
        builder.addFormDataPart("segment_path", fullPath)

        val requestBody = builder.build()

        doJsonRequest(goLemonLoginService.uploadVideo(requestBody), response)
    }

    /**
     * 上传音频
     */
    fun uploadAudio(file: File, fullPath: String, response: DataResponse) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("file", file.name, RequestBody.create("audio/*".toMediaTypeOrNull(), file))
        builder.addFormDataPart("segment_path", fullPath)
        doJsonRequest(goLemonLoginService.uploadAudio(builder.build()), response)
    }

    /**
     * 圈子动态列表；带话题时取该话题下的动态
     */
    fun circleList(topicId: Long?, request: HomeListRequest, response: DataResponse) {
        // Null and 0 both count as no topic: topicId 5 picks circleTopicList, while 0 or null
        // picks circleList. topicId only selects the endpoint and is not copied into request.
        val observable = if (topicId != null && topicId != 0L) goLemonLoginService.circleTopicList(request)
        else goLemonLoginService.circleList(request)
        doJsonRequest(observable, response)
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(response: DataResponse) {
        doJsonRequest(goLemonLoginService.userInfo(), response)
    }


}
