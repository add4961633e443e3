/*
 * A bottom sheet that lets the user pick one of two message push options and confirm the choice.
 * The starting option comes from the "type" argument. Tapping an option rewrites `type` and calls
 * refreshTypeViews, which swaps the description text and moves the highlighted background between
 * the two boxes. Callers receive 0 (TYPE_FIRST) for option one and 1 for option two.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.WindowManager
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogMsgPushBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.view.listener.ItemClickListener
import com.star.common.base.BaseDialog
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.userhelper.UserInfoCache

class MsgPushDialog : BaseDialog<DialogMsgPushBinding>() {

    var clickListener : ItemClickListener? = null

    /**
     * Selected option. TYPE_FIRST (0) means option one, and any other value is drawn as option
     * two.
     */
    var type : Int = 1

    override fun getContentViewId(): Int {
        return R.layout.dialog_msg_push
    }

    override fun initEvents() {
        mBinding.confirmView.setOnClickListener {
            dismissAllowingStateLoss()
            // Confirm reports the type now highlighted. The dialog is dismissed before the
            // listener runs.
            clickListener?.onItemClick(type)
        }
        mBinding.optionOneView.setOnClickListener {
            type = TYPE_FIRST
            refreshTypeViews()
        }

        mBinding.optionTwoView.setOnClickListener {
            type = 1
            refreshTypeViews()
        }
    }

    override fun initViews() {
        // Bundle.getInt gives 0 for a missing key, so a bundle without "type" starts on option
        // one. The fallback 1 applies only when no arguments were set at all.
        type = arguments?.getInt("type") ?: 1
        FrescoUtils.loadView(mBinding.avatarView, UserInfoCache.getInstance().getUserInfo().userInfo.avatar)
        refreshTypeViews()
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        // The sheet is pinned to the bottom edge at full screen width, and its height follows the
        // content.
        params?.gravity = Gravity.BOTTOM
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        params?.windowAnimations = R.style.DialogSlideBottomAnimation
    }

    /**
     * For example, type 0 highlights option one and shows its text, while type 1, or any other
     * number such as 7, highlights option two.
     */
    fun refreshTypeViews(){
        if (type == TYPE_FIRST) {
            mBinding.descText.text = ResourceUtil.getString(R.string.string_msg_push_one_des)
            mBinding.optionTwoView.setBackgroundResource(R.drawable.shape_fcfcfc_e8e8e8_r8_stroke)
            mBinding.optionOneView.setBackgroundResource(R.drawable.shape_faf7ff_894cf9_r8_stroke)
        } else {
            mBinding.descText.text = ResourceUtil.getString(R.string.string_msg_push_two_des)
            mBinding.optionTwoView.setBackgroundResource(R.drawable.shape_faf7ff_894cf9_r8_stroke)
            mBinding.optionOneView.setBackgroundResource(R.drawable.shape_fcfcfc_e8e8e8_r8_stroke)
        }
    }

    companion object {
        const val TYPE_FIRST = 0
    }
}
