/*
 * Paged list of question records with pull-to-refresh and load-more. loadPage asks EditModel for a
 * page of 20, and the results come back through questionRecords as a map keyed by page number.
 * Page 1 replaces the adapter's list, or shows an empty state that differs when offline. Later
 * pages are appended and advance currentPage, and an empty later page turns load-more off.
 * currentPage is the only paging state, and it is read by loadPage and written by both loadPage
 * and the observer.
 */
package com.tortera.aismapp.function.edit.activity

import com.tortera.aismapp.data.response.QuestionRecordResponse
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityQuestionRecordBinding
import com.tortera.aismapp.function.edit.adapter.QuestionRecordAdapter
import com.tortera.aismapp.function.edit.model.EditModel
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.star.common.base.BaseA
import com.star.common.viewmodel.ModelProvider

class QuestionRecordActivity : BaseA<ActivityQuestionRecordBinding>() {

    var adapter: QuestionRecordAdapter? = null
    var editModel: EditModel? = null
    /**
     * The last page shown. A refresh resets it to 1, and it advances only when a non-empty later
     * page arrives, so an empty or failed load-more asks for the same next page again.
     */
    var currentPage = 1

    override fun getContentViewId(): Int = R.layout.activity_question_record

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun initViews() {
        statusHeight(mBinding!!.line)
        mBinding!!.refreshHeader.setColorSchemeResources(R.color.color_8000FF)
        adapter = QuestionRecordAdapter()
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding!!.recyclerView.adapter = adapter
    }

    override fun initDataObserver() {
        editModel = ModelProvider.getModel(this, EditModel::class.java)
        // The first page is requested here, before the observer below is attached.
        loadPage(true)
        editModel?.questionRecords?.observe(this) {
            // Both indicators are stopped before the null or empty check, so an empty response
            // still ends the refresh or load-more animation.
            if (mBinding!!.refreshLayout.isRefreshing) {
                mBinding!!.refreshLayout.finishRefresh()
            }
            if (mBinding!!.refreshLayout.isLoading) {
                mBinding!!.refreshLayout.finishLoadMore()
            }
            if (it == null || it.isEmpty()) {
                return@observe
            }

            // Key is the page number; page 1 replaces the list, later pages append
            val keys = it.keys
            for (key in keys) {
                // Read only in the page-1 branch: load-more stays enabled only when page 1 had
                // items.
                var hasEnable = false
                when (key) {
                    1 -> {
                        val oneList = it[1]
                        if (oneList != null && oneList.size > 0) {
                            hasEnable = true
                            mBinding!!.layoutEmpty.visibility = View.GONE
                            mBinding!!.recyclerView.visibility = View.VISIBLE
                            adapter?.setList(oneList as ArrayList<QuestionRecordResponse>)
                        } else {
                            // The empty state picks its image and text by connectivity, and only
                            // the offline variant shows the tvNoNetRefresh retry view.
                            if (!NetworkUtil.isNetworkConnected()) {
                                mBinding!!.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                                mBinding!!.tvEmpty.text = ResourceUtil.getString(R.string.string_empty_not_net)
                                mBinding!!.tvNoNetRefresh.visibility = View.VISIBLE
                            } else {
                                mBinding!!.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
                                mBinding!!.tvEmpty.text = ResourceUtil.getString(R.string.string_empty_not_data)
                                mBinding!!.tvNoNetRefresh.visibility = View.GONE

                            }
                            mBinding!!.layoutEmpty.visibility = View.VISIBLE
                            mBinding!!.recyclerView.visibility = View.GONE
                        }
                        mBinding!!.refreshLayout.setEnableLoadMore(hasEnable)
                    }
                    else -> {
                        val moreList = it[key]
                        if (moreList != null && moreList.size > 0) {
                            // Example: with currentPage 2 and key 3 holding 20 items, currentPage
                            // becomes 3 and the items are appended. If key 3 is empty, currentPage
                            // stays 2 and load-more is disabled.
                            currentPage = key
                            adapter?.addData(moreList as ArrayList<QuestionRecordResponse>)
                        } else {
                            mBinding!!.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                }

            }
        }
    }

    override fun initEvents() {
        mBinding!!.ivBack.setOnClickListener(QuestionRecordClickListener(this, 0))
        mBinding!!.tvRefresh.setOnClickListener(QuestionRecordClickListener(this, 1))
        mBinding!!.refreshLayout.setOnRefreshListener(QuestionRecordRefreshListener(this))
        mBinding!!.refreshLayout.setOnLoadMoreListener(QuestionRecordRefreshListener(this))
        mBinding!!.tvNoNetRefresh.setOnClickListener(QuestionRecordClickListener(this, 2))
    }

    /**
     * A refresh requests page 1 and resets currentPage. Otherwise it requests currentPage + 1
     * without changing currentPage, and the observer updates it once that page's data arrives. For
     * example, currentPage 1 requests page 2.
     */
    fun loadPage(isRefresh: Boolean) {
        var currentPage1 = 1
        if (isRefresh) {
            currentPage = 1
        } else {
            currentPage1 = currentPage + 1
        }
        // The page size is fixed at 20 for every request.
        editModel?.userQuestionRecord(currentPage1, 20)
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
