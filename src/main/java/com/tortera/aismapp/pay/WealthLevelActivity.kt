/*
 * Shows the user's wealth-level profile and warns with a tips dialog when the screen is captured.
 * initDataObserver asks GoldModel for the data and fills the nickname, avatar, level images,
 * gender and age, and wealth text from wealthLevelData. Screenshot detection follows onStart and
 * onStop. On Android 14 and above the system capture callback is registered and removed. On older
 * versions a listener is put into ScreenShotEventDispatcher's single shared slot and
 * ScreenShotMonitor is started. On stop, the monitor and slot are torn down only if the slot still
 * holds this activity's own listener.
 */
package com.tortera.aismapp.pay

import android.os.Build
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityWealthLevelBinding
import com.tortera.aismapp.pay.model.GoldModel
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.star.common.base.BaseA
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.viewmodel.ModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * @PackgeName: com.tortera.aismapp.pay
 * @Description: 财富等级
 */
class WealthLevelActivity : BaseA<ActivityWealthLevelBinding>() {

    companion object {
        const val defaultPage = 0
    }
    
    var model: GoldModel? = null
    /**
     * Holds the level_description from the latest response; a null description keeps the previous
     * value.
     */
    var levelDescription: String = ""
    /**
     * Null below Android 14, where the capture-callback API does not exist; onStart and onStop
     * reach it only through ?.let on that branch.
     */
    val captureCallback = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
        WealthLevelCaptureCallback(this) else null

    override fun getContentViewId(): Int {
        return R.layout.activity_wealth_level
    }

    override fun initDataObserver() {
        model = ModelProvider.getModel(this, GoldModel::class.java)
        // The request is sent before the observer is attached; its result is delivered through
        // wealthLevelData.
        model?.wealthLevel()
        model?.wealthLevelData?.observe(this@WealthLevelActivity) { bean ->
            bean?.let {
                mBinding.tvNickname.text = bean.nickname
                FrescoUtils.loadView(mBinding.ivAvatar, bean.avatar)
                FrescoUtils.loadView(mBinding.ivLevel, bean.level_image)
                bean.level_description?.let { string -> levelDescription = string }
                UIUtil.bindGenderAge(bean.gender, bean.age, mBinding.tvGender)
                mBinding.ivWealthLevel.updateWealthLevel(bean.wealth_level)
                // The wealth and spend_gold arguments fill the format string's placeholders in
                // that order.
                mBinding.tvWealthValue.text = ResourceUtil.getFormattedString(R.string.string_wealth_value_des,
                    bean.wealth, bean.spend_gold)
            }
        }
    }
    

    
    override fun initViews() {
        statusHeight(mBinding.line)
    }
    
    override fun initEvents() {
        mBinding.ivBack.setOnClickListener(WealthLevelClickListener(this@WealthLevelActivity, 0))
        mBinding.tipsView.setOnClickListener(WealthLevelClickListener(this@WealthLevelActivity, 1))
    }
    
    //region [ 用户截屏检测相关 ]
    //==============================================================================================
    // The listener this activity put in the shared slot; onStop clears only its own.
    private var screenShotListener: ScreenShotListener? = null

    /**
     * @note:
     * Android14 及以上使用系统截屏回调，以下版本使用截屏监听
     */
    override fun onStart() {
        super.onStart()
        
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // The callback runs on the main executor, so the dialog it opens is created on the
                // UI thread.
                captureCallback?.let { registerScreenCaptureCallback(mainExecutor, it) }
            } else {
                // The block runs after onStart returns, so an exception inside it passes through
                // the coroutine and is not caught by the surrounding catch.
                CoroutineScope(Dispatchers.Main).launch {
                    // A new listener is made on each start, and its reference is kept so onStop
                    // can check whether the shared slot still holds it.
                    screenShotListener = object : ScreenShotListener() {
                        override fun onScreenShot() {
                            XpopDialogManage.showScreenshotTips(this@WealthLevelActivity)
                        }
                    }
                    ScreenShotEventDispatcher.setScreenShotListener(screenShotListener)
                    // The monitor receives only a weak reference to this activity.
                    ScreenShotMonitor.getInstance().startListen(WeakReference(this@WealthLevelActivity))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    override fun onStop() {
        super.onStop()
        
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Removes the same callback instance registered in onStart.
                captureCallback?.let { unregisterScreenCaptureCallback(it) }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    // Compares by identity because another screen may have replaced the shared
                    // listener after this one started. If a second activity starts before this one
                    // stops, its listener is in the slot, so this activity leaves the monitor and
                    // slot untouched.
                    if (ScreenShotEventDispatcher.listener === screenShotListener) {
                        ScreenShotMonitor.getInstance().stopListen(WeakReference(this@WealthLevelActivity))
                        ScreenShotEventDispatcher.setScreenShotListener(null)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    //==============================================================================================
    //endregion
    
    override fun isFullActivity(): Boolean = true
}
