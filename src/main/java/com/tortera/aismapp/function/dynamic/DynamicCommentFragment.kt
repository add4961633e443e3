/*
 * Shows the paged comment list of one moment, whose id comes from the "id" argument, and keeps it
 * in step with DynamicModel. initViews registers the event listener, reads the id and creates the
 * adapter. initDataObserver starts a refresh and observes two model streams. The page map from
 * commentListData either replaces the list (page 1) or appends to it (later pages). Remove results
 * either blank a comment in place or drop its row. loadComments picks the page to request from
 * pageIndex, which advances only when a non-empty later page arrives.
 */
package com.tortera.aismapp.function.dynamic

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.ViewClickDispatcher
import com.tortera.aismapp.data.bean.RemoveCommentBean
import com.tortera.aismapp.data.response.CommentListResponse
import com.tortera.aismapp.databinding.FragmentDynamicChildBinding
import com.tortera.aismapp.function.dynamic.discuss.adapter.CommendAdapter
import com.tortera.aismapp.function.dynamic.discuss.provider.FirstNode
import com.tortera.aismapp.function.dynamic.discuss.provider.SecondNode
import com.tortera.aismapp.function.dynamic.model.DynamicModel
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.chad.library.adapter.base.entity.node.BaseNode
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject

class DynamicCommentFragment : BaseF<FragmentDynamicChildBinding>(), SimpleEventBus.OnEventListener {
    /**
     * Set in initDataObserver and null-checked before each use, so loadComments sends no request
     * before that runs.
     */
    var dynamicModel: DynamicModel? = null
    /**
     * Created in initViews only when a context exists; every use goes through a safe call, so
     * adapter work is skipped while it is null.
     */
    var commendAdapter: CommendAdapter? = null
    private lateinit var listener: SimpleEventBus.Listener
    /**
     * Sent with every page request; it is 0 when arguments are missing.
     */
    var dynamicId: Long = 0
    var pendingFlag: Int = 0

    // 当前记录页面所处数据索引
    private var pageIndex: Int = 1

    override fun getContentViewId(): Int {
        return R.layout.fragment_dynamic_child
    }

