/*
 * Lists emojis for picking. Each row loads the emoji's png into a Fresco view and starts loading
 * its lottie animation from a URL into a view kept hidden. setEmojiData swaps the whole list, and
 * a tap on a row passes its holder and emoji to the EmojiItemClick given to the constructor.
 */
package com.tortera.aismapp.function.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.EmojiResponse
import com.tortera.aismapp.databinding.ItemEmojiLayoutBinding
import com.tortera.aismapp.utils.DensityUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.star.common.image.frescolib.FrescoUtils

class EmojiAdapter(clickListener: EmojiItemClick)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var iconView:SimpleDraweeView ?= null
    var lottieView:LottieAnimationView?=null
    val clickListener:EmojiItemClick
    init {
        this.clickListener = clickListener
        DensityUtils.dpToPx(80f)
    }
    val emojis = mutableListOf<EmojiResponse>()

    /** Replaces the shown emojis with [list]. */
    fun setEmojiData(list: List<EmojiResponse>) {
        // The given list's elements are copied in, and notifyDataSetChanged rebinds every row.
        emojis.clear()
        emojis.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return emojis.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder1 = holder as EmojiHolder
        val emoji = emojis[position]
        emoji?.apply {
            FrescoUtils.loadView(holder.binding.ivIcon,emoji.png)
            // Made invisible rather than gone, so it keeps its space while the animation loads;
            // after binding only the png shows.
            holder.binding.lvIcon.visibility = View.INVISIBLE
            holder.binding.lvIcon.setAnimationFromUrl(emoji.lottie)
            // The holder is passed along so the listener can reach this row's views.
            holder.binding.root.setOnClickListener {
                clickListener.onItemClick(holder1,emoji)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_emoji_layout, parent, false)
        return EmojiHolder(ItemEmojiLayoutBinding.bind(view))
    }

    class EmojiHolder(val binding: ItemEmojiLayoutBinding):RecyclerView.ViewHolder(binding.root){
        companion object {
            /**
             * Matches the default type 0, since getItemViewType is not overridden.
             */
            const val viewType = 0
        }
    }

    interface EmojiItemClick {
        fun onItemClick(holder: EmojiHolder, emoji: EmojiResponse)
    }
}
