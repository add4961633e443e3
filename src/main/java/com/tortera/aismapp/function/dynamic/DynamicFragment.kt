package com.tortera.aismapp.function.dynamic

import androidx.fragment.app.Fragment
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.FragmentDynamicBinding
import com.tortera.aismapp.function.dynamic.adapter.DynamicContactAdapter
import com.tortera.aismapp.function.dynamic.model.DynamicModel
import com.tortera.aismapp.function.me.service.HomeTabService
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider

/**
 * 发现 - 首页
 */
class DynamicFragment : BaseF<FragmentDynamicBinding>() {

    /**
     * Filled by DynamicInitDataListener. The same index is used here, in titles and as the tab
     * position.
     */
    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String?>()
    var adapter: DynamicContactAdapter? = null
    /**
     * Index of the selected page. It starts at 1, so the second tab opens first.
     * DynamicPageChangeCallback keeps it in step with the pager.
     */
    var currentPage = 1

    /** Added to HomeTabService while the view exists and removed with it. */
    private val tabListener = DynamicInitDataListener(this)


    /**
     * The layout holds the tab bar, the pager and the action, filter and publish buttons.
     */
    override fun getContentViewId(): Int = R.layout.fragment_dynamic

    override fun initViews() {
        statusHeight(mBinding.line)
        // Tabs and pages are built when HomeTabService calls back with the discover tab list, or
        // at once from the list it already holds (the main screen started again in this process).
        HomeTabService.addListener(tabListener)
        HomeTabService.discoverTabs?.let { tabListener.onDiscoverTabs(it) }
    }

    override fun initEvents() {
        // The number tells the shared click listener which button was pressed.
        mBinding.ivRanking.setOnClickListener(DynamicFragmentClickListener(this, 0))
        mBinding.filterButton.setOnClickListener(DynamicFragmentClickListener(this, 1))
        mBinding.clPublishDynamic.setOnClickListener(DynamicFragmentClickListener(this, 2))
    }

    override fun initDataObserver() {
        val model = ModelProvider.getModel(this, DynamicModel::class.java)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        HomeTabService.removeListener(tabListener)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
