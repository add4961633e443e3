/*
 * Shows a user's profile as a two-page ViewPager2: the real-identity page at position 0 and the
 * virtual-identity page at position 1. Each page has a matching tab and one of two photo banners
 * above it. initViews reads the user id, works out whether the profile is the viewer's own, and
 * builds the tabs, pager and banners. initDataObserver requests user data through MeModel and
 * reacts to its LiveData results. Three flags, isSelf, isFriend and realVisible, are shared by the
 * observers, the tab listener and updateInputState; they decide whether the real page can be
 * reached and whether it is force-loaded. Bus events close the screen or reload it, and screenshot
 * detection runs between onStart and onStop.
 */
package com.tortera.aismapp.function.profile

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.core.state.ListenerDispatcher
import com.tortera.aismapp.utils.isVip
import androidx.viewpager2.widget.ViewPager2
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityProfileBinding
import com.tortera.aismapp.function.me.adapter.MeBannerAvatarAdapter
import com.tortera.aismapp.function.me.model.MeModel
import com.tortera.aismapp.function.me.service.GiftService
import com.tortera.aismapp.function.me.service.OperateCallBack
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.function.profile.adapter.ProfileContactAdapter
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.tortera.aismapp.view.dialog.CreateVirtualRoleDialog
import com.tortera.aismapp.view.dialog.GiftAnimationDialog
import com.tortera.aismapp.view.dialog.GoldNoHintDialog
import com.tortera.aismapp.view.dialog.SubscribedUserDialog
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.tortera.aismapp.view.popupwindow.UserMorePopWindow
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.google.android.material.tabs.TabLayout
import com.youth.banner.listener.OnPageChangeListener
import com.star.common.base.BaseA
import com.star.common.db.entities.PhotoBean
import com.star.common.db.entities.User
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider
import com.star.dialogmanager.DialogManager
import com.star.dialogmanager.DialogParam
import session.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * Acts as the click handler for the header buttons through addClick, and as a SimpleEventBus
 * listener from initViews until onDestroy.
 */
