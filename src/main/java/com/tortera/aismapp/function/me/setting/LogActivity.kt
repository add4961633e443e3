/*
 * Debug screen that shows the cached user's uid and IM id, each with a copy-on-tap listener, next
 * to a fixed API address and channel label.
 */
package com.tortera.aismapp.function.me.setting

import com.tortera.aismapp.CopyClickListener
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityLogBinding
import com.star.common.base.BaseA
import com.star.common.utils.userhelper.UserInfoCache

/**
 * des  log
 */
class LogActivity : BaseA<ActivityLogBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_log
    }

    override fun initEvents() {
        // The numbers passed to these listeners are taken as they stand.
        mBinding.backButton.setOnClickListener(ActivityClickListener(LogActivity@ this, 2))
        mBinding.uidText.setOnClickListener(CopyClickListener(4))
        mBinding.imIdText.setOnClickListener(CopyClickListener(5))
    }

    override fun initViews() {
        statusHeight(mBinding.line)

        mBinding.uidText.text = UserInfoCache.getInstance().userInfo.uid.toString()
        mBinding.imIdText.text = UserInfoCache.getInstance().userInfo.im_hx_id.toString()

        // Both values are fixed text here, not read from the running configuration.
        mBinding.apiAddressText.text = "https://api.sample-service.example/"
        mBinding.channelText.text = "vivo"
    }

    override fun initDataObserver() {
    }
}
