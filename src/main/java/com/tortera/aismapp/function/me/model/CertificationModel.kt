/*
 * Holds the certification screen's state as LiveData fields and issues its network calls. Each
 * public method builds a request through the ApiEndpointClient singleton and passes a callback
 * that holds this model. That callback later writes the outcome into one of the fields, where the
 * UI observes it. The fields start null and are created in onCreate, so a callback that arrives
 * before onCreate publishes nothing. Real-person verification takes two requests:
 * getCertificationRealToken publishes the server response in realToken, the UI passes token and
 * certifyId to startFaceVerify, and when the face SDK returns, the model asks the server for the
 * verdict, which lands in realResult.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.response.CircleQuestionResponse
import java.io.File
import com.tortera.aismapp.data.request.CircleAnswerRequest
import com.tortera.aismapp.data.request.CertificationVideoRequest
import com.tortera.aismapp.data.request.CertificationRealRequest
import com.tortera.aismapp.data.request.CertificationBvRequest
import com.tortera.aismapp.ApiEndpointClient
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.tortera.aismapp.data.response.CertificationInfoResponse
import com.tortera.aismapp.data.response.CertificationRealResponse
import com.tortera.aismapp.data.response.CertificationVideoStatementResponse
import com.tortera.aismapp.data.response.CircleAnswerResponse
import com.alipay.face.api.ZIMCallback
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class CertificationModel : BaseViewModel() {

    /**
     * Every LiveData field is nullable and stays null until onCreate; the callbacks write through
     * ?., so a write made before then is dropped without error.
     */
    var certificationList: MutableLiveData<List<CertificationInfoResponse>>? = null
    var imageUrl: MutableLiveData<String>? = null
    var videoUrl: MutableLiveData<String>? = null
    var bvResult: MutableLiveData<Boolean?>? = null
    var videoSubmitResult: MutableLiveData<Boolean?>? = null
    val logger: Logger = LoggerFactory.getLogger(CertificationModel::class.java)
    var realToken: MutableLiveData<CertificationRealResponse?>? = null
    var realResult: MutableLiveData<CertificationRealResponse?>? = null

    var circleQuestion: MutableLiveData<List<CircleQuestionResponse>?>? = null
    var circleAnswerResult: MutableLiveData<CircleAnswerResponse?>? = null
    var videoStatement: MutableLiveData<CertificationVideoStatementResponse?>? = null
    companion object {

        const val STATUS_NONE = 0
    }

    /**
     * Creates a fresh holder for each field. A second call replaces the holders, so observers
     * attached to the old ones stop receiving updates.
     */
    override fun onCreate() {
        certificationList = MutableLiveData()
         imageUrl =  MutableLiveData<String>()
         videoUrl =  MutableLiveData<String>()
         bvResult =  MutableLiveData<Boolean?>()
         videoSubmitResult =  MutableLiveData<Boolean?>()
         realToken =  MutableLiveData<CertificationRealResponse?>()
         realResult =  MutableLiveData<CertificationRealResponse?>()
         circleQuestion =  MutableLiveData<List<CircleQuestionResponse>?>()
         circleAnswerResult =  MutableLiveData<CircleAnswerResponse?>()
         videoStatement =  MutableLiveData<CertificationVideoStatementResponse?>()
    }

    /**
     * The list arrives in certificationList through GetCertificationCallback, which may filter it
     * by type and publishes null on any failure.
     */
    fun getCertification() {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.getCertification(), GetCertificationCallback(this))
    }

    fun submitBv(request: CertificationBvRequest) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.submitBv(request), SubmitBvCallback(this))
    }

    /**
     * type is sent to the API unchanged; the questions for it arrive in circleQuestion, or null if
     * the call fails.
     */
    fun getCircleQuestion(type: Int) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.getCircleQuestion(type), GetCircleQuestionCallback(this))
    }

    /**
     * The server's answer result arrives in circleAnswerResult, or null when the call fails or the
     * response is unsuccessful.
     */
    fun submitCircleQuestion(request: CircleAnswerRequest) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.submitCircleQuestion(request), SubmitCircleQuestionCallback(this))
    }

    /**
     * The response lands in realToken and supplies the token and certifyId that startFaceVerify
     * needs.
     */
    fun getCertificationRealToken(request: CertificationRealRequest) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.certificationRealToken(request), GetCertificationRealTokenCallback(this))
    }

    /**
     * Only a result the server marks passed reaches realResult; every other outcome is shown as a
     * toast.
     */
    fun getCertificationRealResult(request: CertificationRealRequest) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.certificationRealResult(request), GetCertificationRealResultCallback(this))
    }

    fun getCertificationVideoStatement() {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.getCertificationVideoStatement(), GetCertificationVideoStatementCallback(this))
    }

    /**
     * Both arguments may be null and are sent as given; the outcome lands in videoSubmitResult.
     */
    fun submitCertificationVideo(title: String?, url: String?) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.submitCertificationVideo(CertificationVideoRequest(title, url)),
            SubmitCertificationVideoCallback(this))
    }

    /** Uploads the BV proof photo; the URL arrives in imageUrl. */
    fun uploadImage(file: File, segmentPath: String) {
        ApiEndpointClient.getInstance().uploadImage(file, segmentPath, UploadImageCallback(this))
    }

    /** Uploads the recorded statement video; the URL arrives in videoUrl. */
    fun uploadVideo(file: File) {
        // Uploads under the fixed segment CERTIFICATION, whereas uploadImage takes the segment
        // from its caller.
        ApiEndpointClient.getInstance().uploadVideo(file, "CERTIFICATION", UploadVideoCallback(this))
    }

    fun startFaceVerify(context: Context, token: String?, certifyId: String?) {
        // A new facade is built from the given context on each call.
        val zimFacade: ZIMFacade = ZIMFacadeBuilder.create(context)
        // Extra SDK options, passed as string key/value pairs.
        val zimDeodes = HashMap<String, String>()
        zimDeodes["ext_params_key_use_video"] = "true"
        zimDeodes["ext_params_key_face_progress_color"] = "#8A4CF9"
        zimFacade.verify(
            token,  // zim token
            true, // 是否需要录制视频
            zimDeodes,  // 配置信息
            ZIMCallback { // 回调实例
                // Whatever the SDK reports, the server decides: its result for this certifyId
                // arrives in realResult.
                getCertificationRealResult(CertificationRealRequest(null, null, null, certifyId))
                // The callback always returns true, whatever the SDK reported.
                true
            }
        )

    }

}
