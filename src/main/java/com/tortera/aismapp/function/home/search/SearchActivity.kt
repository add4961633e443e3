/*
 * Runs the search screen. A keyboard search action sends the keyword to SearchModel, and two
 * LiveData observers turn search results and recommended moments into typed SearchInfo rows for
 * one SearchAdapter on a staggered grid. The row types used here are 0 user, 1 matched moment, 2
 * no-result, 3 VIP card, 4 separator title and 5 recommended moment. The activity listens on
 * SimpleEventBus from initViews to onDestroy, patching counts in place or removing rows. Between
 * onStart and onStop it watches for screenshots, through the platform screen-capture callback on
 * API 34 and above and ScreenShotMonitor below.
 */
package com.tortera.aismapp.function.home.search

import android.widget.Toast
import androidx.constraintlayout.core.state.ListenerDispatcher
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.SearchInfo
import com.tortera.aismapp.data.response.DynamicDataResponse
import com.tortera.aismapp.databinding.ActivitySearchListBinding
import com.tortera.aismapp.function.dynamic.model.DynamicModel
import com.tortera.aismapp.function.home.adapter.SearchAdapter
import com.tortera.aismapp.function.home.model.SearchModel
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.view.dialog.GiftAnimationDialog
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.tortera.aismapp.view.popupwindow.UserMorePopWindow
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.star.common.base.BaseA
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ly.omegle.android.app.view.MyStaggeredGridLayoutManager
import org.json.JSONObject
import java.lang.ref.WeakReference

//搜索列表
class SearchActivity : BaseA<ActivitySearchListBinding>(), View.OnClickListener, SimpleEventBus.OnEventListener {

    private var searchModel: SearchModel? = null
    var dynamicModel: DynamicModel? = null
    private var eventListener: SimpleEventBus.Listener? = null
    var searchAdapter: SearchAdapter? = null
    private var layoutManager: MyStaggeredGridLayoutManager? = null
    var morePopWindow: UserMorePopWindow? = null
    /**
     * Read by GiftSendCallback to compute the next gift count; nothing in this class assigns it.
     */
    var currentDynamic: DynamicDataResponse? = null
    /**
     * Set by GiftSendCallback.onSelect to the latest gift animation; onPause releases its player.
     */
    var giftDialog: GiftAnimationDialog? = null
    /**
     * Built at construction only on API 34 and above and null otherwise; onStart and onStop repeat
     * the same version check before using it.
     */
    private val screenCaptureCallback: ScreenCaptureListener? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ScreenCaptureListener(this) else null

    private var searchKeyword:String=""//搜素关键字
    /**
     * Buffer for the search observer, cleared and refilled on each search response before being
     * handed to setList.
     */
    private val searchResults: ArrayList<SearchInfo> = arrayListOf()
    private val dynamicItems: ArrayList<SearchInfo> = arrayListOf()
    /**
     * Kept so onStop can check by identity that the dispatcher still points at this activity's
     * listener.
     */
    private var screenShotListener: ScreenShotListener? = null
    /** Last screenshot start/stop coroutine; each new one waits for it so they run in order. */
    private var screenShotJob: Job? = null

    companion object {
        const val DEFAULT_INDEX = 0

    }

    override fun getContentViewId(): Int {
        return R.layout.activity_search_list
    }

