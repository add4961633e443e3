/*
 * Builds the current user's "me" page from MeModel results and the cached user, and reacts to taps
 * and SimpleEventBus events. initDataObserver gets the model and watches four results. The
 * user-info result fills the header, the counts and the hidden-count icons, then calls
 * userSetMine, whose result drives the profile-completeness button. userNumResult refreshes only
 * the counts. initViews reads the cached user, works out isSelf and registers the bus listener,
 * which onDestroyView unregisters. onResume and a matching bus event both go through
 * refreshBdsmVisibility, which requests userDetail(0) and shows or hides clBdsm.
 */
package com.tortera.aismapp.function.me

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.CopyClickListener
import com.tortera.aismapp.R
import com.tortera.aismapp.data.DataConstant
import com.tortera.aismapp.databinding.FragmentNewMeBinding
import com.tortera.aismapp.function.me.model.MeModel
import com.tortera.aismapp.utils.H5Utils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.utils.spannable.SpannableUtils
import com.star.common.base.BaseF
import com.star.common.db.entities.User
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider
import session.UserSession
import org.json.JSONObject

/**
 * 我的首页
 */
class NewMeFragment : BaseF<FragmentNewMeBinding>(), SimpleEventBus.OnEventListener {

    /**
     * Holds the latest user object; both userInfoResult and userNumResult overwrite it.
     */
    private var user: User? = null                  //用户信息
    /**
     * Set in initDataObserver; until then every model?. call here does nothing.
     */
    var model: MeModel? = null              //模型
    private var userType: Int? = null               //用户类型
    /**
     * True when the session user id equals the cached user's uid, worked out in initViews; passed
     * to the certification view.
     */
    private var isSelf = false

    /**
     * Registered with SimpleEventBus in initViews and unregistered in onDestroyView, so the two
     * calls stay paired.
     */
    private lateinit var listener: SimpleEventBus.Listener   //事件订阅者
    /**
     * Last avatar URL given to Fresco, so a refresh with the same avatar does not reload the
     * image.
     */
    private var avatarUrl = ""

    override fun getContentViewId(): Int {
        return R.layout.fragment_new_me
    }

