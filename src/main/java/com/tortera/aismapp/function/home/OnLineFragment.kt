/*
 * Shows a paged, pull-to-refresh list of users from HomeModel, with an optional banner header and
 * an online-friends panel, both fed by OnlineModel. initDataObserver gets both models, starts an
 * automatic refresh and subscribes to their LiveData. loadList builds a HomeListRequest whose page
 * number comes from the page field, and the list observer writes page back only when a later page
 * arrives with items. The friends panel switches between a large and a small variant as the first
 * row scrolls fully into or out of view. The fragment registers on SimpleEventBus in initViews and
 * unregisters in onDestroyView, and the friends widget starts rolling in onResume and stops in
 * onStop.
 */
package com.tortera.aismapp.function.home

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortera.aismapp.R
import com.tortera.aismapp.data.DataConstant
import com.tortera.aismapp.data.request.HomeListRequest
import com.tortera.aismapp.databinding.FragmentHomeListBinding
import com.tortera.aismapp.function.home.adapter.HomeListAdapter
import com.tortera.aismapp.function.home.model.HomeModel
import com.tortera.aismapp.function.home.model.OnlineModel
import com.tortera.aismapp.utils.AnimationUtil
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.spannable.SpannableUtils
import com.tortera.aismapp.view.SystemBanner
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject

/**
 * Implements SimpleEventBus.OnEventListener so that the listener built in initViews can pass bus
 * events to onEvent.
 */
class OnLineFragment: BaseF<FragmentHomeListBinding>(), SimpleEventBus.OnEventListener {

    /**
     * 列表数据model
     */
    var homeModel: HomeModel? = null

    /**
     * Supplies the banner, friend list and online count streams. It is assigned in
     * initDataObserver and is null until then, so every use goes through ?.
     */
    var onlineModel: OnlineModel? = null

    //recyclerView
    var adapter: HomeListAdapter? = null

    /**
     * Kept as a field so the scroll listener can query the first completely visible position. It
     * stays null if no context was attached in initViews.
     */
    var layoutManager: LinearLayoutManager? = null

    /**
     * Must be assigned in initViews before onDestroyView unregisters it, or reading this lateinit
     * throws.
     */
    lateinit var listener: SimpleEventBus.Listener

    //当前页数
    var page: Int = 1

    override fun getContentViewId(): Int {
        return  R.layout.fragment_home_list
    }

    override fun initViews() {
        
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.register(listener)

        // The layout manager and adapter are created only when a context is attached. Otherwise
        // both stay null, and later adapter?. calls do nothing.
        context?.let {
            layoutManager = LinearLayoutManager(it)
            //将layoutManager  设置给 RecyclerView
            mBinding.recyclerView.layoutManager = layoutManager

            //创建 adapter 建议放在最后
            adapter = HomeListAdapter()
            //将adapter 设置给 RecyclerView   记得放在最后
            mBinding.recyclerView.adapter = adapter
        }

        mBinding.refreshHeader.setColorSchemeResources(R.color.color_8000FF)
    }

