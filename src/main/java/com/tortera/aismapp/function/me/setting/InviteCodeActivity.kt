/*
 * Shows the user's invite-code screen, which either offers a field to enter someone's invite code
 * or, once one is bound, shows that code with the inviting user's profile card and any reward.
 * SettingModel supplies the data: initDataObserver fetches the invite info and observes two
 * LiveData values, and the submit result triggers a re-fetch that sends the screen back through
 * the same observer. Clicks read the latest cached invite info to copy the user's own code or open
 * the inviter's profile or chat. Between onStart and onStop the activity watches for screenshots,
 * using the platform callback on API 34 and up and a shared listener slot below it.
 */
package com.tortera.aismapp.function.me.setting

import android.app.Activity
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityInviteCodeBinding
import com.tortera.aismapp.function.me.model.SettingModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.utils.getColor
import com.tortera.aismapp.utils.getString
import com.tortera.aismapp.utils.showToast
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.star.common.base.BaseA
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.ShearPlateUtils
import com.star.common.viewmodel.ModelProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InviteCodeActivity : BaseA<ActivityInviteCodeBinding>(), View.OnClickListener {

    /**
     * Stays null until initDataObserver runs, so every ?. call on it before then does nothing.
     */
    var settingModel: SettingModel? = null
    /**
     * Built only on API 34 and up, where the Activity screen-capture callback API exists; on older
     * versions it is null and the fallback listener in onStart is used.
     */
    private val screenCaptureCallback = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) InviteCodeScreenCaptureCallback(this)  else null

    override fun getContentViewId(): Int {
        return R.layout.activity_invite_code
    }

    override fun initDataObserver() {
        // The fetch is started before the observers are attached, so the result reaches them when
        // LiveData delivers its value.
        settingModel = ModelProvider.getModel(this , SettingModel::class.java)
        settingModel?.getInviteInfo()

        settingModel?.inviteInfo?.observe(this) { result ->
            run {
                // A null result returns from the observer and leaves every view as it was.
                result?:return@observe
                // Both a non-empty bound code and inviter info are needed for the bound layout; if
                // either is missing, the entry field and submit button are shown instead.
                if(!TextUtils.isEmpty(result.invite_code) && result.invite_user_info != null){
                    mBinding.clUserInfo.visibility = View.VISIBLE
                    mBinding.etInviteCode.visibility = View.GONE
                    mBinding.tvSubmit.visibility = View.GONE
                    mBinding.tvCode.visibility = View.VISIBLE
                    mBinding.tvCode.text = result.invite_code
                    mBinding.tvTitle.text = R.string.string_binding_invite_code.getString()

                    result.invite_user_info?.run {
                        FrescoUtils.loadCircleView(mBinding.ivAvatar , avatar)
                        mBinding.tvNickname.text = nickname

                        val tvGender = mBinding.tvGender
                        UIUtil.bindGenderAge(gender , age , tvGender)

                        mBinding.ivVip.setVip(vip_cycle)
                        mBinding.ivWealthLevel.updateWealthLevelFor(wealth_level)
                        mBinding.ivCertification.updateStatus(
                            certification_real,
                            certification_video,
                            certification_circle,
                            certification_bv, false
                        )
                        mBinding.viewOfficials.setOfficials(officials)

                        //处理文本过长
                        var maxTextWidth = 40f

                        // Nickname width starts at 40 dp and grows by each badge's width when that
                        // badge is absent, with null counting as 0. With no VIP, wealth level or
                        // officials and one certification missing, the width is 40+28+28+14+18 =
                        // 128 dp; with VIP and wealth present it is 40+14+18 = 72 dp.
                        if(vip_cycle?:0 <= 0){
                            maxTextWidth += 28 //vip
                        }

                        if(wealth_level?:0 <= 0){
                            maxTextWidth += 28 //富豪等级
                        }

                        // The 14 dp is added once if any one of the four certification values is 0
                        // or null, not once per missing certification.
                        if(certification_real?:0 <= 0 || certification_video?:0 <= 0 || certification_circle?:0 <= 0 || certification_bv?:0 <= 0){
                            maxTextWidth += 14 //认证
                        }

                        if(officials?:0 <= 0){
                            maxTextWidth += 18 //官方
                        }

                        // The sum is in dp and is converted to pixels only here.
                        mBinding.tvNickname.maxWidth = DensityUtils.dpToPx(maxTextWidth)

                        // 设置用户昵称
                        if(vip?:0 > 0){
                            // A positive vip value picks one text color; a null or non-positive
                            // value picks the other.
                            mBinding.tvNickname.setTextColor(R.color.color_E01C1C.getColor())
                        }else{
                            mBinding.tvNickname.setTextColor(R.color.color_333333.getColor())
                        }

                        //是否在线
                        mBinding.tvOnline.visibility = if(line != null && line == 1) View.VISIBLE else View.GONE

                        //是否是调教
                        if(AppConstant.Common.IS_SHARE){
                            // The tag needs both the IS_SHARE flag and a non-empty bdsm value;
                            // otherwise it is hidden.
                            if(!bdsm.isNullOrEmpty()){
                                mBinding.tvBdsm.text = bdsm
                                mBinding.tvBdsm.visibility = View.VISIBLE
                            }else{
                                mBinding.tvBdsm.visibility = View.GONE
                            }
                        }else{
                            mBinding.tvBdsm.visibility = View.GONE
                        }
                    }

                    //是否有奖励
                    if(result.reward_type != null && result.reward_type == 1 && (result.reward_gold?:0) > 0){
                        mBinding.clReward.visibility = View.VISIBLE
                        mBinding.tvRewardDay.visibility = View.GONE
                        mBinding.ivRewardIcon.setImageResource(R.drawable.icon_invite_code_reward_gold)
                        mBinding.ivRewardBg.setImageResource(R.drawable.icon_invite_code_reward_bg)
                        // Null is already excluded here because the amount was checked to be above
                        // 0.
                        mBinding.tvRewardValue.text = result.reward_gold.toString()
                    }else if(result.reward_type != null && result.reward_type == 2 && (result.reward_vip?:0) > 0){
                        mBinding.clReward.visibility = View.VISIBLE
                        mBinding.ivRewardIcon.setImageResource(R.drawable.icon_invite_code_reward_vip)
                        mBinding.ivRewardBg.setImageResource(R.drawable.icon_invite_code_reward_vip_bg)
                        mBinding.tvRewardValue.text = result.reward_vip.toString()
                        mBinding.tvRewardDay.visibility = View.VISIBLE
                    }else{
                        mBinding.clReward.visibility = View.GONE
                    }

                }else{
                    mBinding.clUserInfo.visibility = View.GONE
                    mBinding.etInviteCode.visibility = View.VISIBLE
                    mBinding.tvSubmit.visibility = View.VISIBLE
                    mBinding.tvCode.visibility = View.GONE
                    // In entry mode the reward block is always hidden, whatever reward fields the
                    // result carries.
                    mBinding.clReward.visibility = View.GONE

                    mBinding.tvTitle.text = R.string.string_friend_invite_code.getString()
                }

                // The user's own code is set in both branches, so it stays current after every
                // fetch.
                mBinding.tvMyInviteCode.text = result.my_invite_code
            }
        }

        // Only a true result acts. False or null shows nothing and does not fetch again.
        settingModel?.saveInviteCodeResult?.observe(this){ result ->
            if(result == true){
                R.string.string_submit_success.showToast()

                //刷新接口
                settingModel?.getInviteInfo()
            }
        }
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        // The button stays disabled until the text watcher sees non-empty text.
        mBinding.tvSubmit.isEnabled = false
    }

    override fun initEvents() {
        addClick(
            this ,
            R.id.iv_black,
            R.id.tv_submit,
            R.id.tv_my_code,
            R.id.cl_user_info,
            R.id.iv_msg
        )

        mBinding.etInviteCode.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Enabling and background both follow emptiness alone. Text made only of spaces counts
            // as non-empty here.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //按钮变色
                if(!TextUtils.isEmpty(s)){
                    mBinding.tvSubmit.isEnabled = true
                    mBinding.tvSubmit.setBackgroundResource(R.drawable.shape_8a4cf9_ae6eff_r24)
                }else{
                    mBinding.tvSubmit.setBackgroundResource(R.drawable.shape_black_20_r24)
                    mBinding.tvSubmit.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    override fun onClick(view : View?) {
        when(view?.id){
            R.id.iv_black ->{
                if (DoubleClickUtil.isDoubleClick()) return
                finish()
            }

            R.id.tv_submit ->{
                if (DoubleClickUtil.isDoubleClick()) return
                // Code stays null when the field has no Editable. Otherwise it is trimmed, so
                // input made only of spaces is sent as an empty string.
                var code: String? = null
                val text = mBinding.etInviteCode.text
                if (text != null) {
                    code = text.toString()
                    code = code.trim()
                }
                settingModel?.saveInviteCode(code)
            }

            R.id.tv_my_code->{
                if (DoubleClickUtil.isDoubleClick()) return
                // Copies only when invite info has loaded and includes the user's own code;
                // otherwise nothing happens and no toast appears.
                settingModel?.inviteInfo?.value?.my_invite_code?.let {
                    ShearPlateUtils.copy(it)
                    R.string.string_copy_success.getString().showToast()
                }
            }

            R.id.cl_user_info ->{
                if (DoubleClickUtil.isDoubleClick()) return
                // Opens the inviter's profile only when the cached info holds an inviter uid.
                settingModel?.inviteInfo?.value?.invite_user_info?.uid?.apply {
                    ActivityUtil.startProfile(this@InviteCodeActivity, this)
                }
            }

            R.id.iv_msg ->{
                // Uses the same cached inviter uid to open a conversation; the false argument is
                // passed to ActivityUtil as given.
                settingModel?.inviteInfo?.value?.invite_user_info?.uid?.apply {
                    ActivityUtil.startConversation(this@InviteCodeActivity, this , false)
                }
            }

        }
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    // The listener this activity put in the shared slot; onStop clears only its own.
    private var screenShotListener: ScreenShotListener? = null

    override fun onStart() {
        super.onStart()

        try {
            // 注册截屏回调
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let { registerScreenCaptureCallback(mainExecutor, it) }
            }else {
                // Each start creates a new listener object, stores it in this activity's field and
                // then in the dispatcher slot shared across the app, before monitoring begins with
                // a weak reference to this activity.
                CoroutineScope(Dispatchers.Main).launch {
                    screenShotListener = object : ScreenShotListener() {
                        override fun onScreenShot() {
                            XpopDialogManage.showScreenshotTips(this@InviteCodeActivity)
                        }
                    }
                    ScreenShotEventDispatcher.listener = screenShotListener
                    ScreenShotMonitor.getInstance().startListen(WeakReference<Activity>(this@InviteCodeActivity))
                }
            }
        }catch (e: Exception){
            // Failures while registering are printed and swallowed so the lifecycle call still
            // completes.
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()

        try {
            // 注销截屏回调
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Unregisters the same callback instance that onStart registered.
                screenCaptureCallback?.let { unregisterScreenCaptureCallback(it) }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    // The identity check matches only the listener object created in this
                    // activity's latest onStart, so the monitor is stopped and the slot cleared
                    // only while this activity still owns it.
                    if (ScreenShotEventDispatcher.listener === screenShotListener) {
                        ScreenShotMonitor.getInstance().stopListen(WeakReference(this@InviteCodeActivity));
                        ScreenShotEventDispatcher.listener = null;
                    }
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    companion object {
        private val defaultValue = 0
    }
}
