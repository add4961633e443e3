/*
 * Shows each BdsmSpecialBean as one line of text: the role name followed by its rate. The rate
 * part is styled by ValueSpan. convert builds the string and places the span, and ValueSpan sets
 * the rate's color and removes the underline that a ClickableSpan draws by default.
 */
package com.tortera.aismapp.function.me.adapter

import com.tortera.aismapp.utils.ResourceUtil
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View


import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.BdsmSpecialBean
import com.tortera.aismapp.databinding.ItemBdsmSpecialLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class BdsmSpecialAdapter : BaseQuickAdapter<BdsmSpecialBean, BaseDataBindingHolder<ItemBdsmSpecialLayoutBinding>>(R.layout.item_bdsm_special_layout) {

    override fun convert(holder: BaseDataBindingHolder<ItemBdsmSpecialLayoutBinding>, item: BdsmSpecialBean) {
        holder.dataBinding?.run {
            // A null rate is shown as 0%. For example, roleName Host with no rate gives "Host 0%",
            // where indexOf returns 5 and the span covers 5 to 7.
            val content = item.rate ?: "0%"
            val sourceString = "${item.roleName} $content"
            val index: Int = sourceString.indexOf(content)
            val spannableString = SpannableStringBuilder(sourceString)
            // The rate is always part of sourceString, so this check only keeps setSpan from
            // receiving a negative start.
            if (index != -1) {
                spannableString.setSpan(ValueSpan(), index, index + content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tvTitle.text = spannableString
        }
    }

    class ValueSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            // On click, the whole widget's background is set to transparent, and no other action
            // is taken.
            widget.setBackgroundColor(Color.TRANSPARENT)
        }

        override fun updateDrawState(ds: TextPaint) {
            // super first applies the default link color and underline, and the next line
            // overrides both.
            super.updateDrawState(ds)
            ds.color = ResourceUtil.getColor(R.color.color_333333); ds.isUnderlineText = false
        }
    }
}
