/*
 * Draws a full-width message banner using XPopup's PositionPopupView. It shows the sender's
 * avatar, name, gender and age, an optional bdsm label and the message type. Callers call setData
 * and setOnConfirmListener before the popup is shown. onCreate then looks up the views, binds
 * fromUser to them and passes root clicks to MultiDialogClickListener with 8.
 */
package com.tortera.aismapp.view.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.TopMessageDialogResponse
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.UIUtil
import com.facebook.drawee.view.SimpleDraweeView
import com.lihang.ShadowLayout
import com.lxj.xpopup.core.PositionPopupView
import com.star.common.image.frescolib.FrescoUtils

/**
 * 顶部消息弹窗，使用 XPopup PositionPopupView，全宽显示。
 * 展示对方头像、昵称、性别、年龄、BDSM、消息类型。
 */
class XpopTopMessageDialog(context: Context) : PositionPopupView(context) {

    /**
     * setData must be called before onCreate() runs. Otherwise reading fromUser throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fromUser: TopMessageDialogResponse
    var onConfirm: ((Long) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_top_message_layout

    /**
     * The popup width is the full screen width in pixels, which matches the banner's full-width
     * layout.
     */
    override fun getPopupWidth(): Int = DensityUtils.getScreenWidth(context)

    override fun onCreate() {
        // Each !! requires the id to exist in dialog_top_message_layout. A missing view throws
        // when the banner is created.
        val tvName = findViewById<AppCompatTextView>(R.id.tv_name)!!
        val ivHead = findViewById<SimpleDraweeView>(R.id.ivHead)!!
        val tvGender = findViewById<AppCompatTextView>(R.id.tv_gender)!!
        val tvBdsm = findViewById<AppCompatTextView>(R.id.tv_bdsm)!!
        val tvTypeTips = findViewById<AppCompatTextView>(R.id.tvTypeTips)!!
        val slRoot = findViewById<ShadowLayout>(R.id.slRoot)!!

        slRoot.setOnClickListener(MultiDialogClickListener(this, 8))

        fromUser.run {
            // A null nickname shows "--".
            tvName.text = nickname ?: "--"
            FrescoUtils.loadView(ivHead, avatar)
            UIUtil.bindGenderAge(grande, age, tvGender, 8)

            // The bdsm label shows only when AppConstant.Common.IS_SHARE is true and the value is
            // non-empty. Otherwise it is set to GONE so it takes no space.
            if (AppConstant.Common.IS_SHARE && !bdsm.isNullOrEmpty()) {
                tvBdsm.text = bdsm
                tvBdsm.visibility = View.VISIBLE
            } else {
                tvBdsm.visibility = View.GONE
            }
            tvTypeTips.text = messageType
        }
    }

    /** The banner's time is up: it closes without opening the chat. */
    fun onTimeout() = dismiss()

    fun setData(data: TopMessageDialogResponse) {
        // This only stores the data; the views are filled in onCreate. Calling it after the banner
        // has been created does not update the views already shown.
        fromUser = data
    }

    fun setOnConfirmListener(block: (Long) -> Unit) {
        // The callback is only stored here; this method does not invoke it.
        onConfirm = block
    }
}