    override fun initDataObserver() {
        model = ModelProvider.getModel(this, MeModel::class.java)

        // A null result or an empty warning_url shows a "no content" toast; otherwise the URL
        // opens as an H5 page with the fraud-prevention title.
        model?.serviceInfoResult?.observe(this) {
            if (it == null || it.warning_url.isNullOrEmpty()) {
                ToastUtils.showToast(
                    Toast.LENGTH_SHORT,
                    ResourceUtil.getString(R.string.string_no_content)
                )
                return@observe
            }
            CCApplication.getInstance().let { application ->
                H5Utils.openH5PageWithTitle(
                    application,
                    it.warning_url,
                    ResourceUtil.getString(R.string.string_fraud_prevention)
                )
            }
        }

        // Each user-info delivery repaints the whole header and also triggers userSetMine, whose
        // reply arrives in userSetMineResult.
        model?.userInfoResult?.observe(this) {
            if (it == null) return@observe
            user = it
            userType = it.user_type
            // The VIP promotion entry shows only for non-VIP users.
            mBinding.clVip.visibility = if (!user!!.isVip()) View.VISIBLE else View.GONE
            model?.userSetMine()

            // A null user_type falls back to type 1 when picking which profile info to show.
            val info = user!!.getUserInfo(userType ?: 1)
            if (avatarUrl.isEmpty() || avatarUrl != info.avatar) {
                FrescoUtils.loadView(mBinding.ivAvatar, info.avatar)
                avatarUrl = "${info.avatar}"
            }
            val avatarFrame = user?.avatar_frame
            // The frame animation is loaded and played only when special_effect is non-empty.
            if (!avatarFrame?.special_effect.isNullOrEmpty()) {
                mBinding.lavAvatarFrame.setAnimationFromUrl(avatarFrame?.special_effect)
                mBinding.lavAvatarFrame.playAnimation()
            }
            mBinding.tvNickname.text = "${info.nickname}"
            mBinding.tvUserCode.text =
                ResourceUtil.getFormattedString(R.string.string_user_code, user!!.unique_id)
            // The background reuses the avatar URL, but unlike ivAvatar it is reloaded on every
            // delivery.
            FrescoUtils.loadView(mBinding.ivAvatarBackground, info.avatar)
            mBinding.vipView.setVip(it.vip_cycle)
            mBinding.certificationView.showCertifications(
                it.certification_real,
                it.certification_video,
                it.certification_circle,
                it.certification_bv,
                isSelf
            )
            mBinding.officialsView.setOfficials(it.officials)
            if (it.isVip()) {
                mBinding.tvNickname.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C))
            } else {
                mBinding.tvNickname.setTextColor(ResourceUtil.getColor(R.color.color_333333))
            }
            mBinding.tvFriendCount.text = UIUtil.formatCount(it.friend_cnt)
            mBinding.tvConcernCount.text = UIUtil.formatCount(it.concern_cnt)
            mBinding.tvFollowerCount.text = UIUtil.formatCount(it.follower_cnt)
            mBinding.tvVisitorCount.text = UIUtil.formatCount(it.visitor_cnt)
            mBinding.tvSubscribeCount.text = UIUtil.formatCount(it.subscribe_cnt)
            //人气值
            mBinding.tvPopularityCount.text = UIUtil.formatCount(it.popularity_score)
            // The third argument is the right-hand drawable: a hide icon when hide_friend is
            // exactly 1, and none for any other value. The three labels below follow the same rule
            // with their own flags.
            mBinding.tvFriendLabel.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                if (it.hide_friend == 1) ResourceUtil.getDrawable(R.drawable.icon_hide_number) else null,
                null
            )
            mBinding.tvConcernLabel.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                if (it.hide_concern == 1) ResourceUtil.getDrawable(R.drawable.icon_hide_number) else null,
                null
            )
            mBinding.tvFollowerLabel.setCompoundDrawablesWithIntrinsicBounds(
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
        }

        model?.userSetMineResult?.observe(this) {
            if (it == null) return@observe
            try {
                // Example: a score of 90 gives the plain "edit profile" label on a grey
                // background; a score of 60 formats " 60%" into the label, colours that part and
                // adds a stroked border.
                if (it.perfection_score >= 85) {
                    //资料完善度达到85%不显示百分比
                    mBinding.tvEditProfile.setBackgroundResource(R.drawable.shape_f4f4f4_r24)
                    mBinding.tvEditProfile.text = ResourceUtil.getString(R.string.string_edit_profile)
                } else {
                    mBinding.tvEditProfile.text = SpannableUtils.highlightText(
                        ResourceUtil.getColor(R.color.color_8A4CF9),
                        ResourceUtil.getFormattedString(
                            R.string.string_edit_profile1,
                            " " + it.perfection_score + "%"
                        ),
                        " " + it.perfection_score + "%"
                    )
                    //资料完善小于85%加边框
                    mBinding.tvEditProfile.setBackgroundResource(R.drawable.shape_8a4cf9_stork_r24)
                }

                // An empty title leaves the earlier text in place instead of clearing it.
                if (!it.buy_gold_title.isNullOrEmpty()) {
                    mBinding.tvBuyGoldTitle.text = it.buy_gold_title
                }
            } catch (e: Exception) {
                // Any exception from formatting or resources is only printed, so the button can
                // keep a half-updated state.
                e.printStackTrace()
            }
        }

        // Refreshes five counts from a lighter result and replaces user with it; the subscribe
        // count is updated only by userInfoResult.
        model?.userNumResult?.observe(this) {
            if (it == null) return@observe
            user = it

            mBinding.tvFriendCount.text = UIUtil.formatCount(it.friend_cnt)
            mBinding.tvConcernCount.text = UIUtil.formatCount(it.concern_cnt)
            mBinding.tvFollowerCount.text = UIUtil.formatCount(it.follower_cnt)
            mBinding.tvVisitorCount.text = UIUtil.formatCount(it.visitor_cnt)
            mBinding.tvPopularityCount.text = UIUtil.formatCount(it.popularity_score)
        }

    }

    override fun initEvents() {
        // Each view gets its own NewMeClickListener with a distinct integer code from 0 to 23; the
        // code selects the action inside that listener.
        mBinding.settingView.setOnClickListener(NewMeClickListener(this, 0))
        mBinding.visitorView.setOnClickListener(NewMeClickListener(this, 11))
        mBinding.friendView.setOnClickListener(NewMeClickListener(this, 16))
        mBinding.followView.setOnClickListener(NewMeClickListener(this, 17))
        mBinding.fansView.setOnClickListener(NewMeClickListener(this, 18))
        mBinding.liveDataView.setOnClickListener(NewMeClickListener(this, 19))
        mBinding.mediaView.setOnClickListener(NewMeClickListener(this, 20))
        mBinding.bindPhoneView.setOnClickListener(NewMeClickListener(this, 21))
        mBinding.tvEditProfile.setOnClickListener(NewMeClickListener(this, 22))
        mBinding.tvNickname.setOnClickListener(NewMeClickListener(this, 23))
        mBinding.authenticationView.setOnClickListener(NewMeClickListener(this, 1))
        mBinding.vipView.setOnClickListener(NewMeClickListener(this, 2))
        mBinding.clBdsm.setOnClickListener(NewMeClickListener(this, 3))
        mBinding.walletView.setOnClickListener(NewMeClickListener(this, 4))
        mBinding.messageView.setOnClickListener(NewMeClickListener(this, 5))
        mBinding.ivAvatar.setOnClickListener(NewMeClickListener(this, 6))
        mBinding.clVip.setOnClickListener(NewMeClickListener(this, 7))
        mBinding.secondEntryView.setOnClickListener(NewMeClickListener(this, 8))
        mBinding.thirdEntryView.setOnClickListener(NewMeClickListener(this, 9))
        mBinding.fourthEntryView.setOnClickListener(NewMeClickListener(this, 10))
        mBinding.animationView.setOnClickListener(NewMeClickListener(this, 12))
        mBinding.growthView.setOnClickListener(NewMeClickListener(this, 13))
        mBinding.anchorView.setOnClickListener(NewMeClickListener(this, 14))
        mBinding.moreView.setOnClickListener(NewMeClickListener(this, 15))
        // The user code copies through CopyClickListener rather than NewMeClickListener.
        mBinding.tvUserCode.setOnClickListener(CopyClickListener(3))
    }

    override fun initViews() {
        statusHeight(mBinding.line)

        // The listener is added straight to SimpleEventBus.listeners, so onEvent starts receiving
        // events from here on.
        listener = SimpleEventBus.Listener(this).apply {
            SimpleEventBus.listeners.add(this)
        }

        user = UserInfoCache.getInstance().userInfo

        DataConstant.launchTime = UserSession.getUserId()

        val bundle = Bundle()
        MeFragment().apply { arguments = bundle }
        // Needs a cached user: the !! throws if UserInfoCache holds none.
        val id = UserInfoCache.getInstance().userInfo!!.uid
        isSelf = DataConstant.launchTime == id

        // These three entries are hidden even though initEvents sets click listeners on the first
        // two.
        mBinding.growthView.visibility = View.GONE
        mBinding.authenticationView.visibility = View.GONE
        mBinding.extraEntryView.visibility = View.GONE


        // The label is the "play freely" string followed directly by the app name, with no
        // separator.
        mBinding.tvPlayFreely.text =
            StringBuilder().append(ResourceUtil.getString(R.string.string_play_freely))
                .append(ResourceUtil.getString(R.string.app_name)).toString()
    }

    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        when (data.eventType) {
            "event_update_info_status" -> {
                // Expects the event data to be a JSONObject; any other type makes the cast throw.
                val info = data.data as JSONObject
                // optInt returns 0 when key_type is missing, so only an explicit 1 triggers a
                // refresh.
                if (info.optInt("key_type") == 1) {
                    refreshBdsmVisibility()
                }
            }

            "event_pay_vip" -> {

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SimpleEventBus.unregister(listener)
    }

    override fun onResume() {
        super.onResume()
        // Asks for fresh user details every time the page resumes.
        refreshBdsmVisibility()
    }

    private fun refreshBdsmVisibility() {
        // The request goes out even when the binding is not ready; only the view changes below are
        // guarded.
        model?.userDetail(0)
        if (isBindInitialized()) {
            // When IS_SHARE is set, clBdsm is initialized with DataConstant.launchTime before it
            // is shown; otherwise it is hidden.
            if (AppConstant.Common.IS_SHARE) {
                mBinding.clBdsm.initData(DataConstant.launchTime)
                mBinding.clBdsm.visibility = View.VISIBLE
            } else {
                mBinding.clBdsm.visibility = View.GONE
            }
        }
    }

    companion object {

        const val DEFAULT_STATE = 0
    }
}
