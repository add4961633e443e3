/*
 * Shows the user's current push-notification mode and lets them change it through MsgPushDialog.
 * The label is chosen from the cached push_mode when the screen is built. A tap reads the mode
 * again, passes it to the dialog under the key "type", and gives the dialog a
 * SettingActionListener to handle the choice. The activity registers on SimpleEventBus in
 * initViews, unregisters in onDestroy, and ignores the events it receives.
 */
package com.tortera.aismapp.function.me.setting

import android.os.Bundle
import android.view.View

import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityMessageNotificationBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.view.dialog.MsgPushDialog
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache

/**
 * 消息通知
 */
class MessageNotificationActivity : BaseA<ActivityMessageNotificationBinding>(), View.OnClickListener, SimpleEventBus.OnEventListener {
    /**
     * Held so that onDestroy removes the same listener that initViews added.
     */
    private lateinit var listener: SimpleEventBus.Listener

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_message_notification
    }

    override fun initEvents() {
        addClick(MessageNotificationActivity@this, R.id.iv_black, R.id.cl_new_msg_notification)
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        listener = SimpleEventBus.Listener(MessageNotificationActivity@this)
        SimpleEventBus.addListener(listener)

        // Only push_mode 1 shows string_msg_push_two; 0, null or any other value shows
        // string_msg_push_one.
        mBinding.typeText.text = if (UserInfoCache.getInstance().userInfo.push_mode == 1) {
            ResourceUtil.getString(R.string.string_msg_push_two)
        } else {
            ResourceUtil.getString(R.string.string_msg_push_one)
        }
    }

    override fun initDataObserver() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }

                finish()
            }

            R.id.cl_new_msg_notification -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }

                // Read at click time, so the dialog gets the cached mode as it stands now, not as
                // it was when the screen opened.
                val msgPush =
                    UserInfoCache.getInstance().userInfo.push_mode

                val bundle = Bundle()
                // A missing push_mode is passed to the dialog as the default type.
                bundle.putInt("type", msgPush ?: DEFAULT_VALUE)

                // A new dialog is built on each click.
                val msgPushDialog = MsgPushDialog()
                msgPushDialog.setArguments(bundle)

                msgPushDialog.clickListener = SettingActionListener(MessageNotificationActivity@this, 1)
                msgPushDialog.show(supportFragmentManager)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SimpleEventBus.removeListener(listener)
    }

    /**
     * Events from the bus are ignored.
     */
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {}
}
