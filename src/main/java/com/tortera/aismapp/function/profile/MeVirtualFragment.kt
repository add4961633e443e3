/*
 * Displays a profile header for the user whose id comes from the "id" argument, fills it from
 * MeModel's LiveData results, and hosts an AlbumFragment below it. initViews registers with
 * SimpleEventBus, works out isSelf and embeds the album. initDataObserver creates the model,
 * requests the user detail and observes two results: userInfoResult fills the full header, and
 * userNumResult fills labels, counts and the empty-state prompts. An "event_update_info_status"
 * event whose key_type equals userType asks the model again, and onDestroyView unregisters the bus
 * listener, which needs initViews to have run first because listener is lateinit.
 */
package com.tortera.aismapp.function.profile

import android.view.View
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import session.UserSession
import com.tortera.aismapp.databinding.FragmentMePrefileVirtualBinding
import com.tortera.aismapp.function.dynamic.DynamicAppBarOffsetListener
import com.tortera.aismapp.function.me.model.MeModel
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.view.WealthLevelView
import com.tortera.aismapp.view.listener.MeListener
import com.tortera.aismapp.view.listener.MeSlideListener
import com.tortera.aismapp.CopyClickListener
import com.star.common.base.BaseF
import com.star.common.db.entities.User
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject

/**
 * The class implements SimpleEventBus.OnEventListener so it can be handed to
 * SimpleEventBus.Listener in initViews and receive bus events in onEvent.
 */
class MeVirtualFragment : BaseF<FragmentMePrefileVirtualBinding>(), SimpleEventBus.OnEventListener {
    /**
     * The model is created in initDataObserver, and every use goes through a safe call. An event
     * that arrives before then therefore triggers no request.
     */
    var model: MeModel? = null
    var userId = 0L
    private var isSelf = false
    /**
     * This is fixed at 2 and passed to userDetail, getUserInfo and AlbumFragment.newInstance, and
     * it is also compared with an event's key_type. All of these must therefore agree on the same
     * value.
     */
    private val userType = 2
    /**
     * This is assigned from each non-null emission of either observer. It is read only right after
     * that assignment, for the avatar frame.
     */
    private lateinit var user: User
    /**
     * The listener is created and added to SimpleEventBus.listeners in initViews and removed in
     * onDestroyView. Reading it before initViews throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: SimpleEventBus.Listener
    /**
     * This is created in initViews, and the userNumResult observer tells it whether the album is
     * empty.
     */
    var albumFragment: AlbumFragment? = null
    var slideListener: MeSlideListener? = null
    var meListener: MeListener? = null

    override fun getContentViewId(): Int {
        return R.layout.fragment_me_prefile_virtual
    }

    override fun initEvents() {
        mBinding.appBarLayout.addOnOffsetChangedListener(DynamicAppBarOffsetListener(this, 2))
        // Each clickable header view gets its own MeVirtualClickListener, bound to this fragment
        // and to an integer from 0 through 17. No integer is used twice.
        mBinding.llSuscribe.setOnClickListener(MeVirtualClickListener(this, 9))
        mBinding.llFollower.setOnClickListener(MeVirtualClickListener(this, 10))
        mBinding.llFriend.setOnClickListener(MeVirtualClickListener(this, 11))
        mBinding.llConcern.setOnClickListener(MeVirtualClickListener(this, 12))
        mBinding.llVisitor.setOnClickListener(MeVirtualClickListener(this, 13))
        mBinding.clUpload.setOnClickListener(MeVirtualClickListener(this, 14))
        mBinding.clUploadPhotoAlbum.setOnClickListener(MeVirtualClickListener(this, 15))
        mBinding.clDynamicPush.setOnClickListener(MeVirtualClickListener(this, 16))
        mBinding.tvCertificationDetails.setOnClickListener(MeVirtualClickListener(this, 17))
        mBinding.tvEditProfile.setOnClickListener(MeVirtualClickListener(this, 0))
        mBinding.tvOnSwitch.setOnClickListener(MeVirtualClickListener(this, 1))
        mBinding.tvIntroduceInfo.setOnClickListener(MeVirtualClickListener(this, 2))
        mBinding.clAuthInfo.setOnClickListener(MeVirtualClickListener(this, 3))
        mBinding.tvGender.setOnClickListener(MeVirtualClickListener(this, 4))
        mBinding.ivWealthLevel.setOnClickListener(MeVirtualClickListener(this, 5))
        mBinding.llSubtitle.setOnClickListener(MeVirtualClickListener(this, 6))
        mBinding.tvNicknameInfo.setOnClickListener(MeVirtualClickListener(this, 7))
        mBinding.ivAvatar.setOnClickListener(MeVirtualClickListener(this, 8))
        mBinding.tvIdInfo.setOnClickListener(CopyClickListener(7))
    }

