/*
 * Shows one user's profile page: header details, counters, up to four photos and a child list of
 * that user's posts. initViews reads the "id" argument, sets isSelf by comparing it with the
 * session user, registers on SimpleEventBus and attaches UserDynamicFragment. initDataObserver
 * creates the MeModel, requests photos and binds userInfoResult, photoListResult and
 * vipRequiredResult to the views. User data is requested only through refreshVip, which is called
 * from forceLoadData or from bus events, so the header stays empty until one of these runs.
 */
package com.tortera.aismapp.function.profile

import android.os.Bundle
import android.view.View
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.CopyClickListener
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.FragmentPrefileRealBinding
import com.tortera.aismapp.function.dynamic.DynamicAppBarOffsetListener
import com.tortera.aismapp.function.dynamic.UserDynamicFragment
import com.tortera.aismapp.function.me.model.MeModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.view.WealthLevelView
import com.tortera.aismapp.view.listener.MeSlideListener
import com.star.common.base.BaseF
import com.star.common.db.entities.PhotoBean
import com.star.common.db.entities.User
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject
import session.UserSession

class RealFragment : BaseF<FragmentPrefileRealBinding>(), SimpleEventBus.OnEventListener {
    /**
     * Null until initDataObserver runs; every call goes through ?., so requests made before then
     * do nothing.
     */
    private var model: MeModel? = null
    /**
     * Taken from the "id" argument, or 0 when it is absent; photo requests and the friend-status
     * event both use it.
     */
    var userId: Long = 0
    var isSelf: Boolean = false
    /**
     * Assigned in initViews, so onDestroyView's unregister needs initViews to have run first.
     */
    private lateinit var listener: SimpleEventBus.Listener
    var slideListener: MeSlideListener? = null
    var onSlideListener: OnSlideListener? = null
        private set

    /** Long press on a photo of the profile banner. */
    interface OnSlideListener {
        fun onLongClick(position: Int, image: String)
    }

    fun setOnSlideListener(listener: OnSlideListener) {
        onSlideListener = listener
    }
    /**
     * Holds the last non-null result of userInfoResult; the friend-status event changes this
     * object in place.
     */
    var user: User? = null
    var dynamicFragment: UserDynamicFragment? = null
    var loading: Boolean = false
    /**
     * Passed to every user and photo request made here.
     */
    val payType = 1
    override fun getContentViewId(): Int =
        R.layout.fragment_prefile_real

