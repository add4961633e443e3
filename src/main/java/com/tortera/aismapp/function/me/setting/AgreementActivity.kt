/*
 * Shows a static page with a back control. Its title switches to string_agreement only when the
 * launching intent carries "type" equal to 1.
 */
package com.tortera.aismapp.function.me.setting

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityAgreementBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil

/**
 * Description:
 * 协议等更新
 */
class AgreementActivity : BaseA<ActivityAgreementBinding>(), View.OnClickListener {

    override fun getContentViewId(): Int {
        return R.layout.activity_agreement
    }

    override fun initDataObserver() {

    }

    override fun initEvents() {
        addClick(this, R.id.iv_black, R.id.tv_back)
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        // A missing extra reads as 0 and a null intent yields null, so in both cases the layout's
        // own title stays.
        if (intent?.getIntExtra("type",0)==1){
            mBinding.tvTitle.text = ResourceUtil.getString(R.string.string_agreement)
        }
    }

    override fun onClick(p0: View?) {
        var id = p0?.id

        if (id == R.id.tv_back || id == R.id.iv_black) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            finish()
        }
    }

    override fun isFullActivity(): Boolean {
        return true
    }
}
