/*
 * Shows the account's phone number from UserInfoCache and opens the change-phone or cancel-account
 * screen, each behind a double-click guard. It subscribes to SimpleEventBus in initViews and
 * unsubscribes in onDestroy. An "event_modify_phone_status" event makes it reread the cached
 * number, so a change made on another screen shows here without reopening it.
 */
package com.tortera.aismapp.function.me.setting

import android.content.Intent
import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityAccountSecurityBinding
import com.tortera.aismapp.utils.SimpleEventBus
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache

/**
 * Description:
 * 账号与安全
 */
class AccountSecurityActivity : BaseA<ActivityAccountSecurityBinding>(), View.OnClickListener, SimpleEventBus.OnEventListener {

    override fun getContentViewId(): Int {
        return R.layout.activity_account_security
    }

    override fun initDataObserver() {

    }

    override fun initEvents() {
        addClick(this, R.id.iv_black, R.id.tv_back, R.id.cl_phone, R.id.cl_cancel_account)
    }

    /**
     * Set in initViews and read in onDestroy, so onDestroy depends on initViews having run first;
     * reading an uninitialized lateinit throws.
     */
    private lateinit var listener: SimpleEventBus.Listener

    override fun initViews() {
        statusHeight(mBinding.line)
        listener = SimpleEventBus.Listener(this)
        // Added straight to the shared list but removed through unregister.
        SimpleEventBus.listeners.add(listener)
        mBinding.tvPhone.setText(UserInfoCache.getInstance().getUserInfo().getTel())
    }

    override fun onClick(p0: View?) {
        var id = p0?.id

        if (id == R.id.tv_back || id == R.id.iv_black) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            finish()
        } else if (id == R.id.cl_phone) {

            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            startActivity(Intent(this, ModifyPhoneActivity::class.java))
        } else if (id == R.id.cl_cancel_account) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            startActivity(Intent(this, CancelAccountActivity::class.java))
        }
    }

    /**
     * Any other event type is ignored, and the dispatcher argument is not read.
     */
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        if (data.eventType == "event_modify_phone_status") {
            mBinding.tvPhone.setText(UserInfoCache.getInstance().getUserInfo().getTel())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SimpleEventBus.unregister(listener)
    }

    override fun isFullActivity(): Boolean {
        return true
    }
}
