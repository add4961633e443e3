/*
 * Runs the real-name step of a certification screen: the user types a name and an ID number,
 * accepts an agreement, and the screen asks CertificationModel for a token, then starts face
 * verification with it. Two observers drive the flow. realToken decides whether to show hint
 * dialogs, switch into a masked input mode, or start verification, and realResult closes the
 * screen after a pass. isInputMode is the state everything turns on: updateInputState redraws the
 * form from it, and the back key or back icon leave that mode before they leave the screen. While
 * the screen is started it listens for screen captures and shows a tip.
 */
package com.tortera.aismapp.function.me.certification

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.alipay.face.api.ZIMFacade
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.data.request.CertificationRealRequest
import com.tortera.aismapp.databinding.ActivityCertificationRealBinding
import com.tortera.aismapp.function.me.model.CertificationModel
import com.tortera.aismapp.function.me.service.BdsmService
import com.tortera.aismapp.function.me.setting.CancelAccountActivity
import com.tortera.aismapp.utils.H5Utils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.tortera.aismapp.view.dialog.CertificationRealHintDialog
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.utils.userhelper.UserUtils
import com.star.common.viewmodel.ModelProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Handles clicks on its own views, and registers with SimpleEventBus in initViews, unregistering
 * in onDestroy.
 */
