/*
 * Runs the real-profile screen: a header with avatar, nickname, badges and counts above a two-page
 * ViewPager2 of dynamics and album pages. initViews reads the user id, registers with
 * SimpleEventBus and builds the tab navigator and pager. initDataObserver gets MeModel, requests
 * userDetail and observes its results to fill the header. Picked photos and videos are uploaded
 * through MeModel, and each non-empty upload result is submitted as media; uploadPhotoResult then
 * closes the loading dialog and calls refreshUserDetail. tabIndex is shared by the pager callback,
 * the navigator and updateActionText.
 */
package com.tortera.aismapp.function.profile

import com.tortera.aismapp.data.bean.MediaInfo
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2

import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.CopyClickListener
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.PhotoMediaInfo
import com.tortera.aismapp.data.bean.VideoMediaInfo
import com.tortera.aismapp.databinding.FragmentMePrefileRealBinding
import com.tortera.aismapp.function.dynamic.DynamicAppBarOffsetListener
import com.tortera.aismapp.function.dynamic.DynamicTabClickListener
import com.tortera.aismapp.function.dynamic.UserDynamicFragment
import com.tortera.aismapp.function.me.model.MeModel
import com.tortera.aismapp.function.profile.adapter.RealContactAdapter
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.view.WealthLevelView
import com.tortera.aismapp.view.dialog.DialogUtils
import com.tortera.aismapp.view.listener.MeListener
import com.tortera.aismapp.view.listener.MeSlideListener
import com.star.common.base.BaseF
import com.star.common.db.entities.User
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.viewmodel.ModelProvider
import session.UserSession

import java.io.File

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import org.json.JSONObject