    override fun initDataObserver() {
        model = ModelProvider.getModel(this, MeModel::class.java)

        // Uses userId, so it needs initViews to have set userId first. The photo observer below
        // reads only the entry under key 1, the same value passed here.
        model?.photoList(1, userId, payType)

        // A null result is skipped, so the views keep whatever they last showed.
        model?.userInfoResult?.observe(this) {
            if (null == it)
                return@observe

            user = it

            val info = it.getUserInfo(1)
            mBinding.tvName.text = info.nickname
            mBinding.tvUserCode.text = ResourceUtil.getFormattedString(R.string.string_user_code, it.unique_id)
            FrescoUtils.loadView(
                mBinding.ivAvatar,
                info.avatar,
                R.drawable.icon_avatar_default,
                R.drawable.icon_avatar_default
            )
            UIUtil.bindGenderAge(
                info.gender,
                info.age,
                mBinding.tvGender
            )
            // The frame animation loads only when special_effect is non-null and non-empty;
            // otherwise the frame is left as it was.
            it.avatar_frame?.special_effect?.let { src ->
                if (src.isNotEmpty()) {
                    mBinding.ivAvatarFrame.setAnimationFromUrl(src)
                }
            }
            mBinding.ivVip.setVip(it.vip_cycle)

            WealthLevelView.bindWealthLevel(
                mBinding.ivWealthLevel,
                it.wealth_level,
                isSelf, 4
            )
            mBinding.ivCertification.showCertifications(
                it.certification_real,
                it.certification_video,
                it.certification_circle,
                it.certification_bv,
                isSelf,
            )
            mBinding.mvInfo.bindUser(it, 1)
            mBinding.ivOfficials.setOfficials(it.officials)

            // VIP users get color_E01C1C for their name; everyone else gets color_333333, which
            // resets the colour when the status changes.
            if (it.isVip) {
                mBinding.tvName.setTextColor(
                    ResourceUtil.getColor(R.color.color_E01C1C)
                )
            } else {
                mBinding.tvName.setTextColor(ResourceUtil.getColor(R.color.color_333333))
            }

            // For the user's own page: an empty introduction gives empty text and shows the
            // set-introduction icon. For another user with an empty introduction, the not-set text
            // is assigned but the view is hidden. When neither IS_SHARE nor isSelf holds, both
            // views are hidden and the text is not changed. ivSetIntroduction changes only in the
            // self branch and in the final else.
            if (AppConstant.Common.IS_SHARE || isSelf) {
                mBinding.tvIntroduction.text = when {
                    isSelf -> {
                        mBinding.tvIntroduction.visibility = View.VISIBLE
                        if (info.introduction.isNullOrEmpty()) {
                            mBinding.ivSetIntroduction.visibility = View.VISIBLE
                            ""
                        } else {
                            mBinding.ivSetIntroduction.visibility = View.GONE
                            info.introduction
                        }
                    }

                    info.introduction.isNullOrEmpty() -> {
                        mBinding.tvIntroduction.visibility = View.GONE
                        ResourceUtil.getString(R.string.string_not_set)
                    }

                    else -> {
                        mBinding.tvIntroduction.visibility = View.VISIBLE
                        info.introduction
                    }
                }
            } else {
                mBinding.tvIntroduction.visibility = View.GONE
                mBinding.ivSetIntroduction.visibility = View.GONE
            }
            // Each counter shows the hidden-number text only when its hide flag is exactly 1. Any
            // other value shows the formatted count.
            mBinding.tvFriendsNum.text =
                if (it.hide_friend == 1) ResourceUtil.getString(R.string.string_hiede_number) else UIUtil.formatCount(
                    it.friend_cnt
                )
            mBinding.tvFollowNum.text =
                if (it.hide_concern == 1) ResourceUtil.getString(R.string.string_hiede_number) else UIUtil.formatCount(
                    it.concern_cnt
                )
            mBinding.tvFanNum.text =
                if (it.hide_follower == 1) ResourceUtil.getString(R.string.string_hiede_number) else UIUtil.formatCount(
                    it.follower_cnt
                )
            mBinding.tvVisitorNum.text =
                if (it.hide_visitor == 1) ResourceUtil.getString(R.string.string_hiede_number) else UIUtil.formatCount(
                    it.visitor_cnt
                )
            mBinding.tvHot.text = UIUtil.formatCount(it.popularity_score)
            mBinding.tvSubscribeNum.text = UIUtil.formatCount(it.subscribe_cnt)
            // Produces the tab label followed by the post count in full-width parentheses, for
            // example label（12）.
            mBinding.tvDynamic.text = "${ResourceUtil.getString(R.string.string_tab_dynamic)}（${it.moment_cnt}）"
            // With a distance the text becomes city·distance; without one it is only the city.
            if (!it.distance_desc.isNullOrEmpty()) {
                mBinding.tvCity.text = "${it.city}·${it.distance_desc}"
            } else {
                mBinding.tvCity.text = it.city
            }
            // Only a line value of 1 counts as online. Any other value shows the offline label as
            // "· " plus on_line_status.
            if (1 == it.line) {
                mBinding.tvOnline.visibility = View.VISIBLE
                mBinding.tvNoOnline.visibility = View.GONE
            } else {
                mBinding.tvOnline.visibility = View.GONE
                mBinding.tvNoOnline.visibility = View.VISIBLE
                mBinding.tvNoOnline.text = "· ${it.on_line_status}"
            }

        }

        // A null or empty map changes nothing, not even tvAllPhoto. Only key 1 is handled. If the
        // map lacks key 1, tvAllPhoto is hidden but clPhoto keeps its previous visibility.
        model?.photoListResult?.observe(this) {
            if (null == it || it.isEmpty()) {
                return@observe
            }
            mBinding.tvAllPhoto.visibility = View.GONE

            for (key in it.keys) {
                if (1 != key) {
                    continue
                }
                var hasData = false

                it[1]?.let { list ->
                    if (list.size > 0) {
                        hasData = true

                        // Slots are bound in order, and each bindPhotoN hides the slots after it,
                        // so only the last call decides which later slots stay hidden. Example:
                        // two photos fill pv1 and pv2 and leave pv3 and pv4 invisible. Six photos
                        // fill all four slots and show tvAllPhoto.
                        when (list.size) {
                            1 -> {
                                bindPhoto1(list[0])
                            }

                            2 -> {
                                bindPhoto1(list[0])
                                bindPhoto2(list[1])
                            }

                            3 -> {
                                bindPhoto1(list[0])
                                bindPhoto2(list[1])
                                bindPhoto3(list[2])
                            }

                            else -> {
                                bindPhoto1(list[0])
                                bindPhoto2(list[1])
                                bindPhoto3(list[2])
                                bindPhoto4(list[3])
                            }
                        }
                        // The "all photos" entry appears only at four or more photos, when some
                        // may not fit in the slots.
                        mBinding.tvAllPhoto.visibility =
                            if (list.size >= 4) View.VISIBLE else View.GONE
                    }
                }
                mBinding.clPhoto.visibility = if (hasData) View.VISIBLE else View.GONE
            }
        }

        // Opens the default VIP dialog only when the model reports true.
        model?.vipRequiredResult?.observe(this) {
            if (it) {
                ActivityUtil.showDefaultVipDialog(childFragmentManager)
            }
        }
    }

