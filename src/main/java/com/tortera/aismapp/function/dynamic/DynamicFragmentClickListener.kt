package com.tortera.aismapp.function.dynamic

import android.view.View
import com.tortera.aismapp.data.DataConstant
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.view.dialog.HomeFilterDialog
import com.star.common.utils.DoubleClickUtil

// 这段代码定义了一个名为DynamicFragmentClickListener的类，它实现了View.OnClickListener接口，用于处理Fragment中view的点击事件。
class DynamicFragmentClickListener(
    // 持有Fragment的引用
    private val fragment: DynamicFragment,
    // 类型参数 用于指示点击事件的不同类型
    private val type: Int
) : View.OnClickListener {

    // 重写OnClick方法，处理点击事件
    override fun onClick(v: View) {
        // 根据不同类型执行不同的点击事件处理逻辑
        when (type) {
            // 查看榜单点击事件
            0 -> {
                // Every branch checks DoubleClickUtil so a fast second tap does not open the
                // screen twice.
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let { ActivityUtil.startRankingList(it) }
                }
            }
            // 筛选器点击事件
            1 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    // The dialog starts from the stored filter (the default one until a filter is
                    // set), and its result goes to a DynamicFilterListener bound to this fragment.
                    HomeFilterDialog.newInstance(DataConstant.getSecondaryFilter()).apply {
                        setOnOnMatchFilterListener(DynamicFilterListener(this@DynamicFragmentClickListener.fragment))
                    }.show(this@DynamicFragmentClickListener.fragment.childFragmentManager)
                }
            }
            // 发布动态点击事件
            else -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    // context is null once the fragment is detached, and then nothing is started.
                    fragment.context?.let {
                        ActivityUtil.startPublishDynamics(it)
                    }
                }
            }
        }
    }
}