    override fun initDataObserver() {
        model = ModelProvider.getModel(
            this,
            MeModel::class.java
        )
        // The detail is requested before the observers are attached. This still works because
        // LiveData delivers an already set value to an observer when it becomes active.
        model?.userDetail(userType)
        // The observer is tied to this fragment's lifecycle. A null emission is ignored and leaves
        // the header as it was.
        model?.userInfoResult?.observe(this) { user ->
            user?.let {
                this.user = it
                mBinding.also { binding ->
                    val userInfo = user.getUserInfo(userType)

                    FrescoUtils.loadView(binding.ivAvatar, userInfo.avatar)

                    // The frame animation is loaded only for a non-empty special_effect. With a
                    // null frame or an empty effect, svgFrame keeps whatever it already shows.
                    val frame = this.user.avatar_frame
                    if (!frame?.special_effect.isNullOrEmpty()) {
                        binding.svgFrame.setAnimationFromUrl(frame?.special_effect)
                    }


                    binding.tvNicknameInfo.text = userInfo.nickname.toString()
                    binding.tvIdInfo.text =
                        ResourceUtil.getFormattedString(R.string.string_user_code, user.unique_id)
                    UIUtil.bindGenderAge(userInfo.gender, userInfo.age, binding.tvGender, 10)
                    binding.iVipIcon.setVip(user.vip_cycle)


                    val wealthLevel = binding.ivWealthLevel
                    // isSelf is set in initViews, so if this runs before that it is still false.
                    WealthLevelView.bindLevel(
                        wealthLevel,
                        user.wealth_level,
                        isSelf,
                        4
                    )


                    binding.llAntentication.showCertifications(
                        user.certification_real,
                        user.certification_video,
                        user.certification_circle,
                        user.certification_bv,
                        isSelf
                    )
                    binding.userLabelView.bindUser(user, 2)

                    if (AppConstant.Common.IS_SHARE) {
                        if (!userInfo.bdsm.isNullOrEmpty()) {
                            binding.tvBdsm.text = userInfo.bdsm
                            binding.tvBdsm.visibility = View.GONE
                        } else {
                            binding.tvBdsm.visibility = View.GONE
                        }
                    } else {
                        binding.tvBdsm.visibility = View.GONE
                    }

                    mBinding.llOfficialMate.setOfficials(user.getOfficials())

                    // The nickname colour is decided only in this observer. The userNumResult
                    // observer leaves it as last set.
                    if (user.isVip) {
                        binding.tvNicknameInfo.setTextColor(
                            ResourceUtil.getColor(
                                R.color.color_E01C1C,
                            )
                        )
                    } else {
                        binding.tvNicknameInfo.setTextColor(
                            ResourceUtil.getColor(
                                R.color.color_333333,
                            )
                        )
                    }

                    // The subscribe count is refreshed only here. The userNumResult observer
                    // updates the other five counts.
                    binding.tvFriendInfo.text = UIUtil.formatCount(user.friend_cnt)
                    binding.tvConcernInfo.text = UIUtil.formatCount(user.concern_cnt)
                    binding.tvFollowerInfo.text = UIUtil.formatCount(user.follower_cnt)
                    binding.tvVisitorInfo.text = UIUtil.formatCount(user.visitor_cnt)
                    binding.tvSuscribeInfo.text = UIUtil.formatCount(user.subscribe_cnt)
                    binding.tvHeatGrade.text = UIUtil.formatCount(user.popularity_score)

                    // Each hide_* flag equal to 1 puts icon_hide_number at the end (right) side of
                    // its label. Any other value, such as 0, clears all four compound drawables of
                    // that label.
                    if (user.hide_friend == 1) {
                        binding.tvFriend.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ResourceUtil.getDrawable(R.drawable.icon_hide_number),
                            null
                        )
                    } else {
                        binding.tvFriend.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )
                    }

                    if (user.hide_concern == 1) {
                        binding.tvConcern.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ResourceUtil.getDrawable(R.drawable.icon_hide_number),
                            null
                        )
                    } else {
                        binding.tvConcern.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )
                    }

