/*
 * Shows the followed-users feed as a paged list with an optional banner header, and keeps the rows
 * in sync with comment, like, gift and delete events from elsewhere in the app. initViews sets up
 * the adapter and registers the fragment on SimpleEventBus, and onDestroyView unregisters it.
 * initDataObserver starts the first load and observes the model's banner and list data.
 * loadDynamicList sends the page request, and the model publishes the result as a map from page
 * number to items. onEvent finds rows by moment_id, updates their counts in place and redraws just
 * those rows.
 */
package com.tortera.aismapp.function.dynamic

import android.view.View
import androidx.constraintlayout.core.state.ListenerDispatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.ViewClickDispatcher
import com.tortera.aismapp.data.DataConstant
import com.tortera.aismapp.data.bean.GiftListBean
import com.tortera.aismapp.data.request.HomeListRequest
import com.tortera.aismapp.data.response.DynamicDataResponse
import com.tortera.aismapp.databinding.FragmentListBinding
import com.tortera.aismapp.function.dynamic.adapter.DynamicAdapter
import com.tortera.aismapp.function.dynamic.model.DynamicModel.CircleFocusListCallback
import com.tortera.aismapp.function.dynamic.model.DynamicModel
import com.tortera.aismapp.function.me.service.OperateCallBack
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.view.SystemBanner
import com.tortera.aismapp.view.dialog.GiftAnimationDialog
import com.tortera.aismapp.view.dialog.SendGiftDialog
import com.tortera.aismapp.view.popupwindow.UserMorePopWindow
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider
import com.star.dialogmanager.DialogManager
import com.star.dialogmanager.DialogParam
import org.json.JSONObject

class DynamicFocusFragment : BaseF<FragmentListBinding>(), SimpleEventBus.OnEventListener {


    var model: DynamicModel? = null
    /**
     * The last page that returned items: it is reset to 1 on refresh and raised only when a
     * load-more page comes back non-empty.
     */
    private var pageNum = 1
    var adapter: DynamicAdapter? = null
    private var eventListener: SimpleEventBus.Listener? = null
    var morePopWindow: UserMorePopWindow? = null
    /**
     * Read by OnSendGiftListener when it builds the new gift count; when it is null that count
     * starts from 0.
     */
    var currentDynamic: DynamicDataResponse? = null

    /**
     * Kept so onPause can release the animation player of the last gift dialog opened.
     */
    private var giftDialog: GiftAnimationDialog? = null

    override fun getContentViewId(): Int {
        return R.layout.fragment_list
    }


    override fun initDataObserver() {
        model = ModelProvider.getModel(this, DynamicModel::class.java)
        //加载数据
        loadDynamicList(true)

        // The banner only becomes a list header when the observed data is non-empty.
        model?.requestBanner("FOCUS_MOMENT")
        model?.bannerData?.observe(this) {
            try {
                if (it != null && it.isNotEmpty() && it.size > 0) {
                    // Header views can only be added once, so an existing header just gets its
                    // data swapped; otherwise the lazy bannerView is added first.
                    if ((adapter != null && adapter!!.hasHeaderLayout())) {
                        bannerView.setData(this, it)
                    } else {
                        adapter?.addHeaderView(bannerView)
                        bannerView.setData(this, it)
                    }
                } else {
                    adapter?.removeHeaderView(bannerView)
                }
            } catch (e: Exception) {
                // On any failure while binding the banner, all headers are dropped so the list
                // never shows a broken banner.
                adapter?.removeAllHeaderView()
                e.printStackTrace()
            }
        }

        model?.circleFocusListData?.observe(this) { loadDataMap ->
            if (mBinding.srlLayout.isRefreshing) {
                mBinding.srlLayout.finishRefresh() //刷新完成
            }
            if (mBinding.srlLayout.isLoading) {
                mBinding.srlLayout.finishLoadMore() //加载更多完成
            }
            if (loadDataMap.isNullOrEmpty()) return@observe
            val keys = loadDataMap.keys
            for (key in keys) {
                // Key 1 means a refresh result that replaces the whole list; any other key is a
                // load-more page that is appended.
                if (key == 1) {
                    //刷新
                    val data = loadDataMap[1]
                    if (data != null && data.size > 0) {
                        mBinding.clEmpty.setVisibility(View.GONE)
                        mBinding.rvList.setVisibility(View.VISIBLE)
                        adapter?.setList(data) //刷新数据data
                        mBinding.srlLayout.setEnableLoadMore(true)//刷新上拉更新 状态
                    } else {
                        // An empty first page shows the empty layout; the retry button appears
                        // only when there is no network, since refreshing cannot help when the
                        // server simply has no data.
                        if (!NetworkUtil.isNetworkConnected()) {
                            mBinding.ivEmptyImg.setImageResource(R.drawable.ic_empty_layout_net_error) //没网
                            mBinding.tvEmptyHint.setText(ResourceUtil.getString(R.string.string_empty_not_net))
                            mBinding.tvEmptyRefresh.setVisibility(View.VISIBLE)
                        } else {
                            mBinding.ivEmptyImg.setImageResource(R.drawable.ic_empty_layout_date_error) //无数据
                            mBinding.tvEmptyHint.setText(ResourceUtil.getString(R.string.string_empty_not_data))
                            mBinding.tvEmptyRefresh.setVisibility(View.GONE)
                        }
                        mBinding.rvList.setVisibility(View.GONE) //刷新列表
                        mBinding.clEmpty.setVisibility(View.VISIBLE) //空布局显示
                        mBinding.srlLayout.setEnableLoadMore(false)//刷新上拉更新 状态
                    }
                } else {
                    val data = loadDataMap[key]
                    if (data != null && data.size > 0) {
                        // pageNum moves forward only on success: with pageNum 3 a load-more asks
                        // for page 4, and only if page 4 has items does pageNum become 4, so an
                        // empty page is not skipped over.
                        pageNum = key
                        adapter?.addData(data)
                    } else {
                        // An empty later page is taken as the end of the list, so pull-up loading
                        // is turned off until the next refresh succeeds.
                        mBinding.srlLayout.setEnableLoadMore(false)//刷新上拉更新 状态
                    }
                }
            }
        }
    }

