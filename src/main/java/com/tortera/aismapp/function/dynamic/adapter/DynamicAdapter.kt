/*
 * Binds each DynamicDataResponse into one feed row through DataBinding. Most of the view state
 * comes from ViewStateProcesser.bindItem, and this adapter adds a click handler on the image grid
 * that opens the media preview. Taps on the registered child views are not handled here;
 * BaseQuickAdapter passes them to whatever child-click listener the owner sets.
 */
package com.tortera.aismapp.function.dynamic.adapter

import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.DynamicDataResponse
import com.tortera.aismapp.databinding.ItemDynamicDataLayoutBinding
import com.tortera.aismapp.function.dynamic.processer.ViewStateProcesser
import com.tortera.aismapp.utils.ActivityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DynamicAdapter : BaseQuickAdapter<DynamicDataResponse, BaseDataBindingHolder<ItemDynamicDataLayoutBinding>>(R.layout.item_dynamic_data_layout) {

    val logger: Logger = LoggerFactory.getLogger(DynamicAdapter::class.java)

    /**
     * These ids are the views whose taps BaseQuickAdapter forwards to its child-click listener, so
     * one listener can tell the background, avatar, more, like, gift and gift-sticky taps apart.
     */
    init {
        addChildClickViewIds(
            R.id.cl_bg,
            R.id.iv_avatar,
            R.id.iv_more,
            R.id.iv_item_like,
            R.id.iv_item_gift,
            R.id.cl_gift_sticky
        )
    }

    override fun convert(holder: BaseDataBindingHolder<ItemDynamicDataLayoutBinding>, item: DynamicDataResponse) {
        val binding: ItemDynamicDataLayoutBinding? = holder.dataBinding as ItemDynamicDataLayoutBinding?
        if (binding != null) {
            ViewStateProcesser.bindItem(item, item.user_info, binding)
            // A tapped image opens the moment's media preview at that index.
            binding.ivItemImgContent.setImgItemClick { index ->
                item.moment_files?.let {
                    // The bound check drops an index past the current file list; with 3 files,
                    // index 3 is ignored. The preview gets a fresh ArrayList copy of the files,
                    // and liked == 1 is passed as its liked flag.
                    if (index < it.size) {
                        ActivityUtil.startDynamicMediaPreview(
                            binding.root.context, item.uid, item.moment_id, item.like_cnt,
                            item.comment_cnt, ArrayList(it), index, item.liked == 1, 0
                        )
                    }
                }
            }
        }
    }


    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

}
