/*
 * Shows a user's gift wall: a profile header, two clickable summary lines, a three-column grid of
 * all gifts, and nine showcase slots numbered by sort 1 to 9. Server data arrives through
 * GiftModel and MeModel LiveData, so the view requests data in initDataObserver and fills itself
 * in the observers. The showcase list is kept locally in homeGiftList and patched in place when a
 * sort result arrives, so the wall need not be reloaded. The slot picked by a click (selectedSort)
 * and the gift picked in the grid (selectedGift) are the shared state the sort observer reads.
 * Screenshot detection is started in onStart and stopped in onStop, with one path for API 34 and
 * up and another below it.
 */
package com.tortera.aismapp.function.profile.gift

import com.tortera.aismapp.view.listener.ItemClickListener
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.GiftListBean
import com.tortera.aismapp.data.bean.GiftWallBean
import com.tortera.aismapp.databinding.ActivityGiftWallBinding
import com.tortera.aismapp.function.me.model.GiftModel
import com.tortera.aismapp.function.me.model.MeModel
import com.tortera.aismapp.function.profile.adapter.GiftWallAdapter
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.view.dialog.GiftAnimationDialog
import com.tortera.aismapp.view.dialog.SendGiftDialog
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.star.common.base.BaseA
import com.star.common.db.entities.User
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider
import com.star.dialogmanager.DialogManager
import com.star.dialogmanager.DialogParam
import session.UserSession
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GiftWallActivity : BaseA<ActivityGiftWallBinding>(), View.OnClickListener {

    var giftModel: GiftModel? = null
    private var meModel: MeModel? = null
    private var userId: Long = 0
    private var isSelf = false
    private var adapter: GiftWallAdapter? = null

    private var animationDialog: GiftAnimationDialog? = null
    /**
     * Mutable copy of the response's home_gift_list; the giftWallSort observer edits its beans in
     * place and refreshHomeGifts redraws from it.
     */
    var homeGiftList: MutableList<GiftWallBean>? = null
    /**
     * Showcase slot number (1 to 9) chosen by the last slot click; null until a slot is clicked,
     * in which case updateSelectedBackground highlights nothing.
     */
    var selectedSort: Int? = null
    /**
     * Gift picked in the grid through the adapter's item click listener; its gift_id and sort
     * drive the showcase patch in the giftWallSort observer.
     */
    var selectedGift: GiftWallBean? = null

    /**
     * Built only on API 34 and up, where the platform screen capture callback exists; below that
     * it is null and onStart uses ScreenShotMonitor instead.
     */
    private val screenCaptureCallback = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
        GiftWallScreenCaptureCallback(this) else null

    override fun getContentViewId(): Int {
        return R.layout.activity_gift_wall
    }

    /**
     * Reads userId and isSelf, so initViews must have set them first, or both requests go out for
     * user 0.
     */
    override fun initDataObserver() {
        giftModel = ModelProvider.getModel(this, GiftModel::class.java)

        meModel = ModelProvider.getModel(this, MeModel::class.java)
        // The own profile is loaded with userDetail(0); another user's profile needs the id passed
        // explicitly.
        if (isSelf) {
            meModel?.userDetail(0)
        } else {
            meModel?.otherUserInfo(0, userId)
        }

        giftModel?.giftWall(userId)

        // Fills the header on each user info result; a null user leaves the previous header
        // unchanged.
        meModel?.userInfoResult?.observe(this, Observer<User?> { user ->
            if (null != user) {
                FrescoUtils.loadView(mBinding.ivAvatar, user.userInfo.avatar)
                mBinding.tvNickname.text = user.userInfo.nickname.toString()
                UIUtil.bindGenderAge(
                    user.userInfo.gender,
                    user.userInfo.age,
                    mBinding.tvGender, 10
                )

                mBinding.vipView.setVip(user.vip_cycle)

                mBinding.ivWealthLevel.updateWealthLevel(user.wealth_level)

                mBinding.certificationView.updateStatus(
                    user.certification_real,
                    user.certification_video,
                    user.certification_circle,
                    user.certification_bv,
                    isSelf
                )

                mBinding.officialsView.setOfficials(user.officials)

                // The bdsm tag shows only when IS_SHARE is on and the field is non-empty; every
                // other case hides the view.
                if (AppConstant.Common.IS_SHARE) {
                    val bdsm = user.userInfo.bdsm
                    if (!bdsm.isNullOrEmpty()) {
                        mBinding.tvBdsm.text = user.userInfo.bdsm
                        mBinding.tvBdsm.visibility = View.VISIBLE
                    } else {
                        mBinding.tvBdsm.visibility = View.GONE
                    }
                } else {
                    mBinding.tvBdsm.visibility = View.GONE
                }

                // Nickname is drawn in color_E01C1C for VIP users and in white otherwise.
                if (user.isVip()) {
                    mBinding.tvNickname.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C))
                } else {
                    mBinding.tvNickname.setTextColor(ResourceUtil.getColor(R.color.white))
                }
            }
        })

        // Builds two SpannableStrings, each with the count styled by GiftClickSpan, then loads the
        // grid and the showcase slots.
        giftModel?.giftWallResult?.observe(this, Observer { response ->
            if (response != null) {
                val sentStr = ResourceUtil.getFormattedString(
                    R.string.string_gift_wall_num,
                    response.received_gift_cnt
                )
                var sentContent = ResourceUtil.getFormattedString(
                    R.string.string_gift_wall_show1,
                    sentStr
                ).toString()
                // Finds the formatted count inside the full sentence to place the span; for
                // example, if sentContent were "Received 12" and sentStr "12", start is 9 and the
                // span covers 9 to 11. If the string is not found, start is -1 and the text is set
                // with no span.
                var start = sentContent.indexOf(sentStr!!)
                val tips1 = SpannableStringBuilder(sentContent)
                if (start != -1) {
                    tips1.setSpan(
                        GiftClickSpan(),
                        start, start + sentStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                mBinding.tvShow1.text = tips1
                val lightStr = response.light_gift_cnt.toString()
                val allStr = response.gift_cnt
                sentContent = ResourceUtil.getFormattedString(
                    R.string.string_gift_wall_show2,
                    lightStr, allStr
                ).toString()
                // indexOf returns the first match, so if the light count's digits also occur
                // earlier in the sentence, the span lands on that earlier text.
                start = sentContent.indexOf(lightStr)
                val tips2 = SpannableStringBuilder(sentContent)
                if (start != -1) {
                    tips2.setSpan(
                        GiftClickSpan(),
                        start, start + lightStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                mBinding.tvShow2.text = tips2

                adapter?.setList(response.all_gift_list)

                // toMutableList copies the list so local edits do not touch the response object; a
                // null list leaves homeGiftList null and refreshHomeGifts does nothing.
                homeGiftList = response.home_gift_list?.toMutableList()
                refreshHomeGifts()
            }
        })

        // Runs when a sort result arrives; the value must be non-null because of !!, and only true
        // patches the local showcase.
        giftModel?.giftWallSort?.observe(this, Observer {
            if (it!!) {
                // First pass: find the showcase bean that already holds the selected gift; if that
                // bean sits in a slot other than selectedSort, empty it so the gift is not shown
                // twice. Example: gift 7 in slot 2 and selectedSort 5 gives index of slot 2, sort
                // 2 differs from 5, so slot 2 loses its id, image and video.
                homeGiftList?.let { home ->
                    var index = -1
                    for ((i, bean) in home.withIndex()) {
                        if (bean.gift_id == selectedGift?.gift_id) {
                            index = i
                            break
                        }
                    }
                    if (index > -1 && index < (homeGiftList?.size ?: 0)) {
                        if (home[index].sort != selectedSort) {
                            // Only gift_id, image and video are cleared; refreshHomeGifts checks
                            // only image, so the slot draws as empty even though name and price
                            // remain.
                            home[index].gift_id = null
                            home[index].image = null
                            home[index].video = null
                        }
                    }

                    // Second pass: find the slot whose sort equals selectedGift's sort and copy
                    // the gift's fields into it; if no slot matches, nothing is written.
                    index = -1
                    for ((i, bean) in home.withIndex()) {
                        if (bean.sort == selectedGift?.sort) {
                            index = i
                            break
                        }
                    }
                    if (index > -1 && index < (homeGiftList?.size ?: 0)) {
                        val bean = home[index]
                        bean.gift_id = selectedGift?.gift_id
                        bean.image = selectedGift?.image
                        bean.video = selectedGift?.video
                        bean.gift_name = selectedGift?.gift_name
                        bean.gift_price = selectedGift?.gift_price
                        bean.original_gift_price = selectedGift?.original_gift_price
                        bean.received_gift_cnt = selectedGift?.received_gift_cnt
                        bean.received_gift_price = selectedGift?.received_gift_price
                    }

                    refreshHomeGifts()
                    // Drops the selection look: the chosen slot returns to its plain background
                    // and the adapter hides its extra view.
                    updateSelectedBackground(false)
                }
            }
        })
    }

    /**
     * Registers this activity as the click handler for the back button, the record and give
     * buttons, and all nine slots; onClick tells them apart by id.
     */
    override fun initEvents() {
        addClick(
            this,
            R.id.iv_black,
            R.id.tv_record,
            R.id.tv_give,
            R.id.iv_img1,
            R.id.iv_img2,
            R.id.iv_img3,
            R.id.iv_img4,
            R.id.iv_img5,
            R.id.iv_img6,
            R.id.iv_img7,
            R.id.iv_img8,
            R.id.iv_img9
        )
        // Needs the adapter made in initViews, otherwise the listener is never attached. The cast
        // throws if the adapter passes anything other than a GiftWallBean.
        adapter?.itemClickListener = ItemClickListener { bean ->
            selectedGift = bean as GiftWallBean
        }
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        // A missing uid extra gives 0, which requests finish.
        userId = intent?.getLongExtra("uid", 0) ?: 0
        if (userId == 0L) {
            finish()
        }
        // Only the owner can click the nine slots to rearrange the showcase; for other users they
        // are disabled.
        isSelf = userId == UserSession.getUserId()
        mBinding.ivImg1.isEnabled = isSelf
        mBinding.ivImg2.isEnabled = isSelf
        mBinding.ivImg3.isEnabled = isSelf
        mBinding.ivImg4.isEnabled = isSelf
        mBinding.ivImg5.isEnabled = isSelf
        mBinding.ivImg6.isEnabled = isSelf
        mBinding.ivImg7.isEnabled = isSelf
        mBinding.ivImg8.isEnabled = isSelf
        mBinding.ivImg9.isEnabled = isSelf

        adapter = GiftWallAdapter()
        // Three columns for the full gift grid.
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerView.adapter = adapter

        // The owner sees the record button; a visitor sees the give button instead.
        if (isSelf) {
            mBinding.tvRecord.visibility = View.VISIBLE
            mBinding.tvGive.visibility = View.GONE
        } else {
            mBinding.tvRecord.visibility = View.GONE
            mBinding.tvGive.visibility = View.VISIBLE
        }
    }

    /**
     * Maps each showcase bean to its slot view by sort; beans with a sort outside 1 to 9 are
     * ignored, and slots with no matching bean keep what they showed before.
     */
    private fun refreshHomeGifts() {
        homeGiftList?.forEach { bean ->
            when (bean.sort) {
                1 -> {
                    // A non-empty image loads into the slot and, for the owner only, shows the
                    // replace label; an empty or null image clears the view and hides the label.
                    if (!bean.image.isNullOrEmpty()) {
                        FrescoUtils.loadView(mBinding.ivImg1, bean.image, 0, 0)
                        mBinding.tvReplace1.visibility = if (isSelf) View.VISIBLE else View.GONE
                    } else {
                        FrescoUtils.cleanImg(mBinding.ivImg1)
                        mBinding.tvReplace1.visibility = View.GONE
                    }
                }

                2 -> {
                    if (!bean.image.isNullOrEmpty()) {
                        FrescoUtils.loadView(mBinding.ivImg2, bean.image, 0, 0)
                        mBinding.tvReplace2.visibility = if (isSelf) View.VISIBLE else View.GONE
                    } else {
                        FrescoUtils.cleanImg(mBinding.ivImg2)
                        mBinding.tvReplace2.visibility = View.GONE
                    }
                }

                3 -> {
                    if (!bean.image.isNullOrEmpty()) {
                        FrescoUtils.loadView(mBinding.ivImg3, bean.image, 0, 0)
                        mBinding.tvReplace3.visibility = if (isSelf) View.VISIBLE else View.GONE
                    } else {
                        FrescoUtils.cleanImg(mBinding.ivImg3)
                        mBinding.tvReplace3.visibility = View.GONE
                    }
                }

                4 -> {
                    if (!bean.image.isNullOrEmpty()) {
                        FrescoUtils.loadView(mBinding.ivImg4, bean.image, 0, 0)
                        mBinding.tvReplace4.visibility = if (isSelf) View.VISIBLE else View.GONE
                    } else {
                        FrescoUtils.cleanImg(mBinding.ivImg4)
                        mBinding.tvReplace4.visibility = View.GONE
                    }
                }

                5 -> {
                    if (!bean.image.isNullOrEmpty()) {
                        FrescoUtils.loadView(mBinding.ivImg5, bean.image, 0, 0)
                        mBinding.tvReplace5.visibility = if (isSelf) View.VISIBLE else View.GONE
                    } else {
                        FrescoUtils.cleanImg(mBinding.ivImg5)
                        mBinding.tvReplace5.visibility = View.GONE
                    }
                }

                6 -> {
                    if (!bean.image.isNullOrEmpty()) {
                        FrescoUtils.loadView(mBinding.ivImg6, bean.image, 0, 0)
                        mBinding.tvReplace6.visibility = if (isSelf) View.VISIBLE else View.GONE
                    } else {
                        FrescoUtils.cleanImg(mBinding.ivImg6)
                        mBinding.tvReplace6.visibility = View.GONE
                    }
                }

                7 -> {
                    if (!bean.image.isNullOrEmpty()) {
                        FrescoUtils.loadView(mBinding.ivImg7, bean.image, 0, 0)
                        mBinding.tvReplace7.visibility = if (isSelf) View.VISIBLE else View.GONE
                    } else {
                        FrescoUtils.cleanImg(mBinding.ivImg7)
                        mBinding.tvReplace7.visibility = View.GONE
                    }
                }

                8 -> {
                    if (!bean.image.isNullOrEmpty()) {
                        FrescoUtils.loadView(mBinding.ivImg8, bean.image, 0, 0)
                        mBinding.tvReplace8.visibility = if (isSelf) View.VISIBLE else View.GONE
                    } else {
                        FrescoUtils.cleanImg(mBinding.ivImg8)
                        mBinding.tvReplace8.visibility = View.GONE
                    }
                }

                9 -> {
                    if (!bean.image.isNullOrEmpty()) {
                        FrescoUtils.loadView(mBinding.ivImg9, bean.image, 0, 0)
                        mBinding.tvReplace9.visibility = if (isSelf) View.VISIBLE else View.GONE
                    } else {
                        FrescoUtils.cleanImg(mBinding.ivImg9)
                        mBinding.tvReplace9.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * With reset true it enters selection mode: all nine slots go plain, the adapter shows its
     * extra view, and the selected slot gets the stroked background. With reset false only the
     * selected slot goes back to plain and the adapter view is hidden.
     */
    fun updateSelectedBackground(reset: Boolean) {
        if (reset) {
            mBinding.ivImg1.setBackgroundResource(R.drawable.shape_white_5_white_10_r8)
            mBinding.ivImg2.setBackgroundResource(R.drawable.shape_white_5_white_10_r8)
            mBinding.ivImg3.setBackgroundResource(R.drawable.shape_white_5_white_10_r8)
            // Slots 1 to 3 use the r8 shape and slots 4 to 9 the r4 shape, both here and in the
            // highlight below.
            mBinding.ivImg4.setBackgroundResource(R.drawable.shape_white_5_white_10_r4)
            mBinding.ivImg5.setBackgroundResource(R.drawable.shape_white_5_white_10_r4)
            mBinding.ivImg6.setBackgroundResource(R.drawable.shape_white_5_white_10_r4)
            mBinding.ivImg7.setBackgroundResource(R.drawable.shape_white_5_white_10_r4)
            mBinding.ivImg8.setBackgroundResource(R.drawable.shape_white_5_white_10_r4)
            mBinding.ivImg9.setBackgroundResource(R.drawable.shape_white_5_white_10_r4)
        }
        // Redraws the whole grid only when the flag really changes, so repeat calls with the same
        // value cost nothing.
        if (adapter?.showTvShow != reset) {
            adapter?.showTvShow = reset
            adapter?.notifyDataSetChanged()
        }
        // Example: selectedSort 4 with reset true gives slot 4 the r4 stroked shape; with reset
        // false it gets the plain r4 shape.
        val r8 =
            if (reset) R.drawable.shape_white_5_white_10_r8_8a4cf9_stroke else R.drawable.shape_white_5_white_10_r8
        val r4 =
            if (reset) R.drawable.shape_white_5_white_10_r4_8a4cf9_stroke else R.drawable.shape_white_5_white_10_r4
        when (selectedSort) {
            1 -> mBinding.ivImg1.setBackgroundResource(r8)
            2 -> mBinding.ivImg2.setBackgroundResource(r8)
            3 -> mBinding.ivImg3.setBackgroundResource(r8)
            4 -> mBinding.ivImg4.setBackgroundResource(r4)
            5 -> mBinding.ivImg5.setBackgroundResource(r4)
            6 -> mBinding.ivImg6.setBackgroundResource(r4)
            7 -> mBinding.ivImg7.setBackgroundResource(r4)
            8 -> mBinding.ivImg8.setBackgroundResource(r4)
            9 -> mBinding.ivImg9.setBackgroundResource(r4)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black -> {
                finish()
            }

            R.id.tv_record -> {
                if (DoubleClickUtil.isDoubleClick()) return
                startActivity(Intent(this, GiftRecordActivity::class.java))
            }

            // Opens the send-gift dialog for the viewed user; after a gift is chosen, its
            // animation is queued and the wall reloaded.
            R.id.tv_give -> {
                if (DoubleClickUtil.isDoubleClick()) return
                val selectFragment = SendGiftDialog.newInstance(
                    userId,
                    "USER_DETAIL"
                )
                selectFragment.setOnClickListener(object :
                    SendGiftDialog.OnClickListener {
                    override fun onSelect(bean: GiftListBean) {
                        // bean is declared non-null, so this let always runs.
                        bean?.let {
                            val gifId = it.id
                            val giftValue = it.video

                            animationDialog = GiftAnimationDialog.newInstance(
                                giftValue,
                                gifId
                            )
                            // The animation dialog goes into the shared DialogManager queue
                            // instead of being shown at once, so it waits for dialogs already
                            // queued.
                            DialogManager.getInstance().pushToQueue(
                                DialogParam.Builder()
                                    .setGeneralDialog(animationDialog)
                                    .setFragmentManager(supportFragmentManager)
                                    .build()
                            )

                            // Reloads the wall so the counts and grid include the gift just sent.
                            giftModel?.giftWall(userId)
                        }
                    }

                    // Reloads the header user info, choosing the same request as initDataObserver
                    // by isSelf.
                    override fun onConfirm() {
                        if (isSelf) {
                            meModel?.userDetail(0)
                        } else {
                            meModel?.otherUserInfo(0, userId)
                        }
                    }
                })
                selectFragment.show(supportFragmentManager)
            }

            // Each slot click records its number and enters selection mode; the move itself is
            // applied later by the giftWallSort observer.
            R.id.iv_img1 -> {
                if (DoubleClickUtil.isDoubleClick()) return
                selectedSort = 1
                updateSelectedBackground(true)
            }

            R.id.iv_img2 -> {
                if (DoubleClickUtil.isDoubleClick()) return
                selectedSort = 2
                updateSelectedBackground(true)
            }

            R.id.iv_img3 -> {
                if (DoubleClickUtil.isDoubleClick()) return
                selectedSort = 3
                updateSelectedBackground(true)
            }

            R.id.iv_img4 -> {
                if (DoubleClickUtil.isDoubleClick()) return
                selectedSort = 4
                updateSelectedBackground(true)
            }

            R.id.iv_img5 -> {
                if (DoubleClickUtil.isDoubleClick()) return
                selectedSort = 5
                updateSelectedBackground(true)
            }

            R.id.iv_img6 -> {
                if (DoubleClickUtil.isDoubleClick()) return
                selectedSort = 6
                updateSelectedBackground(true)
            }

            R.id.iv_img7 -> {
                if (DoubleClickUtil.isDoubleClick()) return
                selectedSort = 7
                updateSelectedBackground(true)
            }

            R.id.iv_img8 -> {
                if (DoubleClickUtil.isDoubleClick()) return
                selectedSort = 8
                updateSelectedBackground(true)
            }

            R.id.iv_img9 -> {
                if (DoubleClickUtil.isDoubleClick()) return
                selectedSort = 9
                updateSelectedBackground(true)
            }
        }
    }

    /**
     * Releases the player of the last animation dialog created here when the activity loses focus.
     */
    override fun onPause() {
        super.onPause()
        animationDialog?.releasePlayer()
    }

    // The listener this activity put in the shared slot; onStop clears only its own.
    private var screenShotListener: ScreenShotListener? = null

    /**
     * Starts screenshot detection while visible: API 34 and up registers the platform callback on
     * the main executor; below that a main-thread coroutine sets this activity's listener in the
     * shared dispatcher and starts the monitor. Any exception is printed and swallowed.
     */
    override fun onStart() {
        super.onStart()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let {
                    registerScreenCaptureCallback(mainExecutor, it)
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    screenShotListener = object :
                        ScreenShotListener() {
                        // Each detected screenshot shows the screenshot tip dialog over this
                        // activity.
                        override fun onScreenShot() {
                            XpopDialogManage.showScreenshotTips(this@GiftWallActivity)
                        }
                    }
                    ScreenShotEventDispatcher.setListener(screenShotListener)
                    ScreenShotMonitor.getInstance()
                        .startListen(WeakReference<Activity>(this@GiftWallActivity))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops detection in the same way it was started; on older APIs the monitor is stopped only if
     * the shared slot still holds this activity's listener.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let {
                    unregisterScreenCaptureCallback(it)
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    if (ScreenShotEventDispatcher.listener === screenShotListener) {
                        ScreenShotMonitor.getInstance()
                            .stopListen(WeakReference<Activity>(this@GiftWallActivity))
                        ScreenShotEventDispatcher.setListener(null)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Styles the count inside the summary lines; clicking it only sets the clicked view's
     * background to transparent.
     */
    class GiftClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.setBackgroundColor(Color.TRANSPARENT)
        }

        /**
         * Draws the count in color_FFDD9A with no underline and the semibold font, keeping the
         * other paint settings from super.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ResourceUtil.getColor(R.color.color_FFDD9A)
            ds.isUnderlineText = false
            ds.typeface =
                ResourcesCompat.getFont(CCApplication.getInstance(), common.R.font.sf_ui_text_semibold)
        }
    }

    /**
     * Reports this activity as full screen to BaseA.
     */
    override fun isFullActivity(): Boolean = true
}
