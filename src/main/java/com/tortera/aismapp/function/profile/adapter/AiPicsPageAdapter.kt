/*
 * Feeds a RecyclerView from items, one page per PhotoBean. Each page is drawn with the same three
 * applyStyle modes as AiPhotoAdapter: file_type 2 gives style 0, type 3 gives style 3 and anything
 * else gives style 1. Every photo view gets a DynamicTabClickListener with action 4, its bound
 * position and this adapter.
 */
package com.tortera.aismapp.function.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortera.aismapp.databinding.ItemAiPicPageBinding
import com.tortera.aismapp.function.dynamic.DynamicTabClickListener
import com.star.common.db.entities.PhotoBean
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class AiPicsPageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val logger: Logger = LoggerFactory.getLogger(AiPicsPageAdapter::class.java)

    private val items = ArrayList<Any?>()

    fun setOnItemClickListener(listener:OnItemClickListener) {

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAiPicPageBinding.inflate(LayoutInflater.from(parent.context), parent)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mHolder = holder as MyViewHolder
        // A null entry throws at the !! below, and an entry of another type fails this cast.
        val photoBean = items[position] as PhotoBean?

        val fileType = photoBean!!.file_type
        val binding = mHolder.binding

        // file_type is compared directly, so a null file_type falls through to the type check.
        if (fileType == 2) {
            val url: String? = photoBean.original_photo_url
            if (url != null) {
                binding.ivPhotoView.applyStyle(0, url, null)
            }
        } else {
            val type = photoBean.type
            if (type != null && type == 3) {
                val unlockIcon = photoBean.original_photo_url
                if (unlockIcon != null) {
                    binding.ivPhotoView.applyStyle(3, unlockIcon, photoBean.photo_url)
                }
            } else {
                val avatar = photoBean.photo_url
                if (avatar != null) {
                    binding.ivPhotoView.applyStyle(1, avatar, null)
                }
            }
        }

        // position is captured at bind time, so the listener gets a stale index if items move
        // without this row being rebound.
        binding.ivPhotoView.setOnClickListener(
            DynamicTabClickListener(
                position,
                4,
                this
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface OnItemClickListener {
    }

    inner class MyViewHolder(val binding: ItemAiPicPageBinding) :
        RecyclerView.ViewHolder(binding.root)
}