    override fun initEvents() {
        // Refresh and load-more each get their own DynamicFocusClickListener bound to this
        // fragment.
        mBinding.srlLayout.setOnRefreshListener(DynamicFocusClickListener(this))
        mBinding.srlLayout.setOnLoadMoreListener(DynamicFocusClickListener(this))
        mBinding.tvEmptyRefresh.setOnClickListener(ViewClickDispatcher(this,10))
        adapter?.setOnItemChildClickListener(DynamicFocusClickListener(this))
        morePopWindow?.itemClickListener = ListenerDispatcher(this, 4)
    }


    override fun initViews() {
        val listener = SimpleEventBus.Listener(this)
        eventListener = listener
        // Added straight to the listeners list; onDestroyView removes the same instance through
        // unregister.
        SimpleEventBus.listeners.add(listener)


        arguments?.getInt("type")
        val context = requireContext()
        morePopWindow = UserMorePopWindow(context)


        val firstLi = this.context ?: return
        mBinding.mhRefresh.setColorSchemeResources(R.color.color_8000FF)
        //列表布局
        val manage = LinearLayoutManager(firstLi)
        mBinding.rvList.setLayoutManager(manage)
        //定义一个适配器
        adapter = DynamicAdapter()
        mBinding.rvList.setAdapter(adapter)
    }

    /**
     * Unregistering here keeps the bus from calling onEvent after the view and adapter it updates
     * are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        eventListener?.let {
            SimpleEventBus.unregister(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // The gift animation player is released whenever the fragment leaves the foreground.
        giftDialog?.releasePlayer()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * When isRefresh is true, this requests page 1 and resets pageNum. Otherwise it requests
     * pageNum + 1 and leaves pageNum unchanged until the response observer sees data. Nothing is
     * sent while model is null.
     */
    fun loadDynamicList(isRefresh: Boolean) {
        val newPage = if (isRefresh) {
            pageNum = 1
            1
        } else pageNum + 1
        model?.let {
            //刷新是清空sortTime
            if (newPage == 1) {
                // circleFocusSortTime is sent with the request; clearing it makes page 1 start
                // from the newest entries rather than continuing the previous cursor.
                it.circleFocusSortTime = null
            }
            // Pages hold 20 items. Each filter field is sent as null when
            // DataConstant.secondaryFilter is null.
            val request = HomeListRequest(
                newPage,
                20,
                DataConstant.secondaryFilter?.opt_gender,
                DataConstant.secondaryFilter?.opt_user_type,
                DataConstant.secondaryFilter?.opt_bdsm,
                DataConstant.secondaryFilter?.opt_vip,
                DataConstant.secondaryFilter?.opt_certification,
                it.circleFocusSortTime
            )
            val client = ApiEndpointClient.getInstance()
            // CircleFocusListCallback gets the page number so the model can key its result map by
            // page, which the observer above relies on.
            client.doJsonRequest(client.apiService.circleFocusList(request), CircleFocusListCallback(it,newPage))
        }
    }