                    if (user.hide_follower == 1) {
                        binding.tvFollower.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ResourceUtil.getDrawable(R.drawable.icon_hide_number),
                            null
                        )
                    } else {
                        binding.tvFollower.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )
                    }

                    if (user.hide_visitor == 1) {
                        binding.tvVisitor.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ResourceUtil.getDrawable(R.drawable.icon_hide_number),
                            null
                        )
                    } else {
                        binding.tvVisitor.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )
                    }

                    // The prompt to set an introduction shows only while none is set
                    binding.ivSetIntroduction.setVisibility(
                        if (!userInfo.introduction.isNullOrEmpty()) View.GONE else View.VISIBLE
                    )
                    // An empty introduction leaves tvIntroduceInfo with its previous text. So
                    // removing an introduction shows the prompt but does not blank this view.
                    if (!userInfo.introduction.isNullOrEmpty()) {
                        binding.tvIntroduceInfo.text = userInfo.introduction
                    }
                }
            }
        }

        // This repeats the header binding above, minus the avatar, frame, nickname colour,
        // subscribe count and hide icons. It adds the empty-state prompts for moments and photos.
        model?.userNumResult?.observe(this) { user ->
            user?.let {
                this.user = it
                mBinding.also { binding ->
                    val userInfo = user.getUserInfo(userType)
                    binding.tvNicknameInfo.text = userInfo.nickname.toString()
                    binding.tvIdInfo.text =
                        ResourceUtil.getFormattedString(R.string.string_user_code, user.unique_id)
                    UIUtil.bindGenderAge(userInfo.gender, userInfo.age, binding.tvGender, 10)
                    binding.iVipIcon.setVip(user.vip_cycle)
                    binding.ivWealthLevel.let {
                        WealthLevelView.bindLevel(it, user.wealth_level, isSelf, 4)
                    }
                    binding.llAntentication.showCertifications(
                        user.certification_real,
                        user.certification_video,
                        user.certification_circle,
                        user.certification_bv,
                        isSelf
                    )
                    mBinding.llOfficialMate.setOfficials(user.getOfficials())

                    if (AppConstant.Common.IS_SHARE) {
                        if (!userInfo.bdsm.isNullOrEmpty()) {
                            binding.tvBdsm.text = userInfo.bdsm
                            binding.tvBdsm.visibility = View.GONE
                        } else {
                            binding.tvBdsm.visibility = View.GONE
                        }
                    } else {
                        binding.tvBdsm.visibility = View.GONE
                    }

                    binding.userLabelView.bindUser(user, 2)

                    binding.tvFriendInfo.text = UIUtil.formatCount(user.friend_cnt)
                    binding.tvConcernInfo.text = UIUtil.formatCount(user.concern_cnt)
                    binding.tvFollowerInfo.text = UIUtil.formatCount(user.follower_cnt)
                    binding.tvVisitorInfo.text = UIUtil.formatCount(user.visitor_cnt)
                    binding.tvHeatGrade.text = UIUtil.formatCount(user.popularity_score)


                    // The prompt to set an introduction shows only while none is set
                    binding.ivSetIntroduction.setVisibility(
                        if (!userInfo.introduction.isNullOrEmpty()) View.GONE else View.VISIBLE
                    )
                    if (!userInfo.introduction.isNullOrEmpty()) {
                        binding.tvIntroduceInfo.text = userInfo.introduction
                    }
                }

                user?.let {
                    // A zero or negative moment_cnt counts as empty. For example, 0 shows the
                    // dynamic push prompt and 3 hides it.
                    val isEmpty = it.moment_cnt <= 0
                    mBinding.clDynamicPush.visibility = if (isEmpty) View.VISIBLE else View.GONE

                    // The photo count comes from ai_user_info, not from getUserInfo. With
                    // photo_cnt 0 the upload album prompt shows while tvAlbum and clUpload hide;
                    // with 5 it is the reverse.
                    val isPhotoAlbumEmpty = it.ai_user_info.photo_cnt <= 0
                    mBinding.clUploadPhotoAlbum.visibility =
                        if (isPhotoAlbumEmpty) View.VISIBLE else View.GONE
                    mBinding.tvAlbum.visibility =
                        if (!isPhotoAlbumEmpty) View.VISIBLE else View.GONE
                    mBinding.clUpload.visibility =
                        if (!isPhotoAlbumEmpty) View.VISIBLE else View.GONE

                    // This step is skipped while albumFragment is null.
                    albumFragment?.updateEmptyView(isPhotoAlbumEmpty)
                }
            }
        }


    }

    override fun initViews() {
        // Registering here pairs with the removal in onDestroyView, so each view creation adds one
        // listener and each view teardown removes it.
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)
        // With no arguments, or no "id" key (getLong then returns 0), userId is 0.
        userId = if (arguments != null) requireArguments().getLong("id") else 0L
        val currentId = UserSession.getUserId()
        // isSelf is true only when the shown id equals the session's user id.
        isSelf = userId == currentId

        // The album is created for the same userType and userId. replace puts it into
        // fl_container, so a recreated view gets one album and not a second one stacked on top.
        albumFragment = AlbumFragment.newInstance(userType, userId)
        val transaction = childFragmentManager.beginTransaction()
        albumFragment?.let {
            transaction.replace(R.id.fl_container, it)
        }
        // commit runs even when albumFragment is null, and then the transaction is empty.
        transaction.commit()

    }

    override fun onEvent(dispatcher: Any, eventData: SimpleEventBus.EventData) {
        when (eventData.eventType) {
            "event_update_info_status" -> {
                // data must be a JSONObject, or the cast throws. A missing key_type reads as 0
                // through optInt, which never equals userType 2, so no request is made.
                if ((eventData.data as JSONObject).optInt("key_type") == userType) {
                    model?.userDetail(userType)
                }
            }

            "event_pay_vip" -> {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This must match the add in initViews. Without it, the bus would keep a listener for a
        // view that no longer exists.
        SimpleEventBus.removeListener(listener)
    }

    companion object {
        const val NO_TYPE = 0
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
