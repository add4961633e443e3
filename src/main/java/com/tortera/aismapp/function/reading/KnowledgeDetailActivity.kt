/*
 * Shows one knowledge-share article and its author. initDataObserver reads the id, subscribes to
 * the ReadModel's detail and VIP-refusal LiveData, then requests the detail, so the answer reaches
 * the screen only through those observers. showDetail fills the WebView and the author header, and
 * the last detail is kept in knowledgeDetail for the avatar and follow clicks. initEvents needs
 * the popup that initViews builds; if it were null, the item listener would quietly not be
 * attached. On Android 14 and later a screen-capture callback is registered in onStart and removed
 * in onStop.
 */
package com.tortera.aismapp.function.reading

import android.os.Build
import android.view.View
import android.widget.Toast
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.KnowledgeDetailRespones
import com.tortera.aismapp.databinding.ActivityKnowledgeDetailBinding
import com.tortera.aismapp.function.me.service.OperateCallBack
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.function.reading.model.ReadModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.view.CertificationView
import com.tortera.aismapp.view.popupwindow.UserMorePopWindow
import com.star.common.base.BaseA
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserUtils
import com.star.common.viewmodel.ModelProvider

/**
 * Knowledge share article detail, opened with the article id in the Long extra "id" (from the
 * reading list and from KNOWLEDGE_DETAIL banners). It loads knowledge_share/share_detail and shows
 * the author header and the article content in the WebView; the more menu reports the author or
 * shows the block confirmation.
 */
class KnowledgeDetailActivity : BaseA<ActivityKnowledgeDetailBinding>(), View.OnClickListener {

    /**
     * The last detail the model posted; it is null before the first answer and after a failed
     * load. The follow click returns early while it is null.
     */
    var knowledgeDetail: KnowledgeDetailRespones? = null
    /**
     * Set only in initDataObserver, and only when the intent carries a nonzero id.
     */
    private var model: ReadModel? = null
    private var morePopWindow: UserMorePopWindow? = null

    /** Android 14+ reports screenshots of this screen through the platform callback. */
    private val screenCaptureCallback =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ScreenCaptureListener(this) else null

    override fun getContentViewId(): Int = R.layout.activity_knowledge_detail

    override fun isFullActivity(): Boolean = true

    override fun initViews() {
        statusHeight(mBinding.line)
        morePopWindow = UserMorePopWindow(this)
    }

    override fun initEvents() {
        addClick(this, R.id.iv_black, R.id.iv_more, R.id.iv_avatar, R.id.tv_follow)
        // Uses the popup built in initViews; the safe call skips the listener if that popup does
        // not exist yet.
        morePopWindow?.itemClickListener = KnowledgeDetailItemClickListener(this)
    }

    override fun initDataObserver() {
        // A missing intent and a missing extra both give 0, which the check below treats as no
        // article.
        val id = intent?.getLongExtra("id", 0L) ?: 0L
        // Without an article id there is nothing to show.
        if (id == 0L) {
            finish()
            return
        }
        model = ModelProvider.getModel(this, ReadModel::class.java)
        // A null detail from a failure or a refusal still clears knowledgeDetail but leaves the
        // views as they were.
        model?.knowledgeDetail?.observe(this) { detail ->
            knowledgeDetail = detail
            detail?.let { showDetail(it) }
        }
        // A VIP article refused to a member without VIP offers VIP, as the profile does.
        model?.vipRequiredResult?.observe(this) {
            if (it) {
                ActivityUtil.showDefaultVipDialog(supportFragmentManager)
            }
        }
        // The detail is only requested once both observers are attached; its result comes back
        // through them, not from this call.
        model?.knowledgeDetail(id)
    }

    private fun showDetail(detail: KnowledgeDetailRespones) {
        // The HTML body loads before the user_info check, so an article without an author still
        // shows its content and only the header stays unfilled.
        mBinding.webview.loadDataWithBaseURL(null, detail.knowledge_content, "text/html", "utf-8", null)
        val user = detail.user_info ?: return
        FrescoUtils.loadCircleView(mBinding.ivAvatar, user.avatar)
        mBinding.tvName.text = user.nickname
        UIUtil.bindGenderAge(user.gender, user.age, mBinding.tvGender, 8)
        mBinding.ivVip.setVip(user.vip_cycle)
        mBinding.ivWealthLevel.updateWealthLevel(user.wealth_level)
        CertificationView.updateStatusFor(mBinding.ivCertification, user.certification_real,
            user.certification_video, user.certification_circle, user.certification_bv)
        mBinding.ivOfficials.setOfficials(user.officials)
        mBinding.tvBdsm.text = user.bdsm
        // Only line == 1 shows the online label; any other value hides it.
        mBinding.tvOnline.visibility = if (user.line == 1) View.VISIBLE else View.GONE
        // The author sees no follow button.
        val isSelf = detail.uid == UserUtils.getUid()
        // Also hidden when following is already 1.
        mBinding.tvFollow.visibility = if (isSelf || user.following == 1) View.GONE else View.VISIBLE
    }

    override fun onClick(v: View?) {
        // One double-click check guards every button handled below.
        if (DoubleClickUtil.isDoubleClick()) return
        when (v?.id) {
            R.id.iv_black -> finish()
            // The popup is shifted 30 dp to the left of the more icon; dpToPx converts the offset,
            // and the minus sign moves it left.
            R.id.iv_more -> morePopWindow?.showAsDropDown(v, -DensityUtils.dpToPx(30f), 0)
            R.id.iv_avatar -> ActivityUtil.startProfile(this, knowledgeDetail?.uid)
            R.id.tv_follow -> {
                val user = knowledgeDetail?.user_info ?: return
                // Passes true when the author is not followed yet (following != 1), and false
                // otherwise.
                UserService.followUser(user.uid, user.following != 1, object : OperateCallBack {
                    override fun onSuccess() {
                        // The local flag flips only after success, so a failed request leaves the
                        // button unchanged. For example, following 0 becomes 1 and the button
                        // hides.
                        user.following = if (user.following == 1) 0 else 1
                        mBinding.tvFollow.visibility = if (user.following == 1) View.GONE else View.VISIBLE
                    }

                    override fun onMessage(msg: String?) {
                        // A server message is shown as a short toast; a null message shows
                        // nothing.
                        msg?.let { ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, it) }
                    }

                    // Failure, result and cancel are ignored, so the button keeps its current
                    // state.
                    override fun onFailure() {}
                    override fun onResult(isSuccess: Boolean?) {}
                    override fun onCancel() {}
                })
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The version check is still needed here even though the callback is null below Android
        // 14: registerScreenCaptureCallback only exists from that API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            screenCaptureCallback?.let { registerScreenCaptureCallback(mainExecutor, it) }
        }
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Pairs with onStart, so screenshots are only reported while the activity is started.
            screenCaptureCallback?.let { unregisterScreenCaptureCallback(it) }
        }
    }
}
