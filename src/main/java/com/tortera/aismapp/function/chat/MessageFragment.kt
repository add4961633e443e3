/*
 * Shows the user's chat conversations in a pull-to-refresh list driven by LiveData from ChatModel.
 * The observers set up in initDataObserver handle the forced-top uids, paged conversation maps,
 * incoming messages, visitor reminders and recalled messages, and each one edits msgList or the
 * adapter's data directly. requestMsgPage sends the forced-top query first and the page request
 * 150 ms later, so the uids are normally stored before page 1 is reordered. Page 1 rebuilds the
 * list and moves matching rows to the front, while any other page is appended. The fragment also
 * handles SimpleEventBus events, registering in initViews and unregistering in onDestroyView, to
 * reload, redraw or clear the list.
 */
package com.tortera.aismapp.function.chat

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.IMUserInfo
import com.tortera.aismapp.data.bean.MsgListBean
import com.tortera.aismapp.databinding.FragmentMsgBinding
import com.tortera.aismapp.function.chat.adapter.MsgListAdapter
import com.tortera.aismapp.function.chat.im.IMCore
import com.tortera.aismapp.function.chat.model.ChatModel
import com.tortera.aismapp.utils.GsonConverter
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.view.MessageTopTipsView
import com.blankj.utilcode.util.LogUtils
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMMessage
import com.star.common.base.BaseF
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.permission.PermissionUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The fragment is its own SimpleEventBus listener, and onEvent receives the event types handled
 * below.
 */
class MessageFragment : BaseF<FragmentMsgBinding>(), SimpleEventBus.OnEventListener {
    //会话列表对象
    var chatModel: ChatModel? = null
    //列表适配器
    var msgAdapter: MsgListAdapter? = null
    /**
     * Working buffer for the latest page. Page 1 hands it to setList, but a later page clears it
     * and fills it with only that page's rows before addData, so after a load-more it does not
     * hold the whole list.
     */
    val msgList = ArrayList<MsgListBean>()

    //会话列表分页
    var page = 1

    //强制置顶会话的用户ID
    val forcedTopUids: ArrayList<Long> = ArrayList()
    /**
     * Reset on every chatMsgs delivery and set while processing page 1 when any row has itemType
     * 0.
     */
    var hasForcedTop: Boolean = false
    /**
     * Created once on first use and reused, so addHeaderView and removeHeaderView always act on
     * the same view instance.
     */
    val topTipsView by lazy {
        MessageTopTipsView(mContext)
    }

    /**
     * Created and registered in initViews and passed to unregister in onDestroyView, so initViews
     * must run before the view is destroyed.
     */
    lateinit var eventListener: SimpleEventBus.Listener
    override fun getContentViewId(): Int {
        return R.layout.fragment_msg
    }