class MeRealFragment : BaseF<FragmentMePrefileRealBinding>(), SimpleEventBus.OnEventListener,
    ActivityUtil.PhotoCallBack {

    /**
     * Created in initDataObserver; until then every call goes through ?. and is silently skipped.
     */
    var meModel: MeModel? = null
    /**
     * Read from the "id" argument, 0 when absent; the pager adapter and the card views are bound
     * to this id.
     */
    var userId = 0L
    /**
     * True only when userId equals the session user id; passed to the wealth-level and
     * certification views.
     */
    var isSelf = false
    /**
     * Current pager page: 0 selects the publish-dynamics label in updateActionText, any other
     * value the album label.
     */
    var tabIndex:Int = DEFAULT_TAB_INDEX
    /**
     * Set in initViews and removed in onDestroyView, so initViews must run before the view is
     * destroyed or the lateinit read throws.
     */
    lateinit var listener: SimpleEventBus.Listener
    /**
     * Holds the last non-null User from either the userInfoResult or the userNumResult observer,
     * whichever arrived later.
     */
    var user: User? = null
    /**
     * Stays null if no activity was attached during initViews; the pager then has no adapter and
     * the empty-view loop sees zero fragments.
     */
    var contactAdapter: RealContactAdapter? = null
    /**
     * The same type value is used both to request details and to read getUserInfo, so the request
     * and the lookup stay in step.
     */
    val userInfoType = 1
    var isFirstLoad = true
    /**
     * Stored by showPerfectionScore even when the binding is not ready and nothing can be shown.
     */
    var perfectionLevel = 0
    /**
     * Last picked photo; uploadPhoto does nothing while it is null.
     */
    var photoFile: File? = null
    var slideListener: MeSlideListener? = null
    var meListener: MeListener? = null

    override fun getContentViewId(): Int {
        return R.layout.fragment_me_prefile_real
    }

    /**
     * Registers four observers on MeModel. The lint suppression covers the TextView
     * compound-drawable calls used for the hide icons.
     */
    @SuppressLint("UseCompatTextViewDrawableApis")
    override fun initDataObserver() {
        meModel = ModelProvider.getModel(this, MeModel::class.java)
        meModel?.userDetail(userInfoType)
        meModel?.userInfoResult?.observe(this) {
            // A null result is ignored, so the header keeps what it showed before.
            if (it != null) {
                user = it
                val userInfo = it.getUserInfo(userInfoType)
                FrescoUtils.loadView(mBinding.ivAvatar, userInfo?.avatar)
                val frame = user?.avatar_frame
                // The frame animation is set only for a non-empty special_effect; otherwise the
                // view keeps whatever animation it already had.
                if (!frame?.special_effect.isNullOrEmpty()) {
                    mBinding.lavAvatarFrame.setAnimationFromUrl(user?.avatar_frame?.special_effect)
                }
                mBinding.tvNickname.text = userInfo?.nickname.toString()
                mBinding.tvUserCode.text =
                    ResourceUtil.getFormattedString(R.string.string_user_code, it.unique_id)
                val userGender = userInfo?.gender
                val userAge = userInfo?.age
                UIUtil.bindGenderAge(userGender, userAge, mBinding.tvGender, 10)
                mBinding.ivVip.setVip(it.vip_cycle)
                WealthLevelView.setWealthLevel(mBinding.ivWealthLevel,it.wealth_level, isSelf, 4)

                mBinding.certificationView.showCertifications(
                    it.certification_real,
                    it.certification_video,
                    it.certification_circle,
                    it.certification_bv,
                    isSelf
                )
                mBinding.officialView.setOfficials(it.officials)
                // The bdsm tag is visible only when IS_SHARE is on and the value is non-empty; in
                // every other case it is gone.
                if (AppConstant.Common.IS_SHARE) {
                    if (!userInfo?.bdsm.isNullOrEmpty()) {
                        mBinding.tvBdsm.text = userInfo?.bdsm
                        mBinding.tvBdsm.visibility = View.VISIBLE
                    }else{
                        mBinding.tvBdsm.visibility = View.GONE
                    }
                }else{
                    mBinding.tvBdsm.visibility = View.GONE
                }
                // VIP users get the highlighted nickname colour and everyone else the default
                // colour, so both branches are needed to reset a reused view.
                if (it.isVip()) {
                    mBinding.tvNickname.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C))
                } else {
                    mBinding.tvNickname.setTextColor(ResourceUtil.getColor(R.color.color_333333))
                }
                mBinding.userTagView.bindUser(it, 1)
                mBinding.tvFriendCount.text = UIUtil.formatCount(it.friend_cnt)
                mBinding.tvFollowCount.text = UIUtil.formatCount(it.concern_cnt)
                mBinding.tvFansCount.text = UIUtil.formatCount(it.follower_cnt)
                mBinding.tvVisitorCount.text = UIUtil.formatCount(it.visitor_cnt)
                mBinding.tvSubscribeCount.text = UIUtil.formatCount(it.subscribe_cnt)
                mBinding.tvPopularityCount.text = UIUtil.formatCount(it.popularity_score)
                // A hide flag equal to 1 puts the hide icon in the right-hand slot of its label;
                // any other value clears that slot. The same rule applies to the friend, follow,
                // fans and visitor labels.
                mBinding.tvFriendLabel.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    if (it.hide_friend == 1) ResourceUtil.getDrawable(R.drawable.icon_hide_number) else null,
                    null
                )
                mBinding.tvFollowLabel.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    if (it.hide_concern == 1) ResourceUtil.getDrawable(R.drawable.icon_hide_number) else null,
                    null
                )
                mBinding.tvFansLabel.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    if (it.hide_follower == 1) ResourceUtil.getDrawable(R.drawable.icon_hide_number) else null,
                    null
                )
                mBinding.tvVisitorLabel.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    if (it.hide_visitor == 1) ResourceUtil.getDrawable(R.drawable.icon_hide_number) else null,
                    null
                )
                // The text is replaced only for a non-empty introduction, so an empty value leaves
                // the old text in place; the set-introduction icon is shown exactly when it is
                // empty.
                if (!userInfo?.introduction.isNullOrEmpty()) {
                    mBinding.tvIntroduction.text = userInfo?.introduction
                }
                mBinding.ivSetIntroduction.visibility =
                    if (userInfo?.introduction.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }
        // Repeats most of the header binding, but without avatar, frame, certifications, nickname
        // colour, subscribe count or hide icons. It also decides the empty-state prompts, both in
        // the header and in each pager page.
        meModel?.userNumResult?.observe(this) {
            if (it != null) {
                user = it
                val userInfo = it.getUserInfo(userInfoType)
                mBinding.tvNickname.text = userInfo?.nickname.toString()
                mBinding.tvUserCode.text =
                    ResourceUtil.getFormattedString(R.string.string_user_code, it.unique_id)
                val userGender = userInfo?.gender
                val userAge = userInfo?.age
                UIUtil.bindGenderAge(userGender, userAge, mBinding.tvGender, 10)
                mBinding.ivVip.setVip(it.vip_cycle)
                WealthLevelView.setWealthLevel(mBinding.ivWealthLevel,it.wealth_level, isSelf, 4)
                mBinding.officialView.setOfficials(it.officials)

                if (AppConstant.Common.IS_SHARE) {
                    if (!userInfo?.bdsm.isNullOrEmpty()) {
                        mBinding.tvBdsm.text = userInfo?.bdsm
                        mBinding.tvBdsm.visibility = View.VISIBLE
                    }else{
                        mBinding.tvBdsm.visibility = View.GONE
                    }
                }else{
                    mBinding.tvBdsm.visibility = View.GONE
                }
                mBinding.userTagView.bindUser(it, 1)
                mBinding.tvFriendCount.text = UIUtil.formatCount(it.friend_cnt)
                mBinding.tvFollowCount.text = UIUtil.formatCount(it.concern_cnt)
                mBinding.tvFansCount.text = UIUtil.formatCount(it.follower_cnt)
                mBinding.tvVisitorCount.text = UIUtil.formatCount(it.visitor_cnt)
                mBinding.tvPopularityCount.text = UIUtil.formatCount(it.popularity_score)
                if (!userInfo?.introduction.isNullOrEmpty()) {
                    mBinding.tvIntroduction.text = userInfo?.introduction
                }
                mBinding.ivSetIntroduction.visibility =
                    if (userInfo?.introduction.isNullOrEmpty()) View.VISIBLE else View.GONE
                // Example: moment_cnt 0 and photo_cnt 3 show the publish prompt and hide the album
                // prompt. isEmptyAll is then false, so the tabs and upload bar stay visible.
                user?.let { user ->
                    val isEmptyDynamic = user.moment_cnt <= 0
                    val isEmptyAlbum = user.real_user_info.photo_cnt <= 0
                    mBinding.clDynamicPush.visibility = if (isEmptyDynamic) View.VISIBLE else View.GONE
                    mBinding.clUploadPhotoAlbum.visibility = if (isEmptyAlbum) View.VISIBLE else View.GONE
                    val isEmptyAll = isEmptyDynamic && isEmptyAlbum
                    // When neither dynamics nor photos exist, the upload bar and the tab indicator
                    // are both hidden.
                    if (isEmptyAll) {
                        mBinding.clUpload.visibility = View.GONE
                        mBinding.miTitle.visibility = View.GONE
                    } else {
                        mBinding.miTitle.visibility = View.VISIBLE
                        mBinding.clUpload.visibility = View.VISIBLE
                    }
                    // 更新 ViewPager 中的空视图（如果需要）
                    val fragmentCount = contactAdapter?.fragments?.size ?: 0
                    // Walks every page the adapter holds and brings its empty view in line with
                    // isEmptyAll.
                    for (i in 0 until fragmentCount) {
                        val fragment = contactAdapter?.fragments?.get(i)
                        when (fragment) {
                            is UserDynamicFragment -> {
                                // Skips a dynamics page whose binding is not set up yet, because
                                // reading mBinding there would fail.
                                if (fragment.isBindInitialized()) {
                                    if (isEmptyAll) {
                                        // With everything empty, the page's own empty view is
                                        // hidden. Otherwise it is shown only when its adapter has
                                        // no items, and it is never hidden in that branch.
                                        if (fragment.mBinding.clEmpty.visibility == View.VISIBLE) {
                                            fragment.mBinding.clEmpty.visibility = View.GONE
                                        }
                                    } else {
                                        val itemCount = fragment.adapter?.itemCount ?: 0
                                        if (itemCount <= 0) {
                                            fragment.mBinding.clEmpty.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }

                            is AlbumFragment -> {
                                // 更新 AlbumFragment 的空视图
                                fragment.updateEmptyView(isEmptyAll)
                            }
                        }
                    }
                }
            }
        }
        meModel?.uploadImageResult?.observe(this) {
            // An empty upload result dismisses the loading dialog and submits nothing.
            if(it.isNullOrEmpty()){
                DialogUtils.getInstance().dismissLoading()
            }else {
                meModel?.submitMedia(it, null, 1)
            }
        }
        // Video counterpart of the image observer: a non-empty result is submitted with type 2
        // where images use 1, and an empty one just closes the loading dialog.
        meModel?.uploadVideoResult?.observe(this) {
            if(it.isNullOrEmpty()){
                DialogUtils.getInstance().dismissLoading()
            }else {
                meModel?.submitMedia(it, null, 2)
            }
        }
        // Any emission, null included, closes the loading dialog and refreshes the counts. The
        // dialog opened by uploadPhoto or onVideosSelected stays up until this or an empty upload
        // result arrives.
        meModel?.uploadPhotoResult?.observe(this) {
            DialogUtils.getInstance().dismissLoading()
            refreshUserDetail()
        }
    }

    /**
     * Each header view gets its own MeRealClickListener code with this fragment as context; the
     * codes 0 through 18 are each used exactly once here.
     */
    override fun initEvents() {
        mBinding.appBarLayout.addOnOffsetChangedListener(DynamicAppBarOffsetListener(this, 1))
        mBinding.clUpload.setOnClickListener(MeRealClickListener(this, 10))
        mBinding.viewPopularity.setOnClickListener(MeRealClickListener(this, 11))
        mBinding.viewFriend.setOnClickListener(MeRealClickListener(this, 12))
        mBinding.viewFollow.setOnClickListener(MeRealClickListener(this, 13))
        mBinding.viewFans.setOnClickListener(MeRealClickListener(this, 14))
        mBinding.viewVisitor.setOnClickListener(MeRealClickListener(this, 15))
        mBinding.tvEditProfile.setOnClickListener(MeRealClickListener(this, 16))
        mBinding.tvSubscribeLabel.setOnClickListener(MeRealClickListener(this, 17))
        mBinding.tvOnSwitch.setOnClickListener(MeRealClickListener(this, 18))

        mBinding.clDynamicPush.setOnClickListener(MeRealClickListener(this, 0))
        mBinding.clUploadPhotoAlbum.setOnClickListener(MeRealClickListener(this, 1))
        mBinding.tvIntroduction.setOnClickListener(MeRealClickListener(this, 2))
        mBinding.ivSetIntroduction.setOnClickListener(MeRealClickListener(this, 3))
        mBinding.tvNickname.setOnClickListener(MeRealClickListener(this, 4))
        mBinding.viewSubscribe.setOnClickListener(MeRealClickListener(this, 5))

        mBinding.ivWealthLevel.setOnClickListener(MeRealClickListener(this, 6))

        mBinding.tvGender.setOnClickListener(MeRealClickListener(this, 7))

        mBinding.ivAvatar.setOnClickListener(MeRealClickListener(this, 8))
        mBinding.tvPerfectionScore.setOnClickListener(MeRealClickListener(this, 9))
        mBinding.tvUserCode.setOnClickListener(CopyClickListener(6))
    }

    /**
     * Keys only on tabIndex, so it must be called after tabIndex changes: the pager callback and
     * initViews both do so.
     */
    fun updateActionText() {
        when (tabIndex) {
            0 -> {
                mBinding.tvUpload.text =
                    ResourceUtil.getString(R.string.string_publish_dynamics)
            }

            else -> {
                mBinding.tvUpload.text =
                    ResourceUtil.getString(R.string.string_upload_photo_album)
            }
        }
    }

    /**
     * userId and isSelf are set before the adapter is built, because RealContactAdapter takes
     * userId at construction.
     */
    override fun initViews() {
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)
        userId = arguments?.getLong("id") ?: 0L
        isSelf = userId == UserSession.getUserId()
        val tabTitles = arrayOf(
            ResourceUtil.getString(R.string.string_tab_dynamic),
            ResourceUtil.getString(R.string.string_album)
        )
        // The navigator's page count comes from tabTitles, which has two entries; index 0 is
        // dynamics and 1 is album.
        val commonNavigator = CommonNavigator(context)
        commonNavigator.scrollPivotX = 0.5f
        commonNavigator.isSmoothScroll = true
        commonNavigator.leftPadding = 10
        commonNavigator.rightPadding = 10
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(context: Context, index: Int): CommonPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout_me)
                // Tapping a title goes through DynamicTabClickListener with that title's index and
                // this fragment.
                commonPagerTitleView.setOnClickListener(
                    DynamicTabClickListener(
                        index,
                        3,
                        this@MeRealFragment
                    )
                )
                val pipeLineView = commonPagerTitleView.findViewById<View>(R.id.tag_page_line)
                val pageTitle =
                    commonPagerTitleView.findViewById<AppCompatTextView>(R.id.tag_page_title)
                pageTitle.text = tabTitles[index]
                commonPagerTitleView.onPagerTitleChangeListener = object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {


                    override fun onLeave() {}
                    override fun onEnter() {}
                    // A selected title gets the accent colour, the semibold font and a visible
                    // underline. A deselected one switches to grey, the regular font and an
                    // invisible underline, which still keeps its space in the layout.
                    override fun onSelected(index: Int) {
                        pageTitle.setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9))
                        pageTitle.typeface =
                            ResourcesCompat.getFont(
                                CCApplication.getAppContext(),
                                common.R.font.sf_ui_text_semibold
                            )
                        pipeLineView.visibility = View.VISIBLE
                    }

                    override fun onDeselected(index: Int) {
                        pageTitle.setTextColor(ResourceUtil.getColor(R.color.color_666666))
                        pageTitle.typeface =
                            ResourcesCompat.getFont(
                                CCApplication.getAppContext(),
                                common.R.font.montserrat_regular
                            )
                        pipeLineView.visibility = View.INVISIBLE
                    }
                }
                return commonPagerTitleView
            }

            override fun getIndicator() {}

        }
        commonNavigator.isAdjustMode = true
        // Marks tabIndex as selected in the navigator before it is attached, so the initial
        // highlight follows tabIndex.
        commonNavigator.onPageSelected(tabIndex)
        mBinding.miTitle.navigator = commonNavigator
        // The adapter is created only when an activity is available; without one the pager stays
        // empty.
        activity?.let {
            contactAdapter = RealContactAdapter(userId, it)
            mBinding.vpContent.adapter = contactAdapter
        }
        // With only two pages, a limit of 2 keeps both pages created once laid out, so the
        // empty-view loop can reach the page that is not showing.
        mBinding.vpContent.offscreenPageLimit = 2

        // 添加页面变化监听器
        mBinding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Swiping stores the new position, moves the navigator highlight and relabels the
            // upload button, in that order, because updateActionText reads tabIndex.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabIndex = position
                mBinding.miTitle.navigator.onPageSelected(position)
                updateActionText()
            }
        })
        // Sets the label for the starting tabIndex before any page change has fired.
        updateActionText()
    }

    /**
     * Each video with a fileUrl is uploaded on its own under the "PHOTO" tag. A loading dialog is
     * shown for every item, and each result passes through uploadVideoResult to submitMedia.
     */
    override fun onVideosSelected(selectedMedia: ArrayList<VideoMediaInfo>) {
        selectedMedia.forEach {
            DialogUtils.getInstance().showLoading(childFragmentManager)
            it.fileUrl?.let { it1 -> meModel?.uploadVideo(it1, "PHOTO") }
        }
    }

    override fun onMediaSelected(selectedMedia: ArrayList<MediaInfo>) {

    }

    /**
     * Results handled here are forwarded to ActivityUtil.onPhotoActivityResult with a callback
     * that does nothing and the flag false, so they never reach this fragment's own PhotoCallBack
     * methods.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activity?.let {
            com.tortera.aismapp.utils.ActivityUtil.onPhotoActivityResult(it, requestCode, resultCode, data,
                object : ActivityUtil.PhotoCallBack {
                    override fun onVideosSelected(selectedMedia: ArrayList<VideoMediaInfo>) {}

                    override fun onMediaSelected(selectedMedia: ArrayList<MediaInfo>) {}

                    override fun onPhotoSelected(mediaInfo: PhotoMediaInfo) {}

                    override fun onPhotosSelected(selectedMedia: ArrayList<PhotoMediaInfo>) {}
                },false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The update event expects its data to be a JSONObject; any other type fails the cast. optInt
     * returns 0 for a missing key_type, so only an explicit 1 refetches userDetail. The VIP
     * payment event is received but takes no action.
     */
    override fun onEvent(dispatcher: Any, eventData: SimpleEventBus.EventData) {
        when (eventData.eventType) {
            "event_update_info_status" -> {
                val jsonObject = eventData.data as JSONObject
                if (jsonObject.optInt("key_type") == 1) {
                    meModel?.userDetail(userInfoType)
                }
            }

            "event_pay_vip" -> {

            }
        }
    }

    /**
     * Removes the listener registered in initViews, so events stop arriving once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        SimpleEventBus.unregister(listener)
    }

    override fun onPhotoSelected(mediaInfo: PhotoMediaInfo) {
        photoFile = mediaInfo.fileUrl
        uploadPhoto()
    }

    /**
     * Only the first photo is uploaded: picking three uploads index 0 alone, and an empty list is
     * ignored.
     */
    override fun onPhotosSelected(selectedMedia: ArrayList<PhotoMediaInfo>) {
        if (selectedMedia.size > 0) {
            photoFile = selectedMedia[0].fileUrl
            uploadPhoto()
        }
    }

    /**
     * Shows the loading dialog and uploads photoFile under the "PHOTO" tag. The result arrives
     * through uploadImageResult, which submits it as type 1 media.
     */
    fun uploadPhoto() {
        photoFile?.let {
            DialogUtils.getInstance().showLoading(childFragmentManager)
            meModel?.uploadImage(it, "PHOTO")
        }
    }

    /**
     * Level 1 shows hint3 and level 2 shows hint4, each in its own colour; any other level hides
     * the hint. Whatever is shown is hidden 5000 ms later. The delayed task checks the binding
     * again because the view may be gone by then.
     */
    fun showPerfectionScore(level: Int) {
        perfectionLevel = level
        if (isBindInitialized()) {
            when (level) {
                1 -> {
                    mBinding.tvPerfectionScore.visibility = View.VISIBLE
                    mBinding.tvPerfectionScore.setTextColor(ResourceUtil.getColor(R.color.color_FFE500))
                    mBinding.tvPerfectionScore.text =
                        ResourceUtil.getString(R.string.string_perfect_score_hint3)
                }

                2 -> {
                    mBinding.tvPerfectionScore.visibility = View.VISIBLE
                    mBinding.tvPerfectionScore.setTextColor(ResourceUtil.getColor(R.color.color_5CD27D))
                    mBinding.tvPerfectionScore.text =
                        ResourceUtil.getString(R.string.string_perfect_score_hint4)
                }

                else -> {
                    mBinding.tvPerfectionScore.visibility = View.GONE
                }
            }
            mBinding.tvPerfectionScore.postDelayed({
                // 隐藏
                if (isBindInitialized()) {
                    mBinding.tvPerfectionScore.visibility = View.GONE
                }
            }, 5000L)
        }
    }

    /**
     * Requests userDetailNum from MeModel, then rebinds the user card, and the bdsm card when
     * IS_SHARE is on, by userId. The view work is skipped while the binding is not set up.
     */
    fun refreshUserDetail(){
        meModel?.userDetailNum()
        if (isBindInitialized()) {
            mBinding.userCardView.bindUser(userId)
            if(AppConstant.Common.IS_SHARE){
                mBinding.clBdsm.bindUser(userId)
                mBinding.clBdsm.visibility = View.VISIBLE
            }else{
                mBinding.clBdsm.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Starting value of tabIndex; 0 is the dynamics tab in tabTitles.
         */
        const val DEFAULT_TAB_INDEX = 0
        /** The tab shown first; CopyClickListener reads it under this name. */
        const val initialTab = DEFAULT_TAB_INDEX
    }
}
