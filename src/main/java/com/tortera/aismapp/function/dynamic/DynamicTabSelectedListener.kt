/*
 * Restyles discover tabs as the selection changes and moves the pager to the chosen tab. The
 * selected tab gets color_8A4CF9 semibold 18sp text and a visible indicator. The tab it replaces
 * returns to color_666666 regular 15sp text with a hidden indicator.
 */
package com.tortera.aismapp.function.dynamic

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.tortera.aismapp.R
import com.tortera.aismapp.utils.ResourceUtil
import com.google.android.material.tabs.TabLayout

class DynamicTabSelectedListener constructor(private val fragment: DynamicFragment): TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Tabs without a custom view, such as those not yet styled by DynamicInitDataListener, are
        // skipped entirely, pager included.
        val customView = tab?.customView ?: return

        fragment.mBinding.viewPager.currentItem = tab.position
        val tvTitle = customView.findViewById<TextView>(R.id.tv_tabTitle)
        tvTitle?.setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9))
        tvTitle.typeface = ResourcesCompat.getFont(customView.context, common.R.font.sf_ui_text_semibold)
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        customView.findViewById<View>(R.id.view_indicator)?.visibility = View.VISIBLE
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val customView = tab?.customView ?: return

        val tvTitle = customView.findViewById<TextView>(R.id.tv_tabTitle)
        tvTitle?.setTextColor(ResourceUtil.getColor(R.color.color_666666))
        tvTitle.typeface = ResourcesCompat.getFont(customView.context, common.R.font.montserrat_regular)
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        // INVISIBLE rather than GONE keeps the indicator's space in the tab's layout.
        customView.findViewById<View>(R.id.view_indicator)?.visibility = View.INVISIBLE
    }

    /**
     * Reselecting leaves both the pager and the styling as they are.
     */
    override fun onTabReselected(tab: TabLayout.Tab) { }
}
