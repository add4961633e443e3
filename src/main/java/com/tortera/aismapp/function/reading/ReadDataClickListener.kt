/*
 * On click, starts the fragment's pull-to-refresh in code, skipping clicks that DoubleClickUtil
 * reports as repeats.
 */
package com.tortera.aismapp.function.reading

import android.view.View

import com.star.common.utils.DoubleClickUtil

class ReadDataClickListener(private val fragment: ReadDataFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!DoubleClickUtil.isDoubleClick()) {
            fragment.mBinding.refreshLayout.autoRefresh()
        }
    }
}
