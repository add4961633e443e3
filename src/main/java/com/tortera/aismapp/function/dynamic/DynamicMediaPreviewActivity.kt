/*
 * Shows a horizontally swiped full-screen pager of the media items passed in through the intent,
 * along with a position counter, like and comment counts, and a more-options popup. initViews
 * reads the extras, builds the VideoPreviewVPAdapter and the popup, and registers an event-bus
 * listener and a page callback, both of which onDestroy removes again. Taps go to
 * DynamicMediaPreviewClickListener with a numeric code for each view, and like results come back
 * through LikeResultCallback, which writes liked, likeNum and the binding directly. User-info
 * results and VIP-payment events both rebuild every page through the adapter.
 */
package com.tortera.aismapp.function.dynamic

import com.tortera.aismapp.data.bean.DynamicMediaInfo
import androidx.constraintlayout.core.state.ListenerDispatcher
import android.os.Parcelable
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityDynamicMediaPreviewBinding
import com.tortera.aismapp.function.dynamic.adapter.VideoPreviewVPAdapter
import com.tortera.aismapp.function.me.model.MeModel
import com.tortera.aismapp.utils.IOUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.view.DepthPageTransformer
import com.tortera.aismapp.view.popupwindow.DynamicPopWindow
import com.gyf.immersionbar.ImmersionBar
import com.star.common.base.BaseA
import com.star.common.viewmodel.ModelProvider
import currentuserholder.SessionStore