    override fun initEvents() {
        mBinding.refreshLayout.setOnRefreshListener(OnLineListListener(this@OnLineFragment))

        mBinding.refreshLayout.setOnLoadMoreListener(OnLineListListener(this@OnLineFragment))

        adapter?.setOnItemChildClickListener(OnLineListListener(this@OnLineFragment))

        mBinding.btnRetry.setOnClickListener {
            // The button stays disabled for 1200 ms after a tap, so repeated taps cannot start
            // several refreshes in that window.
            it.isEnabled = false
            mBinding.refreshLayout.autoRefresh()
            it.postDelayed({
                it.isEnabled = true
            }, 1200)
        }


        // Scrolling back to position 0 makes onScrolled swap the small panel back to the large
        // one.
        mBinding.clOnlineFriend.setOnClickListener {
            mBinding.recyclerView.smoothScrollToPosition(0)
        }

        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only a fully visible item 0 counts as the top. A partly shown first row, or a
                // null layoutManager, gives a value other than 0 and takes the else branch, which
                // shows the small panel.
                val visiblePosition = layoutManager?.findFirstCompletelyVisibleItemPosition()

                if(visiblePosition == 0){
                    // Panels are swapped only while the friends panel is visible. The animations
                    // run again on every scroll callback that reaches either branch.
                    if(mBinding.clOnlineFriend.visibility == View.VISIBLE){
                        mBinding.clOnlineBig.visibility = View.VISIBLE
                        AnimationUtil.animateLayout(mBinding.clOnlineBig, R.anim.anim_right_in, false)
                        AnimationUtil.animateLayout(mBinding.clOnlineMin, R.anim.anim_right_out, true)
                    }
                }else{
                    if(mBinding.clOnlineFriend.visibility == View.VISIBLE){
                        mBinding.clOnlineMin.visibility = View.VISIBLE
                        AnimationUtil.animateLayout(mBinding.clOnlineMin, R.anim.anim_right_in, false)
                        AnimationUtil.animateLayout(mBinding.clOnlineBig, R.anim.anim_right_out, true)
                    }
                }
            }
        })

    }

    override fun initDataObserver() {
        homeModel = ModelProvider.getModel(this, HomeModel::class.java)
        
        onlineModel = ModelProvider.getModel(this, OnlineModel::class.java)

        mBinding.refreshLayout.autoRefresh()

        //获取banner图
        onlineModel?.getBanner("ACTIVE_USER")

        // A null or empty banner list removes the header. A non-empty list reuses the single lazy
        // bannerView and adds it as a header only when the adapter has no header yet.
        onlineModel?.systemGetBannerData?.observe(this) {

            try{

                it.toString()


                if (it.isNullOrEmpty() || !(it.size > 0)) {
                    adapter?.removeHeaderView(bannerView)
                } else {
                    if (adapter?.hasHeaderLayout() == true){
                        //已经有headerView
                        bannerView.setData(this@OnLineFragment, it)
                    }else{
                        //没有headerView  需要添加
                        adapter?.addHeaderView(bannerView)
                        bannerView.setData(this@OnLineFragment, it)

                    }
                }

            }catch (e:Exception){
                // Any failure while updating the banner drops every header, not only the banner,
                // and the list itself is left as it is.
                adapter?.removeAllHeaderView()
                e.printStackTrace()
            }

        }

        // Each emission maps page numbers to item lists. Page 1 replaces the adapter contents, and
        // any other key appends to them.
        homeModel?.listLiveData?.observe(this) {

            //结束下拉刷新
            if (mBinding.refreshLayout.isRefreshing) {
                // Both the refresh and load-more indicators are closed first, whether or not the
                // emission carries data.
                mBinding.refreshLayout.finishRefresh()
            }

            //结束加载更多
            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore()
            }

            if(it != null && it.isNotEmpty()){
                for (key in it.keys){

                    // Reset for each key, so only page 1's outcome decides whether load-more is
                    // enabled there.
                    var hasData = false

                    if(key == 1){
                        //第一页数据
                        val list = it[1]

                        if(list != null && list.size > 0){
                            mBinding.emptyLayout.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE

                            adapter?.setList(list)
                            hasData = true
                        }else{
                            //没有获取到当前页的数据  从网络错误和数据为空进行反馈
                            if(!NetworkUtil.isNetworkConnected()){
                                // With no items on page 1, the empty view tells a lost connection
                                // (which also shows the retry button) apart from a connected
                                // request that returned nothing.
                                mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                                mBinding.tvEmpty.text = ResourceUtil.getString(R.string.string_empty_not_net)
                                mBinding.btnRetry.visibility = View.VISIBLE
                            }else{
                                mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
                                mBinding.tvEmpty.text = ResourceUtil.getString(R.string.string_empty_not_data)
                                mBinding.btnRetry.visibility = View.GONE

                            }

                            mBinding.emptyLayout.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                        }

                        // Load-more stays enabled only when page 1 had items, so an empty first
                        // page cannot lead to a request for page 2.
                        mBinding.refreshLayout.setEnableLoadMore(hasData)
                    }else{
                        //第二页之后,并且有数据的时候。
                        val list = it[key]

                        // An empty later page turns paging off. A non-empty page records its key,
                        // so if page 2 arrives with items, page becomes 2 and the next
                        // loadList(false) asks for page 3.
                        if(list == null || list.size <= 0){
                            mBinding.refreshLayout.setEnableLoadMore(false)
                        }else{
                            //可以继续加载
                            page = key

                            adapter?.addData(list)
                        }
                    }


                }
            }


        }

        //好友列表
        onlineModel?.friendListLiveData?.observe(this) {
           // A null list leaves the panel unchanged, and an empty list hides it.
           if(it != null){
               if(it.size > 0){
                   mBinding.swipeWidget.setFriendList(it)

                   mBinding.clOnlineFriend.isVisible = true
                   // A non-empty list also brings the large panel variant back into view.
                   mBinding.clOnlineBig.isVisible = true
               }else{
                   mBinding.clOnlineFriend.isVisible = false
               }
            }
        }

       //在线人数
       onlineModel?.onlineCountLiveData?.observe(this) {
           // This observer and the friend list observer both set clOnlineFriend's visibility, so
           // whichever emits last decides it.
           if(it != null && it > 0){
               var online = ""

               if(it > 0){
                   // Counts up to 99 are shown as they are, and larger ones are capped: 150 is
                   // displayed as "99+".
                   if(it <= 99){
                       online = it.toString()
                   }else{
                       //超过99
                       online = "99+"
                   }

               }


               mBinding.tvOnlineMinNum.text = online

               val text = online+ ResourceUtil.getString(R.string.string_online)
               // The count prefix is passed as the part to style, so the number is set in the
               // semibold font and the rest of the label is not.
               mBinding.tvOnlineText.text = SpannableUtils.getFontSpan(common.R.font.sf_ui_text_semibold, text, online)

               //显示在线列表
               mBinding.clOnlineFriend.isVisible = true
           }else{
               // A null or zero count hides the whole friends panel, even when the friend list had
               // just shown it.
               mBinding.clOnlineFriend.isVisible = false
           }
       }

    }

    /**
     * 自动在线人数
     */
    override fun onResume() {
        super.onResume()
        // Requests the online friends again on each resume, so the panel is refreshed when the
        // user comes back to this screen.
        onlineModel?.getOnlineFriend()

        //启动滚动header
        mBinding.swipeWidget.startRoll()
    }

    /**
     * 停止滚动
     */
    override fun onStop() {
        super.onStop()
        // Pairs with startRoll in onResume, so the widget does not roll while the fragment is
        // stopped.
        mBinding.swipeWidget.stopRoll()
    }

    override fun onEvent(dispatcher: Any, event: SimpleEventBus.EventData) {
        val eventType = event.eventType
        val data = event.data
        //竞猜状态
        if ("event_guess_status" == eventType) {
            // Any payload that is not a JSONObject throws here.
            val json = data as JSONObject
        }

        if ("event_black_user_status" == eventType) {
            val json = data as JSONObject
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the same listener registered in initViews, tying bus events to the view's
        // lifetime. The friends widget is destroyed together with the view.
        SimpleEventBus.unregister(listener)

        mBinding.swipeWidget.apply {
            destroy()
        }
    }

    /**
     * 加载推荐列表
     * @param refresh：boolean  // true: 下拉刷新  false:上拉加载
     */
    fun loadList(refresh : Boolean){
        // A refresh resets page to 1 and requests page 1. Loading more requests page + 1 without
        // changing page, which moves forward only when the observer gets data. For example, with
        // page = 3, loadList(false) asks for page 4.
        val pageNum = if(refresh){
            page = 1

            //首页
            1
        }else{
            //2页开始
            page + 1
        }

        homeModel?.run {

            // Page 1 goes out with a null sort_time, while later pages send whatever
            // activeSortTime the model currently holds.
            if (pageNum == 1) {
                //为了重新获取数据
                activeSortTime = null
            }

            // Each filter field reads DataConstant.getPrimaryFilter() again, and the page size is
            // fixed at 20.
            val param = HomeListRequest(
                page = pageNum,
                limit = 20,
                opt_gender = DataConstant.getPrimaryFilter().opt_gender,
                opt_user_type = DataConstant.getPrimaryFilter().opt_user_type,
                opt_bdsm = DataConstant.getPrimaryFilter().opt_bdsm,
                opt_vip = DataConstant.getPrimaryFilter().opt_vip,
                opt_certification = DataConstant.getPrimaryFilter().opt_certification,

                sort_time = this.activeSortTime,

            )

            activeList(param, pageNum)
        }
    }

    /**
     * Created on first access with mContext and reused across banner updates, so add and remove
     * calls always refer to the same header view.
     */
    private val bannerView: SystemBanner by lazy{
        SystemBanner(mContext)
    }

}
