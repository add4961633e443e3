/*
 * Shows a bottom sheet for choosing between the real profile, an existing virtual profile and a
 * row for creating one. newInstance packs the current identity type and the selected option into
 * the arguments Bundle. initViews reads them back into userType and selectedIndex, fills the real
 * row from real_user_info in the cached user info, and shows either the virtual row, filled from
 * ai_user_info, or the create row. Each of the three rows gets a SwitchUserTypeClickListener
 * holding this dialog and an index of 0, 1 or 2. updateTypeIcons redraws the two selection marks
 * from selectedIndex.
 */
package com.tortera.aismapp.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogSwitchUserTypeBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.view.listener.ItemClickListener
import com.star.common.base.BaseDialog
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.userhelper.UserInfoCache

class SwitchUserTypeDialog : BaseDialog<DialogSwitchUserTypeBinding>() {

    companion object {
        /** userType: the current identity; data: the selected option (see initViews). */
        fun newInstance(userType: Int, data: Int) = SwitchUserTypeDialog().apply {
            // The keys "type" and "data" must match the ones initViews reads; a key that is left
            // out there falls back to 1.
            arguments = Bundle().apply {
                putInt("type", userType)
                putInt("data", data)
            }
        }

        // 默认
        const val DEFAULT_INDEX = 0
    }

    var itemClickListener: ItemClickListener? = null // 回调接口
    /**
     * Both fields start at 1 and are overwritten from the arguments in initViews.
     */
    var userType: Int = 1
    var selectedIndex: Int = 1
    override fun getContentViewId(): Int {
        return R.layout.dialog_switch_user_type
    }

    override fun initEvents() {
        // Index 0 (DEFAULT_INDEX) goes to the real row, 1 to the virtual row and 2 to the create
        // row; initViews makes only one of the last two visible.
        mBinding.clRealInfo.setOnClickListener(SwitchUserTypeClickListener(this, DEFAULT_INDEX))
        mBinding.clVirtualInfo.setOnClickListener(SwitchUserTypeClickListener(this, 1))
        mBinding.clCreateVirtual.setOnClickListener(SwitchUserTypeClickListener(this, 2))
    }

    override fun initViews() {
        // getInt with a default gives 1 for a missing key, and the elvis covers a null arguments
        // Bundle, so a dialog built without newInstance ends with both fields at 1.
        userType = (arguments?.getInt("type", 1) ?: 1)

        selectedIndex = (arguments?.getInt("data", 1) ?: 1)

        // userInfo and the three values below come from the same cached user info; real_user_info
        // is used directly, while ai_user_info is tested for null before the virtual row is
        // filled.
        val userInfo = UserInfoCache.getInstance().userInfo


        val isVirtualUser = UserInfoCache.getInstance().userInfo.isHas_virtual

        val realUserInfo = UserInfoCache.getInstance().userInfo.real_user_info


        val aiUserInfo = UserInfoCache.getInstance().userInfo.ai_user_info


        // userType 1 shows tvOnSwitch; any other value, such as 2, shows tvOnSwitch1 instead, so
        // exactly one of the two labels is visible.
        if(userType == 1){
            mBinding.tvOnSwitch.visibility = View.VISIBLE
            mBinding.tvOnSwitch1.visibility = View.GONE
        }else{
            mBinding.tvOnSwitch.visibility = View.GONE
            mBinding.tvOnSwitch1.visibility = View.VISIBLE
        }

        // This must run after selectedIndex is read above, because the marks are drawn from it.
        updateTypeIcons()

        FrescoUtils.loadView(
            mBinding.ivAvatar,
            realUserInfo.avatar
        )

        mBinding.tvNickname.text = realUserInfo.nickname.toString()

        val grande = realUserInfo.gender
        val age = realUserInfo.age
        UIUtil.bindGenderAge(grande, age, mBinding.tvGender)

        // The VIP, wealth level and officials badges come from the top-level user info, not from
        // real_user_info.
        mBinding.ivVip.setVip(userInfo.vip_cycle)
        mBinding.ivWealthLevel.updateWealthLevel(userInfo.wealth_level, true)
        mBinding.ivOfficials.setOfficials(userInfo.officials)

        val vipFlag = userInfo.isVip
        // Both nickname views take their colour from this one flag, including tvNickname1 when the
        // virtual row ends up hidden.
        if (vipFlag) {
            mBinding.tvNickname.setTextColor(
                ResourceUtil.getColor(
                    R.color.color_E01C1C
                )
            )
            mBinding.tvNickname1.setTextColor(
                ResourceUtil.getColor(
                    R.color.color_E01C1C
                )
            )
        } else {
            mBinding.tvNickname.setTextColor(
                ResourceUtil.getColor(
                    R.color.color_333333
                )
            )
            mBinding.tvNickname1.setTextColor(
                ResourceUtil.getColor(
                    R.color.color_333333
                )
            )
        }


        // The virtual row needs both a true isHas_virtual flag and a non-null ai_user_info; a true
        // flag with a null ai_user_info still shows the create row.
        if (isVirtualUser && aiUserInfo != null) {
            mBinding.clVirtualInfo.visibility = View.VISIBLE
            mBinding.clCreateVirtual.visibility = View.GONE

            FrescoUtils.loadView(
                mBinding.ivAvatar1,
                aiUserInfo.avatar
            )

            mBinding.tvNickname1.text = aiUserInfo.nickname.toString()

            val grande = aiUserInfo.gender
            val age = aiUserInfo.age
            UIUtil.bindGenderAge(grande, age, mBinding.tvGender1)
        } else {
            mBinding.clVirtualInfo.visibility = View.GONE
            mBinding.clCreateVirtual.visibility = View.VISIBLE
        }


    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        // Tapping outside the sheet cancels it, and the 0.3 dim darkens the screen behind it.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setDimAmount(0.3f)

        // The transparent background and zero decor padding let the layout draw edge to edge.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        // The window attributes are edited and written back so the sheet sits at the bottom, at
        // full width and content height.
        var attr = dialog?.window?.attributes
        attr?.gravity = Gravity.BOTTOM
        attr?.width = WindowManager.LayoutParams.MATCH_PARENT
        attr?.height = WindowManager.LayoutParams.WRAP_CONTENT

        dialog?.window?.attributes = attr

        attr?.windowAnimations = R.style.DialogSlideBottomAnimation
    }

    /**
     * Only selectedIndex 1 marks ivSelect as chosen and ivSelect1 as not chosen; every other
     * value, 0 and 2 included, reverses the two marks.
     */
    fun updateTypeIcons() {
        if (selectedIndex == 1) {
            mBinding.ivSelect.setImageResource(R.drawable.icon_me_user_type_select) // 真人图标选中
            mBinding.ivSelect1.setImageResource(R.drawable.icon_me_user_type_select_n) // 虚拟人图标未选中
        } else {
            mBinding.ivSelect.setImageResource(R.drawable.icon_me_user_type_select_n) // 真人图标未选中
            mBinding.ivSelect1.setImageResource(R.drawable.icon_me_user_type_select) // 虚拟人图标选中
        }
    }


}
