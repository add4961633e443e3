/*
 * Collects the user's circle attributes through six selection dialogs, enables submit once the
 * three required fields are filled, sends them through EditModel, and opens AIIntroductionActivity
 * when a save result arrives. The same bdsmInfo object and one shared listener go to every dialog.
 * Screenshot tips use a global monitor below Android 14 and the platform capture callback from
 * Android 14 on; both are bound in onStart and released in onStop. mModel is lateinit and read in
 * onClick, so initDataObserver must run before any click is handled.
 */
package com.tortera.aismapp.function.edit.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.UserBdsmInfo
import com.tortera.aismapp.data.request.RegistrationUserBdsmInfoRequest
import com.tortera.aismapp.databinding.ActivityRegistrationBdsmBinding
import com.tortera.aismapp.function.edit.model.EditModel
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.view.dialog.BdsmCircleSelectDialog
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegistrationBdsmActivity : BaseA<ActivityRegistrationBdsmBinding>(), View.OnClickListener{

    lateinit var mModel: EditModel// 编辑信息模块
    /**
     * Built only on Android 14 and later, otherwise null; onStart and onStop register and
     * unregister this same instance, so the pair stays matched.
     */
    val screenCaptureCallback: RegistrationBdsmScreenCaptureCallback? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {RegistrationBdsmScreenCaptureCallback(this@RegistrationBdsmActivity)} else null
    /**
     * Starts null and is replaced with an empty object in initViews; updateSubmitState and the
     * submit request both read it.
     */
    var bdsmInfo: UserBdsmInfo ?= null// 圈子信息
    /**
     * One instance is shared by all six dialogs opened from onClick.
     */
    val circleSelectListener: EditInfoItemListener = EditInfoItemListener(this@RegistrationBdsmActivity, 4)// 圈子选择点击接口


    override fun getContentViewId(): Int {
        return R.layout.activity_registration_bdsm
    }


    override fun initDataObserver() {
        // 初始化业务模块
        mModel = ModelProvider.getModel(this@RegistrationBdsmActivity, EditModel::class.java)
        // 设置用户信息保存结果监听
        mModel.userSaveResult?.observe(this@RegistrationBdsmActivity){ response ->
            if (response != null){
                // 跳转至AI介绍页面
                startActivity(Intent(this@RegistrationBdsmActivity, AIIntroductionActivity::class.java))
            }
        }
    }


    override fun initEvents() {
        // Only these ids get this listener; each has a matching branch in onClick, and a new row
        // needs both an id here and a branch there.
        this.addClick(this@RegistrationBdsmActivity, R.id.iv_black, R.id.tv_star, R.id.rl_bdsm, R.id.rl_own_state, R.id.rl_experience, R.id.rl_sexual, R.id.rl_personal_attitude, R.id.rl_purpose)
    }


    override fun initViews() {
        // 设置状态栏适配
        statusHeight(mBinding.line)
        // 页面参数埋点
        UserService.reportBuryPoint("circle_attribute")
        // 初始化圈子信息
        bdsmInfo = UserBdsmInfo()
        // 更新提交按钮状态
        updateSubmitState()
    }


    /** 更新圈子信息的提交按钮状态 **/
    fun updateSubmitState(){
        // 判断圈内角色、圈内状态、圈内经验是否为空, 当圈内角色、圈内状态、圈内经验都不为空时提交按钮可用
        if (bdsmInfo?.bdsm.isNullOrEmpty() || bdsmInfo?.circle_status.isNullOrEmpty() || bdsmInfo?.circle_experience.isNullOrEmpty()){
            // For example, with bdsm and circle_status set but circle_experience empty, this
            // branch runs; sexual, personal_attitude and purpose never affect the button.
            mBinding.tvStar.setTextColor(ResourceUtil.getColor(R.color.color_999999))
            mBinding.tvStar.setBackgroundResource(R.drawable.shape_f4f4f4_r24)
            mBinding.tvStar.isEnabled = false
        } else {
            mBinding.tvStar.isEnabled = true
            mBinding.tvStar.setTextColor(ResourceUtil.getColor(R.color.white))
            mBinding.tvStar.setBackgroundResource(R.drawable.shape_8a4cf9_ae6eff_r24)
        }
    }


    override fun onClick(v: View?) {
        // Throws if the view is null; every id handled below was registered in initEvents.
        when (v!!.id){
            // 监听跳转回退按钮
            R.id.iv_black ->{
                // 双击，则不响应
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // 关闭当前页面
                finish()
            }
            // 提交按钮
            R.id.tv_star ->{
                // 双击，则不响应
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // 提交数据
                mModel.registrationUserBdsmInfo(RegistrationUserBdsmInfoRequest(1, bdsmInfo?.bdsm, bdsmInfo?.circle_status, bdsmInfo?.circle_experience, bdsmInfo?.sexual, bdsmInfo?.personal_attitude, bdsmInfo?.purpose))
            }
            // 圈内角色
            R.id.rl_bdsm ->{
                // 双击，则不响应
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // 弹出圈子选择弹窗
                BdsmCircleSelectDialog.newInstance(1, bdsmInfo).apply { itemClickListener = circleSelectListener }.show(supportFragmentManager)
            }
            // 圈内状态
            R.id.rl_own_state ->{
                // 双击，则不响应
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // 弹出圈子选择弹窗
                BdsmCircleSelectDialog.newInstance(2, bdsmInfo).apply { itemClickListener = circleSelectListener }.show(supportFragmentManager)
            }
            // 圈内经验
            R.id.rl_experience ->{
                // 双击，则不响应
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // 弹出圈子选择弹窗
                BdsmCircleSelectDialog.newInstance(3, bdsmInfo).apply { itemClickListener = circleSelectListener }.show(supportFragmentManager)
            }
            // 性取向
            R.id.rl_sexual ->{
                // 双击，则不响应
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // 弹出圈子选择弹窗
                BdsmCircleSelectDialog.newInstance(4, bdsmInfo).apply { itemClickListener = circleSelectListener }.show(supportFragmentManager)
            }
            // 个人态度
            R.id.rl_personal_attitude ->{
                // 双击，则不响应
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // 弹出圈子选择弹窗
                BdsmCircleSelectDialog.newInstance(5, bdsmInfo).apply { itemClickListener = circleSelectListener }.show(supportFragmentManager)
            }
            // 圈内目的
            R.id.rl_purpose ->{
                // 双击，则不响应
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // 弹出圈子选择弹窗
                BdsmCircleSelectDialog.newInstance(6, bdsmInfo).apply { itemClickListener = circleSelectListener }.show(supportFragmentManager)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    // The listener this activity put in the shared slot; onStop clears only its own.
    private var screenShotListener: ScreenShotListener? = null

    override fun onStart() {
        super.onStart()
        try {
            // 当前版本低于安卓14绑定监听截屏
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Dispatchers.Main queues this block to run after onStart returns; onStop queues
                // its block the same way, so on the main thread it runs after the start block that
                // preceded it.
                CoroutineScope(Dispatchers.Main).launch {
                    // 获取截屏监听实例
                    val screenShotMonitor = ScreenShotMonitor.getInstance()
                    // A new listener object is made on every start, replacing the one kept from
                    // the previous start.
                    screenShotListener = object : ScreenShotListener() {
                        override fun onScreenShot() {
                            // 弹窗提示用户截屏
                            XpopDialogManage.showScreenshotTips(this@RegistrationBdsmActivity)
                        }
                    }
                    // The dispatcher holds a single listener slot, so this overwrites whatever
                    // another screen placed there; the last screen to start wins.
                    ScreenShotEventDispatcher.listener = screenShotListener
                    // The weak reference lets the monitor point at this activity without holding
                    // it alive.
                    screenShotMonitor.startListen(WeakReference(this@RegistrationBdsmActivity))
                }
            } else {
                // 绑定安卓14截屏通知监听
                screenCaptureCallback?.also {
                    // mainExecutor delivers the capture callback on the main thread, where the
                    // dialog can be shown.
                    registerScreenCaptureCallback(mainExecutor, it)
                }
            }
        } catch (e: Exception) {
            // This catch covers only the launch and registration calls; anything thrown inside the
            // launched block runs later, outside it.
            e.printStackTrace()
        }
    }


    override fun onStop() {
        super.onStop()
        try {
            // 当前版本低于安卓14销毁监听截屏
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                CoroutineScope(Dispatchers.Main).launch {
                    // 获取截屏监听实例
                    val screenShotMonitor = ScreenShotMonitor.getInstance()
                    // Identity check: if screen A starts, then screen B starts and takes the slot,
                    // A's later stop finds B's listener and leaves B's monitoring running.
                    if (ScreenShotEventDispatcher.listener === screenShotListener) {
                        screenShotMonitor.stopListen(WeakReference(this@RegistrationBdsmActivity))
                        ScreenShotEventDispatcher.listener = null
                    }
                }
            } else {
                // 销毁安卓14截屏通知监听
                screenCaptureCallback?.also {
                    // Unregisters the instance registered in onStart; on versions below 14 this
                    // branch is not taken.
                    unregisterScreenCaptureCallback(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun isFullActivity(): Boolean {
        return true
    }

    companion object {
        const val DEFAULT_FLAG: Int= 0
    }
}