    /**
     * Both models must exist before loadRecommendList runs, because it reaches searchModel through
     * safe calls and does nothing while it is null.
     */
    override fun initDataObserver() {
        searchModel = ModelProvider.getModel(this, SearchModel::class.java)
        dynamicModel = ModelProvider.getModel(this, DynamicModel::class.java)

        loadRecommendList(true)
        //搜索
        searchModel?.searchLiveData?.observe(this) { response ->
            mBinding.clHint.visibility = View.GONE
            // Reverses the hint state that the editor action shows while a search is pending.
            mBinding.rvList.visibility=View.VISIBLE
            // Rows go in as users first, then moments, then a VIP card when show_vip is 1. For
            // example, 2 users and 3 moments with show_vip 1 give row types 0,0,1,1,1,3.
            searchResults.clear()

            if (response != null) {
                var searchEmpty=false
                // When both lists are null or empty, only a type 2 row with the keyword is shown,
                // and the VIP card is not considered.
                if((response.user_list.isNullOrEmpty() && response.moment_list.isNullOrEmpty())){
                    searchEmpty=true
                    searchResults.add(SearchInfo(response.keyword, null, null, 2))
                }

                if (!searchEmpty) {
                    //用户
                    response.user_list?.forEach {
                        searchResults.add(SearchInfo(response.keyword, it, null, 0))
                    }

                    //动态
                    response.moment_list?.forEach {
                        searchResults.add(SearchInfo(response.keyword, null, it, 1))
                    }

                    //显示开通VIP卡片
                    if (response.show_vip != null && response.show_vip == 1) {
                        searchResults.add(SearchInfo(response.keyword, null, null, 3))//添加开通VIP卡片
                    }
                }
                searchAdapter?.setList(searchResults)
            } else {
                // A null response still gets a no-result row, but without a keyword.
                searchResults.add(SearchInfo(null, null, null, 2))
                searchAdapter?.setList(searchResults)
            }
        }

        //九宫格
        searchModel?.recommendLiveData?.observe(this) { mData ->
            if (!mData.isNullOrEmpty()) {
                // The map key selects the row layout: key 1 gets a type 4 separator title before
                // its moments, and any other key contributes type 5 moments only. For key 1 with 3
                // moments, the rows added are 4,5,5,5.
                dynamicItems.clear()
                for (index in mData.keys) {
                    if (index == 1) {//动态
                        val list = mData[index]
                        if (list != null && list.size > 0) {
                            mBinding.clHint.visibility = View.GONE
                            mBinding.rvList.visibility=View.VISIBLE

                            dynamicItems.add(SearchInfo(null, null, null, 4))//分隔title

                            list.forEach { dynamic ->
                                dynamicItems.add(SearchInfo(null, null, dynamic, 5))
                            }

                            searchAdapter?.addData(dynamicItems)
                        }else{
                            // An empty list under key 1 hides the whole grid, including any search
                            // rows already in it.
                            mBinding.rvList.visibility=View.GONE
                        }
                    } else {
                        val list = mData[index]
                        if (list != null && list.size > 0) {
                            list.forEach { dynamic ->
                                dynamicItems.add(SearchInfo(null, null, dynamic, 5))
                            }

                            searchAdapter?.addData(dynamicItems)
                        }
                    }
                }
            }

        }
    }

