/*
 * Plain RecyclerView adapter for one user's moments. The caller fills dataList through setDatas or
 * addDatas. onBindViewHolder binds text, a voice player or a media grid, the counts and the like
 * state, and sets the row's click handlers on each bind. Likes go to UserService, and row taps
 * open the moment detail. The gift and more buttons pass the item to GiftClickListener with flag 0
 * or 1. Neither data method calls a notify method, so the caller has to.
 */
package com.tortera.aismapp.function.dynamic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.listeners.GiftClickListener
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.DynamicDataResponse
import com.tortera.aismapp.databinding.ItemDynamicUserDataLayoutBinding
import com.tortera.aismapp.function.dynamic.processer.ViewStateProcesser
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.UIUtil
import com.star.common.utils.DoubleClickUtil

/**
 * One user's moments on the profile. The gift and more buttons go through GiftClickListener,
 * which needs itemClickListener to be the fragment's UserDynamicItemClickListener.
 */
class UserDynamicAdapter : RecyclerView.Adapter<UserDynamicAdapter.Holder>() {

    /**
     * findIndex searches this list and the bind reads positions from it.
     */
    val dataList: MutableList<DynamicDataResponse> = ArrayList()
    /**
     * Stays null until setItemClickListener runs; GiftClickListener reads it from the adapter.
     */
    var itemClickListener: ItemClickListener? = null
        private set

    /** Marker for the owner of the list; GiftClickListener reads the fragment from it. */
    interface ItemClickListener

    class Holder(val binding: ItemDynamicUserDataLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }

    /**
     * Replaces every item with the new list.
     */
    fun setDatas(datas: List<DynamicDataResponse>) {
        dataList.clear()
        dataList.addAll(datas)
    }

    /**
     * Appends after the current items, so earlier positions keep their index.
     */
    fun addDatas(datas: List<DynamicDataResponse>) {
        dataList.addAll(datas)
    }

    /**
     * Matches by equals and returns -1 when the item is absent.
     */
    fun findIndex(response: DynamicDataResponse): Int = dataList.indexOf(response)

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_dynamic_user_data_layout, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = dataList[position]
        holder.binding.run {
            tvItemName.text = item.create_time_desc
            // An empty or null content hides the title, but setContent still runs.
            tvItemTitle.visibility = if (item.moment_content.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvItemTitle.setContent(item.moment_content)
            tvItemTopic.visibility = if (item.topic_name.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The topic text is set even when the view is hidden.
            tvItemTopic.text = "#${item.topic_name}"
            val files = item.moment_files
            if (files.isNullOrEmpty()) {
                // No files hides the whole media area, so the voice and image views keep their old
                // state.
                clMediaContent.visibility = View.GONE
            } else {
                clMediaContent.visibility = View.VISIBLE
                // File type 3 is a voice note, which plays only its first file; others are images
                // or videos.
                val isVoice = item.file_type == 3
                apvPlayDyItem.visibility = if (isVoice) View.VISIBLE else View.GONE
                ivItemImgContent.visibility = if (isVoice) View.GONE else View.VISIBLE
                if (isVoice) {
                    // A missing duration plays as 0.
                    apvPlayDyItem.setDurations((files[0].duration ?: 0L).toInt())
                    // Gender falls back to 0 when user_info is null.
                    apvPlayDyItem.bindVoice(item.user_info?.gender ?: 0, files[0].file_url)
                } else {
                    ivItemImgContent.setMediaData(files)
                }
            }
            // Null counts show as formatCount(0).
            tvItemDiscussNum.text = UIUtil.formatCount(item.comment_cnt ?: 0L)
            tvItemGiftNum.text = UIUtil.formatCount(item.gift_cnt ?: 0L)
            ViewStateProcesser.updateLikeState(item, tvItemLikeNum, ivItemLike)
            // Listeners are set again on each bind because holders are recycled; each one captures
            // this row's item.
            ivItemLike.setOnClickListener {
                if (!DoubleClickUtil.isDoubleClick()) {
                    // Toggles the like: liked == 1 sends 0, any other value sends 1, along with
                    // the current like_cnt. Rapid repeat taps are dropped.
                    UserService.likeDynamic(if (item.liked == 1) 0 else 1, null, item.moment_id, item.like_cnt)
                }
            }
            // Flag 0 marks the gift button; the more button below passes 1.
            ivItemGift.setOnClickListener(GiftClickListener(this@UserDynamicAdapter, item, 0))
            ivMore.setOnClickListener(GiftClickListener(this@UserDynamicAdapter, item, 1))
            // A tap on the row opens the moment detail by moment_id, with the same double-click
            // guard.
            root.setOnClickListener {
                if (!DoubleClickUtil.isDoubleClick()) {
                    ActivityUtil.startDynamicDetail(it.context, item.moment_id)
                }
            }
        }
    }
}
