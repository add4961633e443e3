/*
 * Renders a gift grid in which one selected gift has a stroked background and the rest are
 * transparent. VIP users also get an original-price line, where the price digits are drawn grey
 * and struck through by MsgClickSpan. The price text follows the gift type and the VIP flag. A tap
 * makes the gift the selection, hands it to OnUpdateSelectListener.onUpdateSelect, and redraws
 * both the old and new rows.
 */
package com.tortera.aismapp.function.me.adapter

import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.GiftListBean
import com.tortera.aismapp.databinding.ItemDialogGiftLayoutBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.userhelper.UserInfoCache

class GiftAdapter : BaseQuickAdapter<GiftListBean, BaseDataBindingHolder<ItemDialogGiftLayoutBinding>>(R.layout.item_dialog_gift_layout) {

    /**
     * Compared by equality when binding, so equal gifts share the highlight.
     */
    var selectedGift: GiftListBean? = null

    companion object {
        const val DEFAULT_SELECTED_INDEX = 0
    }

    override fun convert(holder: BaseDataBindingHolder<ItemDialogGiftLayoutBinding>, item: GiftListBean) {
        val data = item
        val bind = holder.dataBinding
        if (bind != null) {
            if (null == selectedGift && getDefItemCount() > 1) {
                selectedGift = getItem(DEFAULT_SELECTED_INDEX)
            }
            val bgId =
                if (data == selectedGift) R.drawable.shape_faf7ff_894cf9_r8_stroke
                else R.color.transparent
            val ivGift = bind.ivGift
            FrescoUtils.loadView(ivGift, data.image)

            val clRoot = bind.mainLayout
            clRoot.setBackgroundResource(bgId)

            val tvName = bind.tvName
            tvName.text = data.name.toString()

            // Read on each bind from UserInfoCache; it decides both the old-price line and which
            // price field is shown.
            val isVip = UserInfoCache.getInstance().userInfo.isVip!!
            val tvOldPrice = bind.itemOldPrice
            // The old-price line is shown only to VIP users and only when product_original_price
            // is above 0, with null counting as 0. With a value of 100 the text is the localized
            // label, a space, then 100, and only the 100 is struck through.
            if (isVip) {
                if ((data.product_original_price ?: 0) > 0) {
                    val priceText = data.product_original_price.toString()
                    val oldPriceText = ResourceUtil.getString(R.string.string_original_price) + " " + data.product_original_price
                    //添加划线样式
                    val wordToSpan: Spannable = SpannableStringBuilder(oldPriceText)
                    // indexOf takes the first match of the digits. That match falls after the
                    // label as long as the label text does not contain the same digits; -1 leaves
                    // the text unstyled.
                    val msgIndex = oldPriceText.indexOf(priceText)
                    if (msgIndex != -1) {
                        wordToSpan.setSpan(
                            MsgClickSpan(),
                            msgIndex,
                            msgIndex + priceText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    tvOldPrice.text = wordToSpan
                    tvOldPrice.visibility = View.VISIBLE
                } else {
                    tvOldPrice.visibility = View.GONE
                }
            } else {
                tvOldPrice.visibility = View.GONE
            }

            val ivGold = bind.ivGold
            val tvPrice = bind.tvPrice
            // Type 0 shows the gold icon with product_price for VIP users and
            // product_original_price for others. Any other type, null included, hides the icon and
            // prefixes product_price with a yuan sign.
            if (data.type != null && data.type == 0) {
                ivGold.visibility = View.VISIBLE
                if (isVip) {
                    tvPrice.text = data.product_price.toString()
                } else {
                    tvPrice.text = data.product_original_price.toString()
                }
            } else {
                ivGold.visibility = View.GONE
                tvPrice.text = "¥" + data.product_price
            }

            // The tapped gift becomes the selection; once a listener is set, its row and the
            // previously selected one are redrawn.
            clRoot.setOnClickListener {
                // Looked up before selectedGift is overwritten, so this is the old selection's
                // row, or -1 when there was none or it is no longer in the list. The listener runs
                // before the rows are redrawn.
                val previous = this.data.indexOf(selectedGift)
                selectedGift = data
                if (null != onUpdateSelectListener) {
                    onUpdateSelectListener?.onUpdateSelect(data)
                    val position = this.data.indexOf(selectedGift)
                    position.let {
                        if (position >= 0) {
                            if (previous >= 0) notifyItemChanged(previous)
                            notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }


    /**
     * JvmName gives the property setter a different JVM name so it does not clash with the
     * explicit setter method below.
     */
    @set:JvmName("assignOnUpdateSelectListener")
    var onUpdateSelectListener: OnUpdateSelectListener? = null

    interface OnUpdateSelectListener {
        /**
         * The empty default body lets implementers override it only if they need it.
         */
        fun onUpdateSelect(bean: GiftListBean) {}
    }

    fun setOnUpdateSelectListener(listener: OnUpdateSelectListener) {
        this.onUpdateSelectListener = listener
    }

    /**
     * Styles its range in grey with a strike-through line; a click on it only clears the widget's
     * background.
     */
    class MsgClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.setBackgroundColor(Color.TRANSPARENT)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ResourceUtil.getColor(R.color.color_C8C8C8)
            // Assigning flags replaces every paint flag, anti-aliasing included, which is why the
            // next line turns anti-aliasing back on.
            ds.flags = Paint.STRIKE_THRU_TEXT_FLAG
            ds.isAntiAlias = true
        }
    }

}
