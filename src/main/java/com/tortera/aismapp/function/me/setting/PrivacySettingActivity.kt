/*
 * Shows a list of privacy settings loaded through SettingModel and a switch that mirrors the
 * cached user's isUndisturbed flag. Row changes in the list come back through UpdateSelectListener
 * into updatePrivacy, which sends a single key and value to setPrivacy. The switch is re-read from
 * UserInfoCache whenever an undisturbed-status event arrives on SimpleEventBus.
 */
package com.tortera.aismapp.function.me.setting

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityPrivacySettingBinding
import com.tortera.aismapp.function.me.adapter.PrivacyListAdapter
import com.tortera.aismapp.function.me.model.SettingModel
import com.tortera.aismapp.utils.SimpleEventBus
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider

class PrivacySettingActivity : BaseA<ActivityPrivacySettingBinding>(), View.OnClickListener,
    SimpleEventBus.OnEventListener {

    var settingModel: SettingModel? = null
    var privacyAdapter: PrivacyListAdapter? = null

    lateinit var listener: SimpleEventBus.Listener

    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        when (data.eventType) {
            "event_change_undisturbed_status" -> {
                refreshUndisturbedStatus()
            }
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_privacy_setting
    }

    override fun initDataObserver() {
        settingModel = ModelProvider.getModel(this, SettingModel::class.java)
        settingModel?.getPrivacyList()

        settingModel?.privacyListData?.observe(this, Observer {
            if (it == null) finish()
            privacyAdapter?.setList(it)
        })
    }

    override fun initEvents() {
        privacyAdapter?.setOnUpdateSelectListener(UpdateSelectListener(this))
        addClick(this, R.id.iv_black, R.id.clApplicationLock)
        mBinding.privacySwitch.setOnCheckedChangeListener(
            SettingCheckedListener(this, 1),
        )
    }

    override fun initViews() {
        statusHeight(mBinding.line)

        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)

        refreshUndisturbedStatus()

        // Created here and handed to the RecyclerView; initEvents and the list observer reach it
        // only through safe calls, so they do nothing while it is null.
        privacyAdapter = PrivacyListAdapter()
        mBinding.rvList.apply {
            layoutManager = LinearLayoutManager(this@PrivacySettingActivity)
            adapter = privacyAdapter
        }
    }

    /**
     * Called from initViews and on the undisturbed-status event. Setting isChecked fires the
     * SettingCheckedListener attached in initEvents whenever the value actually changes.
     */
    fun refreshUndisturbedStatus() {
        val status: Boolean = UserInfoCache.getInstance().userInfo.isUndisturbed
        mBinding.privacySwitch.isChecked = status
    }

    /**
     * Sends one setting per call; updatePrivacy(1, key) passes a map holding only key mapped to 1.
     */
    fun updatePrivacy(status: Int, key: String) {
        val params = hashMapOf(
            Pair(key, status),
        )

        settingModel?.setPrivacy(params)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black -> {
                if (DoubleClickUtil.isDoubleClick()) return
                finish()
            }

            R.id.clApplicationLock -> {
                if (DoubleClickUtil.isDoubleClick()) return
                startActivity(Intent(this, ApplicationLockActivity::class.java))
            }
        }
    }

    /**
     * Removes the bus listener added in initViews so later events no longer reach this destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        SimpleEventBus.listeners.let {
            SimpleEventBus.unregister(listener)
        }
    }

    override fun isFullActivity(): Boolean {
        return true
    }
}