class CertificationRealActivity : BaseA<ActivityCertificationRealBinding>(), View.OnClickListener,
    SimpleEventBus.OnEventListener {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun isFullActivity() = true
    override fun getContentViewId() = R.layout.activity_certification_real

    /**
     * Built only on API 34 and up, where onStart and onStop register it with the platform
     * screen-capture callback; on older versions it stays null and the ScreenShotMonitor path is
     * used instead.
     */
    private val screenCaptureCallback =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) CertificationRealScreenCaptureListener(
            this
        ) else null
    /**
     * Read once from ZIMFacade in initViews and sent with each token request.
     */
    private var metaInfos: String? = null
    private var certificationModel: CertificationModel? = null
    /**
     * Becomes true once a token has been received and the form shows masked values; the next tap
     * on the open button then starts face verification instead of asking for a new token.
     */
    private var isInputMode = false
    /**
     * Starts true, so the agreement icon shows as selected and the open button works without a tap
     * on the icon first.
     */
    private var isAgreed = true
    private lateinit var listener: SimpleEventBus.Listener
    /**
     * Both observers are tied to this activity's lifecycle, so they only deliver while it is
     * active.
     */
    override fun initDataObserver() {
        certificationModel = ModelProvider.getModel(this, CertificationModel::class.java)
        certificationModel?.realToken?.observe(this) { response ->
            response?.let {
                // The hint dialogs appear only outside input mode; once in input mode, a response
                // that fails these checks goes straight on to the token handling below.
                if (it.is_adult != true && !isInputMode) {
                    CertificationRealHintDialog.newInstance(0)
                        .apply {
                            setOnClickListener(object : CertificationRealHintDialog.OnClickListener {
                                // Confirming this hint only opens CancelAccountActivity; the token
                                // is not kept and input mode is not entered.
                                override fun onConfirm() {
                                    this@CertificationRealActivity.startActivity(
                                        Intent(
                                            this@CertificationRealActivity,
                                            CancelAccountActivity::class.java
                                        )
                                    )
                                }
                            })
                            show(supportFragmentManager)
                        }
                    return@let
                } else if (it.is_same_gender != true && !isInputMode) {
                    // Hint 1 leads to a second hint, which is 3 when the cached user gender is 1
                    // and 2 otherwise; only confirming that second hint moves the flow on.
                    CertificationRealHintDialog.newInstance(1).apply {
                        setOnClickListener(object : CertificationRealHintDialog.OnClickListener {
                            override fun onConfirm() {
                                CertificationRealHintDialog.newInstance(
                                    if (UserInfoCache.getInstance().userInfo.userInfo.gender == 1) 3
                                    else 2
                                )
                                    .apply {
                                        setOnClickListener(object :
                                            CertificationRealHintDialog.OnClickListener {
                                            override fun onConfirm() {
                                                // Here it is still the token response from the
                                                // observer, because object expressions do not bind
                                                // it.
                                                token = it.token
                                                certificationId = it.id
                                                if (isInputMode) {
                                                    certificationModel?.startFaceVerify(
                                                        this@CertificationRealActivity,
                                                        token, certificationId
                                                    )
                                                    token = null
                                                    certificationId = null
                                                } else {
                                                    isInputMode = true
                                                    updateInputState()
                                                }
                                            }
                                        })
                                        show(supportFragmentManager)
                                    }
                            }
                        })
                        show(supportFragmentManager)
                    }
                    return@let
                }
                // Kept so that a later tap on the open button in input mode can call
                // startFaceVerify without a new request.
                token = it.token
                certificationId = it.id

                val tempId = certificationId
                // On the first token the screen enters input mode and waits for another tap. A
                // token that arrives while already in input mode is used at once and then cleared,
                // so the same token is not sent twice.
                if (isInputMode) {
                    certificationModel?.startFaceVerify(this, token, tempId)
                    token = null
                    certificationId = null
                } else {
                    isInputMode = true
                    updateInputState()
                }
            }
        }
        certificationModel?.realResult?.observe(this) { response ->
            response?.let {
                // Only a passed result acts; any other result leaves the screen open for another
                // try.
                if (it.passed == true) {
                    BdsmService.initData()
                    // Other listeners learn of the pass through this event, which carries give_vip
                    // from the response under key_type.
                    SimpleEventBus.dispatchEvent(
                        this,
                        "event_certification_real_status",
                        JSONObject().put("key_type", it.give_vip)
                    )
                    it.gender?.let { gender ->
                        UserUtils.setGender(gender)
                    }
                    // Runs only after the data refresh, the event and the gender update have been
                    // issued.
                    finish()
                }
            }
        }
    }

    override fun initViews() {
        with(mBinding) {
            statusHeight(line)
            // Added to the shared listener list here and removed through SimpleEventBus.unregister
            // in onDestroy.
            listener = SimpleEventBus.Listener(this@CertificationRealActivity)
            SimpleEventBus.listeners.add(listener)
            metaInfos = ZIMFacade.getMetaInfos(this@CertificationRealActivity)
            ivAgreementState.setImageResource(if (isAgreed) R.drawable.icon_login_select else R.drawable.icon_login_select_n)
            var agreementRealText = ResourceUtil.getString(R.string.string_agree_real_agreement)
            val agreementRealText2 = ResourceUtil.getString(R.string.string_real_agreement)
            // Finds the agreement name inside the full sentence. For example, if the name starts
            // at offset 7 and is 5 characters long, characters 7 up to 12 become clickable. When
            // it is not found (-1), the text is shown with no link.
            var index = agreementRealText.indexOf(agreementRealText2)
            var span = SpannableStringBuilder(agreementRealText)
            if (index != -1) {
                span.setSpan(RealServiceClickSpan(), index, index + agreementRealText2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The transparent highlight hides the pressed background, and LinkMovementMethod is
            // what lets the ClickableSpan receive touches.
            tvAgreement.highlightColor = Color.TRANSPARENT
            tvAgreement.text = span
            tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            updateInputState()
            // Runs CertificationActionTask with 1 half a second after the views are set up.
            ThreadUtils.postDelayed(CertificationActionTask(this@CertificationRealActivity, 1), 500)
        }
    }

    /**
     * Taken from the fields at the last open-button tap, and used to fill the masked fields in
     * input mode.
     */
    private var realName: String? = null
    private var idNumber: String? = null

    /**
     * What the fields held just before switching into input mode. These are restored when leaving
     * it, so the user gets back what they typed rather than the masked text.
     */
    private var savedName: String? = null
    private var savedIdNumber: String? = null

    // Switches between the editable input form and the masked confirmation state.
    private fun updateInputState() {
        if (isInputMode) {
            // Must be read before the masked text below replaces the field content; spaces are
            // dropped, so "A B C" is saved as "ABC".
            savedName = mBinding.etName.text?.toString()?.replace(" ", "")?.trim()
            savedIdNumber = mBinding.etCode.text?.toString()?.replace(" ", "")?.trim()

            mBinding.tvContent.text = ResourceUtil.getString(R.string.string_certification_real1)
            mBinding.tvHint.text = ResourceUtil.getString(R.string.string_certification_real_hint1)
            mBinding.tvAuthenticate.text =
                ResourceUtil.getString(R.string.string_turn_on_face_recognition1)
            mBinding.tvAgreementHint.visibility = View.GONE
            realName?.let {
                // Masks the first character, so a name "ABC" shows as "*BC".
                mBinding.etName.hint = "*" + it.substring(1)
                mBinding.etName.setHintTextColor(ResourceUtil.getColor(R.color.color_333333))
                mBinding.etName.setText("*" + it.substring(1))
            }
            idNumber?.let { idNumberStr ->
                val lastFour = idNumberStr.substring(idNumberStr.length - 4)
                mBinding.etCode.hint = "**************$lastFour"
                mBinding.etCode.setHintTextColor(ResourceUtil.getColor(R.color.color_333333))
                mBinding.etCode.setText("**************$lastFour")
            }
            mBinding.etName.isEnabled = false
            mBinding.etCode.isEnabled = false
            mBinding.ivNameClose.visibility = View.GONE
            mBinding.ivCodeClose.visibility = View.GONE
        } else {
            mBinding.tvContent.text = ResourceUtil.getString(R.string.string_certification_real)
            mBinding.tvHint.text = ResourceUtil.getString(R.string.string_certification_real_hint)
            mBinding.tvAuthenticate.text =
                ResourceUtil.getString(R.string.string_turn_on_face_recognition)
            mBinding.tvAgreementHint.visibility = View.VISIBLE
            mBinding.etName.hint = ResourceUtil.getString(R.string.string_please_input_real_name)
            mBinding.etName.setHintTextColor(ResourceUtil.getColor(R.color.color_999999))
            mBinding.etCode.hint = ResourceUtil.getString(R.string.string_please_input_real_code)
            mBinding.etCode.setHintTextColor(ResourceUtil.getColor(R.color.color_999999))
            // Prefers what was typed before entering input mode, then the last submitted value,
            // then an empty string.
            mBinding.etName.setText(
                if (savedName.isNullOrEmpty()) {
                    realName ?: ""
                } else {
                    savedName ?: ""
                }
            )
            mBinding.etCode.setText(
                if (savedIdNumber.isNullOrEmpty()) {
                    idNumber ?: ""
                } else {
                    savedIdNumber ?: ""
                }
            )
            mBinding.etName.isEnabled = true
            mBinding.etCode.isEnabled = true
        }
    }

    override fun initEvents() {
        addClick(
            this,
            R.id.iv_black,
            R.id.iv_name_close,
            R.id.iv_code_close,
            R.id.iv_agreement_state,
            R.id.tv_open
        )
        // Each clear icon follows its field's content: hidden when the field is empty, shown
        // otherwise.
        mBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, ii: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(s: CharSequence?, ii: Int, i2: Int, i3: Int) {
                mBinding.ivNameClose.visibility =
                    if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, ii: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(s: CharSequence?, ii: Int, i2: Int, i3: Int) {
                mBinding.ivCodeClose.visibility =
                    if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * In input mode, back returns to the editable form; only in the form state does it leave the
     * screen.
     */
    override fun onBackPressed() {
        if (isInputMode) {
            isInputMode = false
            updateInputState()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Token and id from the latest realToken response; both are set to null after each
     * startFaceVerify call.
     */
    private var token: String? = null
    private var certificationId: String? = null
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_black -> {
                // Double-tap guard; the two clear icons do not use it.
                if (DoubleClickUtil.isDoubleClick()) return
                if (isInputMode) {
                    isInputMode = false
                    updateInputState()
                } else {
                    finish()
                }
            }
            R.id.iv_name_close -> {
                mBinding.etName.setText("")
            }
            R.id.iv_code_close -> {
                mBinding.etCode.setText("")
            }
            R.id.iv_agreement_state -> {
                if (DoubleClickUtil.isDoubleClick()) return
                isAgreed = !isAgreed
                mBinding.ivAgreementState.setImageResource(if (isAgreed) R.drawable.icon_login_select else R.drawable.icon_login_select_n)
            }
            // Checks the agreement, then the name, then the ID number, and stops at the first
            // failure with a toast.
            R.id.tv_open -> {
                if (DoubleClickUtil.isDoubleClick()) return
                if (!isAgreed) {
                    ToastUtils.showResourceToast(R.string.string_please_agree_real_agreement, Toast.LENGTH_SHORT)
                    return
                }
                // Also stored in realName and idNumber for masking; in input mode the fields hold
                // masked text, so these read that masked text.
                realName = mBinding.etName.text?.toString()?.replace(" ", "")?.trim()
                if (TextUtils.isEmpty(realName)) {
                    ToastUtils.showResourceToast(R.string.string_please_input_real_name, Toast.LENGTH_SHORT)
                    return
                }
                idNumber = mBinding.etCode.text?.toString()?.replace(" ", "")?.trim()
                if (TextUtils.isEmpty(idNumber)) {
                    ToastUtils.showResourceToast(R.string.string_please_input_real_code, Toast.LENGTH_SHORT)
                    return
                }
                // The token and the id must both be present; otherwise a fresh token is requested
                // below.
                if (isInputMode && !token.isNullOrEmpty() && !certificationId.isNullOrEmpty()) {
                    certificationModel?.startFaceVerify(this, token, certificationId)
                    token = null
                    certificationId = null
                    return
                }
                // The masked field text is not sent. When tvContent shows the input-mode text, the
                // saved values are used instead, for example savedName "ABC" rather than "*BC".
                certificationModel?.let {
                    it.getCertificationRealToken(
                        CertificationRealRequest(
                            if (mBinding.tvContent.text == ResourceUtil.getString(R.string.string_certification_real1)) savedName else realName,
                            if (mBinding.tvContent.text == ResourceUtil.getString(R.string.string_certification_real1)) savedIdNumber else idNumber,
                            metaInfos,
                            null
                        )
                    )
                }
            }
        }
    }

    /**
     * Events from SimpleEventBus are received but not acted on.
     */
    override fun onEvent(dispatcher: Any, bean: SimpleEventBus.EventData) {
    }

    override fun onDestroy() {
        super.onDestroy()
        SimpleEventBus.unregister(listener)
    }

    // The listener this activity put in the shared slot; onStop clears only its own.
    private var screenShotListener: ScreenShotListener? = null

    /**
     * Below API 34, the shared ScreenShotEventDispatcher slot is pointed at this activity's
     * listener and the monitor is started, both on the main thread.
     */
    override fun onStart() {
        super.onStart()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let {
                    registerScreenCaptureCallback(mainExecutor, it)
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    // Reset to null in onStop, if still this one, so the tip is not shown for this
                    // activity once it stops.
                    screenShotListener = object : ScreenShotListener() {
                        override fun onScreenShot() {
                            XpopDialogManage.showScreenshotTips(this@CertificationRealActivity)
                        }
                    }
                    ScreenShotEventDispatcher.listener = screenShotListener
                    // The monitor gets the activity only through a weak reference.
                    ScreenShotMonitor.getInstance().startListen(WeakReference(this@CertificationRealActivity))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Mirrors onStart, so capture tips only appear while the screen is started.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let {
                    unregisterScreenCaptureCallback(it)
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    // Another activity may have taken the shared slot after this one started; the
                    // monitor and the slot are cleared only while the slot still holds this
                    // listener.
                    if (ScreenShotEventDispatcher.listener === screenShotListener) {
                        ScreenShotMonitor.getInstance().stopListen(WeakReference(this@CertificationRealActivity))
                        ScreenShotEventDispatcher.listener = null
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clickable part of the agreement sentence. A tap opens the agreement page through H5Utils,
     * and the span draws in black with a semibold font and no underline.
     */
    class RealServiceClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            // Clears any background the tap may have left on the text view.
            widget.setBackgroundColor(Color.TRANSPARENT)
            H5Utils.openH5Page(
                CCApplication.getContext(),
                "https://www.sample.example/realNameProtocol.html"
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ResourceUtil.getColor(R.color.black); ds.isUnderlineText = false
            ds.typeface = ResourcesCompat.getFont(CCApplication.getContext(), common.R.font.sf_ui_text_semibold)
        }
    }
}
