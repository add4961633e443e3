/*
 * Shows one user's profile for status type 2, including name, avatar, VIP, wealth, certifications,
 * social counters, location, online state and a horizontal photo strip. initViews must run first,
 * because it reads the id argument and sets isSelf, and isSelf decides whether the model loads the
 * user's own detail or another user's info. When a user result arrives, the observer stores
 * currentUser, requests page 1 of photos and fills the views. The photo result then goes through
 * updatePhotoList, which puts the avatar first and feeds both the adapter and the parent
 * ProfileActivity pager. Event bus messages either reload the user or update the friend flag while
 * the view exists.
 */
package com.tortera.aismapp.function.profile

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.CopyClickListener
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.FragmentPrefileVirtualBinding
import com.tortera.aismapp.function.me.model.MeModel
import com.tortera.aismapp.function.profile.adapter.AiPhotoAdapter
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.view.WealthLevelView
import com.star.common.base.BaseF
import com.star.common.db.entities.PhotoBean
import com.star.common.db.entities.User
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.viewmodel.ModelProvider
import session.UserSession
import org.json.JSONObject

//虚拟信息
class VirtualFragment : BaseF<FragmentPrefileVirtualBinding>(), SimpleEventBus.OnEventListener {
    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * Created in initDataObserver and null before that, so every call made through it is skipped
     * until then.
     */
    private var meModel: MeModel? = null
    /**
     * The profile owner's id, taken from the "id" argument. It stays 0 when there are no
     * arguments.
     */
    var userId = 0L
    /**
     * Chooses own-detail versus other-user requests, the certification title text and how the
     * introduction behaves.
     */
    var isSelf = false
    /**
     * The last user delivered by userInfoResult. updatePhotoList reads its ai_user_info for the
     * leading avatar entry and for the photo count.
     */
    var currentUser: User? = null
    /**
     * Kept in a field so that onDestroyView can unregister the same instance that initViews
     * registered.
     */
    private lateinit var listener: SimpleEventBus.Listener
    var photoAdapter: AiPhotoAdapter? = null

    var hasLoaded = false
    var pageIndex = 0
    /**
     * Passed to every model request and to getUserInfo so that only status-type-2 data is loaded.
     * Events whose key_type has any other value are ignored.
     */
    val statusType = 2 //个人信息状态类型
    override fun getContentViewId(): Int = R.layout.fragment_prefile_virtual

    override fun initViews() {
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.register(listener)

        val arguments = arguments
        // getLong returns 0 when the key is absent.
        userId = arguments?.getLong("id") ?: 0L
        val id = UserSession.getUserId()
        // The viewer owns this profile only when the session id equals userId.
        isSelf = userId == id

        val layoutManager = LinearLayoutManager(context)
        // Horizontal orientation, so the photos scroll as a single row.
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.recyclerView.setLayoutManager(layoutManager)
        photoAdapter = AiPhotoAdapter()
        mBinding.recyclerView?.setAdapter(photoAdapter)

        if (isSelf){
            mBinding.tvCertificationTitle.setText(ResourceUtil.getString(R.string.string_my_certification))
        }  else{
            mBinding.tvCertificationTitle.setText(ResourceUtil.getString(R.string.string_ta_certification))
        }
    }