    override fun initDataObserver() {
        //获取会话列表
        chatModel = ModelProvider.getModel(this@MessageFragment, ChatModel::class.java)
        // Starts the pull-to-refresh animation, whose refresh listener is the
        // MessageFragmentListener set in initEvents.
        mBinding.refreshLayout.autoRefresh()
        // Only replaces the stored uids and does not re-sort the list, so new uids take effect at
        // the next page-1 delivery of chatMsgs. A null or empty list leaves the uids empty.
        chatModel?.chatTopListData?.observe(this) {
            //接收到列表数据
            forcedTopUids.clear()
            if (it != null && it.isNotEmpty()) {
                it.forEach {
                    forcedTopUids.add(it.uid)
                }
            }
            //强制置顶会话列表
            LogUtils.a("强制置顶列表:$forcedTopUids")
        }
        // Any unpin result, whatever its value, reloads the list from page 1.
        chatModel?.chatUnpinResult?.observe(this) {
            requestMsgPage(true)
        }

        // The map keys are page numbers. Before any key is read, the header is removed and
        // hasForcedTop is cleared, and this also happens for load-more pages.
        chatModel?.chatMsgs?.observe(this) {
            finishRefreshAndLoad()
            hasForcedTop = false
            msgAdapter?.removeHeaderView(topTipsView)

            if (!it.isNullOrEmpty()) {
                for (key in it.keys) {
                    when (key) {
                        // initialIndex is 1, so this branch reads it[1], the same entry as its
                        // key.
                        initialIndex -> {

                            if (it[1] != null && it[1]!!.size > 0) {
                                mBinding.emptyLayout.visibility = View.GONE
                                mBinding.rvMsg.visibility = View.VISIBLE
                                msgList.clear()
                                for (temp in it[1]!!) {
                                    msgList.add(
                                        MsgListBean(
                                            temp
                                        )
                                    )
                                }
                                //获取强制置顶的会话列表IDs
                                val forcedTopList = ArrayList<MsgListBean>()
                                try {
                                    msgList.forEach {
                                        // Rows are reordered only if at least one row has itemType
                                        // 0 and at least one forced uid is known.
                                        if (it.itemType == 0) {
                                            //有强制置顶item
                                            hasForcedTop = true
                                        }
                                    }
                                    // Rows whose other side (the last message's "to_user" ext when
                                    // it is my own, otherwise its "from_user") parses to a
                                    // forced-top uid are moved to the front, keeping their order.
                                    // Example: [A, B, C] with C matching gives [C, A, B].
                                    if (forcedTopUids.size > 0 && hasForcedTop) {
                                        // An explicit iterator is used so that matched rows can be
                                        // removed from msgList while it is being walked.
                                        val iterator = msgList.iterator()
                                        while (iterator.hasNext()) {
                                            val bean = iterator.next()
                                            val lastMessage = bean.msg?.lastMessage
                                            forcedTopUids.forEach { u ->
                                                //解析消息扩展中的用户ID
                                                val key = if (lastMessage!!.direct() == EMMessage.Direct.SEND) "to_user" else "from_user"
                                                val extFromUser =
                                                    lastMessage.ext()[key]
                                                // The extension value is turned into its string form
                                                // and parsed as JSON into IMUserInfo.
                                                val text = extFromUser.toString()
                                                val chatUserInfo =
                                                    GsonConverter.fromJson(
                                                        text,
                                                        IMUserInfo::class.java
                                                    )
                                                val uid: Long? = chatUserInfo.uid
                                                // u is a Long and uid is a Long?, so a null uid
                                                // never matches.
                                                if (u == uid) {
                                                    //有头部view标识置顶会话
                                                    if (msgAdapter?.hasHeaderLayout() == false) {
                                                        msgAdapter?.addHeaderView(topTipsView)
                                                    }
                                                    //相同uid(强制置顶的移到第一位)
                                                    bean.isForcedTop = 1
                                                    //同步会话置顶状态
                                                    val conversationId = lastMessage.conversationId()
                                                    // The SDK pin is set to the conversation's current
                                                    // isPinned flag, so this call passes the local state
                                                    // on to the SDK. The callback ignores both success
                                                    // and error.
                                                    val isPinned = bean.msg?.isPinned!!
                                                    val callback = object : EMCallBack {
                                                        override fun onSuccess() {

                                                        }

                                                        override fun onError(
                                                            code: Int,
                                                            error: String?
                                                        ) {

                                                        }

                                                    }
                                                    if (conversationId != null) {
                                                        IMCore.getInstance().chatManager.asyncPinConversation(
                                                            conversationId,
                                                            isPinned, callback
                                                        )
                                                    }
                                                    forcedTopList.add(bean)
                                                    iterator.remove()
                                                }
                                            }
                                        }
                                        // Matched rows are put back at the front in the order they
                                        // were found, for example [A, B, C] with B and C matched
                                        // gives [B, C, A].
                                        msgList.addAll(0, forcedTopList)
                                        msgList.forEach { bean ->
                                            LogUtils.a("强制置顶msgList:${bean.data}会话列表${it}")
                                        }
                                        // setList is followed by a full redraw.
                                        msgAdapter?.setList(msgList)
                                        msgAdapter?.notifyDataSetChanged()
                                    } else {
                                        msgList.forEach {
                                            LogUtils.a("会话列表=====${it.msg?.lastMessage?.isUnread}${it.msg?.lastMessage}")
                                        }
                                        // The header was already removed at the start of the
                                        // observer, so this call repeats that removal.
                                        msgAdapter?.removeHeaderView(topTipsView)
                                        msgAdapter?.setList(msgList)
                                    }
                                } catch (e: Exception) {
                                    // On any failure, msgList is shown with the rows matched so far
                                    // at the front, without a header.
                                    msgList.removeAll(forcedTopList)
                                    msgList.addAll(0, forcedTopList)
                                    msgAdapter?.setList(msgList)
                                    e.printStackTrace()
                                }

                                //记录置顶会话数量
                                AppConstant.Common.flagCounter = it[1]!!.count {
                                    it.isPinned
                                }

                                mBinding.refreshLayout.setEnableLoadMore(true)
                            } else {
                                //没有会话列表
                                //判断是否有网络
                                if (!NetworkUtil.isNetworkConnected()) {
                                    //没有网络
                                    mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                                    mBinding.tvEmpty.text =
                                        ResourceUtil.getString(R.string.string_empty_not_net)
                                    mBinding.btnRetry.visibility = View.VISIBLE

                                } else {
                                    //有网络
                                    mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_msg_error)
                                    mBinding.tvEmpty.text =
                                        ResourceUtil.getString(R.string.string_empty_not_msg_data)
                                    mBinding.btnRetry.visibility = View.GONE
                                }
                                mBinding.emptyLayout.visibility = View.VISIBLE
                                mBinding.rvMsg.visibility = View.GONE
                                // Load-more stays off while the list is empty, so no page 2 is
                                // requested.
                                mBinding.refreshLayout.setEnableLoadMore(false)
                            }

                        }

                        else -> {
                            if (it[key] != null && it[key]!!.size > 0) {
                                // page advances only for a non-empty page, and an empty page turns
                                // load-more off instead.
                                page = key
                                msgList.clear()
                                for (temp in it[key]!!) {
                                    msgList.add(
                                        MsgListBean(
                                            temp
                                        )
                                    )
                                }

                                // msgList now holds only this page, so addData appends just its
                                // rows to the adapter.
                                msgAdapter?.addData(msgList)

                            } else {
                                mBinding.refreshLayout.setEnableLoadMore(false)
                            }
                        }
                    }
                }
            }
            // Sent after every delivery, including an empty map, with 0 as its data.
            SimpleEventBus.dispatchEvent(this, "event_update_msg_status", 0)
        }