    override fun initDataObserver() {
        dynamicModel = ModelProvider.getModel(this, DynamicModel::class.java)
        // Starts the refresh header right away, so the first page load is driven through the
        // refresh listener set in initEvents.
        mBinding.refreshLayout.autoRefresh()

        if (null != dynamicModel) {
            // Each emission maps page numbers to comment lists; whichever page arrives, any
            // running refresh or load-more animation is finished first.
            dynamicModel!!.commentListData?.observe(
                viewLifecycleOwner,
                { listFragmentData: HashMap<Int, List<CommentListResponse>?>? ->
                    if (mBinding.refreshLayout.isRefreshing) {
                        mBinding.refreshLayout.finishRefresh()
                    }
                    if (mBinding.refreshLayout.isLoading) {
                        mBinding.refreshLayout.finishLoadMore()
                    }
                    if (listFragmentData != null && !listFragmentData.isEmpty()) {
                        for (page in listFragmentData.keys) {
                            // Page 1 means a full reload: the adapter data is cleared and replaced
                            // rather than appended to.
                            val pageDate = page == 1
                            if (pageDate) {
                                commendAdapter?.data?.clear()
                                val commentData = listFragmentData[1]
                                // True only when page 1 holds at least one comment; it also
                                // decides whether load more stays enabled.
                                val emptyLy = commentData != null && commentData.isNotEmpty()
                                if (emptyLy) {
                                    mBinding.emptyLayout.setVisibility(View.GONE)
                                    mBinding.recyclerView.setVisibility(View.VISIBLE)

                                    // 数据转换
                                    val commentList: MutableList<BaseNode> =
                                        FirstNode.fromComments(commentData)

                                    commendAdapter?.setList(commentList)
                                } else {
                                    // An empty first page shows a network-error state with a retry
                                    // button when offline, and a no-data state without retry
                                    // otherwise.
                                    val isNetwork = NetworkUtil.isNetworkConnected()
                                    if (!isNetwork) {
                                        mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_net_error)
                                        mBinding.emptyText.setText(ResourceUtil.getString(R.string.string_empty_not_net))
                                        mBinding.retryButton.setVisibility(View.VISIBLE)
                                    } else {
                                        mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_date_error)
                                        mBinding.emptyText.setText(ResourceUtil.getString(R.string.string_empty_not_data))
                                        mBinding.retryButton.setVisibility(View.GONE)
                                    }
                                    mBinding.emptyLayout.setVisibility(View.VISIBLE)
                                    mBinding.recyclerView.setVisibility(View.GONE)
                                }
                                // Load more is allowed only after a non-empty first page.
                                mBinding.refreshLayout.setEnableLoadMore(emptyLy)
                            } else {
                                val commentData = listFragmentData[page]
                                // A non-empty later page appends its comments and becomes the new
                                // pageIndex; an empty one turns load more off, so paging stops at
                                // the last full page.
                                if (commentData != null && commentData.isNotEmpty()) {
                                    pageIndex = page!!
                                    val firstNodes =
                                        FirstNode.fromComments(commentData)
                                    commendAdapter?.addData(firstNodes)
                                } else {
                                    mBinding.refreshLayout.setEnableLoadMore(false)
                                }

                            }
                        }
                    }
                })
            // type 1 removes a top-level comment at position; any other type removes a reply under
            // the top-level comment at parentPosition.
            dynamicModel!!.removeCommentResultData?.observe(
                viewLifecycleOwner,
                Observer { result: RemoveCommentBean? ->
                    if (result!!.type == 1) {
                        // 一级评论数据处理
                        val firstNode = commendAdapter?.data
                            ?.get(result.position) as FirstNode
                        // True when the comment has child nodes in the adapter.
                        val loadedReplies =
                            if ((firstNode.childNode?.size ?: 0) > 0) true else false
                        // A comment with replies stays as a row whose text becomes the
                        // removed-comment string and whose status is 2, so its replies remain
                        // visible.
                        if (loadedReplies) {
                            firstNode.content = ResourceUtil.getString(R.string.string_remove_comment)
                            firstNode.status = 2

                            commendAdapter?.notifyItemChanged(result.position)
                        } else {
                            // 清除第一级子评论,移除父类评论数据
                            commendAdapter?.removeAt(result.position)

                            // Removing the last top-level row brings back the no-data empty state.
                            if (commendAdapter?.data?.isEmpty() == true)  {
                                mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_date_error)
                                mBinding.emptyText.setText(ResourceUtil.getString(R.string.string_empty_not_data))
                                mBinding.retryButton.setVisibility(View.GONE)
                                mBinding.emptyLayout.setVisibility(View.VISIBLE)
                            }
                        }
                    } else {
                        // 二级评论数据处理
                        val firstNode = commendAdapter?.data
                            ?.get(result.parentPosition) as FirstNode
                        // The parent's loadedReplies count goes up by one, and setData writes the
                        // node back so its row is rebound.
                        val loadedReplies: Int = firstNode.loadedReplies + 1
                        firstNode.loadedReplies = loadedReplies
                        commendAdapter?.setData(result.parentPosition, firstNode)

                        commendAdapter?.data?.get(result.parentPosition)
                            ?.childNode?.let { nodes ->

                                var index = -1
                                // 最后一个子节点不参与匹配
                                for (childPosition in 0 until nodes.size - 1) {
                                    val baseNode = nodes[childPosition]
                                    if ((baseNode as SecondNode).id == result.id) {
                                        // No break, so if several children share the id, the last
                                        // match wins.
                                        index = childPosition
                                    }
                                }

                                if (index != -1) {
                                    commendAdapter?.data?.get(result.parentPosition)?.let { parentNode ->
                                        commendAdapter?.nodeRemoveData(parentNode, index)
                                    }
                                } else {
                                    // With no match among the compared children, the row at the
                                    // flat list position from the result is removed instead.
                                    commendAdapter?.removeAt(result.position)
                                }
                            }
                    }
                })
        }
    }

    override fun initEvents() {
        // Refresh and load more each get their own DynamicCommentListener that wraps this
        // fragment.
        mBinding.refreshLayout.setOnRefreshListener(DynamicCommentListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(DynamicCommentListener(this))

        // Retry clicks go to ViewClickDispatcher with code 8.
        mBinding.retryButton.setOnClickListener(ViewClickDispatcher(this, 8))

        // These ids in first-level, second-level and more/less rows send child clicks to the
        // listener set below; because this is a safe call, nothing is registered if the adapter
        // was never created.
        commendAdapter?.addChildClickViewIds(
            R.id.first_ly_comment_content,
            R.id.first_imgAvatar,
            R.id.first_tvCommentNickname,
            R.id.tv_gender,
            R.id.first_tvDelete,
            R.id.first_tvReply,
            R.id.second_imgAvatar,
            R.id.second_tvCommentNickname,
            R.id.second_tvCommentNickname2,
            R.id.second_ly_comment_content,
            R.id.second_tvDelete,
            R.id.second_tvReply,
            R.id.more_layoutOpen,
            R.id.more_layoutClose
        )
        commendAdapter?.setOnItemChildClickListener(DynamicCommentListener(this))
    }

    override fun initViews() {
        listener = SimpleEventBus.Listener(this)
        // Added directly to the shared listener list; onDestroyView removes it, so each view
        // creation adds one listener and each view teardown removes it.
        SimpleEventBus.listeners.add(listener)

        // A missing argument bundle gives 0.
        dynamicId = arguments?.getLong("id") ?: 0L

        mBinding.refreshHeader.setColorSchemeResources(R.color.color_8000FF)

        // Without a context, no layout manager or adapter is set and commendAdapter stays null.
        if (null != context) {
            val layoutManager = LinearLayoutManager(requireContext())

            mBinding.recyclerView.setLayoutManager(layoutManager)

            commendAdapter = CommendAdapter()
            mBinding.recyclerView.adapter = commendAdapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // listener is lateinit, so this relies on initViews having run for this view.
        SimpleEventBus.unregister(listener)
    }

    /** Pull-to-refresh works only while the detail header is fully expanded. */
    fun setFirstLoad(firstLoad: Boolean) {
        // Before the binding exists the call does nothing, so the header state is not applied
        // later by itself.
        if (isBindInitialized()) mBinding.refreshLayout.setEnableRefresh(firstLoad)
    }

    /**
     * Refresh resets pageIndex to 1 and asks for page 1; load more asks for pageIndex + 1. For
     * example, with pageIndex 2 it requests page 3, and if page 3 comes back empty pageIndex stays
     * 2.
     */
    fun loadComments(isRefresh: Boolean) {
        // 刷新时重置页码；加载更多只请求下一页，页码在数据返回后更新
        var page = 1
        if (isRefresh) {
            pageIndex = 1
        } else {
            page = pageIndex + 1
        }
        if (null != dynamicModel) {
            dynamicModel!!.commentList(dynamicId, page)
        }
    }

    override fun onEvent(dispatcher: Any, event: SimpleEventBus.EventData) {
        // Only "event_comment_dynamic" is matched; every other event type is ignored.
        when (event.eventType) {
            "event_comment_dynamic" -> {
                // event.data must be a JSONObject or this cast throws.
                val obj = event.data as JSONObject
            }

            else -> {}
        }
    }

    companion object {
        const val ROOT_POSITION: Int = 0

        /** The list of one moment, whose id goes in the Long argument "id". */
        fun newInstance(dynamicId: Long) = DynamicCommentFragment().apply {
            // Written under the same "id" key that initViews reads back.
            arguments = Bundle().apply { putLong("id", dynamicId) }
        }
    }
}
