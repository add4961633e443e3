/*
 * Runs the splash screen's launch flow. On the first start, a bottom dialog that cannot be
 * dismissed shows the agreement text, with clickable terms and privacy links. Confirming stores a
 * flag and starts SDK and IM setup, and cancelling closes the screen. On later starts, setup
 * begins at once. initSdks reads the cached user and either logs into IM through SplashModel or
 * refreshes the user from the server first, and every failure posts false to loginResult. The
 * loginResult observer routes to registration or main, or on failure runs carrier
 * pre-verification, whose observer opens LoginActivity. The login path needs viewModel, which
 * initDataObserver creates.
 */
package com.tortera.aismapp.function.splash

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.BuildConfig
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.data.DataConstant
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.databinding.ActivitySplashBinding
import com.tortera.aismapp.function.chat.im.IMUtils
import com.tortera.aismapp.function.login.LoginActivity
import com.tortera.aismapp.function.me.service.BdsmService
import com.tortera.aismapp.function.me.service.HomeFilterService
import com.tortera.aismapp.function.me.service.PerfectionScoreService
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.DeviceUtil
import com.tortera.aismapp.utils.H5Utils
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.NotificationUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.tortera.aismapp.view.dialog.UniversalBottomDialog
import com.tortera.aismapp.view.dialog.UniversalBottomDialog.OnClickListener
import com.mob.MobSDK
import com.mob.secverify.PreVerifyCallback
import com.mob.secverify.SecVerify
import com.mob.secverify.common.exception.VerifyException
import com.star.common.base.BaseA
import com.star.common.db.entities.User
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.thread.ResultCallBack
import com.star.common.utils.thread.ThreadRequest
import com.star.common.utils.thread.ThreadsUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.utils.userhelper.UserUtils
import com.star.common.viewmodel.ModelProvider
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.bugly.crashreport.CrashReport.UserStrategy

class SplashActivity : BaseA<ActivitySplashBinding>() {

    /**
     * Assigned in initDataObserver. While it is null, initSdks skips the whole auto-login path, so
     * loginResult never fires and the screen does not move on.
     */
    var viewModel: SplashModel? = null

    /**
     * Set to true only by the loginResult observer, together with autoLoginSuccess, just before
     * proceedAfterAutoLogin runs.
     */
    var autoLoginDone: Boolean = false

    var autoLoginSuccess: Boolean = false

    /**
     * Taken from the launch extra "m" and copied to DataConstant.languageCode only when
     * pushTargetId matches the user's IM id.
     */
    var pushMessage: String? = null

    /**
     * Taken from the launch extra "t" and compared against the string form of the user's IM id
     * after a successful auto-login.
     */
    var pushTargetId: String? = null

    override fun isFullActivity(): Boolean = true

    override fun getContentViewId(): Int = R.layout.activity_splash