        chatModel?.messages?.observe(this) {
            //接收到消息
            finishRefreshAndLoad()
            if (it != null) {
                for (message in it) {
                    // Only single-chat messages are placed here, and messages of other chat types
                    // are ignored.
                    if (message.chatType == EMMessage.ChatType.Chat) {

                        // Looks up the adapter row whose conversation id equals the message's
                        // conversation id, and gives -1 when there is none.
                        var position: Int?
                        position = msgAdapter?.data?.indexOfFirst { z: MsgListBean ->
                            message.conversationId() == z.msg?.conversationId()
                        }

                        // A known conversation moves to the end of the pinned block, or just below it
                        // when unpinned. An unknown one triggers a full reload from page 1.
                        if (position != null && position != -1) {
                            val temp = msgAdapter?.data?.get(position)
                            if (temp != null) {
                                msgAdapter?.remove(temp)
                                // Example with flagCounter 3: after the row is removed, a pinned
                                // conversation goes to index 2 and an unpinned one to index 3.
                                // coerceIn keeps the index within 0 to size, so a pinned row with
                                // flagCounter 0, which gives -1, goes to index 0.
                                val index = if (temp.msg?.isPinned == true) AppConstant.Common.flagCounter - 1 else AppConstant.Common.flagCounter
                                msgAdapter?.addData(index.coerceIn(0, msgAdapter?.data?.size ?: 0), temp)
                            }

                        }else{
                            //没有会话：刷新会话列表
                            requestMsgPage(true)
                        }

                    }
                }
            }
            // Sent after each batch, whether or not any row moved.
            SimpleEventBus.dispatchEvent(this, "event_update_msg_status", 0)
        }