class ProfileActivity : BaseA<ActivityProfileBinding>(), View.OnClickListener,
    SimpleEventBus.OnEventListener {

    override fun getContentViewId() = R.layout.activity_profile

    override fun isFullActivity() = true

    /**
     * Null until initDataObserver fetches it from ModelProvider; every use goes through ?., so
     * calls made before then are silently dropped.
     */
    private var meModel: MeModel? = null
    /**
     * Created and added to SimpleEventBus.listeners in initViews; onDestroy unregisters it, so
     * initViews must have run before onDestroy or this lateinit access throws.
     */
    private lateinit var listener: SimpleEventBus.Listener
    private var contactAdapter: ProfileContactAdapter? = null
    /**
     * Index of the page on screen: 0 is the real page and 1 the virtual page.
     * updateBannerVisibility reads it to choose which banner shows.
     */
    var currentPosition = DEFAULT_POSITION
    /**
     * Comes from the intent extra "id"; a missing extra leaves 0, which makes initViews call
     * finish().
     */
    var userId = 0L
    /**
     * True when userId equals the logged-in session id; the own profile keeps realVisible true and
     * hides the chat and subscribe controls.
     */
    private var isSelf = false
    /**
     * Set from the user info friend flag; together with realVisible, it makes updateInputState
     * start the real page's load.
     */
    private var isFriend = false
    /**
     * Whether the real page may be shown. It is true for the own profile, for friends, and when
     * realTimesResult allows it; it gates both swiping and selection of the real tab.
     */
    private var realVisible = false

    /**
     * Latest user from userInfoResult; it stays null until the first result, so the click handlers
     * either return early or read null fields until then.
     */
    var user: User? = null

    /**
     * Feeds the real-identity banner vpPics with the filtered photo list built in the
     * userInfoResult observer.
     */
    var bannerAdapter: MeBannerAvatarAdapter? = null
    /**
     * Adapter of the virtual-identity banner vpPicsV, which is visible whenever currentPosition is
     * not 0.
     */
    var virtualBannerAdapter: MeBannerAvatarAdapter? = null
    /**
     * Created in initViews. The userInfoResult observer switches its delete entry with
     * setDeleteVisibilityByType: 0 for friends and 2 otherwise.
     */
    private var morePopWindow: UserMorePopWindow? = null

    private val clickListener = ListenerDispatcher(this, 11)

    /** 我的截屏回调（Android 14+，自动注册/注销） */
    private val screenCaptureCallback: ProfileScreenCaptureCallback? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Below Android 14 this stays null, and onStart and onStop use ScreenShotMonitor
            // instead.
            ProfileScreenCaptureCallback(this)
        } else null

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Recomputes whether the pager can be swiped, and starts the real page's first load when
         * that page is allowed. Swiping needs a virtual identity, plus either realVisible or
         * isSelf. For example, a non-friend with a virtual identity and realVisible false gets
         * input disabled, while a user with no virtual identity is never swipeable. Several
         * observers call this, so the loading flag on RealFragment stops a second forceLoadData
         * while the first is still marked as loading.
         */
        private fun updateInputState(activity: ProfileActivity) {
            val user = activity.user
            if (user == null || !user.isHas_virtual()) {
                activity.mBinding.viewPager.isUserInputEnabled = false
            } else {
                if (activity.realVisible) {
                    activity.mBinding.viewPager.isUserInputEnabled = true
                } else if (activity.isSelf) {
                    activity.mBinding.viewPager.isUserInputEnabled = true
                } else {
                    activity.mBinding.viewPager.isUserInputEnabled = false
                }
            }

            // fragments[0] is taken to be the RealFragment; the safe cast skips the load if it is
            // not.
            if (activity.isFriend || activity.realVisible) {
                val fragmentRef = activity.contactAdapter?.fragments?.get(0)
                val fragment = fragmentRef as? RealFragment
                fragment?.let {
                    if (!it.loading) {
                        it.loading = true
                        it.forceLoadData()
                    }
                }
            }
        }
    }

    /**
     * Set on each RealFragment in initEvents; long clicks reported by the slide listener are
     * ignored here.
     */
    private val fragmentListener = object : RealFragment.OnSlideListener {
        override fun onLongClick(position: Int, image: String) {

        }
    }

    /**
     * Handles photo taps from both banners. On the own profile, only a photo whose real_status is
     * 2 opens the preview; a null or other status shows a hint toast instead. Photos on another
     * user's profile always open the preview for userId.
     */
    private val itemListener = object : MeBannerAvatarAdapter.OnPhotoClickListener {
        override fun onPhotoClick(photo: PhotoBean) {
            if (isSelf) {
                val realPhoto = photo.real_status
                if (realPhoto == null || realPhoto != 2) {
                    ToastUtils.showToast(Toast.LENGTH_LONG,
                        getString(R.string.profile_no_photo_hint))
                    return
                }
            }
            PreviewManager.startPreview(this@ProfileActivity, userId, photo)
        }
    }

    /**
     * Gets MeModel, requests user data and subscribes to the results. loadUserInfo reads isSelf
     * and userId, which initViews sets, so the request is only correct once initViews has run.
     */
    override fun initDataObserver() {
        meModel = ModelProvider.getModel(this, MeModel::class.java)

        loadUserInfo()

        // Refreshes the gift badge. The ly_hi click requests this result again after a gift is
        // sent.
        meModel?.messageUnreadResult?.observe(this) {
            if (it != null) {
                showRemainGiftCount(it.remain_gift_cnt)
            }
        }

        // Each user info result replaces user, then resets the selected page, follow button, input
        // state, subscription views and real-photo banner.
        meModel?.userInfoResult?.observe(this) { result ->
            if (result != null) {
                user = result
                val isFollowing = result.following == 1
                UIUtil.setFollowStateWithIcon(isFollowing, mBinding.tvFollow)

                // Friends get realVisible at once. For non-friends, realVisible keeps its current
                // value until realTimesResult decides it.
                if (result.isIs_friend()) {
                    isFriend = true
                    realVisible = true
                    // The virtual page is preselected when the user has a virtual identity and
                    // user_type is not 1. For example, has_virtual true with user_type 2 gives
                    // position 1, and has_virtual false gives 0. The else branch below uses the
                    // same rule.
                    currentPosition = if (result.isHas_virtual() && result.user_type != 1) {
                        1
                    } else {
                        0
                    }
                    morePopWindow?.setDeleteVisibilityByType(0)
                } else {
                    currentPosition = if (result.isHas_virtual() && result.user_type != 1) {
                        1
                    } else {
                        0
                    }
                    isFriend = false
                    morePopWindow?.setDeleteVisibilityByType(2)
                }

                // ViewPager2 calls onPageSelected when the item changes, which updates the banner
                // and selects the matching tab.
                mBinding.viewPager.currentItem = currentPosition
                showRemainGiftCount(result.remain_gift_cnt)

                updateInputState(this@ProfileActivity)

                // Only other users' profiles query realTimesResult; the own profile keeps
                // realVisible true from initViews.
                if (!isSelf) {
                    meModel?.watchRealTimes(userId)
                }

                // 切换顶部头像展示
                updateBannerVisibility()
                //设置订阅状态
                if (result.subscribed == 1) {
                    // A subscribed value of 1 shows relYesSubscribed; any other value shows
                    // relNoSubscribed.
                    mBinding.relYesSubscribed.visibility = View.VISIBLE
                    mBinding.relNoSubscribed.visibility = View.GONE
                } else {
                    mBinding.relYesSubscribed.visibility = View.GONE
                    mBinding.relNoSubscribed.visibility = View.VISIBLE
                }

                // 设置真人照片
                val realPhotos =
                    result.figure?.filter { photo -> (photo.photo_id ?: 0L) > 0 && !photo.photo_url.isNullOrEmpty() }
                        ?.toMutableList()
                // Only photos with a positive id and a non-empty url are kept. If none remain, or
                // figure is null, a single placeholder is shown, built from the real avatar with
                // photo_id 0 and real_status 1. On the own profile, tapping that placeholder shows
                // the no-photo hint, because its status is not 2.
                val photos = if (realPhotos.isNullOrEmpty()) {
                    mutableListOf(
                        PhotoBean(
                            photo_id = 0,
                            photo_url = user?.real_user_info?.avatar,
                            original_photo_url = user?.real_user_info?.avatar,
                            file_type = 1,
                            real_status = 1
                        )
                    )
                } else {
                    realPhotos
                }
                bannerAdapter?.setDatas(photos)
                // A floating_screen entry queues a GiftAnimationDialog in DialogManager with this
                // activity's fragment manager. An exception while building it is printed and does
                // not escape the observer.
                try {
                    if (result.floating_screen != null) {
                        val dialog = GiftAnimationDialog.newInstance(
                            result.floating_screen.special_effect,
                            result.floating_screen.decorate_id.toString()
                        )
                        val builder = DialogParam.Builder()
                        builder.dialog = dialog
                        builder.fragmentManager = supportFragmentManager
                        DialogManager.getInstance().add(DialogParam(builder))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Decides realVisible for other users. Being a friend, a remaining_cnt above 0, or allow
        // equal to 1 makes it true. Otherwise it is true only when user is null or has no virtual
        // identity. Example: remaining_cnt 0, allow 0 and has_virtual true give false, which
        // disables swiping and blocks the real tab.
        meModel?.realTimesResult?.observe(this) { result ->
            if (result != null) {
                if (result.is_friend == 1) {
                    realVisible = true
                    updateInputState(this@ProfileActivity)
                } else {
                    if (result.remaining_cnt > 0 || result.allow == 1) {
                        realVisible = true
                        updateInputState(this@ProfileActivity)
                    } else {
                        realVisible = user?.isHas_virtual() != true
                        updateInputState(this@ProfileActivity)
                    }
                }
            }
        }

        // A true result ends the screen; a false result is ignored.
        meModel?.loginExpiredResult?.observe(this) { result ->
            if (result) {
                finish()
            }
        }
    }

    /**
     * Bus events are matched by type string; other types are ignored.
     */
    override fun onEvent(dispatcher: Any, event: SimpleEventBus.EventData) {
        when (event.eventType) {
            "event_black_user_status" -> {
                // The payload must be a JSONObject, or the cast throws. Missing keys read as 0 and
                // false, so such an event closes nothing.
                val data = event.data as JSONObject
                val uid = data.optLong("key_uid")
                val isPullBlack = data.optBoolean("key_is_pull_black")
                if (this@ProfileActivity.userId == uid && isPullBlack) {
                    finish()
                }
            }

            "event_update_info_status" -> {
                // Only the own profile reloads on info updates; another user's page ignores them.
                if (isSelf) {
                    loadUserInfo()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener added in initViews so the bus stops calling this activity after it
        // is destroyed.
        SimpleEventBus.unregister(listener)
    }

    override fun initEvents() {
        // addClick sends these view ids to onClick.
        addClick(this, R.id.iv_black, R.id.iv_more, R.id.tv_follow, R.id.tv_chat, R.id.ly_hi, R.id.relSubscribed)
        // morePopWindow is built in initViews, so the listener is attached only if initViews has
        // already run.
        morePopWindow?.itemClickListener = clickListener
        val count = contactAdapter?.fragments?.size ?: 0
        // Every RealFragment page gets the slide listener; pages of other types are skipped.
        for (i in 0 until count) {
            val fragmentRef = contactAdapter?.fragments?.get(i)
            if (fragmentRef is RealFragment) {
                val fragment = fragmentRef as? RealFragment
                fragment?.setOnSlideListener(fragmentListener)
            }
        }
    }

    /**
     * Builds the screen before any data arrives: it reads the user, sets visibility by ownership,
     * creates the pages, tabs, pop-up and banners, and registers the bus listener.
     */
    override fun initViews() {
        statusHeight(mBinding.line, true)
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)

        val intent = intent
        // A null intent or a missing extra gives 0.
        userId = intent?.getLongExtra("id", 0) ?: 0
        if (userId == 0L) {
            finish()
        }
        // Comparing against the session id decides ownership. The own profile hides chat and
        // subscribe and can always see the real page; others start with realVisible false.
        isSelf = userId == UserSession.getUserId()
        if (isSelf) {
            realVisible = true
            mBinding.clChat.visibility = View.GONE
            mBinding.relSubscribed.visibility = View.GONE
        } else {
            realVisible = false
            mBinding.clChat.visibility = View.VISIBLE
            mBinding.relSubscribed.visibility = View.VISIBLE
            // mBinding.mbbMessageUnread is the gift-count badge that showRemainGiftCount fills.
            mBinding.mbbMessageUnread.setBackgroundDrawable(UIUtil.createRedRoundDrawable(DensityUtils.dpToPx(7f)))
        }
        this.currentPosition = DEFAULT_POSITION
        // The adapter builds the page fragments for userId. offscreenPageLimit is set to their
        // count, or 2 when unknown, so the neighbouring page is kept alive.
        contactAdapter = ProfileContactAdapter(userId, this)
        mBinding.viewPager.adapter = contactAdapter
        mBinding.viewPager.offscreenPageLimit = contactAdapter?.fragments?.size ?: 2

        // Tab order must match the page order: real at 0 and virtual at 1.
        val titles = listOf(
            getString(R.string.string_user_type_real),
            getString(R.string.string_user_type_virtual)
        )

        // 添加 Tab，配置多样式
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(titles[0]))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(titles[1]))

        // Each tab gets a custom view from layout_prefile_tab, with long click and its tooltip
        // turned off. tooltipText only exists from API 26, hence the version check.
        for (i in 0 until mBinding.tabLayout.tabCount) {
            val tab = mBinding.tabLayout.getTabAt(i)

            tab?.let {
                it.view.isLongClickable = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    it.view.tooltipText = null
                }

                val customView =
                    LayoutInflater.from(this).inflate(R.layout.layout_prefile_tab, mBinding.tabLayout, false)
                val tvTitle = customView.findViewById<AppCompatTextView>(R.id.tv_tabTitle)
                val viewIndicator = customView.findViewById<View>(R.id.view_indicator)

                viewIndicator.setBackgroundResource(R.drawable.shape_black_30_999999_r24_stroke)
                viewIndicator.visibility = View.VISIBLE

                tvTitle.text = it.text

                it.customView = customView

                // The icon is chosen by comparing the tab text with the two title strings, so the
                // icons depend on those texts being different.
                if (it.text!! == getString(R.string.string_user_type_real)) {
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                        ResourceUtil.getDrawable(R.drawable.icon_profile_real),
                        null,
                        null,
                        null
                    )
                } else if (it.text!! == getString(R.string.string_user_type_virtual)) {
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                        ResourceUtil.getDrawable(R.drawable.icon_profile_virtual),
                        null,
                        null,
                        null
                    )
                }
            }
        }

        // Guards both tabs before the pager moves. When realVisible is false, choosing the real
        // tab shows a hint to VIP users or the VIP dialog to others, then falls back to tab 1.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                val tabView = tab.customView ?: return
                //未订阅时，真人Tab页点击
                if (tab.position == 0 && !realVisible) {
                    if (isVip()) {
                        ToastUtils.showResourceToast(R.string.string_vip_look_real_hint, 1)
                    } else {
                        ActivityUtil.showDefaultVipDialog(supportFragmentManager)
                    }
                    mBinding.tabLayout.getTabAt(1)?.select()
                    return
                }

                // Any allowed selection while realVisible is true starts the real page's load,
                // unless it is already marked as loading.
                if (realVisible) {
                    val fragmentRef = contactAdapter?.fragments?.get(0)
                    val fragment = fragmentRef as? RealFragment
                    fragment?.let {
                        if (!it.loading) {
                            it.loading = true
                            it.forceLoadData()
                        }
                    }
                }
                //未创建虚拟身份Tab页点击
                if (tab.position == 1 && user?.isHas_virtual() != true) {
                    if (isSelf) {
                        val dialog = CreateVirtualRoleDialog()
                        dialog.arguments = Bundle()
                        dialog.setOnClickListener(
                            object : CreateVirtualRoleDialog.OnClickListener {
                                override fun onClick() {
                                    ActivityUtil.startModifyRealInfo(1, 4, this@ProfileActivity)
                                }
                            }
                        )
                        dialog.show(supportFragmentManager)
                    } else {
                        ToastUtils.showResourceToast(R.string.string_ta_not_virtual_identity, Toast.LENGTH_LONG)
                    }
                    mBinding.tabLayout.getTabAt(0)?.select()
                } else {
                    // Only this branch moves the pager and paints the selected style;
                    // onTabUnselected restores the outlined indicator.
                    mBinding.viewPager.setCurrentItem(tab.position)
                    tabView.findViewById<AppCompatTextView>(R.id.tv_tabTitle)
                        ?.setTextColor(ResourceUtil.getColor(R.color.white))
                    val indicator = tabView.findViewById<View>(R.id.view_indicator)
                    indicator.setBackgroundResource(R.drawable.shape_8a4cf9_r24)
                    indicator.visibility = View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null) return
                val tabView = tab.customView ?: return
                val indicator = tabView.findViewById<View>(R.id.view_indicator)
                indicator.setBackgroundResource(R.drawable.shape_black_30_999999_r24_stroke)
                indicator.visibility = View.VISIBLE
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // 重选逻辑，通常不需要处理
            }
        })

        // ViewPager2 页面切换监听：同步更新 Tab 的样式
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Runs for swipes and for setCurrentItem. currentPosition follows the page, the banner
            // switches, and the matching tab is selected, which passes through the tab guards
            // above.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position

                // 切换顶部头像展示
                updateBannerVisibility()

                val tab = mBinding.tabLayout.getTabAt(position)
                tab?.select()
            }
        })


        // currentPosition still holds DEFAULT_POSITION (0) here. The first addTab already selected
        // tab 0, so select() only fires onTabReselected; the selected indicator is therefore
        // painted by hand.
        val defaultIndex = currentPosition
        val selectTab = mBinding.tabLayout.getTabAt(defaultIndex)
        selectTab?.select()
        mBinding.tabLayout.getTabAt(defaultIndex)?.customView?.findViewById<AppCompatTextView>(R.id.tv_tabTitle)
            ?.apply {

            }

        mBinding.tabLayout.getTabAt(defaultIndex)?.customView?.findViewById<View>(R.id.view_indicator)?.apply {
            visibility = View.VISIBLE
            setBackgroundResource(R.drawable.shape_8a4cf9_r24)
        }

        mBinding.viewPager.setCurrentItem(currentPosition)
        // Swiping starts enabled only on the own profile; updateInputState revises it once data
        // arrives.
        mBinding.viewPager.isUserInputEnabled = isSelf

        // Starts with the non-friend setting (2) until user info reports a friend.
        morePopWindow = UserMorePopWindow(this).apply {
            setDeleteVisibilityByType(2)
        }

        // Both banners send taps to itemListener; the cast assumes every banner item is a
        // PhotoBean.
        bannerAdapter = MeBannerAvatarAdapter()
        mBinding.vpPics.addBannerLifecycleObserver(this)
            .setStartPosition(0)
            .setAdapter(bannerAdapter)
            .setOnBannerListener { data, position -> itemListener.onPhotoClick(data as PhotoBean) }

        virtualBannerAdapter = MeBannerAvatarAdapter()
        mBinding.vpPicsV.addBannerLifecycleObserver(this)
            .setStartPosition(0)
            .setAdapter(virtualBannerAdapter)
            .setOnBannerListener { data, position -> itemListener.onPhotoClick(data as PhotoBean) }
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // On the first page change of the virtual banner, syncs VirtualFragment's photo
                // strip. It selects the photo at this position if it is in range, scrolls the list
                // 44dp per page moved from pageIndex, and posts VirtualFragmentTask after layout.
                // Example: pageIndex 1 and position 3 scroll by the pixels of 88dp. hasLoaded
                // limits this to once; later changes only update pageIndex.
                override fun onPageSelected(position: Int) {
                    val fragmentRef = contactAdapter?.fragments?.get(1)
                    val fragment = fragmentRef as? VirtualFragment
                    fragment?.let {
                        if (!it.hasLoaded) {
                            it.hasLoaded = true

                            // 切换到已加载过数据的 position，更新 selectedPhoto 并刷新 UI
                            it.photoAdapter?.let { adapter ->
                                if (position < adapter.data.size) {
                                    adapter.selectedPhoto = adapter.data[position]
                                }
                                adapter.notifyDataSetChanged()
                            }

                            val scrollOffset = DensityUtils.dpToPx(44f) * (position - it.pageIndex)
                            it.mBinding.recyclerView.smoothScrollBy(scrollOffset, 0)

                            // 延迟一下让布局更新完毕后再刷新状态
                            it.mBinding.recyclerView.post(VirtualFragmentTask(it, 2))
                        }
                        it.pageIndex = position
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
    }

    /**
     * The own profile requests userDetail(0), another user otherUserInfo(0, userId). Called at
     * start, on own-profile update events, and when the subscribe dialog's button is pressed.
     */
    private fun loadUserInfo() {
        if (isSelf) {
            meModel?.userDetail(0)
        } else {
            meModel?.otherUserInfo(0, userId)
        }
    }

    /**
     * A count of 0 or below hides the badge, and the text is capped: 150 shows "99+", 7 shows "7".
     */
    private fun showRemainGiftCount(remainGiftCount: Int) {
        if (mBinding.mbbMessageUnread == null) return
        if (remainGiftCount <= 0) {
            mBinding.mbbMessageUnread.visibility = View.GONE
        } else if (remainGiftCount > 99) {
            mBinding.mbbMessageUnread.visibility = View.VISIBLE
            mBinding.mbbMessageUnread.text = "99+"
        } else {
            mBinding.mbbMessageUnread.visibility = View.VISIBLE
            mBinding.mbbMessageUnread.text = remainGiftCount.toString()
        }
    }

    /**
     * Activity results go only to the real page at index 0; the virtual page never receives them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragmentRef = contactAdapter?.fragments?.get(0)
        val fragment = fragmentRef as? RealFragment
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        // v is assumed non-null. Every action except iv_more ignores rapid repeat clicks through
        // DoubleClickUtil.
        val id = v!!.id
        when (id) {
            R.id.iv_black -> {
                if (DoubleClickUtil.isDoubleClick()) return
                finish()
            }

            // 关注/取消关注
            R.id.tv_follow -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // The request asks for the opposite of the current follow flag. On success the
                // local flag flips and the button redraws without a reload. With user null, it
                // asks to follow and the button stays in the not-following state.
                val isFollowing = user?.following == 1
                UserService.followUser(
                    userId,
                    !isFollowing,
                    object : OperateCallBack {
                        override fun onCancel() {
                        }

                        override fun onResult(result: Boolean?) {
                        }

                        override fun onFailure() {
                        }

                        override fun onSuccess() {
                            if(user?.following == 1){
                                user?.following = 0
                            } else {
                                user?.following =1
                            }
                            val isFollowing = user?.following == 1
                            UIUtil.setFollowStateWithIcon(isFollowing, mBinding.tvFollow)
                        }

                        override fun onMessage(s: String?) {
                            if (s != null) {
                                ToastUtils.showToast(
                                    Toast.LENGTH_SHORT,
                                    s
                                )
                            }
                        }
                    })
            }

            R.id.tv_chat -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // Chat needs the loaded user and uses its uid, so the tap does nothing before the
                // first user info result.
                val info = user ?: return
                ActivityUtil.startConversation(this, info.uid, true)
            }

            R.id.ly_hi -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // Needs the user's gift. Success opens the conversation and refreshes the gift
                // badge through getMessageUnread. Failure shows GoldNoHintDialog, whose button
                // opens the gold dialog with the same USER_DETAIL source.
                val gift = user?.gift ?: return
                GiftService.giveGift(
                    userId,
                    gift.gift_id.toString(),
                    source = "USER_DETAIL",
                    callBack = object : OperateCallBack {
                        override fun onCancel() {
                        }

                        override fun onResult(result: Boolean?) {
                        }

                        override fun onMessage(s: String?) {
                        }

                        override fun onSuccess() {
                            ActivityUtil.startConversation(this@ProfileActivity, userId, false)
                            meModel?.getMessageUnread(userId)
                        }

                        override fun onFailure() {
                            val dialog = GoldNoHintDialog.newInstance()
                            GoldNoHintDialog.bindListeners(dialog, object : GoldNoHintDialog.OnClickListener {
                                override fun onClick() {
                                    ActivityUtil.showGoldDialog(supportFragmentManager, "USER_DETAIL")
                                }
                            })
                            dialog.show(supportFragmentManager)
                        }

                    },
                    showToast = true
                )
            }

            R.id.iv_more -> {
                // The own profile opens settings; other profiles show the pop-up 30dp left of the
                // button.
                if (isSelf) {
                    ActivityUtil.startSetting(this)
                } else {
                    morePopWindow?.showAsDropDown(v, -DensityUtils.dpToPx(30f), 0, Gravity.BOTTOM)
                }
            }
            R.id.relSubscribed -> {
                if (DoubleClickUtil.isDoubleClick()) return
                val bundle = Bundle()
                // The subscribe dialog reads the profile owner's id from the "id" argument.
                bundle.putLong("id", userId)
                val dialog = SubscribedUserDialog()
                dialog.arguments = bundle
                dialog.setOnClickListener(object : SubscribedUserDialog.OnClickListener {
                    override fun onClick() {
                        // Reloading refreshes the subscribed flag that switches views relYesSubscribed and relNoSubscribed.
                        loadUserInfo()
                    }
                })
                dialog.show(supportFragmentManager)
            }
        }
    }

    /**
     * Rebinds each page's gift view to the fragment's user, and the clBdsm view when
     * AppConstant.Common.IS_SHARE is set. A fragment whose binding is not initialized yet is bound
     * after a 200 ms delay instead.
     */
    override fun onResume() {
        super.onResume()
        val count = contactAdapter?.fragments?.size ?: 0
        for (i in 0 until count) {
            val fragmentRef = contactAdapter?.fragments?.get(i)
            if (fragmentRef is RealFragment) {
                if (fragmentRef.isBindInitialized()) {
                    fragmentRef.mBinding.gvGift.bindUser(fragmentRef.userId)
                    if (AppConstant.Common.IS_SHARE) {
                        fragmentRef.mBinding.clBdsm.bindUser(fragmentRef.userId)
                    }
                } else {
                    ThreadUtils.postDelayed({
                        fragmentRef.mBinding.gvGift.bindUser(fragmentRef.userId)
                        if (AppConstant.Common.IS_SHARE) {
                            fragmentRef.mBinding.clBdsm.bindUser(fragmentRef.userId)
                        }
                    }, 200L)
                }
            } else if (fragmentRef is VirtualFragment) {
                if (fragmentRef.isBindInitialized()) {
                    fragmentRef.mBinding.gvGift.bindUser(fragmentRef.userId)
                    if (AppConstant.Common.IS_SHARE) {
                        fragmentRef.mBinding.clBdsm.bindUser(fragmentRef.userId)
                    }
                } else {
                    ThreadUtils.postDelayed({
                        fragmentRef.mBinding.gvGift.bindUser(fragmentRef.userId)
                        if (AppConstant.Common.IS_SHARE) {
                            fragmentRef.mBinding.clBdsm.bindUser(fragmentRef.userId)
                        }
                    }, 200L)
                }
            }
        }
    }

    // The listener this activity put in the shared slot; onStop clears only its own.
    private var screenShotListener: ScreenShotListener? = null

    /**
     * Android 14 and later use the platform screen capture callback on the main executor. Older
     * versions set a ScreenShotListener that shows the screenshot tip, then start
     * ScreenShotMonitor with a weak reference to this activity. That older path runs in a
     * main-thread coroutine, so it takes effect after onStart returns.
     */
    override fun onStart() {
        super.onStart()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let { cb ->
                    registerScreenCaptureCallback(mainExecutor, cb)
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    val monitor = ScreenShotMonitor.getInstance()
                    // ScreenShotEventDispatcher.listener holds a single listener; onStop sets it
                    // back to null if it is still this one.
                    screenShotListener = object : ScreenShotListener() {
                        override fun onScreenShot() {
                            XpopDialogManage.showScreenshotTips(this@ProfileActivity)
                        }
                    }
                    ScreenShotEventDispatcher.listener = screenShotListener
                    monitor.startListen(WeakReference(this@ProfileActivity))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Undoes onStart. The monitor is stopped only while the shared slot still holds this
     * activity's listener, so a listener set by a screen started later stays in place and its
     * monitor keeps running.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let { cb ->
                    unregisterScreenCaptureCallback(cb)
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    val monitor = ScreenShotMonitor.getInstance()
                    if (ScreenShotEventDispatcher.listener === screenShotListener) {
                        monitor.stopListen(WeakReference(this@ProfileActivity))
                        ScreenShotEventDispatcher.listener = null
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 根据当前位置切换顶部头像展示
     */
    private fun updateBannerVisibility() {
        // Position 0 shows the real banner vpPics; any other position shows vpPicsV.
        if (currentPosition == 0) {
            mBinding.vpPicsV.visibility = View.GONE
            mBinding.vpPics.visibility = View.VISIBLE
        } else {
            mBinding.vpPicsV.visibility = View.VISIBLE
            mBinding.vpPics.visibility = View.GONE
        }
    }
}