    override fun initDataObserver() {

        meModel = ModelProvider.getModel(this, MeModel::class.java)

        // The requests are sent here, and their results come back through the observers registered
        // below.
        if (isSelf) {
            meModel?.userDetail(statusType)
        } else {
            meModel?.otherUserInfo(statusType, userId)
        }

        //详情
        meModel?.userInfoResult?.observe(this) { user ->
            user ?: return@observe
            currentUser = user

            //获取图片列表
            meModel?.photoList(1, userId, statusType)

            // Per-status account info supplies the nickname, gender, age, avatar and introduction.
            // Counters, flags and the frame come from the user object itself.
            val accountInfo = user.getUserInfo(statusType)
            mBinding.tvName.setText(accountInfo.nickname)
            mBinding.tvUserCode.setText(
                ResourceUtil.getFormattedString(
                    R.string.string_user_code,
                    user.unique_id
                )
            )

            val gender = accountInfo.gender
            val age = accountInfo.age
            UIUtil.bindGenderAge(gender, age, mBinding.tvGender, 10)

            FrescoUtils.loadView(
                mBinding.ivAvatar,
                accountInfo.avatar,
                R.drawable.icon_avatar_default,
                R.drawable.icon_avatar_default
            )

            val frame = currentUser?.avatar_frame
            // The frame animation is loaded only when a special-effect URL exists. Otherwise the
            // frame view is left untouched.
            if (frame?.special_effect.isNullOrEmpty()) {

            } else {
                mBinding.ivAvatarFrame.setAnimationFromUrl(frame?.special_effect)
            }

            //vip
            mBinding.ivVip.setVip(user.vip_cycle)

            //WealthLevel
            WealthLevelView.setWealthLevel(mBinding.ivWealthLevel,
                user.wealth_level,
                isSelf, 4)

            mBinding.ivCertification.showCertifications(user.certification_real,
                user.certification_video,
                user.certification_circle,
                user.certification_bv,
                isSelf)

            mBinding.mvInfo.bindUser(user, 2)
            //官员
            mBinding.ivOfficials.setOfficials(user.officials)

            // VIP users get their name in color_E01C1C, and everyone else gets color_333333.
            if (user.isVip) {
                mBinding.tvName.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C))
            } else {
                mBinding.tvName.setTextColor(ResourceUtil.getColor(R.color.color_333333))
            }

            //个性签名
            if (AppConstant.Common.IS_SHARE || isSelf) {
                mBinding.tvIntroduction.setText(
                    if (isSelf) {
                        if (!accountInfo.introduction.isNullOrEmpty()) {
                            mBinding.ivSetIntroduction.visibility = View.GONE
                            accountInfo.introduction
                        } else {
                            mBinding.ivSetIntroduction.visibility = View.VISIBLE
                            ""
                        }

                    } else if (accountInfo.introduction.isNullOrEmpty()) {
                        ResourceUtil.getString(R.string.string_not_set)
                    } else {
                        accountInfo.introduction
                    }
                )
            }else{
                mBinding.tvIntroduction.visibility = View.GONE
                mBinding.ivSetIntroduction.visibility = View.GONE
            }

            // Each counter is replaced by the hidden-number string when its hide flag is exactly
            // 1. Any other value shows the formatted count.
            if (user.hide_friend == 1) {
                mBinding.tvFriendsNum.setText(ResourceUtil.getString(R.string.string_hiede_number))
            } else {
                mBinding.tvFriendsNum.setText(UIUtil.formatCount(user.friend_cnt))
            }

            if (user.hide_concern == 1) {
                mBinding.tvFollowNum.setText(ResourceUtil.getString(R.string.string_hiede_number))
            } else {
                mBinding.tvFollowNum.setText(UIUtil.formatCount(user.concern_cnt))
            }

            if (user.hide_follower == 1) {
                mBinding.tvFanNum.setText(ResourceUtil.getString(R.string.string_hiede_number))
            } else {
                mBinding.tvFanNum.setText(UIUtil.formatCount(user.follower_cnt))
            }

            if (user.hide_visitor == 1) {
                mBinding.tvVisitorNum.setText(ResourceUtil.getString(R.string.string_hiede_number))
            } else {
                mBinding.tvVisitorNum.setText(UIUtil.formatCount(user.visitor_cnt))
            }

            //人气值
            mBinding.tvHot.setText(UIUtil.formatCount(user.popularity_score))

            mBinding.tvSubscribeNum.setText(UIUtil.formatCount(user.subscribe_cnt))

            //归属地
            if(user.distance_desc.isNullOrEmpty()){
                mBinding.tvCity.setText(user.city)
            }else{
                mBinding.tvCity.setText(user.city + "·" + user.distance_desc)
            }

