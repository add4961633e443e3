/*
 * Serves as one callback object for many unrelated listener interfaces from the Android platform,
 * AndroidX, media3, Material and app widgets. Each instance carries a target object and an integer
 * type code, both fixed at construction. Most callbacks cast target to the class they expect.
 * Where one interface method serves several screens, the callback branches on type to choose the
 * body, so the pair given to the constructor must match the callback that will fire, or a
 * ClassCastException surfaces only when it runs. Several bodies reach private library members by
 * reflection, and some build new instances of this class or other dispatchers to chain dialogs,
 * bitmap loads and main-thread work.
 */
package androidx.constraintlayout.core.state

import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputContentInfo

import android.widget.Toast
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.CancellationSignal
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener
import androidx.media3.common.FlagSet
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.Tracks
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor

import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.MainActivity
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.GiftWallBean
import com.tortera.aismapp.data.request.GiftWallSortRequest
import com.tortera.aismapp.data.request.LoginPhoneRequest
import com.tortera.aismapp.data.response.ExploreUserResponse
import com.tortera.aismapp.data.response.StickerResponse
import com.tortera.aismapp.data.response.SystemBannerResponse
import com.tortera.aismapp.databinding.DialogSelectAgeBinding
import com.tortera.aismapp.databinding.FragmentHostMsgBinding
import com.tortera.aismapp.databinding.FragmentLoginPhoneBinding
import com.tortera.aismapp.function.chat.ChatMultiActionListener
import com.tortera.aismapp.function.chat.ConversationActivity
import com.tortera.aismapp.function.chat.ConversationListener
import com.tortera.aismapp.function.chat.HostFragment
import com.tortera.aismapp.function.chat.holder.UserCardHolder
import com.tortera.aismapp.function.chat.view.ImInputLayout
import com.tortera.aismapp.function.dynamic.DynamicDataFragment
import com.tortera.aismapp.function.dynamic.DynamicDataListener
import com.tortera.aismapp.function.dynamic.DynamicFocusClickListener
import com.tortera.aismapp.function.dynamic.DynamicFocusFragment
import com.tortera.aismapp.function.dynamic.DynamicMediaDownloadListener
import com.tortera.aismapp.function.dynamic.DynamicMediaPreviewActivity
import com.tortera.aismapp.function.dynamic.PublishSoundDynamiceFragment
import com.tortera.aismapp.function.dynamic.TopicDetailsActivity
import com.tortera.aismapp.function.dynamic.UserDynamicFragment
import com.tortera.aismapp.function.dynamic.UserDynamicListener
import com.tortera.aismapp.function.home.MatchFragment
import com.tortera.aismapp.function.home.NoOpOperateCallBack
import com.tortera.aismapp.function.home.search.SearchActivity
import com.tortera.aismapp.function.home.search.SearchItemListener
import com.tortera.aismapp.function.login.PhoneLoginCallback
import com.tortera.aismapp.function.login.PhoneLoginFragment
import com.tortera.aismapp.function.login.PhoneVerifyActivity
import com.tortera.aismapp.function.login.view.FormatTextWatcher
import com.tortera.aismapp.function.login.view.SecurityCodeView
import com.tortera.aismapp.function.me.MeFragment
import com.tortera.aismapp.function.me.certification.CertificationCircleStartActivity
import com.tortera.aismapp.function.me.model.GiftWallSortCallback
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.function.me.setting.TeenModeActivity
import com.tortera.aismapp.function.profile.AlbumAllFragment
import com.tortera.aismapp.function.profile.ProfileActivity
import com.tortera.aismapp.function.profile.ProfileBannerListener
import com.tortera.aismapp.function.profile.gift.GiftWallActivity
import com.tortera.aismapp.function.reading.KnowledgeDetailActivity
import com.tortera.aismapp.pay.MyWalletActivity
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.H5Utils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.isVip
import com.tortera.aismapp.utils.download.DownloadManager
import com.tortera.aismapp.utils.life.ActivityLifecycleHelper
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.tortera.aismapp.view.SystemBanner
import com.tortera.aismapp.view.dialog.DialogUtils
import com.tortera.aismapp.view.dialog.ImStickerDialog
import com.tortera.aismapp.view.dialog.MsgMoreDialog
import com.tortera.aismapp.view.dialog.SelectAgeDialog
import com.tortera.aismapp.view.listener.ItemClickListener
import com.tortera.aismapp.view.webview.JumpUtils
import com.tortera.aismapp.view.wheel.OnItemSelectedListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.common.collect.ImmutableList
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.base.BaseA
import com.star.common.base.BaseConfirmDialog
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.FileUtils
import com.star.common.utils.KeyBoardUtils
import com.star.common.utils.userhelper.UserInfoCache
import com.youth.banner.listener.OnBannerListener

import common.R.font

import java.io.File
import java.util.Random

/**
 * Shared listener implementation; [type] selects which callback body runs for [target].
 */
