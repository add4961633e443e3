/*
 * Shows a lock-number screen whose mode comes from the "index" extra: 0 sets a number, 1 asks for
 * the stored number, and 2 asks for it with a tip about turning the lock off. initViews reads the
 * mode, registers an event-bus listener and sets the labels, and in modes 1 and 2 it loads the
 * stored number from DataStoreRepository. Digits typed into the code view go to a
 * SettingActionListener built with this activity. showInputError clears the entry and shakes a red
 * tip line. The listener added in initViews is unregistered in onDestroy.
 */
package com.tortera.aismapp.function.me.setting

import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivitySetApplicationLockPawBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.star.common.base.BaseA
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.StatusBarUtil

class SetApplicationLockPawActivity : BaseA<ActivitySetApplicationLockPawBinding>(),
    View.OnClickListener, SimpleEventBus.OnEventListener {
    /**
     * Stays 0 until initViews reads the extra, and the mode getter returns it.
     */
    var index: Int = 0
    /**
     * Assigned only in initViews, so onDestroy would throw UninitializedPropertyAccessException if
     * it ran before initViews.
     */
    lateinit var listener: SimpleEventBus.Listener
    var lockNumber: String? = null
    /**
     * Stays null in mode 0, and is filled from the "application_lock_number" key in modes 1 and 2.
     */
    var password: String? = null

    /** The screen's mode as the input listener reads it: 0 set, 1 verify, 2 turn off. */
    val mode get() = index

    /** In modes 1 and 2 the stored lock number that an entry is checked against. */
    val confirmPassword get() = password


    override fun getContentViewId() = R.layout.activity_set_application_lock_paw


    override fun initEvents() {
        addClick(this, R.id.iv_black, R.id.tvForgottenPassword)
        mBinding!!.codeView.setOnInputChangeListener(
            SettingActionListener(
                this,
                3
            )
        )
    }


    override fun initViews() {
        StatusBarUtil.setColor(this, ResourceUtil.getColor(R.color.white))
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)
        // A null intent or a missing extra gives DEFAULT_INDEX, which is set mode. A value other
        // than 0, 1 or 2 matches no branch below, so the layout keeps its defaults.
        index = intent?.getIntExtra("index", DEFAULT_INDEX) ?: DEFAULT_INDEX
        // Runs FocusEmptyCodeRunnable 500 ms later, after the views are laid out.
        ThreadUtils.runDelayed(FocusEmptyCodeRunnable(this, 1), 500L)
        when (index) {
            0 -> {
                mBinding!!.tvForgottenPassword.visibility = View.GONE
                mBinding!!.backButton.visibility = View.VISIBLE
                mBinding!!.promptView.text = ResourceUtil.getString(R.string.string_privacy_access_pass)
            }

            1 -> {
                mBinding!!.lockTitleView.text = ResourceUtil.getString(R.string.string_lock_number)
                // INVISIBLE hides the button but keeps its space, and onBackPressed also blocks
                // back in this mode.
                mBinding!!.backButton.visibility = View.INVISIBLE
                mBinding!!.tvForgottenPassword.visibility = View.VISIBLE
                mBinding!!.tipsView.visibility = View.GONE
                mBinding!!.promptView.text = ResourceUtil.getString(R.string.string_password_input)
                password = DataStoreRepository.decodeString("application_lock_number")
            }

            2 -> {
                mBinding!!.lockTitleView.text = ResourceUtil.getString(R.string.string_lock_number)
                mBinding!!.backButton.visibility = View.VISIBLE
                mBinding!!.tvForgottenPassword.visibility = View.VISIBLE
                mBinding!!.tipsView.visibility = View.VISIBLE
                mBinding!!.promptView.text = ResourceUtil.getString(R.string.string_password_input)
                mBinding!!.tipsView.text = ResourceUtil.getString(R.string.string_lock_close_tips)
                password = DataStoreRepository.decodeString("application_lock_number")
            }
        }
    }


    /**
     * The tips line has no text set in modes 0 and 1, so there it shows whatever text the layout
     * or an earlier call left.
     */
    fun showInputError() {
        mBinding!!.codeView.clearText()
        mBinding!!.tipsView.visibility = View.VISIBLE
        mBinding!!.tipsView.setTextColor(ResourceUtil.getColor(R.color.color_FF375B))
        val shake: Animation = AnimationUtils.loadAnimation(this, R.anim.password_shake)
        mBinding!!.tipsView.startAnimation(shake)
    }


    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        // No events are handled on this screen.
    }


    override fun onBackPressed() {
        // Back is blocked while the lock must be unlocked (index 1).
        if (index != 1) {
            // Modes 0 and 2, and any other index, close the screen as usual.
            super.onBackPressed()
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black -> {
                // Ignores a quick second tap so the screen is not finished twice.
                if (DoubleClickUtil.isDoubleClick()) return
                finish()
            }

            R.id.tvForgottenPassword -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // The lock screen stays open underneath the forgotten-password screen.
                startActivity(Intent(this, ForgottenLockPasswordActivity::class.java))
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener that initViews added to SimpleEventBus.listeners.
        SimpleEventBus.unregister(listener)
    }


    override fun initDataObserver() {}


    override fun isFullActivity(): Boolean {
        return true
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }
}