            // Only a line value of 1 counts as online. Any other value shows the offline label,
            // made of a dot prefix followed by on_line_status.
            if (user.line == 1) {
                mBinding.tvOnline.visibility = View.VISIBLE
                mBinding.tvNoOnline.visibility = View.GONE
            } else {
                mBinding.tvOnline.visibility = View.GONE
                mBinding.tvNoOnline.visibility = View.VISIBLE
                mBinding.tvNoOnline.setText("· " + user.on_line_status)
            }

        }
        //相册
        meModel?.photoListResult?.observe(this) { result ->
            if (result.isNullOrEmpty()) {
                return@observe
            }

            // Only key 1 is handled, and every other key in the map is skipped.
            for (key in result.keys) {
                when (key) {
                    1 -> {
                        val list = result[1] as MutableList<PhotoBean>?
                        if (list != null && list.size > 0) {
                            updatePhotoList(list)
                        } else {
                            updatePhotoList(ArrayList())
                        }
                    }
                }
            }
        }
    }

    override fun initEvents() {
        // Each VirtualFragmentClickListener receives this fragment and an integer code identifying
        // the tapped view.
        photoAdapter?.setOnUpdateSelectListener(VirtualFragmentPhotoSelectListener(this))
        mBinding.tvIntroduction.setOnClickListener(VirtualFragmentClickListener(this, 0))
        mBinding.tvName.setOnClickListener(VirtualFragmentClickListener(this, 4))
        mBinding.tvGender.setOnClickListener(VirtualFragmentClickListener(this, 5))
        mBinding.ivVip.setOnClickListener(VirtualFragmentClickListener(this, 6))
        mBinding.ivWealthLevel.setOnClickListener(VirtualFragmentClickListener(this, 7))
        mBinding.tvCertificationTitle.setOnClickListener(VirtualFragmentClickListener(this, 8))
        mBinding.tvUserCode.setOnClickListener(CopyClickListener(9))
        mBinding.tvPhotoAll.setOnClickListener(VirtualFragmentClickListener(this, 9))
        mBinding.vVisitor.setOnClickListener(VirtualFragmentClickListener(this, 10))
        mBinding.vHot.setOnClickListener(VirtualFragmentClickListener(this, 11))
        mBinding.vFriends.setOnClickListener(VirtualFragmentClickListener(this, 1))
        mBinding.vFollow.setOnClickListener(VirtualFragmentClickListener(this, 2))
        mBinding.vFan.setOnClickListener(VirtualFragmentClickListener(this, 3))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initViews, so that events stop arriving once the view is
        // destroyed.
        SimpleEventBus.unregister(listener)
    }


    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        when (data!!.eventType) {
            "event_update_info_status" -> {
                val key_type = (data.data as JSONObject).optInt("key_type")
                if (key_type == statusType) {
                    if (isSelf) {
                        meModel?.userDetail(statusType)
                    } else {
                        meModel?.otherUserInfo(statusType, userId)
                    }
                }
            }
            "event_friend_user_status" -> {
                // Updates the cached user's friend flag only when the event concerns this
                // profile's user. No view is redrawn here.
                val jsonObj = data.data as JSONObject
                val uid = jsonObj.optLong("key_uid")
                val is_friend = jsonObj.optBoolean("key_is_friend")
                if (userId == uid) {
                    currentUser?.setIs_friend(is_friend)
                }
            }
        }
    }

    /**
     * Changes the list it is given by inserting an avatar-based PhotoBean at index 0, so the
     * avatar leads both the strip and the pager.
     */
    private fun updatePhotoList(list: MutableList<PhotoBean>) {
        if(currentUser == null && TextUtils.isEmpty(currentUser?.ai_user_info?.avatar)&& (photoAdapter?.data?.size ?: 0) >0){
            return
        }else{
            // The same ai_user_info avatar URL fills both image fields of the leading entry.
            list.add(0, PhotoBean(0,currentUser?.ai_user_info?.avatar,currentUser?.ai_user_info?.avatar,
                2,1,0,0,""))
        }

        // The "+N" link appears only when there are more than six photos. For example, photo_cnt 9
        // shows "+9", while a count of 6 or a missing count hides the link.
        if ((currentUser?.ai_user_info?.photo_cnt ?: 0) > 6) {
            mBinding.tvPhotoAll.visibility = View.VISIBLE
            mBinding.tvPhotoAll.setText("+" + currentUser?.ai_user_info?.photo_cnt)
        } else {
            mBinding.tvPhotoAll.visibility = View.GONE
        }

        // The adapter and the pager receive the same list instance, with the avatar entry
        // included.
        photoAdapter?.setList(list)

        val activity = activity
        // The vpPicsV pager receives the list only when the host is a ProfileActivity. With any
        // other host, only the strip is updated.
        if (activity is ProfileActivity) {
            activity.mBinding.vpPicsV.setDatas(list)
        }
    }

}