class ListenerDispatcher(@JvmField val target: Any?, @JvmField val type: Int) :
    Interpolator,
    InputConnectionCompat.OnCommitContentListener,
    FragmentResultListener,
    CancellationSignal.OnCancelListener,
    ListenerSet.Event<Any>,
    ListenerSet.IterationFinishedEvent<Any>,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    Consumer<Any>,
    BaseConfirmDialog.OnLeftBtnClickListener,
    OnItemClickListener,
    BaseConfirmDialog.OnRightBtnClickListener,
    FrescoUtils.BitmapLoadListener,
    FormatTextWatcher.TextChangedListener,
    SecurityCodeView.onInputChangeListener,
    OnRefreshListener,
    OnBannerListener<Any>,
    OnItemSelectedListener,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    ItemClickListener {

    /**
     * target must be a String that Easing.getInterpolator accepts, and the curve is looked up from
     * that string on every call, since nothing is cached in this class. The math runs in double:
     * input 0.5f is widened to 0.5, and the curve's value is narrowed back to Float.
     */
    override fun getInterpolation(input: Float): Float {
        return Easing.getInterpolator(target as String).get(input.toDouble()).toFloat()
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        // The body of InputConnectionCompat's own listener: the content goes to target's
        // performReceiveContent, and true means the view took it.
        var extras = opts
        // Permission is requested only on API 25 and up, and only when the IME set the grant-read
        // flag. Otherwise extras stay as opts, possibly null, and no input-content info is
        // attached to the payload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 &&
            (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0
        ) {
            try {
                // If the grant cannot be taken, the method returns false before building any
                // payload, so the view never sees content it could not read and the IME learns the
                // commit was refused.
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            // opts is copied rather than written into, so the caller's Bundle stays as it was; a
            // null opts yields a fresh empty Bundle.
            extras = if (opts == null) Bundle() else Bundle(opts)
            // The unwrap result is cast to the platform InputContentInfo, which exists only from
            // API 25, so this step has to sit inside the version check.
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO",
                inputContentInfo.unwrap() as InputContentInfo)
        }
        // The clip carries exactly one item, the content URI, labelled with the IME's description.
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        // The payload is marked as coming from an input method and carries linkUri as given, which
        // may be null, together with the extras chosen above.
        val payload = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(inputContentInfo.linkUri).setExtras(extras).build()
        // performReceiveContent returns whatever part of the payload was not consumed. A null
        // result means the view took all of it and the method reports true; any remainder means
        // false.
        return ViewCompat.performReceiveContent(target as View, payload) == null
    }

    /**
     * target must be a (String, Bundle) -> Unit function. Because generics are erased, the cast
     * succeeds for any Function2, and a mismatch shows up only as a ClassCastException inside the
     * call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        (target as Function2<String, Bundle, Unit>)(requestKey, bundle)
    }

    /**
     * target must be a SpecialEffectsController.Operation. That class and its cancel() are
     * package-private in fragment 1.5.7, so cancel() is reached by reflection.
     */
    override fun onCancel() {
        // The class and method are looked up again on every cancel. A renamed class or method
        // throws ClassNotFoundException or NoSuchMethodException, and a target of another class
        // makes invoke throw IllegalArgumentException; each of these propagates out of onCancel.
        Class.forName("androidx.fragment.app.SpecialEffectsController\$Operation")
            .getDeclaredMethod("cancel").apply { isAccessible = true }.invoke(target)
    }

    /**
     * target is the event payload, shared by every listener the ListenerSet delivers to, so one
     * instance can be queued once for all listeners; each listener must be a Player.Listener.
     */
    override fun invoke(listener: Any) {
        // Type 4 treats the payload as Tracks for onTracksChanged. Every other type treats it as
        // MediaMetadata, so a Tracks target paired with any other code fails its cast.
        when (type) {
            4 -> (listener as Player.Listener).onTracksChanged(target as Tracks)
            else -> (listener as Player.Listener).onMediaMetadataChanged(target as MediaMetadata)
        }
    }

    /**
     * Runs after a batch of queued events has reached a listener. The accumulated flags are
     * wrapped as Player.Events and reported along with target, which must be the SimpleBasePlayer
     * that raised them.
     */
    override fun invoke(listener: Any, flags: FlagSet) {
        (listener as Player.Listener).onEvents(target as SimpleBasePlayer, Player.Events(flags))
    }

    /**
     * target must be a RandomTrackSelection.Factory, which builds the selection from the
     * definition. The factory's Random is private, so the selection gets a new one.
     */
    override fun createAdaptiveTrackSelection(
        definition: ExoTrackSelection.Definition
    ): ExoTrackSelection {
        target as RandomTrackSelection.Factory
        // The group, track indices and type are copied from the definition. Each call makes its
        // own java.util.Random with a default seed, so selections built here do not share one
        // sequence.
        return RandomTrackSelection(definition.group, definition.tracks, definition.type, Random())
    }

    /**
     * Maps a time in microseconds to a FLAC sample number, which is the target value the binary
     * search compares against. (BinarySearchSeeker.SeekTimestampConverter is protected in media3
     * 1.4.1, so this is a plain function.)
     */
    fun timeUsToTargetTime(timeUs: Long): Long {
        // The library scales the time by the stream's sample rate, so for a 44100 Hz stream
        // 2,000,000 microseconds gives sample 88200.
        return (target as FlacStreamMetadata).getSampleNumber(timeUs)
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(item: Any) {
        // Type 9 forwards each cue to the extractor's own handler; the reflective lookup repeats
        // for every cue and throws NoSuchMethodException if that method is absent. Every other
        // type appends the cue to an ImmutableList.Builder, so cues can be collected and built
        // into one list later.
        when (type) {
            // The extractor keeps its samples and output private, so its own cue consumer is
            // reached by reflection.
            9 -> SubtitleExtractor::class.java
                .getDeclaredMethod("lambda\$parseAndWriteToOutput\$0", CuesWithTiming::class.java)
                .apply { isAccessible = true }.invoke(target as SubtitleExtractor, item as CuesWithTiming)
            else -> (target as ImmutableList.Builder<CuesWithTiming>).add(item as CuesWithTiming)
        }
    }

    /**
     * One override serves both the left and the right button interfaces, so the button that fired
     * is not known here; only type picks the action.
     */
    override fun onClick(baseDialog: BaseConfirmDialog) {
        when (type) {
            11 -> {
                val msgMoreDialog = target as MsgMoreDialog
                // Type 11 closes the confirm dialog first and then the MsgMoreDialog it was opened
                // from, so neither stays on screen.
                baseDialog.dismiss()
                msgMoreDialog.dismiss()
            }
            // Types 13 and 15 do not dismiss the dialog here; it is passed on to the permission
            // request call instead.
            13 -> {
                (target as ImInputLayout).requestRecordAudio(baseDialog)
            }
            15 -> {
                (target as PublishSoundDynamiceFragment).requestRecordAudioPermission(baseDialog)
            }
            16 -> {
                val exploreUserResponse = target as ExploreUserResponse
                val targetUid = exploreUserResponse.uid
                var callback = NoOpOperateCallBack()
                // The block request is sent with true before the dialog closes. Its result goes to
                // a new NoOpOperateCallBack.
                UserService.setBlackUser(callback, targetUid, true)
                baseDialog.dismiss()
            }
            // Type 19 accepts any FragmentActivity and closes the dialog before opening
            // TeenModeActivity on top of it.
            19 -> {
                val mActivity = target as FragmentActivity
                baseDialog.dismiss()
                val intent = Intent(mActivity, TeenModeActivity::class.java)
                mActivity.startActivity(intent)
            }
            else -> {
                // Every code not listed above lands here, so target must be a BaseA for those
                // codes. The dialog closes, login starts, and finish removes the current activity
                // so that leaving login does not lead back to it.
                val mActivity: BaseA<*> = target as BaseA<*>
                baseDialog.dismiss()
                ActivityUtil.startLogin(mActivity)
                mActivity.finish()
            }
        }
    }

    override fun onItemClick(
        helper: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Type 12 opens a profile from a user card; every other type is a sticker grid inside
        // ImStickerDialog.
        when (type) {
            12 -> {
                val mActivity = target as UserCardHolder
                // When isDoubleClick reports true, the tap is dropped and no profile opens for it.
                val doubleClick = DoubleClickUtil.isDoubleClick()
                if (!doubleClick) {
                    // The holder is not a Context, so the context comes from its binding's root
                    // view; userId is read from the holder at click time.
                    val context = mActivity.binding.root.getContext()
                    ActivityUtil.startProfile(context, mActivity.userId)
                }
            }
            else -> {
                val mActivity = target as ImStickerDialog
                val userInfo = UserInfoCache.getInstance().getUserInfo()
                // Only VIP users get the sticker. Others see the VIP dialog on the sticker
                // dialog's child fragment manager, and the sticker dialog stays open.
                val vip: Boolean = userInfo.isVip()
                if (vip) {
                    // getItem yields null when there is no adapter. The sticker reaches the
                    // listener only when both the sticker and the listener exist, yet the dialog
                    // closes after any VIP tap.
                    val item = mActivity.stickerAdapter?.getItem(position) as StickerResponse?
                    val stickerListener = mActivity.stickerListener
                    if (stickerListener != null) {
                        if (item != null) {
                            stickerListener.onStickerClick(item)
                        }
                    }
                    mActivity.dismiss()
                } else {
                    val childFragmentManager = mActivity.getChildFragmentManager()
                    ActivityUtil.showDefaultVipDialog(childFragmentManager)
                }
            }
        }
    }

    /**
     * Null data, or data that is not a SystemBannerResponse, is ignored. jump_type 1 opens url in
     * the in-app web page, jump_type 2 routes by jump_location, and any other jump_type does
     * nothing.
     */
    override fun OnBannerClick(data: Any?, position: Int) {
        val mActivity = target as SystemBanner
        if (data != null) {
            if (data !is SystemBannerResponse) {
                return
            }
            val systemBannerResponse = data
            val jumpType: Int = systemBannerResponse.jump_type
            if (jumpType != 1) {
                val jumpType1: Int = systemBannerResponse.jump_type
                if (jumpType1 != 2) {
                    return
                } else {
                    val str: String = systemBannerResponse.jump_location
                    // jump_location is matched by exact, case-sensitive string equality, and a
                    // location not listed in this chain does nothing. For example, jump_type 2
                    // with location KNOWLEDGE_DETAIL and jump_param "42" opens
                    // KnowledgeDetailActivity with a Long extra id of 42.
                    if (str == "MOMENT") {
                        // A null or empty jump_param becomes 0. Otherwise it must parse as an Int,
                        // so "3" gives 3, and non-numeric text makes toInt throw.
                        ActivityUtil.startPublishDynamics(
                            mActivity.context,
                            if (systemBannerResponse.jump_param.isNullOrEmpty()) 0 else systemBannerResponse.jump_param.toInt()
                        )
                    } else if (str == "CERTIFICATION") {
                        val context = mActivity.context
                        ActivityUtil.startCertification(context)
                    } else if (str == "WALLET") {
                        val context = mActivity.context
                        context.startActivity(Intent(context, MyWalletActivity::class.java))
                    } else if (str == "DATA_SET") {
                        val context = mActivity.context
                        ActivityUtil.startSetting(context)
                    } else if (str == "KNOWLEDGE_DETAIL") {
                        // Without a jump_param, the knowledge page is not opened at all.
                        if (!systemBannerResponse.jump_param.isNullOrEmpty()) {
                            val context = mActivity.context
                            val jumpParam = systemBannerResponse.jump_param
                            // The id extra goes in as a Long here but as a String for TOPIC_DETAIL
                            // below, so each target activity must read the type it is given.
                            val lng: Long = jumpParam.toLong()
                            val intent = Intent(context, KnowledgeDetailActivity::class.java)
                            intent.putExtra("id", lng)
                            context.startActivity(intent)
                        } else {
                            return
                        }
                    } else if (str == "VIP_CENTER") {
                        val context = mActivity.context
                        ActivityUtil.startMyVip(context)
                    } else if (str == "MSG") {
                        // The top activity is looked up at click time, not when the banner was
                        // built.
                        val topActivity =
                            ActivityLifecycleHelper.getInstance().getTopActivity()
                        if (topActivity != null) {
                            val activityIsDestroyed = ActivityUtil.isActivityDestroyed(topActivity)
                            // When a live activity other than MainActivity is on top, the runnable
                            // with code 23 gets that activity and the banner, and the method
                            // returns. In every other case, including no top activity at all, code
                            // 26 runs with the banner only. Both go through runOnMainThread.
                            if (!activityIsDestroyed && topActivity !is MainActivity) {
                                ActivityUtil.runOnMainThread(
                                    androidx.constraintlayout.motion.widget.PairDispatchRunnable(
                                        23,
                                        topActivity,
                                        mActivity
                                    )
                                )
                                return
                            }
                        }
                        ActivityUtil.runOnMainThread(
                            androidx.constraintlayout.helper.widget.DispatchRunnable(mActivity, 26)
                        )
                    } else if (str == "TOPIC_DETAIL") {
                        // An empty jump_param skips the topic page; a present one is passed
                        // unparsed as the String extra id.
                        if (!systemBannerResponse.jump_param.isNullOrEmpty()) {
                            val context = mActivity.context
                            val jumpParam: String = systemBannerResponse.jump_param
                            val intent = Intent(context, TopicDetailsActivity::class.java)
                            intent.putExtra("id", jumpParam)
                            context.startActivity(intent)
                        }
                    } else if (str == "QUESTION_BDSM") {
                        val context = mActivity.context
                        // Same parsing as MOMENT: an empty value gives 0, otherwise toInt, and the
                        // result goes into the Int extra type.
                        val n: Int = if (systemBannerResponse.jump_param.isNullOrEmpty()) {
                            0
                        } else {
                            systemBannerResponse.jump_param.toInt()
                        }
                        val intent = Intent(context, CertificationCircleStartActivity::class.java)
                        intent.putExtra("type", n)
                        context.startActivity(intent)
                    }
                }
            } else {
                val url: String? = systemBannerResponse.url
                // An empty or null url ends the click without opening anything.
                if (url.isNullOrEmpty()) {
                    return
                }
                val str2: String = systemBannerResponse.url
                JumpUtils.H5Inner.openUrl(mActivity.context, str2)
            }
        }
    }

    /**
     * The index is ignored: any wheel selection marks the confirm button selected, and nothing
     * here clears that state again.
     */
    override fun onItemSelected(index: Int) {
        val selectAgeDialog = target as SelectAgeDialog
        (selectAgeDialog.mBinding as DialogSelectAgeBinding).tvConfirm.isSelected = true
    }

    /**
     * Non-empty text enables and selects the next button, shows the clear icon and picks the
     * semibold font; empty text undoes all three and picks the regular font. The size is 18 sp in
     * both branches, and the chosen typeface is applied once after the branch.
     */
    override fun onInputTextChanged(editable: Editable) {
        val mFragment = target as PhoneLoginFragment
        val typeface: Typeface?
        if (editable!!.length > 0) {
            (mFragment.mBinding as FragmentLoginPhoneBinding).btnNext.isEnabled = true
            (mFragment.mBinding as FragmentLoginPhoneBinding).btnNext.isSelected = true
            // unit 2 = TypedValue.COMPLEX_UNIT_SP
            (mFragment.mBinding as FragmentLoginPhoneBinding).etPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)
            val ivClose = (mFragment.mBinding as FragmentLoginPhoneBinding).ivClose
            ivClose.visibility = View.VISIBLE
            typeface = ResourcesCompat.getFont(mFragment.requireContext(), font.sf_ui_text_semibold)
        } else {
            (mFragment.mBinding as FragmentLoginPhoneBinding).btnNext.isEnabled = false
            (mFragment.mBinding as FragmentLoginPhoneBinding).btnNext.isSelected = false
            (mFragment.mBinding as FragmentLoginPhoneBinding).etPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)
            val ivClose = (mFragment.mBinding as FragmentLoginPhoneBinding).ivClose
            ivClose.visibility = View.GONE
            typeface = ResourcesCompat.getFont(mFragment.requireContext(), font.avenir_next_regular)
        }
        (mFragment.mBinding as FragmentLoginPhoneBinding).etPhone.typeface = typeface
    }

    /**
     * Only a completed code does anything; partial input returns at once.
     */
    override fun onCodeChanged(code: String, complete: Boolean) {
        val mActivity = target as PhoneVerifyActivity
        if (complete) {
            // The keyboard is hidden and the loading dialog is shown before any request or dialog
            // starts.
            KeyBoardUtils.hideInputForce(mActivity)
            DialogUtils.getInstance().showLoading(mActivity, false)
            val phoneNumber = mActivity.phoneNumber
            // With a null phoneNumber, the method stops here, after the keyboard and loading
            // steps.
            if (phoneNumber != null) {
                val verifyType = mActivity.verifyType
                var obj = 0
                // verifyType 0 sends the login request with the phone and code, and its result
                // goes to a PhoneLoginCallback bound to loginModel; a null loginModel sends
                // nothing. Any other verifyType asks the user to confirm the phone change first.
                if (verifyType == obj) {
                    val loginModel = mActivity.loginModel
                    if (loginModel != null) {
                        val client = ApiEndpointClient.getInstance()
                        var callback = PhoneLoginCallback(loginModel)
                        var request = LoginPhoneRequest(phoneNumber, code)
                        client.doJsonRequest(
                            client.apiService.phoneLogin(request),
                            callback
                        )
                    }
                } else {
                    // The dialog is built as not cancelable. Confirm hands the phone and code to
                    // ChatMultiActionListener with code 3, and cancel goes to CodedCallbacks with
                    // code 14.
                    BaseConfirmDialog.Builder()
                        .with(mActivity)
                        .setTitle(ResourceUtil.getString(R.string.string_kind_tips))
                        .setContentText(
                            ResourceUtil.getFormattedString(
                                R.string.string_modify_phone_hint,
                                mActivity.phoneNumber
                            )
                        )
                        .setRightBtnText(
                            ResourceUtil.getString(R.string.string_confirm),
                            ChatMultiActionListener(
                                mActivity,
                                3,
                                phoneNumber,
                                code
                            )
                        )
                        .setLeftBtnText(
                            ResourceUtil.getString(R.string.string_cancel),
                            CodedCallbacks(14)
                        )
                        .setCancelable(false)
                        .show()
                }
            }
        } else {
            return
        }
    }

    /**
     * A pull-to-refresh reloads the album by calling loadPhotos with true.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        val mActivity = target as AlbumAllFragment
        mActivity.loadPhotos(true)
    }

    /**
     * The drag handle's expand/collapse is private; it is registered as the handle's click
     * accessibility action, so it is reached by reflection.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // The private method's Boolean result is returned as the outcome of the accessibility
        // action. The method lookup repeats on each call and throws NoSuchMethodException if the
        // method is absent.
        return BottomSheetDragHandleView::class.java
            .getDeclaredMethod("expandOrCollapseBottomSheetIfPossible")
            .apply { isAccessible = true }.invoke(target as BottomSheetDragHandleView) as Boolean
    }

    /**
     * type 27 draws through MaskableFrameLayout. Any other type draws through NavigationView.
     * Their dispatchDraw is protected, so the view is drawn with the public draw.
     */
    override fun run(canvas: Canvas) {
        when (type) {
            27 -> (target as MaskableFrameLayout).draw(canvas)
            else -> (target as NavigationView).draw(canvas)
        }
    }

    /**
     * The parameter named type is the clicked value and shadows the field. The dispatch below
     * therefore reads this.type, while each branch casts the bare type to what it expects.
     */
    override fun onItemClick(type: Any?) {
        when (this.type) {
            // For a ConversationActivity, value 1 reports the chat partner, values 2 and 3 ask for
            // confirmation before blocking or deleting the friend, value 4 opens the
            // fraud-prevention page, and any other value does nothing.
            0 -> {
                val mActivity = target as ConversationActivity
                when (type as Int?) {
                    1 -> {
                        ActivityUtil.startReport(mActivity, mActivity.targetUid)
                    }
                    2 -> {
                        // The block confirm goes to ConversationListener with code 3. Cancel uses
                        // DismissDialogListener with code 29, not CodedCallbacks as the other
                        // dialogs do.
                        BaseConfirmDialog.Builder()
                            .with(mActivity)
                            .setTitle(ResourceUtil.getString(R.string.string_blocked))
                            .setContentText(ResourceUtil.getString(R.string.string_blocked_hint))
                            .setContentCenter(false)
                            .setRightBtnText(
                                ResourceUtil.getString(R.string.string_confirm),
                                ConversationListener(mActivity, 3)
                            )
                            .setLeftBtnText(
                                ResourceUtil.getString(R.string.string_cancel),
                                androidx.media3.common.DismissDialogListener(29)
                            ).show()
                    }
                    3 -> {
                        // The delete-friend confirm goes to ConversationListener with code 4, and
                        // cancel goes to CodedCallbacks with code 0.
                        BaseConfirmDialog.Builder()
                            .with(mActivity)
                            .setTitle(ResourceUtil.getString(R.string.string_delete_friend))
                            .setContentText(
                                ResourceUtil.getString(R.string.string_delete_friend_hint)
                            )
                            .setContentCenter(false)
                            .setRightBtnText(
                                ResourceUtil.getString(R.string.string_confirm),
                                ConversationListener(mActivity, 4)
                            )
                            .setLeftBtnText(ResourceUtil.getString(R.string.string_cancel), CodedCallbacks(0))
                            .show()
                    }
                    4 -> {
                        try {
                            // A null or empty fraud URL (kept in shareKey) falls back to a built-in
                            // page. Exceptions from opening either page are printed and not rethrown.
                            val preventionUrl: String? = AppConstant.Common.shareKey
                            if (preventionUrl.isNullOrEmpty()) {
                                H5Utils.openH5PageWithTitle(
                                    CCApplication.getInstance(),
                                    "https://cdn.app-assets.example/web/image/fpzn.jpeg",
                                    ResourceUtil.getString(R.string.string_fraud_prevention)
                                )
                            } else {
                                H5Utils.openH5PageWithTitle(
                                    CCApplication.getInstance(),
                                    AppConstant.Common.shareKey,
                                    ResourceUtil.getString(R.string.string_fraud_prevention)
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // Value 0 shows the all label, 1 the initiated label, and any other value the received
            // label. The value must be a non-null Int, because it is stored through !! as the new
            // filterType. For example, value 1 sets the initiated label and filterType 1.
            1 -> {
                val mActivity = target as HostFragment
                val type = type as Int?
                (mActivity.mBinding as FragmentHostMsgBinding).tvFilter.text =
                    if (type == 0) ResourceUtil.getString(R.string.string_all) else if (type == 1) ResourceUtil.getString(
                        R.string.string_host_initiate
                    ) else ResourceUtil.getString(R.string.string_host_receive)
                // filterType is stored before autoRefresh is called on the refresh layout.
                mActivity.filterType = type!!
                (mActivity.mBinding as FragmentHostMsgBinding).refreshLayout.autoRefresh()
            }
            2 -> {
                val mActivity = target as ImInputLayout
                // The clicked String is appended to the current text, and the whole text is set
                // again; because setText resets the cursor, it is then moved to the end. For
                // example, "hi" plus "ab" gives "hiab" with the cursor at 4.
                mActivity.dataBinding.etInput.setText(StringBuffer().append(mActivity.dataBinding.etInput.text?.toString()).append(type as String))
                val text = mActivity.dataBinding.etInput.text
                if (text != null) {
                    mActivity.dataBinding.etInput.setSelection(text.length)
                }
            }
            3 -> {
                // Value 1 reports the current moment's author, but only while the fragment has a
                // context. Value 2 asks to confirm the block through DynamicDataListener, and
                // value 3 removes the current moment through the model, skipped when the model is
                // null. Other values do nothing.
                val mActivity = target as DynamicDataFragment
                when (type as Int?) {
                    1 -> {
                        mActivity.context?.let { ActivityUtil.startReport(it, mActivity.currentDynamic?.uid) }
                    }
                    2 -> {
                        BaseConfirmDialog.Builder().with(mActivity.activity)
                            .setTitle(ResourceUtil.getString(R.string.string_blocked))
                            .setContentText(ResourceUtil.getString(R.string.string_blocked_hint))
                            .setContentCenter(false)
                            .setRightBtnText(
                                ResourceUtil.getString(R.string.string_confirm),
                                DynamicDataListener(mActivity)
                            )
                            .setLeftBtnText(ResourceUtil.getString(R.string.string_cancel), CodedCallbacks(5))
                            .show()
                    }
                    3 -> {
                        mActivity.model?.removeMoment(mActivity.currentDynamic?.moment_id)
                    }
                }
            }
            4 -> {
                // Same three actions as type 3, here for DynamicFocusFragment, with
                // DynamicFocusClickListener confirming the block and cancel code 7.
                val mActivity = target as DynamicFocusFragment
                when (type as Int?) {
                    1 -> {
                        mActivity.context?.let { ActivityUtil.startReport(it, mActivity.currentDynamic?.uid) }
                    }
                    2 -> {
                        BaseConfirmDialog.Builder().with(mActivity.activity)
                            .setTitle(ResourceUtil.getString(R.string.string_blocked))
                            .setContentText(ResourceUtil.getString(R.string.string_blocked_hint))
                            .setContentCenter(false)
                            .setRightBtnText(
                                ResourceUtil.getString(R.string.string_confirm),
                                DynamicFocusClickListener(mActivity)
                            )
                            .setLeftBtnText(ResourceUtil.getString(R.string.string_cancel), CodedCallbacks(7))
                            .show()
                    }
                    3 -> {
                        mActivity.model?.removeMoment(mActivity.currentDynamic?.moment_id)
                    }
                }
            }
            5 -> {
                val mActivity = target as DynamicMediaPreviewActivity
                // Only value 2 acts: VIP users save the media at the current index, and everyone
                // else gets the VIP dialog.
                if (type as Int? == 2) {
                    if (isVip()) {
                        // The index is checked against the list size, with a null list counted as
                        // size 0, so an out-of-range index saves nothing.
                        if (mActivity.index < (mActivity.adapter.mediaList?.size ?: 0)) {
                            val mediaInfo = mActivity.adapter.mediaList!![mActivity.index]
                            val cover = mediaInfo.cover
                            val fileUrl = mediaInfo.file_url
                            val isShowType = mediaInfo.showType
                            // file_type 1 loads a bitmap. With show_type 3, the showType field
                            // picks the source: file_url when it is non-zero, cover when it is
                            // zero. For other show types, file_url is used unless it is empty, in
                            // which case cover is used. The bitmap comes back to a new
                            // ListenerDispatcher of type 14, whose onLoadSuccess is below, and
                            // Handler() binds to the calling thread's Looper.
                            if (mediaInfo.file_type == 1) {
                                if (mediaInfo.show_type == 3) {
                                    FrescoUtils.getBitmap(
                                        if (isShowType != 0) fileUrl else cover,
                                        ListenerDispatcher(mActivity, 14),
                                        Handler()
                                    )
                                } else {
                                    FrescoUtils.getBitmap(if (fileUrl.isNullOrEmpty()) cover else fileUrl, ListenerDispatcher(mActivity, 14), Handler())
                                }
                            } else {
                                val replace =
                                    if (fileUrl == null) null else fileUrl.replace("/", "").replace("https:", "").replace("http:", "")
                                val file = File(mActivity.savePath, "$replace-preview_video.mp4")
                                // The same name serves the existence check and the download, so a
                                // tap after a finished download saves the existing file instead of
                                // downloading again. A success toast appears only when the album
                                // save reports true.
                                if (file.exists()) {
                                    val saveVideoToAlbum = FileUtils.saveVideoToAlbum(mActivity, file.absolutePath)
                                    if (saveVideoToAlbum) {
                                        ToastUtils.showFormattedToast(
                                            Toast.LENGTH_SHORT,
                                            ResourceUtil.getString(R.string.string_save_success)
                                        )
                                    }
                                } else {
                                    // Otherwise the URL is queued with a
                                    // DynamicMediaDownloadListener and then started by calling
                                    // startTasks with the same URL.
                                    DownloadManager.getInstance().enqueue(
                                        fileUrl,
                                        mActivity.savePath,
                                        "$replace-preview_video.mp4",
                                        DynamicMediaDownloadListener(mActivity)
                                    )
                                    DownloadManager.getInstance().startTasks(fileUrl)
                                }
                            }
                        }
                    } else {
                        ActivityUtil.showDefaultVipDialog(mActivity.supportFragmentManager)
                    }
                }
            }
            7 -> {
                // Same three actions as type 3, here for UserDynamicFragment. The moment is read
                // from latestResponse and removed through dynamicModel, UserDynamicListener
                // confirms the block, and cancel uses code 10.
                val mActivity = target as UserDynamicFragment
                when (type as Int?) {
                    1 -> {
                        mActivity.context?.let { ActivityUtil.startReport(it, mActivity.latestResponse?.uid) }
                    }
                    2 -> {
                        BaseConfirmDialog.Builder().with(mActivity.activity)
                            .setTitle(ResourceUtil.getString(R.string.string_blocked))
                            .setContentText(ResourceUtil.getString(R.string.string_blocked_hint))
                            .setContentCenter(false)
                            .setRightBtnText(
                                ResourceUtil.getString(R.string.string_confirm),
                                UserDynamicListener(mActivity)
                            )
                            .setLeftBtnText(ResourceUtil.getString(R.string.string_cancel), CodedCallbacks(10))
                            .show()
                    }
                    3 -> {
                        mActivity.dynamicModel?.removeMoment(mActivity.latestResponse?.moment_id)
                    }
                }
            }
            8 -> {
                // Nothing happens without a selectedUser. Value 1 reports that user, and any other
                // value opens the block dialog. Its confirm is a new ListenerDispatcher of type 16
                // targeting the user, so onClick above sends the block request and closes the
                // dialog.
                val mActivity = target as MatchFragment
                val selectedUser = mActivity.selectedUser
                if (selectedUser != null) {
                    if (type as Int? == 1) {
                        mActivity.context?.let { ActivityUtil.startReport(it, selectedUser.uid) }
                    } else {
                        BaseConfirmDialog.Builder()
                            .with(mActivity.requireActivity())
                            .setTitle(ResourceUtil.getString(R.string.string_blocked))
                            .setContentText(ResourceUtil.getString(R.string.string_blocked_hint))
                            .setContentCenter(false)
                            .setRightBtnText(
                                ResourceUtil.getString(R.string.string_confirm),
                                ListenerDispatcher(selectedUser, 16)
                            )
                            .setLeftBtnText(ResourceUtil.getString(R.string.string_cancel), CodedCallbacks(12))
                            .show()
                    }
                }
            }
            9 -> {
                // Same three actions as type 3, here for SearchActivity, with SearchItemListener
                // confirming the block and cancel code 13; the report here has no context check.
                val mActivity = target as SearchActivity
                when ((type) as Int?) {
                    1 -> {
                        val currentDynamic = mActivity.currentDynamic
                        ActivityUtil.startReport(mActivity, currentDynamic?.uid)
                    }
                    2 -> {
                        BaseConfirmDialog.Builder().with(mActivity)
                            .setTitle(ResourceUtil.getString(R.string.string_blocked))
                            .setContentText(ResourceUtil.getString(R.string.string_blocked_hint))
                            .setContentCenter(false)
                            .setRightBtnText(
                                ResourceUtil.getString(R.string.string_confirm),
                                SearchItemListener(mActivity)
                            )
                            .setLeftBtnText(ResourceUtil.getString(R.string.string_cancel), CodedCallbacks(13))
                            .show()
                    }
                    3 -> {
                        mActivity.dynamicModel?.removeMoment(mActivity.currentDynamic?.moment_id)
                    }
                }
            }
            10 -> {
                // applyUserType runs first with the clicked value, and then the runnable with code
                // 19 receives the fragment and the same value.
                val mActivity = target as MeFragment
                mActivity.applyUserType(type as Int?)
                val runnable = androidx.constraintlayout.motion.widget.PairDispatchRunnable(
                    19,
                    mActivity,
                    type
                )
                // The follow-up runnable runs 200 ms after applyUserType, not straight away.
                ThreadUtils.postDelayed(runnable, 200L)
            }
            11 -> {
                // Value 1 reports userId. Values 2 and 3 ask for confirmation, with
                // ProfileBannerListener codes 3 and 4 handling confirm and CodedCallbacks 19 and
                // 20 handling cancel.
                val mActivity = target as ProfileActivity
                when (type as Int?) {
                    1 -> {
                        ActivityUtil.startReport(mActivity, mActivity.userId)
                    }
                    2 -> {
                        BaseConfirmDialog.Builder().with(mActivity)
                            .setTitle(ResourceUtil.getString(R.string.string_blocked))
                            .setContentText(ResourceUtil.getString(R.string.string_blocked_hint))
                            .setContentCenter(false)
                            .setRightBtnText(
                                ResourceUtil.getString(R.string.string_confirm),
                                ProfileBannerListener(mActivity, 3)
                            )
                            .setLeftBtnText(ResourceUtil.getString(R.string.string_cancel), CodedCallbacks(19))
                            .show()
                    }
                    3 -> {
                        val num = ProfileBannerListener(mActivity, 4)
                        BaseConfirmDialog.Builder().with(mActivity)
                            .setTitle(ResourceUtil.getString(R.string.string_delete_friend))
                            .setContentText(
                                ResourceUtil.getString(R.string.string_delete_friend_hint)
                            )
                            .setContentCenter(false)
                            .setRightBtnText(
                                ResourceUtil.getString(R.string.string_confirm),
                                num
                            )
                            .setLeftBtnText(ResourceUtil.getString(R.string.string_cancel), CodedCallbacks(20))
                            .show()
                    }
                }
            }
            else -> {
                // Any field type not listed above treats target as a GiftWallActivity and the
                // clicked value as a GiftWallBean.
                val mActivity = target as GiftWallActivity
                val list = mActivity.homeGiftList
                // A null homeGiftList stops everything, not even the selection is stored.
                // Otherwise the clicked bean itself is changed: its sort becomes the activity's
                // selectedSort before the search, so the match below compares against the new
                // sort.
                if (list != null) {
                    (type as GiftWallBean).sort = mActivity.selectedSort
                    mActivity.selectedGift = type
                    val listIterator = list.listIterator()
                    var indexOf: Int = -1
                    // Linear search for an entry with the same gift_id and sort. previousIndex
                    // after next is the index of the entry just returned, and -1 means no match.
                    while (true) {
                        if (!listIterator.hasNext()) {
                            indexOf = -1
                            break
                        }
                        val giftWallBean = listIterator.next()
                        if (giftWallBean.gift_id == type.gift_id && giftWallBean.sort == type.sort) {
                            indexOf = listIterator.previousIndex()
                            break
                        }
                    }
                    // A match means the list already holds this gift at that sort, so only the
                    // background is updated and no request is sent. For example, gift 7 with
                    // selectedSort 3 returns here when the list has an entry with gift 7 and sort
                    // 3.
                    if (indexOf != -1) {
                        mActivity.updateSelectedBackground(false)
                        return
                    }
                    val giftModel = mActivity.giftModel
                    if (giftModel != null) {
                        val giftId = type.gift_id
                        val sort = type.sort
                        val client = ApiEndpointClient.getInstance()
                        val giftWallSortCallback = GiftWallSortCallback(giftModel)
                        // A null gift_id is sent as 0 and a null sort as 1. A null giftModel sends
                        // nothing, and the result goes to a GiftWallSortCallback for that model.
                        val giftWallSortRequest = GiftWallSortRequest(giftId ?: 0, sort ?: 1)
                        client.doJsonRequest(
                            client.apiService.giftWallSort(giftWallSortRequest),
                            giftWallSortCallback
                        )
                    }
                }
            }
        }
    }

    /**
     * Reached through the type 14 instances created above. bitmap may be null and is passed on as
     * is. Posting to the main Looper runs the code 14 runnable on the main thread, whichever
     * thread the load finished on. An IllegalStateException while posting is printed and not
     * rethrown.
     */
    override fun onLoadSuccess(bitmap: Bitmap?) {
        val mActivity = target as DynamicMediaPreviewActivity
        try {
            Handler(Looper.getMainLooper()).post(
                androidx.constraintlayout.motion.widget.PairDispatchRunnable(
                    14,
                    bitmap,
                    mActivity
                )
            )
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
