/*
 * Shows the entries of the emoji_list string array as a grid of square text cells. Each cell is
 * sized from the screen width and the per-row count. Every cell in the last, partial row gets an
 * extra bottom margin. Cell clicks go through MultiClickListener with this adapter and the emoji.
 */
package com.tortera.aismapp.function.dynamic.adapter

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.click.MultiClickListener
import com.tortera.aismapp.R
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.view.listener.ItemClickListener
import java.util.Arrays

class TextEmojiAdapter(
    private val context: Context,
    nums: Int,
    val itemClickListener: ItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val emojis: ArrayList<String> = ArrayList()

    /** Set by the chat input when it opens the emoji grid. */
    var state = false

    /**
     * Each square cell is the screen width divided by nums, in pixels, so nums cells fill one row.
     * nums must be above zero, or this division throws while the adapter is built.
     */
    private val itemSize: Int = DensityUtils.getScreenWidth(context) / nums

    /**
     * The value is dpToPxWithContext applied to 80, and is used as the bottom margin on the
     * last-row cells.
     */
    private val itemBottomMargin: Int = DensityUtils.dpToPxWithContext(context, (80f).toInt())

    // 从该位置起的表情添加底部间距
    private val lastRowStartIndex: Int

    init {
        val emojiArray = context.getResources().getStringArray(R.array.emoji_list)
        val emojiList: MutableList<String> = ArrayList<String>(Arrays.asList<String>(*emojiArray))
        emojis.clear()
        emojis.addAll(emojiList)
        // Integer division rounds the count down to a multiple of nums. With 50 emojis and 8 per
        // row, 50 / 8 * 8 = 48, so positions 48 and 49 get the margin. With exactly 48 emojis the
        // start index is 48, and no cell gets the margin.
        lastRowStartIndex = getItemCount() / nums * nums
    }

    override fun getItemCount(): Int {
        return emojis.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as EmojiHolder
        val emoji = emojis.get(position)
        val textView = viewHolder.textView
        textView.setText(emoji)
        // A new listener is set on every bind, so a recycled holder sends its clicks with the
        // emoji it now shows.
        viewHolder.itemView.setOnClickListener(MultiClickListener(2, this, emoji))

        // Layout params are set in both branches because a holder can move between the last row
        // and the others when recycled.
        if (position >= lastRowStartIndex) {
            val layoutParams = RelativeLayout.LayoutParams(itemSize, itemSize)
            layoutParams.bottomMargin = itemBottomMargin
            textView.setLayoutParams(layoutParams)
        } else {
            textView.setLayoutParams(RelativeLayout.LayoutParams(itemSize, itemSize))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Cells are created in code rather than from a layout: a transparent background, 24 sp
        // text and colour 333333. Their size comes later from onBindViewHolder.
        val textView = AppCompatTextView(context)
        textView.setBackgroundColor(context.getResources().getColor(R.color.transparent))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        textView.setTextColor(ResourceUtil.getColor(R.color.color_333333))
        return EmojiHolder(textView)
    }


    inner class EmojiHolder(val textView: AppCompatTextView) :
        RecyclerView.ViewHolder(textView)
}
