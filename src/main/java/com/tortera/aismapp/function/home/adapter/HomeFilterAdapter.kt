/*
 * Lists filter groups, each with a title, a VIP badge and a nested three-column grid of options
 * rendered by FilterItemAdapter. Before the nested list is filled, options of the gender and bdsm
 * columns are tagged with item types 1 and 2 so the nested adapter picks the matching tile layout;
 * options of other columns keep whatever type they already have.
 */
package com.tortera.aismapp.function.home.adapter

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.HomeFilterResponse
import com.tortera.aismapp.databinding.ItemHomeFilterLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class HomeFilterAdapter (
    private val fragmentManager: FragmentManager
) : BaseQuickAdapter<HomeFilterResponse, BaseDataBindingHolder<ItemHomeFilterLayoutBinding>>(R.layout.item_home_filter_layout) {

    init {
        addChildClickViewIds(R.id.cl_bg)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemHomeFilterLayoutBinding>, item: HomeFilterResponse) {
        val binding = holder.dataBinding
        binding?.run {
            title.text = item.name
            val vip = item.vip
            // A null vip or any value other than 1 hides the badge with INVISIBLE rather than
            // GONE, so it still takes up its space in the row.
            if (vip == null || vip != 1) {
                vipIcon.visibility = View.INVISIBLE
            } else {
                vipIcon.visibility = View.VISIBLE
            }
            val layoutManager = GridLayoutManager(context, 3)
            list.layoutManager = layoutManager
            if ("opt_gender" == item.column){
                item.option?.forEach {
                    it.itemType = 1
                }
            }else if ("opt_bdsm" == item.column){
                item.option?.forEach {
                    it.itemType = 2
                }
            }
            val vip1 = item.vip ?: 0
            // A new nested adapter and grid manager are created on every bind; a null vip is
            // passed down as 0.
            val adapter = FilterItemAdapter(fragmentManager, vip1)
            list.adapter = adapter
            adapter.setList(item.option)
        }
    }
}
