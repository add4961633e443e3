/*
 * Shows and edits app lock settings kept in DataStoreRepository: an on/off flag under
 * "application_lock" and a mode flag under "application_lock_normal_model", where true means
 * normal mode. applyLockState redraws the switch, text colors, mode row and mode label from those
 * values. It runs from initViews and again on every onResume, so changes made while away show on
 * return. Switch changes go to SettingCheckedListener with index 0. The mode row opens
 * APPLockModelSelectDialog seeded with the current mode and saves whatever mode the user picks.
 */
package com.tortera.aismapp.function.me.setting

import android.os.Bundle
import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityApplicationLockBinding
import com.tortera.aismapp.view.listener.ItemClickListener
import com.tortera.aismapp.function.me.model.SettingModel
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.view.dialog.APPLockModelSelectDialog
import com.star.common.base.BaseA
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider

/**
 * Description:
 * 应用锁
 */
class ApplicationLockActivity : BaseA<ActivityApplicationLockBinding>(),
    View.OnClickListener, SimpleEventBus.OnEventListener {
    private lateinit var listener: SimpleEventBus.Listener

    companion object {
        const val initialValue = 0
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_application_lock
    }

    override fun initDataObserver() {
        val model = ModelProvider.getModel(this, SettingModel::class.java)
    }

    override fun initEvents() {
        addClick(this, R.id.iv_black, R.id.cl_secure)

        // CompoundButton calls this listener whenever the checked state changes. That includes the
        // setChecked calls in applyLockState when the stored value differs from what the switch
        // shows.
        mBinding.scUndisturbed.setOnCheckedChangeListener(SettingCheckedListener(this, 0))
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)

        // Nothing stored yet reads as off.
        var enable = DataStoreRepository.decodeBoolean("application_lock", false)
        applyLockState(enable)
    }

    /**
     * On: darker title and tips, mode row shown and the not-enabled notice hidden. Off: both texts
     * grayed, mode row hidden and notice shown. The mode label is only rewritten while on, since
     * the row is hidden otherwise.
     */
    fun applyLockState(enable: Boolean) {
        mBinding.scUndisturbed.setChecked(enable)
        if(enable) {
            mBinding.tvVerificationMethod.setTextColor(ResourceUtil.getColor(R.color.color_333333))
            mBinding.tvVerificationMethodTips.setTextColor(ResourceUtil.getColor(R.color.color_999999))

            mBinding.clModel.setVisibility(View.VISIBLE)
            mBinding.tvPrivateNotEnabled.setVisibility(View.GONE)
        } else {
            mBinding.tvVerificationMethod.setTextColor(ResourceUtil.getColor(R.color.color_cccccc))
            mBinding.tvVerificationMethodTips.setTextColor(ResourceUtil.getColor(R.color.color_cccccc))

            mBinding.clModel.setVisibility(View.GONE)
            mBinding.tvPrivateNotEnabled.setVisibility(View.VISIBLE)
        }

        if(enable) {
            // With no stored choice the mode defaults to normal.
            var normal_model_enable = DataStoreRepository.decodeBoolean("application_lock_normal_model", true)
            if(normal_model_enable) {
                mBinding.tvModelType.setText(ResourceUtil.getString(R.string.string_normal_mode))
            } else {
                mBinding.tvModelType.setText(ResourceUtil.getString(R.string.string_super_mode))
            }
        }
    }

    override fun onClick(v: View?) {
        var id = v?.id
        if (id == R.id.iv_black) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            finish()
        } else if(id == R.id.cl_secure) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }

            // Reads the stored flag rather than the switch, so while the lock is off the tap does
            // nothing.
            var enable = DataStoreRepository.decodeBoolean("application_lock", false)
            if(!enable) {
                return
            }

            var s: Boolean? = DataStoreRepository.decodeBoolean("application_lock_normal_model", true)
            var bundle = Bundle()
            // The dialog receives the current mode as "type": true for normal, false for super.
            bundle.putBoolean("type", s!!)
            var sharePageDialogFragment = APPLockModelSelectDialog()
            sharePageDialogFragment.setArguments(bundle)
            // Only normal and super_mode act. The other ChatActionListener callbacks are no-ops on
            // this screen.
            // The dialog reports 1 for normal mode and 2 for super mode; 0 (cancel) does nothing.
            sharePageDialogFragment.setType(ItemClickListener { index ->
                when (index) {
                    1 -> {
                        // Each choice is stored before the label changes and the dialog closes, so
                        // onResume and a later opening of the dialog read the same mode.
                        DataStoreRepository.encodeData("application_lock_normal_model", true)
                        mBinding.tvModelType.setText(ResourceUtil.getString(R.string.string_normal_mode))
                        sharePageDialogFragment.dismiss()
                    }
                    2 -> {
                        DataStoreRepository.encodeData("application_lock_normal_model", false)
                        mBinding.tvModelType.setText(ResourceUtil.getString(R.string.string_super_mode))
                        sharePageDialogFragment.dismiss()
                    }
                }
            })
            sharePageDialogFragment.show(supportFragmentManager)
        }
    }

    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {

    }

    override fun onDestroy() {
        super.onDestroy()
        SimpleEventBus.unregister(listener)
    }

    override fun onResume() {
        super.onResume()

        // Writes back the value it just read, so a first visit with nothing stored leaves an
        // explicit false under the key.
        var application_lock = DataStoreRepository.decodeBoolean("application_lock", false)
        applyLockState(application_lock)
        DataStoreRepository.encodeData("application_lock", application_lock)
    }

    override fun isFullActivity(): Boolean {
        return true
    }
}