    public override fun initEvents() {
        // The flag is only written as true when the dialog is confirmed, so every launch before
        // that confirmation shows the dialog again.
        if (!DataStoreRepository.decodeBoolean("app_first_start")) {
            val agreement: String =
                ResourceUtil.getString(R.string.string_app_first_agreement_tips)
            val service: String =
                ResourceUtil.getString(R.string.string_service_agreement)
            val privacy: String =
                ResourceUtil.getString(R.string.string_privacy_policy)
            // indexOf gives -1 when a phrase is missing from the text.
            val serviceIndex: Int = agreement.indexOf(service)
            val privacyIndex: Int = agreement.indexOf(privacy)
            val spannableString = SpannableStringBuilder(agreement)
            // Links are added only if both phrases are found. If either one is missing, the text
            // shows with no clickable span at all, not even for the phrase that was found.
            if (serviceIndex != -1 && privacyIndex != -1) {
                spannableString.setSpan(
                    TermsServiceClickSpan(),
                    serviceIndex,
                    serviceIndex + service.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    PrivacyPolicyClickSpan(),
                    privacyIndex,
                    privacyIndex + privacy.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            val instance = UniversalBottomDialog.newInstance(
                ResourceUtil.getString(R.string.string_agreement_tips),
                "", spannableString,
                ResourceUtil.getString(R.string.string_confirm),
                ResourceUtil.getString(R.string.string_cancel), false
            )
            // Back and outside taps cannot close the dialog, so the user must confirm or cancel.
            instance.isCancelable = false
            instance.confirmListener = object : OnClickListener {
                override fun onClick() {
                    // Storing the flag before setup means the next launch skips the dialog and
                    // goes straight to initSdks.
                    DataStoreRepository.encodeData("app_first_start", true)
                    initSdks()
                    // IM init is called here only on the first-launch path. The else branch calls
                    // initSdks alone.
                    IMUtils.getInstance().init(this@SplashActivity)
                }

            }
            instance.cancelListener = object : OnClickListener {
                override fun onClick() {
                    // Cancelling closes the splash without starting any SDK, so nothing is stored
                    // and the dialog returns on the next launch.
                    finish()
                }
            }
            instance.show(supportFragmentManager)
        } else {
            initSdks()
        }
    }


    private fun initSdks() {
        MobSDK.submitPolicyGrantResult(true)
        SecVerify.isVerifySupport()
        val strategy: UserStrategy = UserStrategy(CCApplication.getInstance())
        strategy.setDeviceID(DeviceUtil.getDeviceUid())
        val manufacturer: String = Build.MANUFACTURER
        val model: String = Build.MODEL
        // The manufacturer is prefixed only when the model string does not already start with it,
        // case-sensitively. For example, manufacturer "Acme" with model "X1" gives
        // capitalizeWords("Acme") + " X1", while model "Acme X1" is passed through capitalizeWords
        // alone.
        strategy.setDeviceModel(
            if (model.startsWith(manufacturer)) DeviceUtil.capitalizeWords(
                model
            ) else DeviceUtil.capitalizeWords(manufacturer) + " " + model
        )
        strategy.setAppVersion("1.1.1")
        // Crash reporting is started only outside debug mode. The strategy above is built either
        // way.
        if (!BuildConfig.debugMode) {
            CrashReport.initCrashReport(this, strategy)
        }
        val model1 = viewModel
        if (model1 != null) {
            // The cached user is read in a ThreadRequest, and the outcome arrives in the
            // ResultCallBack. Either result() or error() then leads to a loginResult value.
            ThreadsUtil.operate<User>(object : ThreadRequest<User>() {
                public override fun run(): User {
                    return UserInfoCache.getInstance().userInfo
                }
            }, object : ResultCallBack<User>() {
                public override fun result(temp: User) {
                    val userInfo: User = temp
                    // Auto-login needs the current-user flag equal to 1 and a non-empty token.
                    // Anything else posts false, which sends the flow to pre-verification and the
                    // login screen.
                    if (userInfo.getIsCurrentUser() == 1 && !TextUtils.isEmpty(
                            userInfo.getToken()
                        )
                    ) {
                        // When the value is 0, the cached IM id and token are used directly. Any
                        // other value first fetches the user from the server and saves it before
                        // logging into IM.
                        if (userInfo.getAdditional_materials_v2() == 0) {
                            val hxUserName: String =
                                userInfo.getIm_hx_id().toString()
                            val hxToken: String =
                                userInfo.getIm_token()
                            model1!!.loginIm(hxUserName, hxToken)
                        } else {
                            ApiEndpointClient.getInstance().getUserInfo(object : DataResponse() {
                                override fun onSuccess(response: Any?) {
                                    val result: HttpResponse<User>? =
                                        response as HttpResponse<User>?
                                    if (HttpRequestUtil.isSuccessWithData(result)) {
                                        val user: User? = result?.getData()
                                        if (user != null) {
                                            UserUtils.update(
                                                user,
                                                object :
                                                    ResultCallBack<LongArray?>() {
                                                    // Runs after the fetched user is saved locally, so
                                                    // the IM login uses the server's credentials, not
                                                    // the stale cache.
                                                    public override fun result(temp: LongArray?) {
                                                        model1.logger.error(
                                                            "register onSuccess" + result?.getData()
                                                        )
                                                        val hxUserName: String =
                                                            user.getIm_hx_id().toString()
                                                        val hxToken: String =
                                                            user.getIm_token()
                                                        model1.loginIm(hxUserName, hxToken)
                                                    }

                                                    public override fun error(error: Throwable) {
                                                        model1.logger.error("register error" + error)
                                                        // A failed local save counts as a failed auto-login.
                                                        model1.loginResult
                                                            ?.setValue(false)
                                                    }
                                                })
                                        }
                                        // Tags crash reports with the uid read from the cache at
                                        // this moment. This runs right after update is started,
                                        // not inside its callback.
                                        CrashReport.putUserData(CCApplication.getInstance(), "userId", UserInfoCache.getInstance().userInfo.getUid().toString())
                                    } else {
                                        model1.loginResult?.setValue(false)
                                    }
                                }

                                // A network or server failure of the user fetch also counts as a
                                // failed auto-login.
                                public override fun onFailed(code: Int, msg: String?) {
                                    super.onFailed(code, msg)
                                    model1.loginResult?.setValue(false)
                                }
                            })
                        }
                    } else {
                        model1.loginResult?.setValue(false)
                    }
                }

                // A failure reading the cache counts as a failed auto-login.
                public override fun error(error: Throwable) {
                    model1.loginResult?.setValue(false)
                }
            })
        }
        // Reported on both launch paths, whether or not the login path ran.
        UserService.reportBuryPoint("start")
    }

    /**
     * Does nothing until loginResult has fired. On success it loads the interest, home filter and
     * score data, then opens registration or main and finishes. On failure it starts
     * pre-verification, which ends in preVerifyResult.
     */
    private fun proceedAfterAutoLogin(activity: SplashActivity) {
        if (autoLoginDone) {
            logger.debug("autoSuccessData$autoLoginSuccess")
            if (autoLoginSuccess) {
                val userInfo = UserInfoCache.getInstance().userInfo
                if (userInfo != null) {
                    //兴趣版本号更新  获取兴趣数据
                    BdsmService.initData()
                    //首页筛选数据
                    HomeFilterService.initData()
                    PerfectionScoreService.initData()
                    // Only the value 1 goes to registration. Other nonzero values, which took the
                    // server-refresh path in initSdks, still open main.
                    if (userInfo.getAdditional_materials_v2() == 1) {
                        ActivityUtil.startRegistration(activity)
                    } else {
                        // String.valueOf never returns null, so a missing "t" extra never matches.
                        // For example, IM id 12345 with extra t="12345" stores both push values
                        // before main opens.
                        if (TextUtils.equals(
                                java.lang.String.valueOf(userInfo.getIm_hx_id()),
                                pushTargetId
                            )
                        ) {
                            //消息跳转
                            DataConstant.sessionKey = pushTargetId
                            DataConstant.languageCode = pushMessage
                        }
                        ActivityUtil.startMain(activity)
                    }
                }
                // Runs even when the cache returns no user, in which case no next screen is
                // started.
                finish()
            } else {
                viewModel?.let {
                    SecVerify.setTimeOut(1000)
                    SecVerify.setDebugMode(true)
                    // Both outcomes write preVerifyResult, so LoginActivity opens whether
                    // pre-verification passes or fails.
                    SecVerify.preVerify(object : PreVerifyCallback() {
                        override fun onComplete(data: Void?) {
                            it.preVerifyResult?.value = true
                        }

                        override fun onFailure(verifyException: VerifyException) {
                            val errCode = verifyException.code
                            val errMsg = verifyException.message
                            var errDetail: String? = null
                            // The underlying cause's message is logged only when a cause exists.
                            if (verifyException.cause != null) {
                                errDetail = verifyException.cause?.message
                            }
                            it.logger
                                .debug("onFailure errCode+$errCode errMsg+$errMsg errDetail+$errDetail")
                            it.preVerifyResult?.value = false
                        }
                    })
                }
            }
        }
    }

    /**
     * Push extras are read here, before initDataObserver wires the login flow, so they are in
     * place when proceedAfterAutoLogin compares them.
     */
    public override fun initViews() {
        val intent = getIntent()
        val bundle = intent.getExtras()
        if (bundle != null) {
            pushTargetId = bundle.getString("t")
            bundle.getString("f")
            pushMessage = bundle.getString("m")
            bundle.getString("g")
        }
        mBinding.titleView.setTypeface(
            ResourcesCompat.getFont(
                CCApplication.getInstance(),
                common.R.font.sf_ui_text_thin
            )
        )
    }

    public override fun initDataObserver() {
        // loginResult and preVerifyResult are created in SplashModel.onCreate. If they are still
        // null here, the safe calls skip attaching the observers.
        viewModel = ModelProvider.getModel(this@SplashActivity, SplashModel::class.java)
        viewModel?.loginResult?.observe(this@SplashActivity, object : Observer<Boolean> {
            public override fun onChanged(success: Boolean) {
                // Records the outcome so proceedAfterAutoLogin can act on it. Each new emission
                // repeats the routing.
                autoLoginDone = true
                autoLoginSuccess = success
                proceedAfterAutoLogin(this@SplashActivity)
            }
        })
        viewModel?.preVerifyResult?.observe(this@SplashActivity, object : Observer<Boolean?> {
            public override fun onChanged(success: Boolean?) {
                // The model only ever sets true or false here. Type 1 tells LoginActivity
                // pre-verification passed, and type 2 that it failed.
                val type = if (success!!) 1 else 2
                val intent = Intent(this@SplashActivity, LoginActivity::class.java)
                intent.putExtra("type", type)
                startActivity(intent)
                // Custom slide-in and fade-out animation for the change to the login screen.
                overridePendingTransition(R.anim.anim_right_in, R.anim.fade_out_main)
                finish()
            }
        })
    }


    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
        // Called on every start, including returns from the links opened by the agreement spans.
        NotificationUtil.init()
    }

    public override fun onStop() {
        super.onStop()
    }

    override fun finish() {
        super.finish()
    }


    //协议隐私点击
    class TermsServiceClickSpan : ClickableSpan() {
        /**
         * Clears the tap highlight on the text view and opens the terms page in the in-app web
         * view.
         */
        public override fun onClick(widget: View) {
            widget.setBackgroundColor(Color.TRANSPARENT)
            H5Utils.openH5Page(
                CCApplication.getInstance(),
                "https://www.app-site.example/#/agreement/terms"
            )
        }

        /**
         * Takes the link color from the color state list for the paint's current drawable state,
         * falling back to 0 when no state matches. It also drops the underline and applies the
         * semibold font.
         */
        public override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.setColor(
                AppCompatResources.getColorStateList(
                    CCApplication.getInstance(),
                    R.color.color_1D2129
                ).getColorForState(ds.drawableState, 0)
            )
            ds.setUnderlineText(false)
            ds.setTypeface(
                ResourcesCompat.getFont(
                    CCApplication.getInstance(),
                    common.R.font.sf_ui_text_semibold
                )
            )
        }
    }

    /**
     * Same as TermsServiceClickSpan in both behaviour and styling, except that it opens the
     * privacy policy page.
     */
    class PrivacyPolicyClickSpan : ClickableSpan() {
        public override fun onClick(widget: View) {
            widget.setBackgroundColor(Color.TRANSPARENT)
            H5Utils.openH5Page(
                CCApplication.getInstance(),
                "https://www.app-site.example/#/agreement/privacy"
            )
        }

        public override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.setColor(
                AppCompatResources.getColorStateList(
                    CCApplication.getInstance(),
                    R.color.color_1D2129
                ).getColorForState(ds.drawableState, 0)
            )
            ds.setUnderlineText(false)
            ds.setTypeface(
                ResourcesCompat.getFont(
                    CCApplication.getInstance(),
                    common.R.font.sf_ui_text_semibold
                )
            )
        }
    }

    companion object {
        const val INIT_STATE: Int = 0
    }
}