    override fun initEvents() {
        addClick(this, R.id.tv_search_cancel)
        //搜索
         //软键盘搜索回车监听
         mBinding.inputUserDynamicSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                  override fun onEditorAction(
                           v: TextView?,
                                     actionId: Int,
                                    event: KeyEvent?
                           ): Boolean {
                              // Returning true consumes the search action, including the
                              // empty-keyword case; other actions return false and keep their
                              // default handling.
                              if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                          searchKeyword = mBinding.inputUserDynamicSearch.text.toString()
                                          // An empty keyword stops here with a toast, so no
                                          // request is made and the current rows stay.
                                          if (searchKeyword.isEmpty()) {
                                           ToastUtils.showToast(
                                                Toast.LENGTH_SHORT,
                                                               getString(R.string.string_search_hint)
                                                    )
                                                return true
                                          }
                                          hideSoftKeyboard()
                                          searchModel?.searchUser(searchKeyword)

                                          // Shows the hint with its animated image and hides the
                                          // grid until searchLiveData emits, at which point the
                                          // search observer reverses both.
                                          mBinding.clHint.visibility = View.VISIBLE
                                          mBinding.rvList.visibility = View.GONE
                                          mBinding.tvSearchHint.text = ResourceUtil.getString(R.string.string_search_hint)
                                          FrescoUtils.loadGifView(mBinding.ivDynamicDataHint, R.drawable.icon_search_data_hint, true)

                                          //搜索时，默认加载推荐
                                          loadRecommendList(true)
                                          return true
                                      }
                              return false
                          }
               })

        //动态九宫格
        searchAdapter?.setOnItemChildClickListener(SearchItemListener(this))

        // Report, block or delete for the moment whose more button was tapped.
        morePopWindow?.itemClickListener = ListenerDispatcher(this, 9)

        mBinding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The counts fall back to 0 while layoutManager is null, before initViews assigns
                // it.
                val visibleItemCount = layoutManager?.childCount ?: 0
                val totalItemCount = layoutManager?.itemCount ?: 0
                val pastVisibleItems = layoutManager?.findFirstVisibleItemPositions(IntArray(2)) ?: IntArray(2)

                // Only the first span's position is used. With 6 children on screen, first visible
                // item 10 and 20 items in total, 6 + 10 + 4 = 20, which meets the
                // within-four-of-the-end test.
                if (visibleItemCount + pastVisibleItems[0] + 4 >= totalItemCount) {
                    // near the end of the list; no further page is requested here
                }
            }
        })
    }

    override fun initViews() {
        statusHeight(mBinding.line)

        intent?.getIntExtra("type", 0)

        //监听事件
        eventListener = SimpleEventBus.Listener(this@SearchActivity)
        // This registration pairs with unregister in onDestroy, so onEvent receives bus events for
        // the rest of the activity's life.
        eventListener?.let {
            SimpleEventBus.register(it)
        }

        // searchAdapter and morePopWindow are only assigned in this method. initEvents attaches
        // listeners to them through safe calls, which attach nothing if it runs first.
        searchAdapter = SearchAdapter()

        layoutManager = MyStaggeredGridLayoutManager()

        mBinding.rvList.layoutManager = layoutManager
        mBinding.rvList.adapter = searchAdapter

        //动态-更多操作
        morePopWindow = UserMorePopWindow(this)
    }


    override fun onEvent(
        dispatcher: Any,
        data: SimpleEventBus.EventData
    ) {

        // Each handler reads the payload as a JSONObject, where optLong and optBoolean give 0 and
        // false for missing keys. Comment, like and gift updates touch every row whose moment_id
        // matches, while removal drops only the first match.
        when (data.eventType) {
            "event_pay_vip" -> { //付款成功
                // Drops the first type 3 VIP card row once payment succeeds; nothing changes when
                // no card is shown.
                val position = searchAdapter?.data?.indexOfFirst { searchInfo ->
                    searchInfo.itemType == 3
                }
                if (position != null && position != -1) {
                    searchAdapter?.removeAt(position)
                }
            }

            "event_comment_dynamic" -> { //评论动态
                val json = data.data as JSONObject
                val momentId = json.optLong("key_dynamic_id")
                val commentNum = json.optLong("key_comment_num")

                searchAdapter?.data?.forEach {
                    // Rows without a moment or moment_id are skipped, so user, title and VIP rows
                    // never match.
                    if (it.moment != null && it.moment!!.moment_id != null && momentId == it.moment!!.moment_id) {
                        it.moment!!.comment_cnt = commentNum

                        // The row's moment is changed in place, then its position is looked up for
                        // a redraw; a position of -1 skips the redraw.
                        val itemPosition = searchAdapter?.getItemPosition(it)
                        if (itemPosition != null && itemPosition != -1) {
                            searchAdapter?.notifyItemChanged(itemPosition)
                        }
                    }
                }
            }

            "event_like_oper_dynamic_status" -> { //点赞/取消点赞，同步动态列表状态
                val json = data.data as JSONObject
                val momentId = json.optLong("key_dynamic_id")
                val likeNum = json.optLong("key_like_num")
                val isLike = json.optBoolean("key_is_like")

                searchAdapter?.data?.forEach {
                    if (it.moment != null && it.moment!!.moment_id != null && momentId == it.moment!!.moment_id) {
                        it.moment!!.like_cnt = likeNum
                        // The boolean flag is stored as 1 or 0 in liked.
                        it.moment!!.liked = if (isLike) 1 else 0

                        val itemPosition = searchAdapter?.getItemPosition(it)
                        if (itemPosition != null && itemPosition != -1) {
                            searchAdapter?.notifyItemChanged(itemPosition)
                        }
                    }
                }
            }

            "event_remove_dynamic" -> { //删除动态
                val json = data.data as JSONObject
                val momentId = json.optLong("key_dynamic_id")

                val deletePosition = searchAdapter?.data?.indexOfFirst { searchInfo ->
                    searchInfo.moment != null && searchInfo.moment!!.moment_id != null && momentId == searchInfo.moment!!.moment_id
                }

                if (deletePosition != null && deletePosition != -1) {
                    searchAdapter?.removeAt(deletePosition)
                }
            }

            "event_gift_dynamic" -> { //礼物动态
                val json = data.data as JSONObject
                val momentId = json.optLong("key_dynamic_id")
                val giftNum = json.optLong("key_gift_num")

                searchAdapter?.data?.forEach {
                    if (it.moment != null && it.moment!!.moment_id != null && momentId == it.moment!!.moment_id) {
                        // gift_cnt is replaced, not incremented, because GiftSendCallback already
                        // sends the previous count plus one.
                        it.moment!!.gift_cnt = giftNum

                        val itemPosition = searchAdapter?.getItemPosition(it)
                        if (itemPosition != null && itemPosition != -1) {
                            searchAdapter?.notifyItemChanged(itemPosition)
                        }
                    }
                }
            }

        }
    }

    /**
     * Called once when the observers are set up and again after each search; sortTime is cleared
     * on the model before every request.
     */
    private fun loadRecommendList(loadMore: Boolean) {
        searchModel?.sortTime = null
        searchModel?.recommendDynamic(1, 11)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_search_cancel -> {
                // Taps within DoubleClickUtil's repeat window are ignored, so finish runs once.
                if (DoubleClickUtil.isDoubleClick()) return
                finish()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        eventListener?.let {
            SimpleEventBus.unregister(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops playback of the latest gift animation when the activity leaves the foreground;
        // nothing happens if no gift was selected.
        giftDialog?.releasePlayer()
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        // Registration errors are printed and swallowed so onStart still completes.
        try {
            //监听截屏事件
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let {
                    registerScreenCaptureCallback(mainExecutor, it)
                }
            } else {
                // Below API 34, ScreenShotEventDispatcher holds one listener at a time, so this
                // activity's listener replaces any earlier one and shows the screenshot tips here.
                val listener = object : ScreenShotListener() {
                    override fun onScreenShot() {
                        XpopDialogManage.showScreenshotTips(this@SearchActivity)
                    }
                }
                screenShotListener = listener
                ScreenShotEventDispatcher.listener = listener
                val previousJob = screenShotJob
                screenShotJob = CoroutineScope(Dispatchers.Default).launch {
                    previousJob?.join()
                    ScreenShotMonitor.getInstance().startListen(WeakReference(this@SearchActivity))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            //监听截屏事件
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Uses the same version check as onStart, so the callback removed is the one that
                // was registered.
                screenCaptureCallback?.let {
                    unregisterScreenCaptureCallback(it)
                }
            } else {
                // Clears the listener so screenshots no longer show tips for this activity, and
                // stops the monitor, only while the listener is still this activity's own.
                if (ScreenShotEventDispatcher.listener === screenShotListener) {
                    ScreenShotEventDispatcher.listener = null
                    val previousJob = screenShotJob
                    screenShotJob = CoroutineScope(Dispatchers.Default).launch {
                        previousJob?.join()
                        ScreenShotMonitor.getInstance().stopListen(WeakReference(this@SearchActivity))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
