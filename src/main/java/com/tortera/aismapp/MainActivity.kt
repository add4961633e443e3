/*
 * Runs the app's main screen: a ViewPager2 of fragments that only the bottom bar can switch, plus
 * the startup work around it. initViews sets up the pager, the event-bus listener, the IM account
 * listener, the push token and the sensors. initDataObserver starts MainModel requests, and their
 * LiveData observers update the bottom bar, join a chat room, store chat settings and queue
 * upgrade, teen-mode and discount dialogs through DialogManager. Bus events arrive in onEvent, and
 * a pending push stored in DataConstant is handled at startup, on a new intent and on a bus event.
 * onStop and onDestroy undo what onStart and initViews registered.
 */
package com.tortera.aismapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.tortera.aismapp.data.DataConstant
import com.tortera.aismapp.data.bean.IMUserInfo
import com.tortera.aismapp.data.bean.OrderProductBean
import com.tortera.aismapp.data.response.AppBaseDataResponse
import com.tortera.aismapp.data.response.ChatItemDataResponse
import com.tortera.aismapp.data.response.DiscountVipResponse
import com.tortera.aismapp.data.response.UserSaveResponse
import com.tortera.aismapp.databinding.ActivityMainBinding
import com.tortera.aismapp.function.chat.ChatFragment
import com.tortera.aismapp.function.chat.im.IMCore
import com.tortera.aismapp.function.chat.im.event.AccountStatusEvent
import com.tortera.aismapp.function.chat.model.ChatModel
import com.tortera.aismapp.function.home.HomeFragment
import com.tortera.aismapp.function.login.LoginActivity
import com.tortera.aismapp.function.main.MainModel
import com.tortera.aismapp.function.main.adapter.MainContactAdapter
import com.tortera.aismapp.function.me.MeFragment
import com.tortera.aismapp.function.me.service.PerfectionScoreService
import com.tortera.aismapp.function.me.setting.TeenModeActivity
import com.tortera.aismapp.function.service.HMSPushHelper
import com.tortera.aismapp.pay.PayManage
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.AppUpgradeManage
import com.tortera.aismapp.utils.GsonConverter
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SensorUtils
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.VipTimeUtil
import com.tortera.aismapp.utils.life.ActivityLifecycleHelper
import com.tortera.aismapp.utils.permissions.YYRxPermissions
import com.tortera.aismapp.utils.thread.MainThreadExecutor
import com.tortera.aismapp.view.MainBottomBar
import com.tortera.aismapp.view.dialog.AppUpgradeDialog
import com.tortera.aismapp.view.dialog.DiscountVipDialog
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.tortera.aismapp.view.webview.JumpUtils
import com.an.mo.CesCore
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMChatRoom
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.util.EMLog
import com.star.common.AppEnvLite
import com.star.common.base.BaseA
import com.star.common.base.BaseConfirmDialog
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.StatusBarUtil
import com.star.common.utils.permission.PermissionUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider
import com.star.dialogmanager.DialogManager
import com.star.dialogmanager.DialogParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Implements AccountStatusEvent so IMCore can call it between the two updateAccountStatusListener
 * calls in initViews and onDestroy. Implements OnEventListener so onEvent receives bus events
 * through the Listener added to SimpleEventBus.listeners.
 */