        // A visitor reminder row is the only row with non-null data, built as MsgListBean(null,
        // it, 1).
        chatModel?.visitorRemind?.observe(this) {
            //添加访客消息提醒item(页面显示)
            if (it != null) {
                if ((it.cnt ?: 0L) > 0L) {
                    val position: Int? =
                        msgAdapter?.data?.indexOfFirst { it1: MsgListBean -> it1.data != null }
                    // A reminder row is inserted only when none exists. With 5 rows it goes to
                    // index 3, and with 3 rows or fewer it is appended. When a reminder row
                    // already exists, a new count does not change it.
                    if (position == null || position == -1) {
                        //没有会话列表的消息提醒item
                        if ((msgAdapter?.data?.size ?: 0) > 3) {
                            // The adapter's data list is changed directly, which bypasses the
                            // adapter's own change notifications, so the full notifyDataSetChanged
                            // below is needed.
                            msgAdapter?.data?.add(3, MsgListBean(null, it, 1))
                        } else {
                            msgAdapter?.data?.add(MsgListBean(null, it, 1))
                        }
                        msgAdapter?.notifyDataSetChanged()
                        return@observe
                    }
                } else {
                    //移除访客提示框
                    val indexOfFirst =
                        msgAdapter?.data?.indexOfFirst { it1: MsgListBean -> it1.data != null }
                    // A count of zero or null removes the reminder row if one is present.
                    if (indexOfFirst != null && indexOfFirst != -1 && indexOfFirst < (msgAdapter?.data?.size ?: 0)) {
                        msgAdapter?.removeAt(indexOfFirst)
                    }
                }
            }
        }

