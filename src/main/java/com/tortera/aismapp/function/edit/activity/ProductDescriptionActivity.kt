/*
 * Runs a four-page intro pager with an indicator bar, a next/explore button and a timed
 * auto-advance. Every page change and the initial setup call scheduleAutoAdvance, which moves the
 * deadline 4 s ahead and queues message 1 on a lazily built Handler. That handler wraps a
 * ProductDescriptionHandlerCallback holding this activity. The button moves to the next page, and
 * on the last page it opens registration and closes this screen. onDestroy drops any queued
 * messages.
 */
package com.tortera.aismapp.function.edit.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityProductDescriptionBinding
import com.tortera.aismapp.function.edit.adapter.ProductContactAdapter
import com.tortera.aismapp.function.edit.model.EditModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider

class ProductDescriptionActivity : BaseA<ActivityProductDescriptionBinding>(), View.OnClickListener {

    companion object {
        private const val defaultPage = 0
    }

    private var adapter: ProductContactAdapter? = null

    /**
     * Mirrors the pager position. onClick uses it to choose between paging forward and leaving.
     */
    var currentPage = defaultPage

    //自动跳转时间
    var autoAdvanceTime: Long = 0
    /**
     * Created once on the first schedule. Its queue is cleared on each reschedule and on destroy.
     */
    var handler: Handler? = null

    override fun getContentViewId(): Int {
        return R.layout.activity_product_description
    }

    override fun isFullActivity(): Boolean = true

    override fun initDataObserver() {
        val model = ModelProvider.getModel(this, EditModel::class.java) as EditModel
    }

    override fun initEvents() {
        addClick(this, R.id.tv_ok)
    }

    override fun initViews() {
        adapter = ProductContactAdapter(this)
        mBinding.viewPager.adapter = adapter
        // Keeps all pages in memory, falling back to 4 when the adapter or its list is null.
        mBinding.viewPager.offscreenPageLimit = adapter?.fragments?.size ?: 4
        mBinding.viewPager.currentItem = currentPage

        //监听滑动（带自动跳转功能）
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Resets the deadline on every page change, so a manual swipe restarts the 4 s
                // count.
                scheduleAutoAdvance()
                currentPage = position

                //更新按钮文案
                mBinding.tvOk.text = if (position == 3) {
                    ResourceUtil.getString(R.string.start_explore)
                } else {
                    ResourceUtil.getString(R.string.string_next)
                }

                //更新进度条
                mBinding.indicator1.setBackgroundResource(R.drawable.shape_c7c9c9_60_r4)
                mBinding.indicator2.setBackgroundResource(R.drawable.shape_c7c9c9_60_r4)
                mBinding.indicator3.setBackgroundResource(R.drawable.shape_c7c9c9_60_r4)
                mBinding.indicator4.setBackgroundResource(R.drawable.shape_c7c9c9_60_r4)
                when (position) {
                    0 -> {
                        mBinding.indicator1.setBackgroundResource(R.drawable.shape_white_80_r4)
                    }
                    1 -> {
                        mBinding.indicator2.setBackgroundResource(R.drawable.shape_white_80_r4)
                    }
                    2 -> {
                        mBinding.indicator3.setBackgroundResource(R.drawable.shape_white_80_r4)
                    }
                    3 -> {
                        mBinding.indicator4.setBackgroundResource(R.drawable.shape_white_80_r4)
                    }
                }
            }
        })
        // Starts the countdown for the first page, since no page change has fired yet.
        scheduleAutoAdvance()
    }

    fun scheduleAutoAdvance() {
        // For example, a call at time T sets the deadline to T + 4000 ms.
        autoAdvanceTime = System.currentTimeMillis() + 4000
        if (handler == null) {
            handler = Handler(ProductDescriptionHandlerCallback(this))
        }
        // Clearing first leaves a single pending check, however often the method is called.
        handler?.apply { removeCallbacksAndMessages(null) }
        handler?.sendEmptyMessage(1) //立即检查
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_ok -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // Positions 0–2 advance by one. The resulting onPageSelected also restarts the
                // timer.
                if (currentPage < 3) {
                    mBinding.viewPager.currentItem = currentPage + 1
                } else {
                    //开始探索
                    ActivityUtil.startRegistration(this)
                    // Finishing keeps the intro off the back stack once registration opens.
                    finish()
                }
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops queued messages so none reach the callback after the activity is gone.
        handler?.apply { removeCallbacksAndMessages(null) }
    }

}
