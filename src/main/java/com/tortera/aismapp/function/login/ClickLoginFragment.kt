/*
 * Shows the one-click login screen and runs carrier number verification through the SecVerify SDK,
 * with a phone-number route as the alternative. The one-click button does nothing until the
 * agreement icon has flipped agreementChecked on; the phone button passes that flag to
 * LoginActivity. The one-click branch configures the SDK's portrait and landscape dialogs, shows a
 * progress dialog and calls verify, and its callbacks close that dialog and hand the outcome to
 * LoginModel. A user arriving on loginLiveData closes the loading dialog and opens registration or
 * the main screen.
 */
package com.tortera.aismapp.function.login

import android.os.Bundle
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.FragmentLoginClickBinding
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.H5Utils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.view.dialog.DialogUtils
import com.mob.MobSDK
import com.mob.secverify.CustomUIRegister
import com.mob.secverify.PageCallback
import com.mob.secverify.SecVerify
import com.mob.secverify.VerifyCallback
import com.mob.secverify.datatype.LandUiSettings
import com.mob.secverify.datatype.UiSettings
import com.mob.secverify.datatype.VerifyResult
import com.mob.secverify.exception.VerifyException
import com.mob.secverify.ui.component.CommonProgressDialog
import com.mob.tools.utils.ResHelper
import com.star.common.base.BaseF
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider
import common.R.font