        chatModel?.retractMsg?.observe(this) {
            //撤回消息
            val indexOfFirst: Int? = msgAdapter?.data?.indexOfFirst { z: MsgListBean ->
                TextUtils.equals(it.msgId, z.msg?.lastMessage?.msgId)
            }
            // Finds the row whose last message is the recalled one. The message is marked with the
            // recall flags and saved through its conversation.
            if (indexOfFirst != null && indexOfFirst != -1 && indexOfFirst < (msgAdapter?.data?.size ?: 0)) {
                val msg = msgAdapter?.data?.get(indexOfFirst)?.msg?.lastMessage
                msg?.let { message ->
                    //添加自定义“撤回”字段
                    message.setAttribute("isRetract", true)
                    //添加自定义字段“撤回人
                    message.setAttribute("isRetractUser", TextUtils.equals("user", it.optName))

                    //更新聊天消息
                    IMCore.getInstance().chatManager.getConversation(message.conversationId())
                        .updateMessage(message)

                }
            }
        }
    }


    override fun initEvents() {


        mBinding.refreshLayout.setOnRefreshListener(MessageFragmentListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(MessageFragmentListener(this))

        // msgAdapter stays null unless initViews created it, and in that case the safe call skips
        // setting the listener.
        msgAdapter?.setOnItemChildClickListener(MessageFragmentListener(this))

        mBinding.switchUndisturbed.setOnCheckedChangeListener(ChatCheckedChangeListener(this, 1))

        // The two click targets share one listener class and are told apart by the second
        // argument, 0 or 1.
        mBinding.btnAction.setOnClickListener(MessageFragmentClickListener(this, 0))

        mBinding.clNoticePermission.setOnClickListener(MessageFragmentClickListener(this, 1))
    }

    override fun initViews() {
        eventListener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(eventListener)
        mBinding.refreshHeader.setColorSchemeResources(R.color.color_8000FF)
        //空指针校验
        if (context != null) {
            val layoutManager = LinearLayoutManager(context)
            mBinding.rvMsg.layoutManager = layoutManager
            msgAdapter = MsgListAdapter()
            mBinding.rvMsg.adapter = msgAdapter
        }
        refreshUndisturbedView()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This removes the listener registered in initViews, which stops onEvent calls after the
        // view is gone.
        SimpleEventBus.unregister(eventListener)
    }

    override fun onResume() {
        super.onResume()
        //消息列表可见
        SimpleEventBus.dispatchEvent(this, "event_update_msg_status", 0)
        LogUtils.a("消息列表可见")
        //查询访客
        chatModel?.requestVisitorRemind()
        //刷新强制置顶列表
        chatModel?.chatTopList()
        //是否需要显示开启通知权限窗口
        val tsLong = DataStoreRepository.decodeLong("show_notice_permission")
        // The banner is shown only when notification permission is missing and the stored
        // timestamp falls on a different yyyy-MM-dd date from today in the default time zone.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        mBinding.clNoticePermission.visibility =
            if (!PermissionUtil.hasNotificationPermission() && format.format(Date(tsLong)) != format.format(
                    Date()
                )
            ) View.VISIBLE else View.GONE
        try {
            // Jumps back to the top only when the list has at least 8 rows.
            if (msgAdapter?.data != null && msgAdapter?.data?.size!! >= 8) mBinding.rvMsg.scrollToPosition(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun requestMsgPage(isRefresh: Boolean) {
        // A refresh sets page to 1 right away. A load-more only computes page + 1, for example 3
        // when page is 2, and page itself changes when that page's data arrives.
        val nextPage = if (isRefresh) {
            page = 1
            1
        } else page + 1
        //请求强制置顶会话列表查询
        chatModel?.chatTopList()
        val handler = Handler(Looper.getMainLooper())
        // The page request runs 150 ms after the forced-top query on the main thread, so both
        // requests are sent in a fixed order.
        handler.postDelayed({
            //请求消息列表
            chatModel?.requestChatMsgs(nextPage)
        }, 150)
    }

    /** Shows the no-messages state once the last conversation has been removed. */
    fun verificationEmpty() {
        // A null adapter or null data also counts as empty.
        if (msgAdapter?.data.isNullOrEmpty()) {
            mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_msg_error)
            mBinding.tvEmpty.text = ResourceUtil.getString(R.string.string_empty_not_msg_data)
            mBinding.btnRetry.visibility = View.GONE
            mBinding.emptyLayout.visibility = View.VISIBLE
            mBinding.rvMsg.visibility = View.GONE
        }
    }

    /**
     * 完成刷新和加载更多
     */
    fun finishRefreshAndLoad() {
        // Each call only ends a refresh or load that is actually running, so calling it when
        // neither is active does nothing.
        if (mBinding.refreshLayout.isRefreshing) {
            //刷新成功
            mBinding.refreshLayout.finishRefresh()
        }
        if (mBinding.refreshLayout.isLoading) {
            //加载成功
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * 刷新免打扰列表
     */
    fun refreshUndisturbedView(){
        val userInfo = UserInfoCache.getInstance().userInfo
        // The do-not-disturb panel and its switch are shown only when isUndisturbed is true. A
        // null value makes the !! throw.
        if (userInfo.isUndisturbed!!){
            mBinding.clInvisible.visibility =  View.VISIBLE
            mBinding.switchUndisturbed.isChecked = UserInfoCache.getInstance().userInfo.isUndisturbed
        }else{
            mBinding.clInvisible.visibility =  View.GONE
        }
    }
    override fun onEvent(dispatcher: Any, event: SimpleEventBus.EventData) {
        when (event.eventType) {
            "event_black_user_status" -> {
                // The payload is cast to JSONObject and nothing else is done with it.
                val jsonObject = event.data as JSONObject
            }

            "event_friend_user_status" -> {
                val jsonObject1 = event.data as JSONObject
                val status1 = jsonObject1.optBoolean("key_is_friend")
                // The list is reloaded from page 1 only when key_is_friend is false or absent.
                if (!status1) {
                    requestMsgPage(true)
                }
            }

            "event_clear_msg_read_status" -> {
                val data = msgAdapter?.data
                if (data != null) {
                    // notifyDataSetChanged runs once for each row, and an empty list triggers no
                    // redraw.
                    for (item in data) {
                        //消息已读后刷新列表
                        msgAdapter?.notifyDataSetChanged()
                    }
                }
            }
            "event_refresh_msg_list" -> {
                msgAdapter?.notifyDataSetChanged()
            }
            "event_clear_msg_status" -> {

                //更新会话列表数据DB
                val data = msgAdapter?.data
                if (data != null) {
                    for (temp in data) {
                        val conversationId = temp.msg?.conversationId()
                        if (conversationId != null) {
                            // Each conversation is deleted through the SDK, and the true argument
                            // also deletes its local messages.
                            IMCore.getInstance().chatManager.deleteConversation(
                                conversationId,
                                true
                            )
                        }
                    }
                }

                // The rows are cleared and the no-messages state is shown, but rvMsg's visibility
                // is not changed here.
                msgAdapter?.data?.clear()
                msgAdapter?.notifyDataSetChanged()

                mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_msg_error)
                mBinding.tvEmpty.text =
                    ResourceUtil.getString(R.string.string_empty_not_msg_data)
                mBinding.btnRetry.visibility = View.GONE

                mBinding.emptyLayout.visibility = View.VISIBLE
            }

            "event_change_undisturbed_status" -> {
                refreshUndisturbedView()
            }

            "event_chat_refresh" -> {
                // Calls onResume directly, which repeats the visitor and forced-top queries and
                // the banner check.
                onResume()
            }
        }
    }

    /**
     * Holds the number of the first page, which chatMsgs treats as a full rebuild.
     */
    companion object {
        //会话列表初始分页
        private const val initialIndex= 1
    }
}
