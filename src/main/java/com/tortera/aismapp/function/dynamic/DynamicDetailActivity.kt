/*
 * Shows one moment post: the author header, text, topic, media (video, voice or image grid) and a
 * three-page pager for comments, likes and gifts, with a comment bar that switches between
 * keyboard and emoji panel. initViews reads the post id and builds the pages, tabs and emoji grid.
 * initDataObserver then requests the detail, fills the header when it arrives and inserts each
 * posted comment into the comment fragment. Clicks, bus events and reply results update the shared
 * dynamic and user objects and redraw the like icon, follow button or tab counts. Screenshot
 * detection runs between onStart and onStop.
 */
package com.tortera.aismapp.function.dynamic

import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import cn.jzvd.JZDataSource
import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.GiftListBean
import com.tortera.aismapp.data.response.DynamicDataResponse
import com.tortera.aismapp.data.response.HomeUserResponse
import com.tortera.aismapp.databinding.ActivityDynamicDetailBinding
import com.tortera.aismapp.function.chat.ChatTouchListener
import com.tortera.aismapp.function.dynamic.adapter.MePagerAdapter
import com.tortera.aismapp.function.dynamic.adapter.TextEmojiAdapter
import com.tortera.aismapp.function.dynamic.discuss.provider.FirstNode
import com.tortera.aismapp.function.dynamic.discuss.provider.FooterNode
import com.tortera.aismapp.function.dynamic.discuss.provider.SecondNode
import com.tortera.aismapp.function.dynamic.model.DynamicModel
import com.tortera.aismapp.function.dynamic.processer.ViewStateProcesser
import com.tortera.aismapp.function.me.service.OperateCallBack
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.view.CertificationView
import com.tortera.aismapp.view.WealthLevelView
import com.tortera.aismapp.view.dialog.GiftAnimationDialog
import com.tortera.aismapp.view.dialog.SendGiftDialog
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.tortera.aismapp.view.popupwindow.UserMorePopWindow
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.star.common.base.BaseA
import com.star.common.image.ImageHelper
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.InputHandleUtil
import com.star.common.utils.KeyBoardUtils
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider
import com.star.dialogmanager.DialogManager
import com.star.dialogmanager.DialogParam
import app.comment.CommentSendListener
import common.R as CommonR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.json.JSONObject
import session.SessionStore
import java.lang.ref.WeakReference

/**
 * Acts as View.OnClickListener for the header and comment bar buttons registered in initEvents.
 * Acts as SimpleEventBus.OnEventListener so that counts changed by other screens reach onEvent.
 */
class DynamicDetailActivity : BaseA<ActivityDynamicDetailBinding>(), View.OnClickListener, SimpleEventBus.OnEventListener {

    /**
     * Obtained in initDataObserver and null until then, so every use goes through ?.
     */
    var model: DynamicModel? = null
    /**
     * Read from the "id" extra in initViews, where 0 means missing and the screen finishes.
     * initDataObserver requests the detail with this value, so a request made before initViews
     * would use 0.
     */
    var dynamicId: Long = 0
    /**
     * Author from the last detail result. While it is null, the avatar, follow and like actions do
     * nothing and the gift dialog gets a null uid.
     */
    var user: HomeUserResponse? = null
    /**
     * The loaded post. onEvent edits its counters and like flag in place and updateTabTitles reads
     * them, so the tabs show 0 while it is null.
     */
    var dynamic: DynamicDataResponse? = null
    /**
     * Three tab labels rebuilt by updateTabTitles. They must exist before the navigator adapter's
     * getCount runs, which initViews ensures by calling updateTabTitles before it creates the
     * navigator.
     */
    lateinit var titles: Array<String>
    var morePopWindow: UserMorePopWindow? = null
    lateinit var commonNavigator: CommonNavigator
    /**
     * Created in initViews. The reply observer and the gift dialog callbacks touch these
     * fragments, so those paths need initViews to have run.
     */
    lateinit var dynamicCommentFragment: DynamicCommentFragment
    lateinit var dynamicLikeFragment: DynamicLikeFragment
    lateinit var dynamicGiftFragment: DynamicGiftFragment
    var eventListener: SimpleEventBus.Listener? = null
    /**
     * Applied to the navigator once, during setup in initViews.
     */
    var currentTabIndex = 0
    /**
     * Null means the next comment is top-level. A value makes the reply observer add a SecondNode
     * under the comment at the fragment's pendingFlag.
     */
    var replyCommentId //回复评论的ID
            : Long? = null

    lateinit var emojiAdapter: TextEmojiAdapter

    /**
     * Holds the last dialog created by showGiftAnimation; onPause releases its player.
     */
    var giftAnimationDialog: GiftAnimationDialog? = null


