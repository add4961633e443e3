/*
 * Shows a centered card telling the user about a ranking entry, themed by the entry's type, with
 * close and join buttons. initViews reads an IMRankingUserBean from the "data" argument, and the
 * companion functions act on that same entry. requestJoinRanking sends the entry's type and cycle
 * as a RankReadRequest and closes the card whether the call succeeds or fails. onTipsConfirmed
 * closes the card and opens the ranking list. Both ignore taps that DoubleClickUtil reports as
 * double clicks.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.IMRankingUserBean
import com.tortera.aismapp.data.request.RankReadRequest
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.databinding.DialogJoinRankingTipsBinding
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.star.common.base.BaseManagedDialog
import com.star.common.utils.DoubleClickUtil

class JoinRankingTipsDialog : BaseManagedDialog<DialogJoinRankingTipsBinding>() {

    /**
     * Null when the dialog has no arguments; requestJoinRanking then has nothing to send.
     */
    private var rankingUser: IMRankingUserBean? = null

    override fun getContentViewId(): Int {
        return R.layout.dialog_join_ranking_tips
    }

    override fun initViews() {
        // 榜单用户
        rankingUser = if (arguments != null) requireArguments().getParcelable("data") else null

        // With no entry, nothing in this block runs, so the texts, images and colors stay as the
        // layout defines them.
        rankingUser?.let { user ->
            mBinding.tvRanking.text = "${user?.ranking}"
            // String templates print a null ranking or title as the text "null".
            mBinding.tvTitle.text = "${user?.title}"

            // Type 1 gets the charm theme and type 2 the wealth theme; any other type, or null,
            // matches no branch and keeps the layout's look.
            when (user?.type) {
                // 魅力
                1 -> {
                    mBinding.ivBackground.setImageResource(R.drawable.icon_join_ranking_charm_bg)
                    mBinding.ivTitleImage.setImageResource(R.drawable.icon_charm_titile)
                    mBinding.tvRanking.setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9))
                    mBinding.tvRanking.setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9))
                    mBinding.btnJoin.setBackgroundResource(R.drawable.shape_8a4cf9_ae6eff_r24)
                    mBinding.btnJoin.setTextColor(ResourceUtil.getColor(R.color.white))
                }
                // 财富
                2 -> {
                    mBinding.ivBackground.setImageResource(R.drawable.icon_join_ranking_wealth_bg)
                    mBinding.ivTitleImage.setImageResource(R.drawable.icon_wealth_titile)
                    mBinding.tvRanking.setTextColor(ResourceUtil.getColor(R.color.color_ECAF52))
                    mBinding.tvRanking.setTextColor(ResourceUtil.getColor(R.color.color_ECAF52))
                    mBinding.btnJoin.setBackgroundResource(R.drawable.shape_ffde9e_ffc978_r24)
                    mBinding.btnJoin.setTextColor(ResourceUtil.getColor(R.color.color_B86D15))
                }
            }
        }
    }

    override fun initEvents() {
        // Each button gets its own RankingTipsClickListener with this dialog and a code: 0 for
        // close, 1 for join.
        mBinding.btnClose.setOnClickListener(RankingTipsClickListener(this, 0))
        mBinding.btnJoin.setOnClickListener(RankingTipsClickListener(this, 1))
    }

    override fun setDialogStyle() {
        super.setDialogStyle()

        dialog?.let { d ->
            d.window?.run {
                // Centered and full width, with a 0.4 dim, a little darker than the 0.3 used by
                // the IM panels.
                setDimAmount(0.4f)
                setBackgroundDrawableResource(R.color.transparent)

                decorView.setPadding(0, 0, 0, 0)

                attributes?.run {
                    gravity = Gravity.CENTER
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
                setAttributes(attributes)
                attributes?.windowAnimations = R.style.DialogSlideBottomAnimation
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
    }


    fun setOnClickListener(confirmListener: OnClickListener) {
        // 监听器不被保存
    }

    interface OnClickListener {

    }


    companion object {
        // 默认类型
        const val DEFAULT_RANKING_TYPE = 0

        /**
         * 加入榜单
         * @param dialog
         * */
        fun requestJoinRanking(dialog: JoinRankingTipsDialog) {
            // A tap that DoubleClickUtil reports as a double click is ignored, so a quick repeat
            // tap doesn't build a second request.
            if (!DoubleClickUtil.isDoubleClick()) {
                // The try only catches errors thrown while building and sending the request,
                // closing the dialog and printing the stack trace; failures reported later arrive
                // in onFailed.
                try {
                    // When the entry or its type is null, nothing is sent and the dialog stays
                    // open.
                    dialog.rankingUser?.run {
                        type?.let { type ->
                            val client = ApiEndpointClient.getInstance()
                            val cycle = dialog.rankingUser!!.cycle
                            val callback = object : DataResponse() {
                                // A failed call shows the server's message as a short toast, then
                                // closes the dialog.
                                override fun onFailed(code: Int, msg: String?) {
                                    ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, msg)
                                    dialog.dismiss()
                                }

                                // On success the dialog just closes, and nothing from the response
                                // is shown.
                                override fun onSuccess(obj: Any?) {
                                    val response = obj as HttpResponse<*>
                                    dialog?.dismiss()
                                }

                            }
                            // type and cycle are passed through unchanged.
                            val request = RankReadRequest(type, cycle)
                            // Sends the request through the shared ApiEndpointClient; the callback
                            // above closes the dialog in either outcome.
                            client.doJsonRequest(client.api.rankRead(request), callback)
                        }
                    }
                } catch (e: Exception) {
                    dialog.dismiss()
                    e.printStackTrace()
                }
            }
        }

        /**
         * 去榜单界面
         * @param dialog
         * */
        fun onTipsConfirmed(dialog: JoinRankingTipsDialog) {
            // The dialog is closed first and the list opened second; if the dialog has no context
            // by then, the ranking list isn't opened.
            if (!DoubleClickUtil.isDoubleClick()) {
                dialog?.dismiss()
                dialog?.context?.let { ActivityUtil.startRankingList(it) }
            }
        }
    }

}