    /**
     * Each ProfileClickListener gets this fragment and a distinct integer from 0 to 11. The user
     * code view uses CopyClickListener instead.
     */
    override fun initEvents() {
        mBinding.hcnAppBar.addOnOffsetChangedListener(DynamicAppBarOffsetListener(this, 3))
        mBinding.clPhoto.setOnClickListener(ProfileClickListener(this, 4))
        mBinding.tvName.setOnClickListener(ProfileClickListener(this, 5))
        mBinding.tvGender.setOnClickListener(ProfileClickListener(this, 6))
        mBinding.ivVip.setOnClickListener(ProfileClickListener(this, 7))
        mBinding.ivWealthLevel.setOnClickListener(ProfileClickListener(this, 8))
        mBinding.tvIntroduction.setOnClickListener(ProfileClickListener(this, 9))
        mBinding.tvDynamic.setOnClickListener(ProfileClickListener(this, 10))
        mBinding.tvUserCode.setOnClickListener(CopyClickListener(8))
        mBinding.viewSubscribe.setOnClickListener(ProfileClickListener(this, 11))
        mBinding.vFriends.setOnClickListener(ProfileClickListener(this, 0))
        mBinding.vFan.setOnClickListener(ProfileClickListener(this, 1))
        mBinding.vFollow.setOnClickListener(ProfileClickListener(this, 2))
        mBinding.vVisitor.setOnClickListener(ProfileClickListener(this, 3))
    }

