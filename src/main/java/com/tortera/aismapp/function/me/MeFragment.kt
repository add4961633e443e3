/*
 * Shows the current user's own profile screen, hosting either a real-person page or a virtual page
 * in one container and swapping them by user type. MeModel results drive the screen: user detail
 * updates the avatar background, banner photos and the switch buttons on the child pages, then
 * applyUserType swaps the child page; a type-change result does the same and stores the new type.
 * initViews creates both child pages and registers on SimpleEventBus, initEvents wires listeners
 * into those pages and a VIP countdown, and onDestroyView unregisters both. onResume refreshes the
 * child pages and, once per fragment instance, may queue a profile-completion dialog and requests
 * certification dialog data.
 */
package com.tortera.aismapp.function.me

import com.tortera.aismapp.view.listener.ItemClickListener
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentTransaction
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.FragmentMineBinding
import com.tortera.aismapp.function.me.adapter.MeBannerAvatarAdapter
import com.tortera.aismapp.function.me.model.MeModel
import com.tortera.aismapp.function.me.service.PerfectionScoreService
import com.tortera.aismapp.function.profile.MeRealFragment
import com.tortera.aismapp.function.profile.MeVirtualFragment
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.TimeUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.VipTimeUtil
import com.tortera.aismapp.view.dialog.CertificationHintDialog
import com.tortera.aismapp.view.dialog.ChangeUserTypeDialog
import com.tortera.aismapp.view.dialog.PerfectionScoreDialog
import com.tortera.aismapp.view.dialog.SwitchUserTypeDialog
import com.tortera.aismapp.view.listener.MeListener
import com.star.common.base.BaseF
import com.star.common.db.entities.PhotoBean
import com.star.common.db.entities.User
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.utils.userhelper.UserUtils
import com.star.common.viewmodel.ModelProvider
import com.star.dialogmanager.DialogManager
import com.star.dialogmanager.DialogParam
import session.UserSession
import org.json.JSONObject

class MeFragment : BaseF<FragmentMineBinding>(), SimpleEventBus.OnEventListener {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Assigned in initDataObserver; every call goes through ?., so calls made before that are
     * silently skipped.
     */
    private var meModel: MeModel? = null
    /**
     * In applyUserType, 1 selects the real-person page and any other value selects the virtual
     * page.
     */
    var userType: Int? = null
    /**
     * Last value passed to applyUserType; handed to the switch dialog together with userType, both
     * defaulting to 1.
     */
    private var userIdentity: Int? = null
    /**
     * Assigned in initViews and read in onDestroyView, so initViews must run first or that read
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: SimpleEventBus.Listener
    /**
     * Assigned in initEvents through also, so onDestroyView can remove the same listener instance.
     */
    private lateinit var vipTimeListener: VipTimeUtil.LiveTimeListener

    // 真人资料页
    var realFragment: MeRealFragment? = null

    // 虚拟资料页
    private var virtualFragment: MeVirtualFragment? = null

    // Fragment 事物
    private var transaction: FragmentTransaction? = null

    // 用户信息
    var user: User? = null

    // 初始化轮播图适配器
    var bannerAdapter: MeBannerAvatarAdapter? = null

    // 用户信息认证汇报标志位
    private var certificationChecked = false

    // 是否完善资料标志位
    private var perfectionScoreShown = false

    /**
     * Shared by both child pages in initEvents; the banner in initViews gets its own separate
     * instance.
     */
    private val slideListener = MeBannerSlideListener(this)

    // 用户类型切换监听器
    val meListeners = object : MeListener {
        // The picked type goes to changeUserType, and the outcome comes back through the
        // changeUserTypeResult observer rather than here.
        override fun showSwitchUserTypeDialog() {
            val dialog = SwitchUserTypeDialog.newInstance(userType ?: 1, userIdentity ?: 1)
            // The cast throws ClassCastException if the dialog reports a non-Int item.
            dialog.itemClickListener = ItemClickListener { type ->
                this@MeFragment.changeUserType(type as Int)
            }
            dialog.show(childFragmentManager)
        }

        // type selects the dialog's content, while data is passed on to the callback.
        override fun showChangeUserTypeDialog(type: Int, data: Int) {
            val dialog = ChangeUserTypeDialog.newInstance(type)
            dialog.setOnClickListener(MeFragmentOnUserTypeCallback(this@MeFragment, data))
            dialog.show(childFragmentManager)
        }
    }