    /**
     * Each branch casts the payload to JSONObject, so a different payload type throws. optLong
     * gives 0 for a missing key, which then matches no real moment_id.
     */
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        when (data.eventType) {
            "event_comment_dynamic" -> { //评论
                val json = data.data as JSONObject
                val dynamicId = json.optLong("key_dynamic_id")
                val commentNum = json.optLong("key_comment_num")
                val dynamicList = adapter?.data
                if (dynamicList != null) {
                    for (item in dynamicList) {
                        // The loop does not stop at the first match, so every row carrying this
                        // moment_id gets the new count and its own redraw.
                        if (dynamicId == item.moment_id) {
                            item.comment_cnt = commentNum
                            val position = adapter?.getItemPosition(item) ?: -1
                            if (position != -1) {
                                adapter?.notifyItemChanged(
                                    position)
                            }
                        }
                    }
                }
            }

            "event_like_oper_dynamic_status" -> { //点赞样式，点赞数量
                val json = data.data as JSONObject
                val dynamicId = json.optLong("key_dynamic_id")
                val likeNum = json.optLong("key_like_num")
                val isLike = json.optBoolean("key_is_like")
                val dynamicList = adapter?.data
                if (dynamicList != null) {
                    for (item in dynamicList) {
                        if (dynamicId == item.moment_id) {
                            item.like_cnt = likeNum
                            // The adapter stores liked as 1 or 0, so the boolean from the event is
                            // converted here.
                            item.liked = if (isLike)1 else 0
                            val position = adapter?.getItemPosition(item) ?: -1
                            if (position != -1) {
                                adapter?.notifyItemChanged(
                                    position)
                            }
                        }
                    }
                }
            }

            "event_remove_dynamic" -> { //删除view
                val json = data.data as JSONObject
                val dynamicId = json.optLong("key_dynamic_id")
                var position: Int? = null
                val dynamicList = adapter?.data
                if (dynamicList != null) {
                    // Unlike the update branches, removal stops at the first matching row.
                    for ((index, item) in dynamicList.withIndex()) {
                        if (dynamicId == item.moment_id) {
                            position = index
                            break
                        }
                    }
                    // position stays null when no row matched, so removal happens only for a real
                    // index.
                    if (position != null && position!! != -1) {
                        adapter?.removeAt(position)
                    }
                }
            }

            "event_gift_dynamic" -> { //礼物，礼物数量
                val json = data.data as JSONObject
                val dynamicId = json.optLong("key_dynamic_id")
                val giftNum = json.optLong("key_gift_num")
                val dynamicList = adapter?.data
                if (dynamicList != null) {
                    for (item in dynamicList) {
                        if (dynamicId == item.moment_id) {
                            item.gift_cnt = giftNum
                            val position = adapter?.getItemPosition(item) ?: -1
                            if (position != -1) {
                                adapter?.notifyItemChanged(
                                    position)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the gift dialog buttons for one moment. It does not edit the adapter itself; instead
     * it posts an event_gift_dynamic event, which this fragment handles in onEvent like one raised
     * anywhere else.
     */
    class OnSendGiftListener(private val fragment: DynamicFocusFragment, private val dynamicId: Long?) :SendGiftDialog.OnClickListener {
        override fun onConfirm() {
            val json = JSONObject()
            json.put("key_dynamic_id", dynamicId)
            // The new count is the fragment's currentDynamic gift_cnt plus one, read at click
            // time: with gift_cnt 4 the event carries 5, and with no currentDynamic it carries 1.
            json.put("key_gift_num", (fragment.currentDynamic?.gift_cnt ?:0L) + 1L)
            SimpleEventBus.dispatchEvent(this,"event_gift_dynamic", json)
        }

        override fun onSelect(bean: GiftListBean) {
            bean?.let {
                val giftId = it.id
                val url = it.video
                //显示礼物动画
                fragment.giftDialog = GiftAnimationDialog.newInstance(url, giftId)
                val param = DialogParam.Builder()
                    .setDialog(fragment.giftDialog)
                    .setFragmentManager(fragment.childFragmentManager)
                    .build()
                // Shown through DialogManager with the fragment's childFragmentManager, so its
                // lifetime follows this fragment.
                DialogManager.getInstance().add(param)

                val json = JSONObject()
                json.put("key_dynamic_id", dynamicId)
                json.put("key_gift_num", (fragment.currentDynamic?.gift_cnt ?:0L) + 1L)
                SimpleEventBus.dispatchEvent(this,"event_gift_dynamic", json)
            }
        }
    }

    /**
     * Implements every OperateCallBack method as a no-op, for calls where the outcome needs no
     * handling.
     */
    class EventOperateCallBack : OperateCallBack{
        override fun onMessage(message: String?) {}
        override fun onFailure() {}
        override fun onResult(isSuccess: Boolean?) {}
        override fun onCancel() {}
        override fun onSuccess() {}
    }


    /**
     * Created on first use with mContext. Always using this one instance lets addHeaderView,
     * removeHeaderView and hasHeaderLayout act on the same header.
     */
    private val bannerView: SystemBanner by lazy {
        SystemBanner(mContext)
    }


}