    var isFirstLoad = true

    //Android 14+ 使用
    val screenCaptureCallback: ScreenCaptureListener? =
        if (SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ScreenCaptureListener(this) else null


    override fun getContentViewId(): Int {
        return R.layout.activity_dynamic_detail
    }

    /**
     * Gets the model, starts the detail request, then registers two observers with this activity
     * as lifecycle owner.
     */
    override fun initDataObserver() {
        model = ModelProvider.getModel(this, DynamicModel::class.java)
        model?.getDynamicDetail(dynamicId)
        model?.run {
            // Null results are ignored. The author header is filled first, then the post is
            // stored, then media, the like icon and tab counts. updateTabTitles has to run after
            // dynamic is assigned, or the tabs would keep the old counts.
            dynamicDetailData?.observe(this@DynamicDetailActivity) { detail ->
                if (detail != null) {
                    this@DynamicDetailActivity.user = detail.user_info
                    user?.run {
                        FrescoUtils.loadCircleView(mBinding.ivAvatar, avatar)
                        // line == 1 shows the online badge; any other value hides it.
                        mBinding.tvOnline.visibility = if (line == 1) View.VISIBLE else View.GONE
                        mBinding.tvNickname.text = nickname
                        UIUtil.setGenderAge(gender, age, mBinding.tvGender, View.GONE)
                        mBinding.vipView.setVip(vip_cycle)
                        WealthLevelView.showLevel(mBinding.ivWealthLevel, wealth_level, false, 6)
                        CertificationView.updateStatusFor(mBinding.ivCertification, certification_real, certification_video, certification_circle, certification_bv)

                        mBinding.officialView.setOfficials(officials) //认证

                        // Nickname width in dp grows by 14 if any of the four certifications is 0
                        // or less, and by 18 if officials is 0 or less. Example: all certified
                        // with officials 2 gives 100 dp, while one certification missing and
                        // officials 0 gives 132 dp. The sum is converted to px for maxWidth.
                        var maxWidthPx = 100f
                        if (certification_real <= 0 || certification_video <= 0 || certification_circle <= 0 || certification_bv <= 0) {
                            maxWidthPx += 14
                        }
                        if (officials <= 0) {
                            maxWidthPx += 18
                        }
                        mBinding.tvNickname.maxWidth = DensityUtils.dpToPx(maxWidthPx)


                        // The bdsm label appears only when the IS_SHARE flag is set and the value
                        // is non-empty; in every other case it is hidden.
                        if (AppConstant.Common.IS_SHARE) {
                            if (bdsm.isNullOrEmpty().not()) {
                                mBinding.tvBdsm.text = bdsm
                                mBinding.tvBdsm.visibility = View.VISIBLE
                            } else {
                                mBinding.tvBdsm.visibility = View.GONE
                            }
                        } else {
                            mBinding.tvBdsm.visibility = View.GONE
                        }

                        // On the user's own post the follow button is hidden and the more menu
                        // switches to delete mode. Otherwise the button shows the follow state and
                        // the menu uses its non-delete mode. morePopWindow is built in initViews,
                        // so the menu switch has effect only after that.
                        val isMySelf = uid == SessionStore.currentUid()
                        if (isMySelf) {
                            mBinding.tvFollow.visibility = View.GONE
                            morePopWindow?.setDeleteMode(true)
                        } else {
                            mBinding.tvFollow.visibility = View.VISIBLE
                            val hasFollow = following == 1
                            UIUtil.setFollowState(hasFollow, mBinding.tvFollow)
                            morePopWindow?.setDeleteMode(false)
                        }
                        // This runs after the branch above, so an author already followed ends
                        // with the button hidden even though setFollowState was applied.
                        if (following == 1) {
                            mBinding.tvFollow.visibility = View.GONE
                        }

                        // Any vip value above 0 colors the nickname with color_E01C1C; 0 or less
                        // uses color_333333.
                        if (vip > 0) {
                            mBinding.tvNickname.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C))
                        } else {
                            mBinding.tvNickname.setTextColor(ResourceUtil.getColor(R.color.color_333333))
                        }

                    }
                    // Stored after the header, so the steps below and later onEvent calls work on
                    // this object.
                    dynamic = detail
                    user?.run {
                        // Joins city, " ·", the creation description and the publish string, in
                        // that order. This runs only when user is non-null.
                        mBinding.tvTime.text = StringBuilder().append(city).append(" ·").append(detail.create_time_desc)
                            .append(ResourceUtil.getString(R.string.string_publish)).toString()
                    }

                    if (!TextUtils.isEmpty(detail.topic_name)) {
                        mBinding.tvTopic.visibility = View.VISIBLE
                        mBinding.tvTopic.text = "#" + detail.topic_name
                    } else {
                        mBinding.tvTopic.visibility = View.GONE
                    }
                    // Text is set only when non-empty, and the view is hidden otherwise.
                    val hasContent = detail.moment_content.isNullOrEmpty().not()
                    if (hasContent) {
                        mBinding.tvContent.text = detail.moment_content
                    }
                    mBinding.tvContent.visibility = if (detail.moment_content.isNullOrEmpty().not()) View.VISIBLE else View.GONE

                    // Media layout depends on file_type: 2 plays the first file as video, 3 binds
                    // the first file to the voice player, and any other value hands all files to
                    // the image grid. A null or empty file list hides the voice and image views.
                    // Exceptions are printed and swallowed, so the like icon and tab counts below
                    // are still updated.
                    try {
                        val momentFiles = detail.moment_files
                        if (null != momentFiles && momentFiles.size > 0) {
                            when (detail.file_type) {
                                2 -> {
                                    if (detail.moment_files.isNullOrEmpty()
                                            .not() && detail.moment_files!!.size > 0
                                    ) {
                                        mBinding.mediaView.visibility = View.GONE
                                        mBinding.audioPlayerView.visibility = View.GONE

                                        mBinding.video.fullscreenButton.visibility = View.GONE
                                        mBinding.videoLayout.visibility = View.VISIBLE
                                        Jzvd.setVideoImageDisplayType(2)

                                        mBinding.video.setDrawingCacheEnabled(true)
                                        mBinding.video.buildDrawingCache()
                                        // The cover goes into the player poster only when present;
                                        // otherwise the poster is left as it was.
                                        val coverUrl = detail.moment_files!![0].cover
                                        if (coverUrl.isNullOrEmpty()
                                                .not()
                                        ) ImageHelper.getInstance().loadNetImage(this@DynamicDetailActivity, detail.moment_files!![0].cover, mBinding.video.posterImageView)
                                        // Only the first file is played, at normal screen size
                                        // with JZMediaSystem. If the player is already prepared it
                                        // starts through its media interface; otherwise startVideo
                                        // begins playback.
                                        mBinding.video.setUp(
                                            JZDataSource(
                                                detail.moment_files!![0].file_url,
                                            ), Jzvd.SCREEN_NORMAL, JZMediaSystem::class.java
                                        )
                                        if (mBinding.video.state == Jzvd.STATE_PREPARED) {
                                            mBinding.video.mediaInterface.start()
                                        } else
                                            mBinding.video.startVideo()

                                    }
                                }
                                3 -> {
                                    mBinding.mediaView.visibility = View.GONE
                                    mBinding.audioPlayerView.visibility = View.VISIBLE
                                    // Duration falls back to 0 when absent and is narrowed to Int.
                                    // Gender falls back to 0 when user_info is null.
                                    mBinding?.audioPlayerView?.setDurations(
                                        (detail.moment_files!![0].duration ?: 0L).toInt())
                                    mBinding?.audioPlayerView?.bindVoice(
                                        detail.user_info?.gender ?: 0,
                                        detail.moment_files!![0].file_url
                                    )
                                }
                                else -> {
                                    mBinding.mediaView.setMediaData(momentFiles)
                                    mBinding.mediaView.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            mBinding.audioPlayerView.visibility = View.GONE
                            mBinding.mediaView.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    ViewStateProcesser.showLikeState(detail, mBinding.ivLike)
                    updateTabTitles()
                }
            }
        }
        model?.run {
            // Handles the result of posting a comment. With no reply target it builds a top-level
            // FirstNode; with one it builds a SecondNode under the comment at pendingFlag. Author
            // fields come from UserInfoCache rather than the response, so the new entry shows the
            // signed-in user without a reload.
            replyResultData?.observe(this@DynamicDetailActivity) { response ->
                if (response != null) {
                    if (replyCommentId == null) {
                        // Inside this run block, unqualified names such as commendAdapter,
                        // pendingFlag and mBinding resolve on the fragment first and only then on
                        // the activity.
                        dynamicCommentFragment.run {

                            // Measured before insertion. If the list was empty, the empty view is
                            // swapped for the list and load-more is marked finished once the first
                            // item is in.
                            val hasEmpty = commendAdapter?.data?.size == 0

                            val firstNode = FirstNode()
                            val userCache = UserInfoCache.getInstance().userInfo
                            firstNode.id = response.id
                            firstNode.content = response.content
                            firstNode.createTime = response.create_time
                            firstNode.uid = userCache.uid
                            firstNode.nickname = userCache.userInfo.nickname
                            firstNode.avatar = userCache.userInfo.avatar
                            firstNode.gender = userCache.userInfo.gender
                            firstNode.age = userCache.userInfo.age
                            firstNode.vip = userCache.isVip
                            firstNode.vipCycle = userCache.vip_cycle
                            firstNode.wealthLevel = userCache.wealth_level

                            firstNode.certificationReal = userCache.certification_real
                            firstNode.certificationVideo = userCache.certification_video
                            firstNode.certificationCircle = userCache.certification_circle
                            firstNode.certificationBv = userCache.certification_bv
                            firstNode.officials = userCache.officials

                            // A new comment starts with no replies. It is inserted at index 0 and
                            // the list scrolls to it.
                            firstNode.replyCount = 0
                            commendAdapter?.addData(0, firstNode)
                            mBinding.recyclerView.scrollToPosition(0)
                            if (hasEmpty) {
                                mBinding.emptyLayout.visibility = View.GONE
                                mBinding.recyclerView.visibility = View.VISIBLE
                                commendAdapter?.loadMoreModule?.loadMoreEnd(true)
                            }
                        }
                    } else {
                        dynamicCommentFragment.run {

                            val node = SecondNode()
                            val userCache = UserInfoCache.getInstance().userInfo
                            node.id = response.id
                            node.uid = userCache.uid
                            node.nickname = userCache.userInfo.nickname
                            node.avatar = userCache.userInfo.avatar
                            node.gender = userCache.userInfo.gender
                            node.vip = userCache.isVip
                            node.vipCycle = userCache.vip_cycle
                            node.officials = userCache.officials
                            node.content = response.content
                            response.reply_user_info?.run {
                                node.replyUid = this.uid
                                node.replyNickname = this.nickname
                                node.replyGender = this.gender
                                node.replyVip = this.vip > 0
                                node.replyVipCycle = this.vip_cycle
                                node.replyOfficials = this.officials
                            }
                            node.createTime = response.create_time
                            commendAdapter?.run {
                                // pendingFlag is the index of the top-level comment being replied
                                // to and is set outside this observer. That comment's children
                                // decide where the reply goes.
                                val firstNode = data?.get(pendingFlag)

                                firstNode?.childNode?.run {
                                    // With no children yet, the reply becomes the first child.
                                    // totalReplies is then incremented and written back with
                                    // setData so the item redraws.
                                    if (size == 0) {
                                        nodeAddData(
                                            data?.get(pendingFlag) as FirstNode,
                                            node
                                        )
                                        val item = commendAdapter?.data?.get(pendingFlag) as FirstNode
                                        item.totalReplies = item.totalReplies!! + 1
                                        commendAdapter?.setData(pendingFlag, item)
                                    } else {
                                        // With children, a trailing FooterNode stays last: the
                                        // reply goes at size - 1, before it, while a trailing
                                        // SecondNode means appending at size. Example: children
                                        // [S, S, Footer] have size 3, so the reply is inserted at
                                        // 2, giving [S, S, new, Footer]. Any other last node adds
                                        // nothing but still increments totalReplies.
                                        val commentNode = get(size - 1)
                                        if (commentNode is SecondNode) {
                                            nodeAddData(
                                                data?.get(pendingFlag) as FirstNode,
                                                size,
                                                node
                                            )
                                        } else if (commentNode is FooterNode) {
                                            nodeAddData(
                                                data?.get(pendingFlag) as FirstNode,
                                                size - 1,
                                                node
                                            )
                                        }
                                        val item = commendAdapter?.data?.get(pendingFlag) as FirstNode
                                        item.totalReplies = item.totalReplies!! + 1
                                        commendAdapter?.setData(pendingFlag, item)
                                    }
                                }
                            }
                        }
                    }
                    // After either kind of comment, this returns to top-level mode with an empty
                    // field and the default hint, without opening the keyboard.
                    setReplyTarget(null, null, false)
                }
            }
        }
    }

    /**
     * A press whose y is above inputLayout.top closes the keyboard. The event is always passed on
     * afterwards, so the touched view still receives it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val fieldShow = mBinding.inputLayout.top
        ev?.run {
            if (action == MotionEvent.ACTION_DOWN && y < fieldShow) {
                KeyBoardUtils.closeKeybord(
                    mBinding.etPostComment,
                    this@DynamicDetailActivity
                )
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Registers this activity for the listed button ids and attaches helper listeners for the app
     * bar, comment field, image grid and more menu. The more menu listener is attached only if
     * morePopWindow already exists, which holds when initViews ran first.
     */
    override fun initEvents() {
        addClick(this, R.id.iv_black, R.id.iv_more,
            R.id.iv_avatar,
            R.id.tv_follow, R.id.iv_input, R.id.iv_like, R.id.iv_gift)
        mBinding.appBarLayout.addOnOffsetChangedListener(DynamicAppBarOffsetListener(this, 0))
        mBinding.etPostComment.run {
            setOnTouchListener(ChatTouchListener(this@DynamicDetailActivity, 1))
            setOnEditorActionListener(CommentSendListener(this@DynamicDetailActivity, 1))
        }
        mBinding.mediaView.run {
            setImgItemClick(DynamicImageClickListener(this@DynamicDetailActivity))
        }
        morePopWindow?.run {
            itemClickListener = DynamicDetailClickListener(this@DynamicDetailActivity, 1)
        }

    }


    /**
     * Registers on the event bus, then builds the three pages, their tab strip, the emoji grid and
     * the more menu.
     */
    override fun initViews() {
        mBinding.line.run {
            statusHeight(this)
        }
        InputHandleUtil().handleInputView(findViewById<View>(android.R.id.content) as ViewGroup)


        //data
        dynamicId = intent?.getLongExtra("id", 0) ?: 0L
        // finish does not return from this method, so the rest of setup still runs with id 0.
        if (dynamicId == 0L) finish()
        //event
        val listener = SimpleEventBus.Listener(this)
        eventListener = listener
        SimpleEventBus.listeners.add(listener)
        //viewpaer
        DynamicCommentFragment.run {
            dynamicCommentFragment = DynamicCommentFragment.newInstance(dynamicId)
        }
        DynamicLikeFragment.run {
            dynamicLikeFragment = DynamicLikeFragment.newInstance(dynamicId)
        }
        DynamicGiftFragment.run {
            dynamicGiftFragment = DynamicGiftFragment.newInstance(dynamicId)
        }
        // Page order is comments, likes, gifts, matching the title indexes in updateTabTitles.
        // requireNoNulls turns the array into non-null Fragments and would throw if a slot were
        // left empty.
        val fragments = arrayOfNulls<Fragment>(3)
        fragments[0] = dynamicCommentFragment
        fragments[1] = dynamicLikeFragment
        fragments[2] = dynamicGiftFragment
        val fragmentAdapter = MePagerAdapter(fragments.requireNoNulls(), supportFragmentManager)
        mBinding.viewPager.adapter = fragmentAdapter

        //tab
        updateTabTitles()
        // titles is already filled at this point. The isInitialized check inside updateTabTitles
        // skips notifying during that first call.
        commonNavigator = CommonNavigator(this)
        commonNavigator.run {
            scrollPivotX = 0.5f
            isSmoothScroll = true
            leftPadding = 10
            rightPadding = 10
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getIndicator() {
                }

                // Each title view inflates a custom layout and shows titles[index]. Its color,
                // font and underline change on select and deselect, and a click goes to
                // DynamicTabClickListener with its index.
                override fun getTitleView(context: Context, index: Int): CommonPagerTitleView {
                    val commonPagerTitleView = CommonPagerTitleView(context)

                    // load custom layout
                    commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout)
                    commonPagerTitleView.setOnClickListener(
                        DynamicTabClickListener(index, 0, this@DynamicDetailActivity)
                    )
                    val line = commonPagerTitleView.findViewById<View>(R.id.tag_page_line)
                    val title =
                        commonPagerTitleView.findViewById<AppCompatTextView>(R.id.tag_page_title)
                    title.text = titles[index]
                    commonPagerTitleView.setOnPagerTitleChangeListener(object :
                        CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onLeave() {}

                        override fun onDeselected(index: Int) {
                            title.setTextColor(ResourceUtil.getColor(R.color.color_666666))
                            title.typeface = ResourcesCompat.getFont(CCApplication.getAppContext(), CommonR.font.montserrat_regular)
                            line.visibility = View.INVISIBLE
                        }

                        override fun onSelected(index: Int) {
                            title.setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9))
                            title.typeface = ResourcesCompat.getFont(CCApplication.getAppContext(), CommonR.font.sf_ui_text_semibold)
                            line.visibility = View.VISIBLE
                        }

                        override fun onEnter() {}
                    })
                    return commonPagerTitleView
                }
            }
            // Marks the starting tab, currentTabIndex, as selected before the navigator is
            // attached.
            onPageSelected(currentTabIndex)
        }

        mBinding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
        // With three pages, a limit of 3 keeps every fragment alive. This keeps the comment
        // fragment's adapter available to the reply observer while another tab is showing.
        mBinding.viewPager.offscreenPageLimit = 3
        //emoji
        var span = DensityUtils.getScreenWidth(this) / DensityUtils.dpToPx(24f)
        if (span > 8) span = 8
        emojiAdapter = TextEmojiAdapter(
            this,
            span,
            DynamicDetailClickListener(this, 0)
        )
        mBinding.ivEmojiDelete.setOnClickListener(DynamicInputClickListener(this, 0))
        mBinding.tvSend.setOnClickListener(DynamicInputClickListener(this, 1))
        val gridLayoutManager = GridLayoutManager(this, span)
        mBinding.rvEmoji.run {
            layoutManager = gridLayoutManager
            adapter = emojiAdapter
        }
        // Created last. The detail observer's delete-mode switch and the item listener in
        // initEvents depend on this instance.
        morePopWindow = UserMorePopWindow(this)
        morePopWindow?.setDeleteMode(false)
    }

    /**
     * 更新Tab标签
     * */
    fun updateTabTitles() {
        // Each title formats a count from dynamic, using 0 while it is null. Once the navigator
        // exists, its adapter is notified so the title views are rebuilt with the new text.
        val newTitles = arrayOfNulls<String>(3)
        newTitles[0] = ResourceUtil.getString(R.string.string_tab_comment, (dynamic?.comment_cnt ?: 0L).toString())
        newTitles[1] = ResourceUtil.getString(R.string.string_tab_like, (dynamic?.like_cnt ?: 0L).toString())
        newTitles[2] = ResourceUtil.getString(R.string.string_tab_gift, (dynamic?.gift_cnt ?: 0L).toString())
        titles = newTitles.requireNoNulls()
        if (::commonNavigator.isInitialized) {
            commonNavigator.adapter.notifyDataSetChanged()
        }
    }

    /**
     * 设置回复目标
     * @param commentId 回复目标ID
     * @param name 回复昵称
     * @param openKeyboard 是否打开键盘
     */
    fun setReplyTarget(commentId: Long?, name: String?, openKeyboard: Boolean) {
        // Any typed text is cleared on every call, so changing target discards a draft. The hint
        // shows the reply prefix plus the name only when both an id and a non-empty name are
        // given, and the post-a-comment hint otherwise. The keyboard opens only when asked and the
        // emoji panel is hidden.
        replyCommentId = commentId
        mBinding.etPostComment.text?.clear()
        if (commentId != null && name != null && name.isNotEmpty()) {
            mBinding.etPostComment.hint = ResourceUtil.getResString(R.string.string_reply) + name
        } else {
            mBinding.etPostComment.hint = ResourceUtil.getResString(R.string.string_post_a_comment)
        }
        if (openKeyboard && mBinding.emojiLayout.visibility == View.GONE) {
            KeyBoardUtils.openKeybord(mBinding.etPostComment, this)
            mBinding.etPostComment.requestFocus()
        }
    }

    fun showGiftAnimation(giftId: String?, videoUrl: String?) {
        // Each call creates a new dialog and replaces the reference, so onPause releases only the
        // latest one's player.
        giftAnimationDialog = GiftAnimationDialog.newInstance(videoUrl, giftId)
        val builder = DialogParam.Builder()
        builder.dialog = giftAnimationDialog
        builder.fragmentManager = supportFragmentManager
        DialogManager.getInstance().show(DialogParam(builder))
    }

    /**
     * Handles five event types, each with a JSONObject payload; others are ignored. Each branch
     * acts only when the loaded post's moment_id equals key_dynamic_id. optLong gives 0 for a
     * missing key, so such an event does not match a post whose id is nonzero. Before the detail
     * loads, dynamic is null and all events are dropped.
     */
    override fun onEvent(dispatcher: Any, event: SimpleEventBus.EventData) {
        val eventType = event.eventType
        val param = event.data
        if (eventType == "event_comment_dynamic") {
            // The cast throws if a sender passes any other payload type.
            val json = param as JSONObject
            val dynamicId = json.optLong("key_dynamic_id")
            // The comment count is set to the number sent rather than added to.
            val commentNum = json.optLong("key_comment_num")
            dynamic?.run {
                if (this.moment_id != null && this.moment_id == dynamicId) {
                    comment_cnt = commentNum
                    updateTabTitles()
                }
            }
        } else if (eventType == "event_remove_comment_dynamic") {
            val json = param as JSONObject
            val dynamicId = json.optLong("key_dynamic_id")
            dynamic?.run {
                if (this.moment_id != null && this.moment_id == dynamicId) {
                    // Decrements with a floor of 0: 3 becomes 2, while 0 or null becomes 0.
                    val temp = comment_cnt ?: 0L
                    if (temp > 0) {
                        comment_cnt = temp - 1L
                    } else {
                        comment_cnt = 0L
                    }
                    updateTabTitles()
                }
            }
        } else if (eventType == "event_like_oper_dynamic_status") {
            val json = param as JSONObject
            val dynamicId = json.optLong("key_dynamic_id")
            val likeNum = json.optLong("key_like_num")
            // key_is_like true maps to liked 1, and false or missing maps to 0. The icon and tab
            // counts are then redrawn from the updated object.
            val liked = if (json.optBoolean("key_is_like")) 1 else 0
            dynamic?.run {
                if (this.moment_id != null && this.moment_id == dynamicId) {
                    like_cnt = likeNum
                    this.liked = liked
                    ViewStateProcesser.showLikeState(this, mBinding.ivLike)
                    updateTabTitles()
                }
            }
        } else if (eventType == "event_remove_dynamic") {
            val json = param as JSONObject
            val dynamicId = json.optLong("key_dynamic_id")
            dynamic?.run {
                if (this.moment_id != null && this.moment_id == dynamicId) {
                    // Another screen removed this post, so this detail screen closes.
                    finish()
                }
            }
        } else if (eventType == "event_gift_dynamic") {
            val json = param as JSONObject
            val dynamicId = json.optLong("key_dynamic_id")
            val giftNum = json.optLong("key_gift_num")
            dynamic?.run {
                if (this.moment_id != null && this.moment_id == dynamicId) {
                    gift_cnt = giftNum
                    updateTabTitles()
                }
            }
        }
    }


    /**
     * Each button ignores rapid repeats through DoubleClickUtil before acting.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.iv_black -> {
                if (DoubleClickUtil.isDoubleClick()) return
                finish()
            }

            R.id.iv_more -> {
                if (DoubleClickUtil.isDoubleClick()) return
                morePopWindow?.run {
                    showAsDropDown(v, -DensityUtils.dpToPx(30f), 0, Gravity.BOTTOM)
                }
            }

            // Opens the author's profile; this does nothing before the detail has loaded.
            R.id.iv_avatar -> {
                if (DoubleClickUtil.isDoubleClick()) return
                user?.run {
                    ActivityUtil.startProfile(this@DynamicDetailActivity, uid)
                }
            }
            R.id.tv_follow -> {
                if (DoubleClickUtil.isDoubleClick()) return
                user?.run {
                    // Sends the opposite of the current state: following 1 asks to unfollow, and
                    // anything else asks to follow.
                    val hasFollow = following != null && following == 1
                    UserService.followUser(uid, hasFollow.not(), object : OperateCallBack {
                        override fun onCancel() {

                        }

                        override fun onResult(result: Boolean?) {

                        }

                        override fun onFailure() {

                        }

                        override fun onMessage(msg: String?) { //操作回调
                            if (msg != null) {
                                ToastUtils.showToast(DEFAULT_CODE, msg)
                            }
                        }

                        override fun onSuccess() { //关注成功，本地需要更新

                            // Toggles the cached following flag, so 1 becomes 0 and anything else
                            // becomes 1. The button is then redrawn and hidden in both cases.
                            if (this@run.following != null && this@run.following == 1) {
                                this@run.following = 0
                            } else {
                                this@run.following = 1
                            }
                            val hasFollow = this@run.following != null && this@run.following == 1
                            UIUtil.setFollowState(hasFollow, mBinding.tvFollow)

                            mBinding.tvFollow.visibility = View.GONE

                        }
                    })

                }
            }

            R.id.iv_like -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // Requests the opposite of the current liked flag, together with the post id and
                // current like count. The callback does nothing, so the icon and count change only
                // when the event_like_oper_dynamic_status branch of onEvent runs. Nothing is sent
                // while user is null.
                val hasLike = dynamic?.liked == 1
                user?.run {
                    UserService.likeDynamic(
                        if (hasLike) 0 else 1,
                        object : OperateCallBack {
                            override fun onCancel() {

                            }

                            override fun onResult(result: Boolean?) {

                            }

                            override fun onFailure() {

                            }

                            override fun onMessage(msg: String?) {
                            }

                            override fun onSuccess() {

                            }
                        },
                        dynamic?.moment_id,
                        dynamic?.like_cnt
                    )
                }
            }
            // Switches between keyboard and emoji panel. If the panel is showing, it is hidden and
            // the keyboard opened. Otherwise the keyboard is closed and a runnable is posted on
            // the panel 200 ms later. The icon is swapped to match.
            R.id.iv_input -> {
                if (DoubleClickUtil.isDoubleClick()) return
                if (mBinding.emojiLayout.visibility == View.VISIBLE) {
                    mBinding.ivInput.setImageResource(R.drawable.icon_dynamic_emoji)
                    KeyBoardUtils.openKeybord(mBinding.etPostComment, this)
                    mBinding.etPostComment.requestFocus()
                    mBinding.emojiLayout.visibility = View.GONE
                } else {
                    mBinding.ivInput.setImageResource(R.drawable.icon_dynamic_input)
                    KeyBoardUtils.closeKeybord(mBinding.etPostComment, this@DynamicDetailActivity)
                    mBinding.emojiLayout.postDelayed(androidx.constraintlayout.helper.widget.DispatchRunnable(this, 11), 200)
                }
            }

            // Before the gift dialog opens, the emoji panel is hidden, the input icon is reset and
            // the keyboard is closed.
            R.id.iv_gift -> {
                if (DoubleClickUtil.isDoubleClick()) return
                if (mBinding.emojiLayout.visibility == View.VISIBLE) {
                    mBinding.emojiLayout.visibility = View.GONE
                }
                mBinding.ivInput.setImageResource(R.drawable.icon_dynamic_emoji)
                KeyBoardUtils.closeKeybord(mBinding.etPostComment, this@DynamicDetailActivity)

                SendGiftDialog.run {
                    // Gift dialog for the author's uid and this post under the MOMENT type; the
                    // uid is null if the detail has not loaded.
                    val instance = SendGiftDialog.newInstance(
                        user?.uid, "MOMENT", dynamicId, false
                    )
                    instance.setOnClickListener(object : SendGiftDialog.OnClickListener {
                        // Both callbacks reload the gift page and broadcast gift_cnt + 1. If this
                        // activity's own listener receives it, onEvent sets gift_cnt to that value
                        // and the gift tab updates. Example: gift_cnt 4 sends 5. onSelect also
                        // plays the chosen gift's animation first.
                        override fun onConfirm() {
                            dynamicGiftFragment.loadGifts(true)
                            val json = JSONObject()
                            json.put("key_dynamic_id", dynamicId)
                            json.put("key_gift_num", (dynamic?.gift_cnt ?: 0L) + 1L)
                            SimpleEventBus.dispatchEvent(this, "event_gift_dynamic", json)
                        }

                        override fun onSelect(bean: GiftListBean) {
                            if (bean != null) {
                                showGiftAnimation(bean.id, bean.video)
                                dynamicGiftFragment.loadGifts(true)
                                val json = JSONObject()
                                json.put("key_dynamic_id", dynamicId)
                                json.put("key_gift_num", (dynamic?.gift_cnt ?: 0L) + 1L)
                                SimpleEventBus.dispatchEvent(this, "event_gift_dynamic", json)
                            }
                        }

                    })
                    instance.show(supportFragmentManager)
                }
            }

        }

    }

    /**
     * Releases all Jzvd players and removes the bus listener added in initViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        Jzvd.releaseAllVideos()
        eventListener?.let {
            SimpleEventBus.unregister(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the gift animation player when the screen pauses; the dialog reference itself is
        // kept.
        giftAnimationDialog?.releasePlayer()
    }

    override fun onResume() {
        super.onResume()

    }

    // The listener this activity put in the shared slot; onStop clears only its own.
    private var screenShotListener: ScreenShotListener? = null

    /**
     * On API 34 and above, this registers the platform screen capture callback on the main
     * executor. Below that, it sets the shared dispatcher listener and starts the monitor inside a
     * Dispatchers.Main coroutine, which is posted to the main thread and runs after onStart
     * returns. Any exception is printed and ignored.
     */
    override fun onStart() {
        super.onStart()
        try {
            if (SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.run {
                    registerScreenCaptureCallback(
                        mainExecutor,
                        screenCaptureCallback
                    )
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    // captureListener holds one listener at a time; this screen takes it in
                    // onStart and onStop sets it back to null if it is still this one.
                    screenShotListener = object : ScreenShotListener() {
                        override fun onScreenShot() {

                            // A screenshot taken while listening shows a tips dialog on this
                            // activity.
                            XpopDialogManage.showScreenshotTips(this@DynamicDetailActivity)

                        }


                    }
                    ScreenShotEventDispatcher.listener = screenShotListener
                    ScreenShotMonitor.getInstance().startListen(
                        WeakReference(this@DynamicDetailActivity)
                    )
                }
            }
        }catch (e :Exception){
            e.printStackTrace()
        }

    }

    /**
     * Mirrors onStart. Below API 34 the stop also runs in a Dispatchers.Main coroutine. It is
     * queued on the main thread after this screen's start block, so the identity check compares
     * against the listener that block set.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.run {
                    unregisterScreenCaptureCallback(
                        screenCaptureCallback
                    )
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    if (ScreenShotEventDispatcher.listener === screenShotListener) {
                        ScreenShotMonitor.getInstance().stopListen(
                            WeakReference(this@DynamicDetailActivity)
                        )
                        ScreenShotEventDispatcher.listener = null
                    }
                }
            }
        }catch (e :Exception){
            e.printStackTrace()
        }


    }

    override fun isFullActivity(): Boolean {
        return true
    }

    companion object {
        /**
         * Code passed with follow messages to ToastUtils.showToast.
         */
        const val DEFAULT_CODE = 0
    }

}