    /**
     * Dispatches on the event type string; unknown types and event_pay_vip do nothing.
     */
    override fun onEvent(dispatcher: Any, event: SimpleEventBus.EventData) {

        when (event.eventType) {
            "event_alnum_add_r" -> {

                // The cast throws if the event carries anything other than a JSONObject; optString
                // returns an empty string for a missing key, which the check below turns into an
                // early return.
                val jsonObject = event.data as JSONObject
                val key = jsonObject.optString("key_photo_real_url")
                if (key.isNullOrEmpty()) {
                    return
                }

                meModel?.uploadPhoto(key, null, 1, null)
            }

            "event_alnum_add_v" -> {
                val jsonObject = event.data as JSONObject
                val realUrl = jsonObject.optString("key_photo_real_url")
                val url = jsonObject.optString("key_url")
                val photoUploadType = jsonObject.optInt("key_type")
                val photoIndex = jsonObject.optInt("key_index")
                // Both URLs are required; if either is missing, no upload happens.
                if (realUrl.isNullOrEmpty() || url.isNullOrEmpty()) {
                    return
                }

                // optInt returns 0 for a missing key, so an event without key_type also takes this
                // real-URL upload path.
                if (photoUploadType == 0) {
                    meModel?.uploadPhotoWithReal(url, realUrl, 3, 1, photoIndex)
                    return
                }

                meModel?.uploadPhoto(url, 2, 1, photoIndex)
            }

            "event_pay_vip" -> {

            }

            "event_update_info_status" -> {
                // Requests the user detail again, which reruns the userInfoResult observer and
                // rebuilds the header.
                meModel?.userDetail(0)
            }
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_mine
    }

    override fun initDataObserver() {

        meModel = ModelProvider.getModel(this, MeModel::class.java)
        meModel?.changeUserTypeResult?.observe(this) {

            // -1 is ignored: userType stays unchanged, nothing is saved and no toast is shown.
            if (it == -1) {
                return@observe
            }

            userType = it

            // Persists the type only when it is non-null; applyUserType still runs either way.
            if (it != null) {
                UserUtils.setUserType(it)
            }
            applyUserType(userType)

            ToastUtils.showFormattedToast(
                Toast.LENGTH_SHORT,
                ResourceUtil.getString(R.string.string_change_user_type_success),
            )

        }

        meModel?.userDetail(0)
        meModel?.userInfoResult?.observe(this) {

            if (it == null) {
                return@observe
            }

            user = it
            userType = it.user_type
            FrescoUtils.loadView(mBinding.ivAvatarBg, user?.ai_user_info?.avatar)

            // Keeps photos with a positive id and a non-empty URL, e.g. items (id 0, url a) and
            // (id 5, url "") are both dropped, leaving the list empty.
            var vpPicsDatas = it.figure
                ?.filter { item -> (item.photo_id ?: 0L) > 0L && !item.photo_url.isNullOrEmpty() }
                ?.toMutableList()

            // When nothing survives the filter, the banner gets a single entry built from the
            // real-profile avatar, so it is never empty.
            if (vpPicsDatas.isNullOrEmpty()) {

                vpPicsDatas = ArrayList()
                vpPicsDatas.add(
                    PhotoBean(
                        0L,
                        user?.real_user_info?.avatar,
                        user?.real_user_info?.avatar,
                        1,
                        1,
                        0,
                        0,
                        "",
                    )
                )
            }

            bannerAdapter?.setDatas(vpPicsDatas)

            // Each page hides its switch button when it already matches the current type: the
            // virtual page for type 2, the real page for type 1. isBindInitialized keeps this off
            // pages whose view does not exist yet.
            virtualFragment?.apply {

                val id = this@MeFragment.userType
                if (isBindInitialized()) {
                    mBinding.tvOnSwitch.visibility = if (id == 2) View.GONE else View.VISIBLE
                }
            }

            realFragment?.apply {

                val id = this@MeFragment.userType
                if (isBindInitialized()) {
                    mBinding.tvOnSwitch.visibility = if (id == 1) View.GONE else View.VISIBLE
                }
            }

            // Runs on every user-detail result, so the container fragment is replaced each time
            // fresh data arrives.
            applyUserType(userType)
        }

        meModel?.uploadPhotoResult?.observe(this) {

        }

        // show 为 false 时弹出认证提示(使用接口中的title 和body字段)
        meModel?.certificationDialogResult?.observe(this) {

            if (it == null) {
                return@observe
            }

            // Only show == false produces a dialog; it is queued in DialogManager instead of being
            // shown directly.
            if (it.show == false) {

                val dialog = CertificationHintDialog.newInstance(it.title, it.body)
                dialog.setOnClickListener(MeFragmentInitDataObserverCallback(this@MeFragment))

                val param = DialogParam.Builder()
                    .setDialog(dialog)
                    .setManager(childFragmentManager)
                    .build()
                DialogManager.getInstance().add(param)
            }
        }
    }

    override fun initEvents() {

        // If the child pages have not been created yet, these ?. assignments attach nothing.
        realFragment?.slideListener = slideListener
        realFragment?.meListener = meListeners
        virtualFragment?.slideListener = slideListener
        virtualFragment?.meListener = meListeners

        // 点击事件按序号区分
        mBinding.ivMore.setOnClickListener(MeClickListener(this, 0))
        mBinding.ivOnline.setOnClickListener(MeClickListener(this, 1))
        mBinding.ivMessage.setOnClickListener(MeClickListener(this, 2))
        mBinding.llTopVip.setOnClickListener(MeClickListener(this, 3))
        mBinding.flSetting.setOnClickListener(MeClickListener(this, 4))

        // 特权监听
        val vipTimeUtil = VipTimeUtil.getInstance()
        // The listener is kept in vipTimeListener via also so it can be removed in onDestroyView.
        vipTimeUtil?.addTimeListeners(object : VipTimeUtil.LiveTimeListener {

            override fun onTick(time: Long) {

                // A positive tick shows the discount bar with the remaining time; the value is
                // multiplied by 1000 before formatting, e.g. 90 becomes 90000. Zero or less hides
                // the bar.
                if (time > 0) {

                    if (mBinding.clDiscountVip.visibility != View.VISIBLE) {
                        mBinding.clDiscountVip.visibility = View.VISIBLE
                    }

                    mBinding.tvStatusTime.text = TimeUtil.formatDuration((time * 1000))
                    return
                }

                mBinding.clDiscountVip.visibility = View.GONE
            }
        }.also { vipTimeListener = it })

        mBinding.clDiscountVip.setOnClickListener(MeClickListener(this, 5))
    }

    override fun initViews() {

        statusHeight(mBinding.line)

        // 注册
        listener = SimpleEventBus.Listener(this)
        // Paired with removeListener in onDestroyView.
        SimpleEventBus.addListener(listener)

        // 获得用户ID
        user = UserInfoCache.getInstance().userInfo
        // Both child pages get the same user id under the "id" key.
        val userId = UserSession.getUserId()

        // 创建真人资料页
        val bundle = Bundle()
        bundle.putLong("id", userId)
        realFragment = MeRealFragment().apply { arguments = bundle }

        // 创建虚拟资料页
        val bundleVirtual = Bundle()
        bundleVirtual.putLong("id", userId)
        virtualFragment = MeVirtualFragment().apply { arguments = bundleVirtual }

        // 切换用户类型
        userType = user?.user_type
        applyUserType(userType)

        // 初始化完成资料奖励
        PerfectionScoreService.initDataListener = MeFragmentInitViewsListener(this)

        // Data is only fetched when no response is cached yet; the listener assigned above is set
        // either way.
        if (PerfectionScoreService.saveResponse == null) {
            PerfectionScoreService.initData()
        }

        // 初始轮播图适配器
        bannerAdapter = MeBannerAvatarAdapter()
        // The lifecycle observer ties the banner to this fragment; the banner starts at the first
        // item.
        mBinding.vpPics
            .addBannerLifecycleObserver(this@MeFragment)
            .setStartPosition(0)
            .setAdapter(bannerAdapter)
            .setOnBannerListener(MeBannerSlideListener(this))
    }

    /**
     * Results go to both child pages, whichever one is currently in the container.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        super.onActivityResult(requestCode, resultCode, result)

        // 回调真人Fragment
        realFragment?.onActivityResult(requestCode, resultCode, result)

        // 回调虚拟Fragment
        virtualFragment?.onActivityResult(requestCode, resultCode, result)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        SimpleEventBus.removeListener(listener)
        VipTimeUtil.getInstance().listeners?.remove(vipTimeListener)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // 请求用户资料信息
        realFragment?.refreshUserDetail()

        // 刷新虚拟资料页
        val itemMinimum = virtualFragment
        // Refreshes the virtual page only once its view binding exists.
        if (itemMinimum != null && itemMinimum.isBindInitialized()) {
            itemMinimum.model?.userDetailNum()

            itemMinimum.mBinding.intimacyView.refresh(itemMinimum.userId)

            if (itemMinimum.isBindInitialized()) {
                // IS_SHARE decides whether the video view is loaded and shown or hidden.
                if (!AppConstant.Common.IS_SHARE) {
                    itemMinimum.mBinding.ivVirtualVideo.visibility = View.GONE
                } else {
                    itemMinimum.mBinding.ivVirtualVideo.adVideo(itemMinimum.userId)
                    itemMinimum.mBinding.ivVirtualVideo.visibility = View.VISIBLE
                }
            }
        }

        // 完善资料奖励
        if (!perfectionScoreShown) {
            // The flag is set before the response is checked, so a missing response on this pass
            // means no dialog for this instance, even after initData fills the cache later.
            perfectionScoreShown = true

            var response = PerfectionScoreService.saveResponse
            if (response == null) {
                PerfectionScoreService.initData()
            }

            if (response != null) {

                var completedScore = response.completed_score ?: 0
                // Missing scores default to 0 and 70, e.g. completed 40 with no reward value gives
                // 40 < 70, so the dialog is queued if both global flags allow it.
                val rewardScore = response.reward_score ?: 70
                if (AppConstant.Common.IS_SHARE && completedScore < rewardScore && AppConstant.Common.ISFRISTJOINMEFRAGMENT) {

                    // The global flag is cleared before queuing, so later MeFragment instances
                    // skip this dialog while it stays false.
                    AppConstant.Common.ISFRISTJOINMEFRAGMENT = false
                    val builder = DialogParam.Builder()
                        .setDialog(PerfectionScoreDialog.newInstance().apply {
                            setOnClickListener(MeRefreshUiListener(this@MeFragment))
                        })
                        .setManager(childFragmentManager)
                    DialogManager.getInstance().add(DialogParam(builder))
                }
            }
        }

        // 用户资料认证弹窗
        if (!certificationChecked) {
            // Certification data is requested at most once per fragment instance; the result is
            // handled by the certificationDialogResult observer.
            certificationChecked = true
            meModel?.certificationDialog()
        }
    }

    // 切换类型
    fun changeUserType(type: Int) {
        // The result arrives through the changeUserTypeResult observer set up in initDataObserver.
        meModel?.changeUserType(type)
    }

    // 刷新UI
    fun applyUserType(data: Int?) {

        userIdentity = data

        // 保存当前身份
        meModel?.saveUseIdentity(data!!)

        // Type 1 shows the photo banner; any other type shows the single avatar background
        // instead.
        if (data != 1) {
            mBinding.ivAvatarBg.visibility = View.VISIBLE;
            mBinding.vpPics.visibility = View.GONE
        }else {
            mBinding.ivAvatarBg.visibility = View.GONE;
            mBinding.vpPics.visibility = View.VISIBLE
        }

        // Any non-1 type shows the AI-profile nickname and places the virtual page in the
        // container.
        if (data == null || data != 1) {

            mBinding.tvTitle.text = user?.ai_user_info?.nickname

            // If the page has not been created, this returns before any transaction begins.
            val itemMid = virtualFragment ?: return
            // Each call commits a new replace transaction, even when the same page is already
            // shown.
            transaction = childFragmentManager.beginTransaction()
            transaction?.replace(R.id.fl_container, itemMid)
            transaction?.commit()
            return
        }

        // Type 1 shows the real-profile nickname and places the real-person page in the container.
        mBinding.tvTitle.text = user?.real_user_info?.nickname
        val itemOne = realFragment ?: return
        transaction = childFragmentManager.beginTransaction()
        transaction?.replace(R.id.fl_container, itemOne)
        transaction?.commit()
    }
}
