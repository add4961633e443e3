/*
 * Bottom sheet that lists filter groups in a HomeFilterAdapter and pre-selects the options
 * matching a FilterBean passed in through the arguments. initViews reads the bean and attaches the
 * adapter. initDataObserver registers a callback with HomeFilterService that marks matching
 * options and hands the list to the adapter, then runs it at once on any cached list. The confirm
 * and cancel views go to HomeFilterClickListener, and the caller gets results through the
 * OnHomeFilterListener set via setOnOnMatchFilterListener.
 */
package com.tortera.aismapp.view.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.FilterBean
import com.tortera.aismapp.data.response.HomeFilterResponse
import com.tortera.aismapp.databinding.DialogHomeFilterBinding
import com.tortera.aismapp.function.home.adapter.HomeFilterAdapter
import com.tortera.aismapp.function.me.service.HomeFilterService
import com.star.common.base.BaseDialog

 class HomeFilterDialog : BaseDialog<DialogHomeFilterBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
        fun newInstance(filterBean: FilterBean?): HomeFilterDialog {
            val args = Bundle()
            args.putParcelable("data", filterBean)
            val fragment = HomeFilterDialog()
            fragment.arguments = args
            return fragment
        }
    }

    // 监听器
    var listener: OnHomeFilterListener? = null
    /**
     * Read from the arguments in initViews. While it is null, the callback skips selection and
     * only passes the list to the adapter.
     */
    var filterBean: FilterBean? = null
    var adapter: HomeFilterAdapter? = null
    override fun getContentViewId() = R.layout.dialog_home_filter

    override fun initDataObserver() {
        // The callback matches each group by its column name. For every option it sets isSelect
        // when the option's value string equals one of the bean's values for that column; for
        // example, opt_gender [1] selects the option whose value is "1". It only sets flags and
        // never clears them, and it leaves unknown columns alone. A null list is still passed to
        // setList, and nothing is shown while adapter is null, so the callback depends on
        // initViews having run.
        val p = HomeFilterDialogInitDataObserver { list: List<HomeFilterResponse>? ->
                if (filterBean != null && list != null) {
                    list.forEach { index ->
                        when (index.column) {
                            "opt_gender" -> {
                                index.option?.forEach {
                                    filterBean?.opt_gender?.forEach { sex ->
                                        if (TextUtils.equals(sex.toString(), it.value)) {
                                            it.isSelect = true
                                        }
                                    }
                                }
                            }
                            "opt_user_type" -> {
                                index.option?.forEach {
                                    filterBean?.opt_user_type?.forEach { userType ->
                                        if (TextUtils.equals(userType.toString(), it.value)) {
                                            it.isSelect = true
                                        }
                                    }
                                }

                            }
                            "opt_bdsm" -> {
                                index.option?.forEach {
                                    filterBean?.opt_bdsm?.forEach { bdsm ->
                                        if (TextUtils.equals(bdsm, it.value)) {
                                            it.isSelect = true
                                        }
                                    }
                                }
                            }
                            "opt_vip" -> {
                                index.option?.forEach {
                                    filterBean?.opt_vip?.forEach { vip ->
                                        if (TextUtils.equals(vip.toString(), it.value)) {
                                            it.isSelect = true
                                        }
                                    }
                                }
                            }
                            "opt_certification" -> {
                                index.option?.forEach {
                                    filterBean?.opt_certification?.forEach { certifications ->
                                        if (TextUtils.equals(certifications, it.value)) {
                                            it.isSelect = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                adapter?.setList(list)
        }
        // Stores the callback in HomeFilterService's shared field, replacing whatever was
        // registered there before.
        HomeFilterService.initDataListener = p
        val list = HomeFilterService.homeFilters
        // With no cached list, a load is requested, and this method does not invoke the callback
        // itself.
        if (list == null) {
            HomeFilterService.initData()
        }
        // 恢复所有
        list?.forEach {
            // The cached groups are the same objects on every opening, so each option's isSelect
            // is cleared first. Otherwise selections from an earlier bean would stay marked.
            // Groups whose option list is null are skipped.
            val listD = (it as HomeFilterResponse).option ?: return@forEach
            for (b in listD) {
                b.isSelect = false
            }
        }
        if (list != null) {
            // Applies the current bean to the freshly cleared cached list right away.
            p.onDataLoaded(list)
        }
    }

    override fun initEvents() {

        mBinding.confirmView.setOnClickListener(HomeFilterClickListener(this, 0))
        mBinding.cancelView.setOnClickListener(HomeFilterClickListener(this, 1))

    }

    override fun initViews() {
        filterBean = arguments?.getParcelable("data")
        mBinding.list.layoutManager = LinearLayoutManager(context)
        adapter = HomeFilterAdapter(childFragmentManager)
        mBinding.list.adapter = adapter
    }

    /**
     * Bottom-anchored, full-width sheet with no decor padding, a 30% dim and dismissal on a tap
     * outside.
     */
    override fun setDialogStyle() {
        super.setDialogStyle()

        dialog?.setCanceledOnTouchOutside(true)

        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)

        val attributes = dialog?.window?.attributes
        attributes?.gravity = android.view.Gravity.BOTTOM

        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = attributes
        attributes?.windowAnimations = R.style.DialogSlideBottomAnimation
    }

    fun setOnOnMatchFilterListener(listener: OnHomeFilterListener?) {
        this.listener = listener
    }

    interface OnHomeFilterListener {
        fun onMatchFilter(filterBean: FilterBean)
    }

}
