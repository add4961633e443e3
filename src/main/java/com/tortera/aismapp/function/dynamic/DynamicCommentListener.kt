/*
 * Routes pull-to-refresh, load-more and child-view taps from a comment list to its
 * DynamicCommentFragment. The list is a node tree: FirstNode rows are top-level comments,
 * SecondNode rows are their replies, and a FooterNode ends each reply group and carries the expand
 * and collapse controls. Taps are resolved against the flattened adapter data, using the tapped
 * position and, for reply and footer rows, the parent row from findParentNode. Deletes go to
 * dynamicModel.removeComment, reply taps hand a target to DynamicDetailActivity and set
 * pendingFlag, and footer taps insert or strip reply rows and update the footer state.
 */
package com.tortera.aismapp.function.dynamic

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.function.dynamic.discuss.provider.FirstNode
import com.tortera.aismapp.function.dynamic.discuss.provider.FooterNode
import com.tortera.aismapp.function.dynamic.discuss.provider.SecondNode
import com.tortera.aismapp.utils.ActivityUtil
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.utils.DoubleClickUtil

class DynamicCommentListener(val fragment: DynamicCommentFragment) : OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more passes false to loadComments; the refresh callback below passes true.
        fragment.loadComments(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadComments(true)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The nullable cast followed by !! throws if the adapter is not a BaseNodeAdapter, so this
        // listener must only be attached to a node adapter.
        val nodeAdapter = (adapter as BaseNodeAdapter?)!!
        // Parent row of the tapped row in the flattened list; reply and footer branches read their
        // FirstNode from this index, while top-level branches index with position directly.
        val rootPosition = nodeAdapter.findParentNode(position)
        val secondNode: SecondNode
        val firstNode: FirstNode
        var newChildNode: MutableList<SecondNode>
        // A tap inside the double-click window is dropped entirely, so no branch runs twice for
        // one quick double tap.
        if (!DoubleClickUtil.isDoubleClick()) {
            when (view.id) {
                R.id.first_tvDelete -> {
                    firstNode = fragment.commendAdapter?.data?.get(position) as FirstNode
                    // The 1 here and the 2 in the reply delete branch tell the model which node
                    // level is removed; both row indexes travel with the comment id.
                    fragment.dynamicModel?.removeComment(fragment.dynamicId, firstNode.id, 1, position, rootPosition)
                }

                R.id.tv_gender, R.id.first_tvCommentNickname, R.id.first_imgAvatar -> {
                    val uid = (fragment.commendAdapter?.data?.get(position) as FirstNode).uid
                    fragment.context?.let { ActivityUtil.startProfile(it, uid) }
                }

                R.id.first_tvReply, R.id.first_ly_comment_content -> {
                    // The nickname falls back to an empty string and that value is written back
                    // onto the node, so later reads of nickname see a non-null name.
                    firstNode = fragment.commendAdapter?.data?.get(position) as FirstNode
                    (fragment.activity as? DynamicDetailActivity)?.setReplyTarget(
                        firstNode.id,
                        (firstNode.nickname ?: "").also { firstNode.nickname = it }, true
                    )
                    // pendingFlag records the top-level row itself here, whereas the reply branch
                    // records the parent row.
                    fragment.pendingFlag = position
                }

                R.id.more_layoutOpen -> {
                    firstNode = fragment.commendAdapter?.data?.get(rootPosition) as FirstNode
                    // Builds rows from every reply the comment holds, including those already on
                    // screen; the loop below removes the duplicates.
                    newChildNode = SecondNode.fromComments(firstNode.replyComments)
                    // The child count includes the footer as the last child; with no children it
                    // falls back to 1, so the loop below runs zero times.
                    val start = fragment.commendAdapter?.data?.get(rootPosition)?.childNode?.size ?: 1
                    // Drop replies that are already shown (all children but the footer)
                    for (index in 0..<start - 1) {
                        // Each pass drops the reply whose id matches one shown child. With three
                        // children (two replies and the footer), start is 3, indices 0 and 1 are
                        // checked, and both shown replies leave newChildNode.
                        val closedNode = fragment.commendAdapter?.data?.get(rootPosition)?.childNode?.get(index) as? SecondNode
                        val filtered = newChildNode.filter {
                            closedNode?.id != it.id
                        }.toMutableList()
                        newChildNode = filtered
                    }
                    // New rows go in at index childCount - 1, just before the footer, so the
                    // footer stays last.
                    fragment.commendAdapter?.data?.get(rootPosition)?.let { firstNode ->
                        fragment.commendAdapter?.nodeAddData(firstNode, (firstNode.childNode?.size ?: 1) - 1, newChildNode)
                    }
                    val updatedNode = fragment.commendAdapter?.data?.get(rootPosition) as FirstNode
                    // Re-sets the parent row so the adapter redraws it with its new children.
                    fragment.commendAdapter?.setData(rootPosition, updatedNode)
                    // The footer is taken as the last child; the cast throws if anything else ends
                    // the list.
                    fragment.commendAdapter?.data?.get(rootPosition)?.childNode?.let { childNode ->
                        val footer = childNode[childNode.size - 1] as FooterNode
                        // Shown replies are children minus the footer; the total is replyCount +
                        // addCount - reduce. With replyCount 5, addCount 1 and reduce 0 the total
                        // is 6: four shown sets state 1 and returns, six shown sets state 2. With
                        // no replies shown, neither branch touches the footer.
                        updatedNode.childNode?.let { updatedChildren ->
                            if (updatedChildren.size - 1 > 0 &&
                                updatedChildren.size - 1 < updatedNode.replyCount + updatedNode.addCount - updatedNode.reduce
                            ) {
                                footer.state = 1
                                fragment.commendAdapter?.let {
                                    it.nodeSetData(it.data[rootPosition] as FirstNode, childNode.size - 1, footer)
                                }
                                return
                            }
                            if (updatedChildren.size - 1 >= updatedNode.replyCount + updatedNode.addCount - updatedNode.reduce) {
                                footer.state = 2
                                fragment.commendAdapter?.let {
                                    it.nodeSetData(it.data[rootPosition] as FirstNode, childNode.size - 1, footer)
                                }
                            }
                        }
                    }
                }

                R.id.more_layoutClose -> {
                    val parent = fragment.commendAdapter?.data?.get(rootPosition) as FirstNode
                    // The counters are folded in only when addCount is positive. For example,
                    // replyCount 4, addCount 2 and reduce 1 become replyCount 5 with both counters
                    // reset to 0.
                    if (parent.addCount > 0) {
                        parent.replyCount = parent.replyCount + parent.addCount - parent.reduce
                        parent.addCount = 0
                        parent.reduce = 0
                    }
                    val temp: MutableList<BaseNode> = mutableListOf()
                    val s: Int = parent.replyCount
                    temp.add(FooterNode())
                    // Replaces all children with one fresh FooterNode, so every reply row
                    // disappears and the group collapses to just its footer.
                    fragment.commendAdapter?.nodeReplaceChildData(parent, temp)
                }

                R.id.second_tvCommentNickname, R.id.second_imgAvatar -> {
                    // Reply rows come from nodeAdapter.data, the same flattened list, so position
                    // points straight at the SecondNode.
                    secondNode = nodeAdapter.data[position] as SecondNode
                    val uid =
                        secondNode.uid
                    fragment.context?.let { ActivityUtil.startProfile(it, uid) }
                }

                R.id.second_tvCommentNickname2 -> {
                    secondNode = nodeAdapter.data[position] as SecondNode
                    // This second nickname opens replyUid's profile, whereas the branch above
                    // opens uid's.
                    val uid =
                        secondNode.replyUid
                    fragment.context?.let { ActivityUtil.startProfile(it, uid) }
                }

                R.id.second_tvDelete -> {
                    secondNode = nodeAdapter.data[position] as SecondNode
                    // Same call as the top-level delete, but with level 2 and the reply's own id.
                    fragment.dynamicModel?.removeComment(fragment.dynamicId, secondNode.id, 2, position, rootPosition)
                }

                R.id.second_tvReply, R.id.second_ly_comment_content -> {
                    firstNode = fragment.commendAdapter?.data?.get(rootPosition) as FirstNode
                    val second = nodeAdapter.data[position] as SecondNode
                    (fragment.activity as? DynamicDetailActivity)?.setReplyTarget(
                        second.id,
                        (second.nickname ?: "").also { second.nickname = it }, true
                    )
                    // pendingFlag takes the parent row, not the reply row, while the reply target
                    // is the reply's own id.
                    fragment.pendingFlag = rootPosition
                }
            }
        }
    }
}
