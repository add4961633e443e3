/*
 * Routes taps on the home screen's toolbar and filter controls to one action, chosen by the type
 * given at construction, so each button gets its own instance of this one class. Each branch first
 * asks DoubleClickUtil whether the tap is a repeat and drops it if so. It then shows a dialog on
 * the fragment's child fragment manager, calls into MainActivity, or starts an activity from the
 * fragment's context. Branches that need the context or model data return without doing anything
 * when the fragment is detached or the data is absent.
 */
package com.tortera.aismapp.function.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tortera.aismapp.MainActivity
import com.tortera.aismapp.data.DataConstant
import com.tortera.aismapp.function.home.search.SearchActivity
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.view.dialog.CanReceiveVipDialog
import com.tortera.aismapp.view.dialog.HomeFilterDialog
import com.star.common.utils.DoubleClickUtil
import com.star.dialogmanager.DialogManager
import com.star.dialogmanager.DialogParam

/**
 * 首页的点击事件，包含工具栏和筛选：
 * [fragment]：[HomeFragment]
 * 0 > 筛选；1 > 领取会员；2 > 折扣会员包；3 > 搜索
 * 其他 > 排行榜
 */
class HomeClickListener(val fragment: HomeFragment, val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> { // 筛选
                if (DoubleClickUtil.isDoubleClick()) return
                // The dialog is seeded with DataConstant.getPrimaryFilter(), and
                // HomeFilterListener gets the same fragment so the chosen filter can be applied
                // back to it.
                val filter = HomeFilterDialog.newInstance(DataConstant.getPrimaryFilter())
                filter.setOnOnMatchFilterListener(HomeFilterListener(fragment))
                filter.show(fragment.childFragmentManager)
            }

            1 -> { // 领取会员
                if (DoubleClickUtil.isDoubleClick()) return
                //当前用户是否能领取会员
                val canReceiveUrl = fragment.homeModel?.canReceiveVipData?.value?.receive_vip_image ?: return
                // The image URL read above is passed under the "url" key; the branch already
                // returned if the model, its live data value or that field was null.
                val bundle = Bundle()
                bundle.putString("url", canReceiveUrl)
                val canReceiveVipDialog = CanReceiveVipDialog()
                canReceiveVipDialog.arguments = bundle
                canReceiveVipDialog.setOnClickListener(
                    CanReceiveVipClickListener(
                        fragment, canReceiveVipDialog
                    )
                )
                // The dialog is not shown directly: it is wrapped in a DialogParam together with
                // the child fragment manager and handed to DialogManager to display.
                val builder = DialogParam.Builder()
                builder.fragment = canReceiveVipDialog
                builder.fragmentManager = fragment.childFragmentManager
                val dialogParam = DialogParam(builder)
                DialogManager.getInstance().showDialog(dialogParam)
            }

            2 -> { // 折扣会员
                if (DoubleClickUtil.isDoubleClick()) return
                (fragment.activity as? MainActivity)?.showDiscountVip()
            }

            3 -> { // 搜索
                if (DoubleClickUtil.isDoubleClick()) return
                val context = fragment.context ?: return
                // searchMain (0) is sent to SearchActivity as the "type" extra.
                val searchMain = 0
                context.startActivity(
                    Intent(context, SearchActivity::class.java).putExtra(
                        "type", searchMain
                    )
                )
            }

            else -> { //排行榜
                if (DoubleClickUtil.isDoubleClick()) return
                val context = fragment.context ?: return
                ActivityUtil.startRankingList(context)
            }
        }
    }
}