class DynamicMediaPreviewActivity : BaseA<ActivityDynamicMediaPreviewBinding>(),
    SimpleEventBus.OnEventListener {

    /**
     * Holds the intent's parcelables; the list is cast to DynamicMediaInfo items for the adapter,
     * and its size drives the counter.
     */
    private lateinit var listVideo: ArrayList<Parcelable>
    /**
     * Starts as the tapped position and is then replaced by each selected page, so the counter and
     * doOperate read it as the current page.
     */
    var index: Int = 0          // 点击的视频
    var type: Int = 0               // 所属模块
    /**
     * Public, like likeNum, because LikeResultCallback overwrites both after a like request
     * returns.
     */
    var liked: Boolean = false      // 当前视频是否已经点赞
    private var uid: Long = 0           //  发布当前视频的用户id
    var id: Long = 0        //     当前视频的id
    var likeNum: Long = 0       // 点赞数量
    private var commentNum: Long = 0        // 评论数量
    private var meModel: MeModel? = null
    lateinit var adapter: VideoPreviewVPAdapter
    var popWindow: DynamicPopWindow? = null
    private lateinit var listener: SimpleEventBus.Listener
    var savePath: String = ""
    /**
     * Lets the page callback skip the selection event it receives for page 0 when the preview
     * opens on that page.
     */
    private var firstPage: Boolean = true


    companion object {
        private val defaultIndex = 0
    }

    override fun getContentViewId(): Int = R.layout.activity_dynamic_media_preview

    override fun isFullActivity() = true

    override fun initDataObserver() {
        meModel = ModelProvider.getModel(this, MeModel::class.java)
        // uid is filled in initViews, so if this method ran before it the request would go out
        // with 0.
        meModel?.otherUserInfo(0, uid)
        meModel?.userInfoResult?.observe(this) {
            if (it != null) {
                // 关注刷新
                // Rebuilds every page when user info arrives.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initEvents() {
        // The second argument tells the shared click listener which view was tapped, using codes 0
        // to 5.
        mBinding.ivBlack.setOnClickListener(DynamicMediaPreviewClickListener(this, 0))
        mBinding.ivMore.setOnClickListener(DynamicMediaPreviewClickListener(this, 1))
        mBinding.clDynamicInfo.setOnClickListener(DynamicMediaPreviewClickListener(this, 2))
        mBinding.tvDiscuss.setOnClickListener(DynamicMediaPreviewClickListener(this, 3))
        mBinding.ivInput.setOnClickListener(DynamicMediaPreviewClickListener(this, 4))
        // 点赞
        mBinding.ivOnLike.setOnClickListener(DynamicMediaPreviewClickListener(this, 5))

        // This only takes effect if popWindow already exists; it is built in initViews.
        // 2 (save) downloads the media for VIP users and offers VIP otherwise (ListenerDispatcher type 5).
        popWindow?.itemClickListener = ListenerDispatcher(this, 5)


    }

    override fun initViews() {
        val lineStatus = mBinding.line
        statusHeight(lineStatus)

        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)

        // A missing list becomes empty, and every other missing extra falls back to 0 or false.
        listVideo = intent.getParcelableArrayListExtra("data") ?: ArrayList()
        index = intent?.getIntExtra("index", 0) ?: 0
        type = intent?.getIntExtra("type", 0) ?: 0
        liked = intent?.getBooleanExtra("status", false) ?: false
        id = intent.getLongExtra("id", 0)
        uid = intent.getLongExtra("uid", 0)
        likeNum = intent.getLongExtra("like_num", 0)
        commentNum = intent.getLongExtra("comment_num", 0)

        SessionStore.currentUser()

        updateCounter()
        // 视频列表
        val statusHeight = ImmersionBar.getStatusBarHeight(this)
        adapter = VideoPreviewVPAdapter(statusHeight, supportFragmentManager, listVideo as ArrayList<DynamicMediaInfo>, index)
        with(mBinding.viewPager2) {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = this@DynamicMediaPreviewActivity.adapter
        }
        mBinding.viewPager2.setPageTransformer(DepthPageTransformer())
        // 点击指定图片
        mBinding.viewPager2.setCurrentItem(index, false)
        // Registered only after the silent jump to index, and unregistered again in onDestroy.
        mBinding.viewPager2.registerOnPageChangeCallback(pageChangeCallback)
        // 显示点赞喊好状态
        mBinding.tvLikeNum.text = UIUtil.formatCount(likeNum)
        mBinding.tvDiscussNum.text = UIUtil.formatCount(commentNum)

        if (liked) {
            mBinding.ivLike.setImageResource(R.drawable.icon_dynamic_liked)
            mBinding.ivOnLike.setImageResource(R.drawable.icon_dynamic_liked_26)
        } else {
            mBinding.ivLike.setImageResource(R.drawable.icon_dynamic_like_white_18)
            mBinding.ivOnLike.setImageResource(R.drawable.icon_dynamic_like_white_26)

        }

        val savePathDir = IOUtil.getCachedFilesDir(CCApplication.instance)
        savePath = savePathDir.absolutePath

        // Hides the delete entry and its divider; initEvents attaches the item listener to this
        // window, and doSave dismisses it.
        popWindow = DynamicPopWindow(this).let {
            it.binding.tvDelete.visibility = View.GONE  //删除
            it.binding.vLine.visibility = View.GONE  //分割线
            it
        }


    }

    /**
     * 统计数量显示
     */
    private fun updateCounter() {
        val size = listVideo.size
        // Shows a one-based position, so index 2 with 5 items gives "3/5".
        val statusText = "${index + 1}" + "/" + "${size}"
        mBinding.tvTitle.text = statusText
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The first event is skipped only when the preview opened on page 0. Otherwise
            // doOperate gets the old and the new position: opening on page 3 gives doOperate(3,
            // 3), and a later swipe from 3 to 4 gives doOperate(3, 4), after which index becomes
            // 4.
            if (!firstPage || index != 0) {
                adapter.doOperate(index, position)
                index = position
            }
            firstPage = false
            updateCounter()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the SimpleEventBus listener added in initViews, just as the next line pairs
        // with the page callback.
        SimpleEventBus.unregister(listener)
        mBinding.viewPager2?.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onEvent(dispatcher: Any, event: SimpleEventBus.EventData) {
        // Only the VIP-payment event is handled; it rebuilds every page, and any other event type
        // is ignored.
        when (event.eventType) {
            // 支付
            "event_pay_vip" -> {
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun doSave() {
        // The popup is dismissed only when the adapter reports a non-empty current URL; otherwise
        // it stays open.
        val url = adapter.curUrl
        if (url.isNotEmpty()) {
            popWindow?.dismiss()
        }
    }

}
