/*
 * Lists albums, each row showing the album's name above a three-column grid of its photos. Every
 * bind builds a new GridLayoutManager and AlbumItemAdapter for that row and fills it from the
 * album's list. It then hands taps to ChatMultiActionListener with action 4, this adapter, the
 * album and the inner adapter.
 */
package com.tortera.aismapp.function.profile.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.AlbumAllBean
import com.tortera.aismapp.databinding.ItemAlbumAllLayoutBinding
import com.tortera.aismapp.databinding.ItemAlbumViewBinding
import com.tortera.aismapp.function.chat.ChatMultiActionListener
import com.tortera.aismapp.function.me.adapter.AlbumItemAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.db.entities.PhotoBean

class AlbumAllAdapter : BaseQuickAdapter<AlbumAllBean, BaseDataBindingHolder<ItemAlbumAllLayoutBinding>>(R.layout.item_album_all_layout) {
    init {
        // Registers cl_bg so BaseQuickAdapter's child-click callback fires for it in each row.
        addChildClickViewIds(R.id.cl_bg)
    }

    var itemClickListener: ItemClickListener? = null

    interface ItemClickListener {
        /** A photo of an album row was tapped: the album's type, the photo's index and all its photos. */
        fun onItemClick(type: Int?, position: Int, photos: List<PhotoBean>)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemAlbumAllLayoutBinding>, item: AlbumAllBean) {
        val albumBean = item

        val binding = holder.dataBinding
        if (binding != null) {
            binding.titleText.setText(albumBean.name)
            // A fresh inner adapter on every bind means a recycled row never keeps the previous
            // album's photos or listener.
            val layoutManager = GridLayoutManager(context, 3)
            binding.listView.setLayoutManager(layoutManager)
            val adapter: BaseQuickAdapter<PhotoBean, BaseDataBindingHolder<ItemAlbumViewBinding>> = AlbumItemAdapter()
            binding.listView.setAdapter(adapter)
            adapter.setList(albumBean.list)
            adapter.setOnItemClickListener(ChatMultiActionListener(this, 4, albumBean, adapter))
        }
    }

}