class MainActivity : BaseA<ActivityMainBinding>(), AccountStatusEvent,
    SimpleEventBus.OnEventListener {
    /**
     * Assigned in initDataObserver. onResume, showDiscountVip and the page callback read it, so
     * they depend on that method having run first, because reading a lateinit field before
     * assignment throws.
     */
    lateinit var mModel: MainModel
    private lateinit var mChatModel: ChatModel
    private var contactAdapter: MainContactAdapter? = null
    /**
     * The page the pager opens on in initViews; handlePushMessage and the open-message event set
     * it to MainContactAdapter.CHAT_POSITION.
     */
    private var startPage = 0
    var ready = false
    private lateinit var listener: SimpleEventBus.Listener
    private var upgradeDialog: AppUpgradeDialog? = null
    private var sensorUtils: SensorUtils? = null
    /**
     * Written by onPageSelected; the message-list observer compares it with 3 when IS_SHARE is
     * set, and with 2 otherwise.
     */
    var currentPage = 0

    //是否显示vip促销弹窗
    private var vipDiscountShown = false

    override fun getContentViewId(): Int {
        return R.layout.activity_main
    }

    /**
     * Gets the shared MainModel and ChatModel, starts the user, base-data, ticket and chat-item
     * requests, handles the teen-mode prompt, and attaches one observer per LiveData; every
     * observer is tied to this activity's lifecycle.
     */
    override fun initDataObserver() {
        mModel = ModelProvider.getModel(this@MainActivity, MainModel::class.java) as MainModel
        mChatModel =
            ModelProvider.getModel(this@MainActivity, ChatModel::class.java) as ChatModel
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ this.scheduleRefresh() }, 1000)
        mModel.userDetail()
        mModel.getAppBaseData()
        if (AppConstant.Common.IS_SHARE) {
            mModel.userTickets()
        }
        // A stored teen_mode flag opens TeenModeActivity on every start. Otherwise the prompt
        // below is offered at most once per install.
        if (DataStoreRepository.decodeBoolean("teen_mode")) {
            val i = Intent(this, TeenModeActivity::class.java)
            startActivity(i)
        } else {
            if (!DataStoreRepository.decodeBoolean("teen_mode_show")) {
                // The flag is written before the dialog is queued, so the prompt does not come
                // back even if it is dismissed, or never shown, in this session.
                DataStoreRepository.encodeData("teen_mode_show", true)
                val appName = ResourceUtil.getString(R.string.app_name)
                val confirmDialog = BaseConfirmDialog.Builder().with(this)
                    .setTitle(ResourceUtil.getString(R.string.string_teen_mode))
                    .setContentText(
                        ResourceUtil.getFormattedString(
                            R.string.string_teen_mode_open_hint,
                            appName,
                            appName
                        )
                    )
                    .setRightBtnText(
                        ResourceUtil.getString(R.string.string_teen_mode_open)
                    ) {
                        it.dismiss()
                        val i = Intent(this@MainActivity, TeenModeActivity::class.java)
                        startActivity(i)
                    }
                    .setLeftBtnText(ResourceUtil.getString(R.string.string_cancel)) {
                        it.dismiss()
                    }
                    .getConfirmDialog()
                // DialogManager receives the dialog with this activity's FragmentManager and shows
                // it in turn with the other queued dialogs, not straight away.
                DialogManager.getInstance().add(
                    DialogParam(
                        DialogParam.Builder()
                            .setDialog(confirmDialog)
                            .setFragmentManager(supportFragmentManager)
                    )
                )
            }
        }
        mModel.getChatItem()
        // Takes the first message in a non-empty list, reads the sender JSON from its "from_user"
        // extension and puts that sender's avatar on the bottom bar. A first element that isn't an
        // EMMessage throws a cast error, and the empty catch ends the update without changing the
        // bar.
        mModel.messageListLive?.observe(this, Observer<Any?> { data: Any? ->
                try {
                    if (data is List<*>) {
                        if (data.size > 0) {
                            // Example: with IS_SHARE true and currentPage 3, the bar is left as it
                            // is; with IS_SHARE false the same happens on page 2.
                            if ((AppConstant.Common.IS_SHARE && currentPage == 3) || (!AppConstant.Common.IS_SHARE && currentPage == 2)) {
                                return@Observer
                            }
                            var user: IMUserInfo? = GsonConverter.fromJson(
                                (data[0] as EMMessage).ext()["from_user"].toString(),
                                IMUserInfo::class.java
                            )
                            if (user != null) {
                                val uid = user.uid
                                val currentUid =
                                    UserInfoCache.getInstance().userInfo.uid
                                // A message sent by the logged-in user gives a null avatar URL,
                                // the same result as a sender that can't be parsed.
                                user = if (uid != null && uid == currentUid) {
                                    null
                                } else {
                                    user
                                }
                            }
                            val url: String?
                            if (user == null) {
                                url = null
                            } else {
                                url = user.avatar
                            }
                            mBinding!!.bottomBar.setMsgImg(url)
                        }
                    }
                } catch (e: Exception) {
                }
            })
        mModel.appBaseDataLive?.observe(this, Observer { data: Any? ->
            if (data != null) {
                val response = data as AppBaseDataResponse
                checkAppUpgrade(response, 0)
                // Joins the chat room only when the top activity is not the login screen, the
                // response carries push_room_id and the IM client reports a connection; otherwise
                // nothing is retried.
                if (ActivityLifecycleHelper.getInstance().getTopActivity() !is LoginActivity && response.push_room_id != null) {
                    val roomId = response.push_room_id
                    if (roomId != null) {
                        if (IMCore.getInstance().getEMClient().isConnected) {
                            // the join result is not handled
                            EMClient.getInstance().chatroomManager().joinChatRoom(
                                roomId.toString(),
                                object : EMValueCallBack<EMChatRoom> {
                                    override fun onSuccess(value: EMChatRoom?) {
                                    }

                                    override fun onError(error: Int, errorMsg: String) {
                                    }
                                })
                        }
                    }
                }
            }
        })
        // The same upgrade check as above, with flag 1 so checkAppUpgrade picks the
        // internal-upgrade title and button text.
        mModel.conversionBaseDataLive?.observe(this, Observer<Any?> { data: Any? ->
            if (data != null) {
                checkAppUpgrade(data as AppBaseDataResponse, 1)
            }
        })
        mModel.chatItemLive?.observe(this, Observer<Any?> { data: Any? ->
            if (data != null) {
                val response = data as ChatItemDataResponse
                // Copies the response mode into the global default and saves the whole response
                // under the key "CHATITEMMODEL" for later reads.
                AppConstant.Common.defaultLevel = response.mode
                DataStoreRepository.encodeData(
                    "CHATITEMMODEL",
                    response
                )
            }
        })
        mModel.userTicketLive?.observe(this, Observer<Any?> { data: Any? ->
            if (data != null) {
                val response = data as OrderProductBean
                // Any non-null ticket response makes the ticket view visible and loads its image;
                // onEvent hides the view again after a VIP payment.
                mBinding!!.clUserTicket.visibility = View.VISIBLE
                FrescoUtils.loadView(mBinding!!.ivUserTicket, response.image)
            }
        })

        mModel.discountVipLive?.observe(this, Observer { data: Any? ->
            if (data != null) {
                val response = data as DiscountVipResponse
                // 可以购买打折会员时才弹出弹窗
                if (response.can_buy == true) {
                    // Set only for a can_buy response, so onResume stops requesting the discount.
                    // A response with can_buy false or null leaves the flag false, and the next
                    // onResume asks again.
                    vipDiscountShown = true
                    showDiscountVip()
                    // 更新 VIP 倒计时秒数
                    val timeUtil = VipTimeUtil.getInstance()
                    if (timeUtil != null) {
                        val second = response.seconds_remaining
                        // Example: seconds_remaining 3600 starts the countdown at 3600; a null
                        // value or one of 0 or less leaves the timer untouched.
                        if (second != null && second.toLong() > 0) {
                            timeUtil.startTime(second.toLong())
                        }
                    }
                }
            }
        })
    }

    override fun initEvents() {


        // Switches pages without a scroll animation. The page callback in initViews then selects
        // the same tab, so the bar and the pager stay in step.
        mBinding!!.bottomBar.setTabSelectedListener(object : MainBottomBar.OnTabSelectedListener {
            override fun onTabSelected(index: Int) {
                mBinding!!.viewPager.setCurrentItem(index, false)
            }

            override fun onTabUnselected(index: Int) {}
        })


        mBinding!!.clUserTicket.setOnClickListener { v: View -> }

        mBinding!!.vClick.setOnClickListener { v: View -> }
    }

    /**
     * Dispatches bus events by their eventType string. Unknown types are ignored, and each branch
     * does one job: unread count, payment confirmation, VIP reset, opening messages, push handling
     * or a base-data refresh.
     */
    override fun onEvent(eventDispatcher: Any, eventData: SimpleEventBus.EventData) {
        val event = eventData.eventType
        if ("event_clear_msg_read_status" == event || "event_update_msg_status" == event) {

            // The unread count is fetched on a background coroutine, and the bottom bar is only
            // changed inside the Main dispatcher launch, because views must be touched on the UI
            // thread.
            GlobalScope.launch {
                val count = mChatModel.getUnreadNumber()
                println("未读消息数: $count")

                CoroutineScope(Dispatchers.Main).launch {// 在主线程更新未读数
                    mBinding!!.bottomBar.setMessageUnCount(mChatModel.getUnreadNumber())
                }
            }

        } else if ("event_weixin_pay_success" == event || "event_ali_pay_success" == event) {
            // Both payment channels' success events end in the same PayManage confirmation.
            PayManage.confirmPaySuccess()
        } else if ("event_pay_vip" == event) {
            // Assumes the first adapter page is the home page; the is-check skips the call if it
            // is not.
            val homeFragment = contactAdapter?.fragments?.get(0)
            if (homeFragment is HomeFragment) {
                homeFragment.homeModel?.canReceiveVip()
            }
            // Stops the running countdown and discards its state. Each remaining listener receives
            // one final onTick with -1, then the list is cleared and dropped, so the next
            // startTime begins with no listeners.
            val timeUtil = VipTimeUtil.getInstance()
            if (timeUtil != null) {
                if (timeUtil.timer != null) {
                    timeUtil.timer!!.cancel()
                }
                if (timeUtil.timerTask != null) {
                    timeUtil.timerTask!!.cancel()
                }
                timeUtil.timerTask = null
                timeUtil.timer = null
                timeUtil.remainingTime = -1
                if (timeUtil.listeners != null) {
                    for (listener in timeUtil.listeners!!) {
                        listener!!.onTick(timeUtil.remainingTime)
                    }
                    timeUtil.listeners!!.clear()
                }
                timeUtil.listeners = null
            }
            // Hides the ticket view that the userTicketLive observer made visible.
            mBinding!!.clUserTicket.visibility = View.GONE
        } else if ("event_oppen_msg" == event) {
            // Opens the chat page and, if it is a ChatFragment, its inner tab 2.
            startPage = MainContactAdapter.CHAT_POSITION
            mBinding!!.viewPager.setCurrentItem(startPage)
            val fragment = contactAdapter?.fragments?.get(MainContactAdapter.CHAT_POSITION)
            if (fragment is ChatFragment) {
                fragment.currentTabIndex = 2
                fragment.mBinding.viewPager.setCurrentItem(fragment.currentTabIndex)
            }
        } else if ("event_push_receiver" == event) {
            handlePushMessage()
        } else if ("event_reshur" == event) {
            // Triggers conversionBaseDataLive and, through it, the flag-1 upgrade check.
            mModel.getAppConversionBaseData()
        }
    }

    /**
     * Publishes this activity in the companion's instance field, registers for bus events and IM
     * account status, applies any pending push, and then sets up the pager, push token and
     * sensors.
     */
    override fun initViews() {
        instance = this

        StatusBarUtil.setDarkMode(this)
        listener = SimpleEventBus.Listener(this)
        // Added to the shared listener list here and removed by SimpleEventBus.unregister in
        // onDestroy; without that removal, events would keep reaching a destroyed activity.
        SimpleEventBus.listeners.add(listener)
        IMCore.getInstance().updateAccountStatusListener(this, true)
        // Runs before the adapter is set on mBinding.viewPager. A startPage set by a pending push is
        // what the later setCurrentItem(startPage) opens on.
        handlePushMessage()
        contactAdapter = MainContactAdapter(this@MainActivity)
        mBinding!!.viewPager.adapter = contactAdapter
        // The limit equals the page count, 4 when the adapter list is null, so every page stays
        // within the retained range and keeps its state across tab switches.
        mBinding!!.viewPager.offscreenPageLimit = contactAdapter?.fragments?.size ?: 4
        // Swiping is turned off, so pages change only through setCurrentItem calls from the bar,
        // events or pushes.
        mBinding!!.viewPager.isUserInputEnabled = false
        mBinding!!.viewPager.setCurrentItem(startPage)
        mBinding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Records the page, syncs the bar, updates the profile page's score level when that
            // page is selected, and requests conversion base data on every selection.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
                mBinding!!.bottomBar.selectTab(position)
                val fragment: Fragment? = contactAdapter?.fragments?.get(position)
                if (fragment is MeFragment) {
                    val saveResponse: UserSaveResponse? =
                        PerfectionScoreService.saveResponse
                    // saveResponse is read before initData is called, so this selection shows no
                    // score even if initData later fills the service's value; a later selection
                    // picks it up.
                    if (saveResponse == null) {
                        PerfectionScoreService.initData()
                    }
                    if (saveResponse != null) {
                        // Missing scores default to 0 completed, 70 reward and 100 recommend
                        // before the comparisons below.
                        var completedScore = saveResponse.completed_score
                        if (completedScore == null) {
                            completedScore = 0
                        }
                        var rewardScore = saveResponse.reward_score
                        if (rewardScore == null) {
                            rewardScore = 70
                        }
                        var recommendScore = saveResponse.recommend_score
                        if (recommendScore == null) {
                            recommendScore = 100
                        }
                        // Example: completed 80, reward 70 and recommend 100 give type 2 when
                        // IS_SHARE is set, because 80 is at least 70 but below 100. The same
                        // numbers give type 3 in the other branch, which starts at 2 and never
                        // checks recommend.
                        if (AppConstant.Common.IS_SHARE) {
                            fragment.userType = 1
                            if (completedScore >= rewardScore) {
                                fragment.userType = 2
                                if (completedScore >= recommendScore) {
                                    fragment.userType = 3
                                }
                            }
                            fragment.realFragment?.showPerfectionScore(fragment.userType!!)
                        } else {
                            fragment.userType = 2
                            if (completedScore >= rewardScore) {
                                fragment.userType = 3
                            }
                            fragment.realFragment?.showPerfectionScore(fragment.userType!!)
                        }
                    }
                }
                // Every page switch fetches conversion data, so the flag-1 upgrade dialog can be
                // queued again each time while the server still reports a newer version.
                mModel.getAppConversionBaseData()
            }
        })
        // The callback only fires on later changes, so the bar is synced once here with the page
        // set above.
        mBinding!!.bottomBar.selectTab(mBinding!!.viewPager.currentItem)
        EMLog.d(
            "HonorPushClient",
            "checkSupportHonorPush: " + HonorPushClient.getInstance()
                .checkSupportHonorPush(this)
        )
        // Devices that support Honor push send its token to the IM server through EMClient. All
        // other devices go through HMSPushHelper. A failed token request is only logged.
        if (HonorPushClient.getInstance().checkSupportHonorPush(this)) {
            HonorPushClient.getInstance().getPushToken(object : HonorPushCallback<String> {
                override fun onFailure(errCode: Int, errString: String) {
                    EMLog.e("HonorPushClient", "getPushToken onFailure: $errCode error:$errString")
                }

                override fun onSuccess(pushToken: String?) {
                    EMLog.d("HonorPushClient", "getPushToken onSuccess: $pushToken")
                    EMClient.getInstance().sendHonorPushTokenToServer(pushToken)
                }
            })
        } else {
            HMSPushHelper.getInstance().startPush(this)
        }
        //初始化
        CesCore.getInstance(this).SmData()
        // Both listeners passed in are empty objects. Any exception from building or registering
        // them is printed, and the activity goes on without sensors.
        try {
            //初始化重力配置
            sensorUtils =
                SensorUtils(this, object : SensorDataListener {}, object : SensorDataListener {})
            sensorUtils!!.registerListeners()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        UserInfoCache.getInstance().userInfo
    }

    fun scheduleRefresh() {
        val handler = MainThreadExecutor.handler
        handler.postDelayed({}, 900L)
    }

    /**
     * A push is pending when DataConstant.sessionKey equals the current user's im_hx_id and
     * DataConstant.languageCode is not empty. In that case the pager moves to the chat page,
     * languageCode is used as a message id, and the sender found in that message's "from_user"
     * extension gets a conversation opened.
     */
    private fun handlePushMessage() {
        val uid =
            UserInfoCache.getInstance().userInfo.im_hx_id.toString()
        // TextUtils.equals is true when both sides are null, but the toString above always
        // produces a non-null string, so a null sessionKey does not match.
        if (TextUtils.equals(
                uid,
                DataConstant.sessionKey
            ) && !DataConstant.languageCode.isNullOrEmpty()
        ) {
            startPage = MainContactAdapter.CHAT_POSITION
            mBinding!!.viewPager.setCurrentItem(startPage)
            val message = IMCore.getInstance().getChatManager()
                .getMessage(DataConstant.languageCode)
            // If the message is missing or has no extensions, the page still switches to chat but
            // no conversation opens.
            if (message?.ext() != null) {
                var user: IMUserInfo? = null

                user = GsonConverter.fromJson(
                    message.ext()["from_user"].toString(),
                    IMUserInfo::class.java
                )


                if (user != null) {
                    ActivityUtil.startConversation(this, user.uid, false)
                }
            }
            // Both fields are cleared even when no conversation opened, so the same push is
            // handled only once across initViews, onNewIntent and the push event.
            DataConstant.sessionKey = null
            DataConstant.languageCode = null
        }
    }

    /**
     * Builds the discount dialog from the current discountVipLive value and queues it. Its
     * callback object returns this activity from getActivity.
     */
    fun showDiscountVip() {
        val discountVipDialog = DiscountVipDialog()
        discountVipDialog.arguments = Bundle()
        // A null or non-DiscountVipResponse value would fail this cast; the only shown caller runs
        // from the observer after a non-null DiscountVipResponse has arrived.
        discountVipDialog.response = mModel.discountVipLive?.value as DiscountVipResponse?
        discountVipDialog.payCallBack = object : DiscountVipDialog.VipPaySuccessCallBack, ShowDiscountVipCallback {
            override fun callBack(response: DiscountVipResponse?) {
            }

            override fun getActivity(): FragmentActivity = this@MainActivity
        }


        DialogManager.getInstance().add(
            DialogParam(
                DialogParam.Builder()
                    .setDialog(discountVipDialog)
                    .setFragmentManager(supportFragmentManager)
            )
        )
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    /**
     * Forwards every result to the page at ME_POSITION when it is a MeFragment; other page types
     * get nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = contactAdapter?.fragments?.get(MainContactAdapter.ME_POSITION)
        if (fragment is MeFragment) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    private var lastBackPressTime: Long = 0
    private val exitIntervalMs = 2000
    /**
     * The first press only shows a toast and records the time, and a second press within 2000 ms
     * exits. Example: presses at t and t+1500 exit, while a second press at t+2000 or later shows
     * the toast again and starts a new window.
     */
    override fun onBackPressed() {
        if (lastBackPressTime + exitIntervalMs > System.currentTimeMillis()) {
            super.onBackPressed()
        } else {
            ToastUtils.showToast(Toast.LENGTH_LONG, "再按一次退出" + getString(R.string.app_name))
            lastBackPressTime = System.currentTimeMillis()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registrations in initViews, so events, account-status callbacks and sensor
        // readings stop reaching a destroyed activity.
        SimpleEventBus.unregister(listener)
        IMCore.getInstance().updateAccountStatusListener(this, false)
        sensorUtils?.sensorManager?.unregisterListener(sensorUtils?.gyroscopeEventListener)
        sensorUtils?.sensorManager?.unregisterListener(sensorUtils?.accelerometerEventListener)
        // Cleared only if it still points at this object, so a newer MainActivity that already set
        // the field keeps it when an older one is destroyed.
        if (instance === this) {
            instance = null
        }
    }

    /**
     * Handles a push that arrives while this activity already exists, using the same DataConstant
     * check as at startup.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handlePushMessage()
    }

    /**
     * Asks for the discount on every resume until a can_buy response sets vipDiscountShown.
     */
    override fun onResume() {
        super.onResume()
        if (!vipDiscountShown) {
            mModel.getDiscountVip()
        }
    }

    /**
     * Created only on Android 14 (API 34) and later, where Activity.ScreenCaptureCallback exists;
     * null on older versions, so the other branch in onStart and onStop is used there.
     */
    private val screenCaptureCallback =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Activity.ScreenCaptureCallback {
                XpopDialogManage.showScreenshotTips(this@MainActivity)
            }
        } else {
            null
        }

    private var screenShotJob: Job? = null
    private var screenShotListener: ScreenShotListener? = null

    /**
     * Starts screenshot detection while the activity is visible. On API 34 and later it uses the
     * platform callback on the main executor. Older versions put a listener in
     * ScreenShotEventDispatcher's shared slot and start ScreenShotMonitor off the main thread.
     */
    override fun onStart() {
        super.onStart()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let { callback ->
                    registerScreenCaptureCallback(mainExecutor, callback)
                }
            } else {
                // Set here, before the coroutine is launched, so a screen stopping after this one
                // started sees the slot is no longer its own.
                screenShotListener = object : ScreenShotListener() {
                    override fun onScreenShot() {
                        XpopDialogManage.showScreenshotTips(this@MainActivity)
                    }
                }
                ScreenShotEventDispatcher.listener = screenShotListener
                val previous = screenShotJob
                // Each job waits for the previous one, so startListen and stopListen run in the
                // order onStart and onStop were called, even though they run on IO threads.
                screenShotJob = CoroutineScope(Dispatchers.IO).launch {
                    previous?.join()
                    com.android.screenshot.screenshot.ScreenShotMonitor.getInstance()
                        .startListen(WeakReference(this@MainActivity))
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Undoes onStart. On older versions the monitor is stopped only if the shared slot still holds
     * this activity's listener; if another activity started afterwards, its listener stays
     * untouched.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let { callback ->
                    unregisterScreenCaptureCallback(callback)
                }
            } else {
                if (ScreenShotEventDispatcher.listener === screenShotListener) {
                    ScreenShotEventDispatcher.listener = null
                    val previous = screenShotJob
                    screenShotJob = CoroutineScope(Dispatchers.IO).launch {
                        previous?.join()
                        com.android.screenshot.screenshot.ScreenShotMonitor.getInstance()
                            .stopListen(WeakReference(this@MainActivity))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Queues an upgrade dialog when upgrade_status is non-zero, the server version is newer than
     * the installed one and download_url is set. Flag 0 picks the application-upgrade texts, and
     * any other flag picks the internal-upgrade texts.
     */
    private fun checkAppUpgrade(response: AppBaseDataResponse, flag: Int) {
        val lastVersion = AppEnvLite.getVersionName()
        // Versions are compared part by part as integers, for example "2.3.1" against "2.4". A
        // null last_version counts as 0, so no dialog is shown.
        val myVersion = lastVersion.split(".").map { p -> p.filter { it.isDigit() }.toIntOrNull() ?: 0 }
        val responseVersion = (response.last_version ?: "0").split(".")
            .map { p -> p.filter { it.isDigit() }.toIntOrNull() ?: 0 }
        // Example: upgrade_status 1 with last_version "3.0" against an installed "2.9.9" passes.
        // Status 0 or an equal version queues nothing.
        if (response.upgrade_status != 0 && isVersionNewer(responseVersion, myVersion)) {
            if (!TextUtils.isEmpty(response.download_url)) {
                val title: String
                title = if (flag == 0) {
                    ResourceUtil.getString(R.string.str_application_upgrade)
                } else {
                    ResourceUtil.getString(R.string.str_internal_upgrade)
                }

                val content: String =
                    response.remark ?: getString(R.string.str_application_upgrade_hint)

                val confirm: String?
                confirm = if (flag == 0) {
                    ResourceUtil.getString(R.string.str_confirm_upgrade)
                } else {
                    ResourceUtil.getString(R.string.str_internal_upgrade_download)
                }


                val cancel: String
                // Status 2 sends an empty cancel text, makes the dialog non-cancelable, and in
                // UploadAppCancel makes cancel finish this activity.
                cancel = if (response.upgrade_status != 2) {
                    ResourceUtil.getString(R.string.string_cancel)
                } else {
                    ""
                }
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putString("content", content)
                bundle.putString("confirm", confirm)
                bundle.putString("cancel", cancel)
                bundle.putBoolean("isContentCenter", false)
                bundle.putInt("type", flag)
                upgradeDialog = AppUpgradeDialog()
                upgradeDialog!!.arguments = bundle
                // Each check that passes creates a new dialog and overwrites upgradeDialog, so the
                // download listener updates the dialog created most recently.
                upgradeDialog!!.confirmListener = UploadAppConfirm(this, response)
                upgradeDialog!!.cancelListener = UploadAppCancel(this, response)
                upgradeDialog!!.isCancelable = response.upgrade_status != 2
                // HIGH priority is passed to DialogManager; how that orders it against the
                // teen-mode and discount dialogs depends on that manager.
                DialogManager.getInstance().add(
                    DialogParam(
                        DialogParam.Builder()
                            .setDialog(upgradeDialog)
                            .setFragmentManager(supportFragmentManager)
                            .setPriority(DialogParam.Priority.HIGH)
                    )
                )
            }
        }
    }


    /**
     * Compares part by part and treats missing parts as 0, then returns at the first part that
     * differs. Example: [1,2,0] against [1,2] is equal in every part and returns false, while
     * [1,10] against [1,9] returns true at index 1.
     */
    private fun isVersionNewer(newer: List<Int>, current: List<Int>): Boolean {
        for (i in 0 until maxOf(newer.size, current.size)) {
            val a = newer.getOrElse(i) { 0 }
            val b = current.getOrElse(i) { 0 }
            if (a != b) return a > b
        }
        return false
    }

    /**
     * Cancel handler for the upgrade dialog; it finishes the activity only when upgrade_status is
     * 2, and otherwise does nothing.
     */
    private class UploadAppCancel internal constructor(
        private val activity: MainActivity,
        private val response: AppBaseDataResponse
    ) : AppUpgradeDialog.OnClickListener {
        /**
         * 点击取消按钮.
         */
        override fun onClick() {
            if (response.upgrade_status == 2) {
                activity.finish()
            }
        }
    }

    /**
     * Confirm handler for the upgrade dialog. It opens h5_url in the in-app web page if one is
     * set; otherwise it starts the download, asking for storage permission first below Android 10
     * when it is not already granted.
     */
    private class UploadAppConfirm internal constructor(
        private val activity: MainActivity,
        private val response: AppBaseDataResponse
    ) : AppUpgradeDialog.OnClickListener {
        /**
         * 点击升级按钮.
         */

        override fun onClick() {
            if (!TextUtils.isEmpty(response.h5_url)) {
                JumpUtils.H5Inner.open(activity, response.h5_url)
                return
            }

            // From Android 10 (Q) on, the download starts without a storage-permission check;
            // below that, hasStoragePermission decides.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppUpgradeManage.startUpgrade(
                    activity,
                    response,
                    DownloadAppProgressListener(activity)
                )
            } else if (PermissionUtil.hasStoragePermission()) {
                AppUpgradeManage.startUpgrade(
                    activity,
                    response,
                    DownloadAppProgressListener(activity)
                )
            } else {
                // Explains why permission is needed. Agree goes to requestPermissionThenDownload,
                // and the left button's handler does nothing.
                BaseConfirmDialog.Builder().with(activity)
                    .setTitle(ResourceUtil.getString(R.string.string_request_permission))
                    .setContentText(ResourceUtil.getString(R.string.str_permission_upgrade_hint))
                    .setRightBtnText(
                        ResourceUtil.getString(R.string.string_agree)
                    ) { dialog: BaseConfirmDialog ->
                        requestPermissionThenDownload(
                            activity,
                            response,
                            dialog
                        )
                    }
                    .setLeftBtnText(ResourceUtil.getString(R.string.string_cancel)) { dialog: BaseConfirmDialog -> }
                    .show()
            }
        }

        /**
         * Closes the explanation dialog, then asks for read and write storage permission. The
         * download starts only when the result is true, so a refusal leaves the upgrade dialog as
         * it was.
         */
        private fun requestPermissionThenDownload(
            activity: MainActivity,
            response: AppBaseDataResponse,
            dialog: BaseConfirmDialog
        ) {
            dialog.dismiss()
            YYRxPermissions(activity).request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).subscribe { aBoolean: Boolean? ->
                if (aBoolean!!) {
                    AppUpgradeManage.startUpgrade(
                        activity,
                        response,
                        DownloadAppProgressListener(activity)
                    )
                }
            }
        }
    }

    /**
     * Maps AppUpgradeManage download callbacks onto the current upgradeDialog. Each callback does
     * nothing if no dialog has been created.
     */
    private class DownloadAppProgressListener(private val activity: MainActivity) :
        AppUpgradeManage.ProgressListener {
        /** Shows the progress bar and downloading text in place of the confirm button. */
        override fun onDownloadStart() {
            activity.upgradeDialog?.setDownloadingState(true, true)
        }

        /** Called off the main thread while the download runs. */
        override fun onProgressUpdate(progress: Int) {
            activity.runOnUiThread {
                activity.upgradeDialog?.let { dialog -> dialog.mBinding!!.progressBar.progress = progress }
            }
        }

        /** Brings the confirm and cancel buttons back so the user can try again. */
        override fun onDownloadFailed() {
            activity.upgradeDialog?.setDownloadingState(false, true)
        }

        /**
         * Ends the downloading state and relabels the confirm button with the install text.
         */
        override fun onInstallReady() {
            activity.upgradeDialog?.setDownloadingState(false, false)
            activity.upgradeDialog?.let { dialog ->
                dialog.mBinding!!.tvConfirm.text =
                    activity.getString(R.string.str_app_install)
            }
        }
    }

    companion object {
        /**
         * Static reference to the live MainActivity, set in initViews and cleared in onDestroy; it
         * is null before initViews runs and after the instance is destroyed.
         */
        @JvmField
        var instance: MainActivity? = null
    }
}