class ClickLoginFragment : BaseF<FragmentLoginClickBinding>(),
    View.OnClickListener, SimpleEventBus.OnEventListener {

    /**
     * Stays null if ModelProvider returns no model; then no observer is attached and the one-click
     * branch skips everything inside its apply block.
     */
    private var loginModel: LoginModel? = null

    override fun getContentViewId(): Int {
        return R.layout.fragment_login_click
    }

    override fun initDataObserver() {
        loginModel = ModelProvider.getModel(this, LoginModel::class.java)
        val modeli = loginModel
        if (modeli != null) {
            // The loading dialog is dismissed on every emission, even a null one, but navigation
            // and finishing happen only for a non-null user.
            modeli.loginLiveData?.observe(this) { user ->
                DialogUtils.instance().dismiss()
                if (user != null) {
                    // 未完善资料
                    if (user.additional_materials_v2 == 1) {
                        // additional_materials_v2 equal to 1 sends the user to registration; any
                        // other value, including 0, goes to the main screen.
                        context?.let {
                            ActivityUtil.startRegistration(it)
                        }
                    } else {
                        activity?.let {
                            ActivityUtil.startMain(it)
                        }
                    }
                    // The login activity is finished on both branches, so back does not return to
                    // this screen after login.
                    activity?.finish()
                }
            }
        }
    }

    override fun initEvents() {
        // All three views share this fragment as click listener, and onClick tells them apart by
        // id.
        addClick(this, R.id.tv_phone, R.id.tv_one_click, R.id.iv_agreement_state)
    }


    /**
     * Assigned in initViews and removed from SimpleEventBus in onDestroyView, so it must not be
     * read before the view is created.
     */
    lateinit var listener: SimpleEventBus.Listener

    override fun initViews() {
        listener = SimpleEventBus.Listener(this)
        // Each view creation adds a new listener; the matching removal in onDestroyView keeps the
        // bus from holding listeners of destroyed views.
        SimpleEventBus.listeners.add(listener)
        mBinding.tvTitle.typeface = ResourcesCompat.getFont(CCApplication.getAppContext(), font.sf_ui_text_thin)
        // 协议
        val str = ResourceUtil.getString(R.string.login_agreement)
        val terms = ResourceUtil.getString(R.string.string_service_agreement)
        val privacyPolicy = ResourceUtil.getString(R.string.string_privacy_policy)
        // Both link texts are located inside the full agreement sentence; for example, if terms
        // starts at index 11 and is 5 characters long, its span covers 11 to 16.
        val start2 = str.indexOf(terms)
        val start3 = str.indexOf(privacyPolicy)
        val ssb = SpannableStringBuilder(str)
        // If either link text is missing from the sentence, neither span is set and the text shows
        // with no links.
        if (start2 != -1 && start3 != -1) {
            ssb.setSpan(TermsServiceClickSpan(), start2, start2 + terms.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(PrivacyPolicyClickSpan(), start3, start3 + privacyPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // A transparent highlight stops the tapped link from flashing a colored background.
        mBinding.tvAgreementText.highlightColor = Color.TRANSPARENT
        mBinding.tvAgreementText.text = ssb
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the links
        // would not respond.
        mBinding.tvAgreementText.movementMethod = LinkMovementMethod.getInstance()

        // Reports the one_click_login point each time the views are initialized.
        UserService.reportBuryPoint("one_click_login")
    }


    /**
     * Starts false on each new fragment; it gates one-click login and is passed to the phone login
     * screen.
     */
    private var agreementChecked = false

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.iv_agreement_state -> {
                // Flips the flag and swaps the icon between selected and unselected to match.
                agreementChecked = !agreementChecked
                mBinding.ivAgreementState.setImageResource(
                        if (agreementChecked) R.drawable.icon_login_select else R.drawable.icon_login_select_n
                )
            }
            R.id.tv_one_click -> {
                if (DoubleClickUtil.isDoubleClick()) return
                if (!agreementChecked) {
                    ToastUtils.showResourceToast(R.string.please_login_agreement, Toast.LENGTH_SHORT)
                    return
                }
                // Runs only while the fragment has a context; ctx hosts the progress and loading
                // dialogs, while the SDK views below are built with MobSDK's context.
                context?.let { ctx ->
                    loginModel?.apply {
                        // This local shadows the fragment's context inside the whole apply block,
                        // including the callbacks further down.
                        val context = MobSDK.getContext()
                        val dr = ResourceUtil.getDrawable(R.mipmap.ic_launcher)
                        val height = ResHelper.dipToPx(context, 30)
                        // setCompoundDrawables draws with the drawable's own bounds, so the
                        // launcher icon is given a 30dp square here.
                        dr.setBounds(0, 0, height, height)
                        // Builds an app-name label with the icon on its left, bold 20sp text,
                        // centered horizontally and 5dp from the top, and adds it to the SDK page
                        // as its only custom view.
                        val customSloganContainer = TextView(context)
                        customSloganContainer.id = R.id.customized_view_id
                        customSloganContainer.setText(R.string.app_name)
                        customSloganContainer.textSize = 20f
                        customSloganContainer.setTextColor(ResourceUtil.getColor(R.color.color_222222))
                        customSloganContainer.typeface = Typeface.DEFAULT_BOLD
                        customSloganContainer.gravity = Gravity.CENTER
                        customSloganContainer.setCompoundDrawables(dr, null, null, null)
                        customSloganContainer.compoundDrawablePadding = ResHelper.dipToPx(context, 15)
                        var layout = RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT)
                        layout.addRule(RelativeLayout.CENTER_HORIZONTAL)
                        layout.topMargin = ResHelper.dipToPx(context, 5)
                        customSloganContainer.layoutParams = layout
                        val widgets: MutableList<View> = ArrayList()
                        widgets.add(customSloganContainer)
                        CustomUIRegister.addCustomizedUi(widgets, null)
                        // The title bar gets no custom views.
                        CustomUIRegister.addTitleBarCustomizedUi(null, null)
                        // Portrait dialog: a 350 by 300 centered dialog whose own agreement
                        // checkbox is visible and unchecked at first, so the SDK page asks for
                        // consent separately from agreementChecked; the privacy policy is added as
                        // a custom agreement.
                        SecVerify.setUiSettings(UiSettings.Builder().setNavCloseImgOffsetRightX(R.dimen.common_5)
                                .setNavColorId(R.color.transparent)
                                .setLogoImgId(R.mipmap.ic_launcher).setLogoHeight(30)
                                .setLogoWidth(30).setLogoOffsetX(110).setLogoOffsetY(1)
                                .setNumberOffsetY(45)
                                .setSloganOffsetY(80)
                                .setLoginBtnOffsetY(120)
                                .setLoginBtnWidth(250)
                                .setLoginBtnImgId(R.drawable.shape_222222_r22)
                                .setLoginBtnTextId("一键登录")
                                .setLogoHidden(true)
                                .setSwitchAccHidden(true)
                                .setCheckboxHidden(false)
                                .setCheckboxDefaultState(false)
                                .setCheckboxImgId(R.drawable.verify_checkbox_selector)
                                .setAgreementOffsetY(180)
                                .setAgreementOffsetX(60)
                                .setAgreementOffsetRightX(60)
                                .setAgreementColorId(R.color.color_8A4CF9)
                                .setAgreementTextStart("同意")
                                .setAgreementTextEnd("并授权" + ResourceUtil.getString(R.string.app_name) + "获取本机号码")
                                .setAgreementCmccText("《移动统一认证服务条款》")
                                .setAgreementCuccText("《联通统一认证服务条款》")
                                .setAgreementCtccText("《电信统一认证服务条款》") //添加自定义隐私条款
                                .setCusAgreementNameId1(R.string.string_privacy_policy)
                                .setCusAgreementUrl1("http://www.mob.com/policy/zh")
                                .setBottomTranslateAnim(true)
                                .setDialogMaskBackgroundClickClose(true)
                                .setBackgroundImgId(R.drawable.shape_white_r10)
                                .setDialogTheme(true).setDialogAlignBottom(false).setDialogWidth(350)
                                .setDialogHeight(300).setDialogOffsetX(60).setDialogOffsetY(R.dimen.common_30)
                                .build())
                        // Landscape dialog with the same options and texts, but a smaller 300 by
                        // 250 size, a horizontal number offset and tighter vertical offsets.
                        SecVerify.setLandUiSettings(LandUiSettings.Builder().setNavCloseImgOffsetRightX(R.dimen.common_5)
                                .setNavColorId(R.color.transparent)
                                .setLogoImgId(R.mipmap.ic_launcher).setLogoHeight(30)
                                .setLogoWidth(30).setLogoOffsetY(1).setLogoOffsetX(110)
                                .setLogoHidden(true)
                                .setNumberOffsetY(45).setNumberOffsetX(95)
                                .setSloganOffsetY(75).setLoginBtnOffsetY(100).setLoginBtnWidth(200)
                                .setLoginBtnImgId(R.drawable.shape_222222_r22)
                                .setLoginBtnTextId("一键登录")
                                .setSwitchAccHidden(true)
                                .setCheckboxHidden(false)
                                .setCheckboxDefaultState(false)
                                .setCheckboxImgId(R.drawable.verify_checkbox_selector)
                                .setAgreementOffsetY(150).setAgreementOffsetX(60).setAgreementOffsetRightX(60)
                                .setAgreementColorId(R.color.color_8A4CF9)
                                .setCusAgreementNameId1(R.string.string_privacy_policy)
                                .setCusAgreementUrl1("http://www.mob.com/policy/zh")
                                .setAgreementTextStart("同意")
                                .setAgreementTextEnd("并授权" + ResourceUtil.getString(R.string.app_name) + "获取本机号码")
                                .setAgreementCmccText("《移动统一认证服务条款》")
                                .setAgreementCuccText("《联通统一认证服务条款》")
                                .setAgreementCtccText("《电信统一认证服务条款》")
                                .setBottomTranslateAnim(true)
                                .setDialogMaskBackgroundClickClose(true)
                                .setBackgroundImgId(R.drawable.shape_white_r10)
                                .setDialogTheme(true).setDialogAlignBottom(false)
                                .setDialogWidth(300).setDialogHeight(250)
                                .setDialogOffsetX(60).setDialogOffsetY(R.dimen.common_30)
                                .build())
                        SecVerify.autoFinishOAuthPage(true)
                        // The progress dialog is shown before verify and closed by the page
                        // callback and by each of the four verify outcomes.
                        CommonProgressDialog.showProgressDialog(ctx)
                        // When the auth page reports its login button clicked, the loading dialog
                        // is shown over ctx; the loginLiveData observer dismisses it.
                        SecVerify.OtherOAuthPageCallBack { resultCallback ->
                            resultCallback.loginBtnClickedCallback {
                                DialogUtils.instance().show(ctx)
                            }
                        }
                        // requestTime is stamped just before verify starts.
                        requestTime = System.currentTimeMillis()
                        // Each VerifyCallback outcome closes the progress dialog and then calls
                        // hideAuthDialog on the model.
                        SecVerify.verify(PageCallback { _, _ ->
                            CommonProgressDialog.dismissProgressDialog()
                        }, object : VerifyCallback() {
                            override fun onOtherLogin() {
                                CommonProgressDialog.dismissProgressDialog()
                                hideAuthDialog()
                            }

                            override fun onUserCanceled() {
                                CommonProgressDialog.dismissProgressDialog()
                                hideAuthDialog()
                            }

                            override fun onComplete(result: VerifyResult) {
                                CommonProgressDialog.dismissProgressDialog()
                                // The token, opToken and operator from the result are passed to
                                // the model's userPhone.
                                userPhone(result.token, result.opToken, result.operator)
                                hideAuthDialog()
                            }

                            override fun onFailure(e: VerifyException) {
                                CommonProgressDialog.dismissProgressDialog()
                                // The failure text is built from the SDK error code and message,
                                // using the local MobSDK context rather than the fragment's.
                                loginFailed(context.getString(R.string.auth_phone_failed, e.code, e.message))
                                hideAuthDialog()
                            }
                        })
                    }
                }

            }
            // The current agreement state is passed to the phone login screen, so a tick given
            // here carries over.
            R.id.tv_phone-> {
                if (DoubleClickUtil.isDoubleClick()) return
                (activity as? LoginActivity)?.showPhoneLogin(agreementChecked)
            }
        }
    }

    override fun onEvent(
            dispatcher: Any,
            data: SimpleEventBus.EventData
    ) {
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener added in initViews.
        SimpleEventBus.removeListener(listener)
    }

    /**
     * Link span for the privacy policy text; a tap opens the privacy agreement page in an H5 view
     * with the application context.
     */
    class PrivacyPolicyClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.setBackgroundColor(Color.TRANSPARENT)
            H5Utils.openH5Page(CCApplication.getAppContext(), "https://www.app.example/#/agreement/privacy")
        }

        /**
         * Runs after super so the color, no underline and semibold font replace the default link
         * look.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ResourceUtil.getColor(R.color.color_EEEEEE)
            ds.isUnderlineText = false
            // 设置字体
            ds.typeface = ResourcesCompat.getFont(CCApplication.getAppContext(), font.sf_ui_text_semibold)
        }
    }

    /**
     * Link span for the terms of service text, styled the same as the privacy span; a tap opens
     * the terms page.
     */
    class TermsServiceClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.setBackgroundColor(Color.TRANSPARENT)
            H5Utils.openH5Page(CCApplication.getAppContext(), "https://www.app.example/#/agreement/terms")
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ResourceUtil.getColor(R.color.color_EEEEEE)
            ds.isUnderlineText = false
            ds.typeface = ResourcesCompat.getFont(CCApplication.getAppContext(), font.sf_ui_text_semibold)
        }
    }


    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle.
         */
        fun newInstance(): ClickLoginFragment = ClickLoginFragment().apply { arguments = Bundle() }
    }
}
