/*
 * A plain RecyclerView adapter that shows one avatar for each entry in matchUsers. The list is
 * public and mutable: callers fill it and notify the adapter themselves, since no method here
 * announces changes.
 */
package com.tortera.aismapp.function.home.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ItemMatchInfoLayoutBinding
import com.tortera.aismapp.function.home.bean.MatchUserInfo
import com.star.common.image.frescolib.FrescoUtils
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class MatchInfoAdapter: RecyclerView.Adapter<MatchInfoAdapter.MyViewHolder>() {

    val logger: Logger = LoggerFactory.getLogger(MatchInfoAdapter::class.java)

    /**
     * Entries may be null. Such rows, like rows whose avatar is null or empty, are bound without
     * loading any image.
     */
    val matchUsers: ArrayList<MatchUserInfo?> = arrayListOf()

    override fun getItemCount(): Int {
        return matchUsers.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val info = matchUsers[position]
        info?.avatar?.let {
            if (!TextUtils.isEmpty(it)) {
                FrescoUtils.loadView(holder.binding.itemMatchAvatar, it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflated with attachToRoot false so RecyclerView can attach the view itself; the
        // generated binding then wraps the inflated view.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_match_info_layout, parent, false)
        val binding = ItemMatchInfoLayoutBinding.bind(itemView)
        return MyViewHolder(binding)
    }

    inner class MyViewHolder(val binding: ItemMatchInfoLayoutBinding): RecyclerView.ViewHolder(binding.root)

}