    override fun initViews() {
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.register(listener)
        // A missing argument gives 0, and that 0 is what gets compared with the session user id
        // below.
        userId = arguments?.getLong("id") ?: 0L
        val tmpId = UserSession.getUserId()
        isSelf = userId == tmpId
        // 显示动态列表

        val bundle = Bundle()
        bundle.putLong("uid", userId)
        // The child list receives the same id under the key "uid". Using replace on fl_container
        // means that running this again swaps the child list rather than adding a second one.
        dynamicFragment = UserDynamicFragment()
        dynamicFragment!!.arguments = bundle
        // 获取 FragmentManager
        val fragmentManager = childFragmentManager
        // 创建一个新的 Fragment 事务
        val fragmentTransaction = fragmentManager.beginTransaction()
        // 获取指定的容器 ID
        val containerId = R.id.fl_container
        // 替换容器中的 Fragment
        fragmentTransaction.replace(containerId, dynamicFragment!!)
        // 提交事务
        fragmentTransaction.commit()


        loading = false
        // Only the certification title depends on isSelf here; the rest of the header waits for
        // userInfoResult.
        if (isSelf) {
            mBinding.tvCertificationTitle.text = ResourceUtil.getString(R.string.string_my_certification)
        } else {
            mBinding.tvCertificationTitle.text = ResourceUtil.getString(R.string.string_ta_certification)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initViews, so events stop reaching this fragment once
        // its views are gone.
        SimpleEventBus.unregister(listener)
    }

    /** Loads the real profile (the user and the photos) once the page may be shown. */
    fun forceLoadData() {
        // Both requests go through model, so calling this before initDataObserver loads nothing.
        refreshVip()
        model?.photoList(1, userId, payType)
    }

    /**
     * Despite its name, this reloads the whole user record. For the user's own page it calls
     * userDetail; otherwise it calls otherUserInfo with userId. Both results arrive through
     * userInfoResult.
     */
    fun refreshVip() {

        if (isSelf) {
            model?.userDetail(payType)
        } else {
            model?.otherUserInfo(payType, userId)
        }

    }

    /**
     * Events whose type is not listed are ignored.
     */
    override fun onEvent(dispatcher: Any, event: SimpleEventBus.EventData) {
        when (event.eventType) {
            "event_pay_vip" -> {
                refreshVip()
            }

            "event_update_info_status" -> {
                // The data must be a JSONObject, or the cast throws. optInt returns 0 when
                // key_type is missing, so no refresh happens then, and pages of other users never
                // refresh here.
                val obj = event.data as JSONObject
                val type = obj.optInt("key_type")
                if (isSelf) {
                    if (type == 1) {
                        refreshVip()
                    }
                }
            }

            "event_renew_photo_status" -> {
                // Reloads the photo strip, which the photoListResult observer then rebinds.
                model?.photoList(1, userId, payType)
            }
            "event_friend_user_status" -> {
                // optLong returns 0 when key_uid is missing. Only the cached user changes; no view
                // is rebound.
                val obj = event.data as JSONObject
                val uid = obj.optLong("key_uid")
                val status = obj.optBoolean("key_is_friend")
                if (userId == uid) {
                    user?.setIs_friend(status)
                }
            }
        }
    }

    /**
     * Choosing the style: file_type 2 uses style 0 with the original URL. Otherwise, type 3 uses
     * style 3 with the original and the regular URL. Anything else uses style 1 with photo_url.
     * When the chosen URL is null the slot is not restyled. This method never changes pv1's own
     * visibility.
     */
    fun bindPhoto1(p: PhotoBean) {
        if (null != p.file_type && p.file_type == 2) {
            p.original_photo_url?.let {
                mBinding.pv1.applyStyle(0, it)
            }
        } else if (null != p.type && p.type == 3) {
            p.original_photo_url?.let {
                mBinding.pv1.applyStyle(3, it, p.photo_url)
            }
        } else {
            p.photo_url?.let {
                mBinding.pv1.applyStyle(1, it)
            }
        }
        mBinding.pv2.visibility = View.INVISIBLE
        mBinding.pv3.visibility = View.INVISIBLE
        mBinding.pv4.visibility = View.INVISIBLE
    }

    /**
     * Uses the same style choice as bindPhoto1, then shows pv2 and hides pv3 and pv4.
     */
    fun bindPhoto2(p: PhotoBean) {
        if (null != p.file_type && p.file_type == 2) {
            p.original_photo_url?.let {
                mBinding.pv2.applyStyle(
                    0,
                    it
                )
            }
        } else if (null != p.type && p.type == 3) {
            p.original_photo_url?.let {
                mBinding.pv2.applyStyle(3, it, p.photo_url)
            }
        } else {
            p.photo_url?.let {
                mBinding.pv2.applyStyle(1, it)
            }
        }
        mBinding.pv2.visibility = View.VISIBLE
        mBinding.pv3.visibility = View.INVISIBLE
        mBinding.pv4.visibility = View.INVISIBLE
    }

    /**
     * Uses the same style choice, then shows pv3 and hides pv4. pv2 is not touched.
     */
    fun bindPhoto3(p: PhotoBean) {
        if (null != p.file_type && p.file_type == 2) {
            p.original_photo_url?.let {
                mBinding.pv3.applyStyle(
                    0,
                    it
                )
            }
        } else if (null != p.type && p.type == 3) {
            p.original_photo_url?.let {
                mBinding.pv3.applyStyle(3, it, p.photo_url)
            }
        } else {
            p.photo_url?.let {
                mBinding.pv3.applyStyle(1, it)
            }
        }
        mBinding.pv3.visibility = View.VISIBLE
        mBinding.pv4.visibility = View.INVISIBLE
    }

    /**
     * Uses the same style choice and shows pv4, the last slot, so there is nothing after it to
     * hide.
     */
    fun bindPhoto4(p: PhotoBean) {
        if (null != p.file_type && p.file_type == 2) {
            p.original_photo_url?.let {
                mBinding.pv4.applyStyle(
                    0,
                    it
                )
            }
        } else if (null != p.type && p.type == 3) {
            p.original_photo_url?.let {
                mBinding.pv4.applyStyle(3, it, p.photo_url)
            }
        } else {
            p.photo_url?.let {
                mBinding.pv4.applyStyle(1, it)
            }
        }
        mBinding.pv4.visibility = View.VISIBLE
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
