/*
 * Binds ranking rows: nickname coloured by VIP status, gender and age, VIP and certification
 * badges, avatar, score and rank. The rankType given to the constructor picks the icon before the
 * score. Taps on cl_info are registered as child clicks, so they reach the adapter's child click
 * listener rather than only the item click.
 */
package com.tortera.aismapp.function.me.adapter

import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.RankingItemData
import com.tortera.aismapp.databinding.ItemRankingDataLayoutBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.view.CertificationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils

class RankingDataAdapter(rankType: Int) :
    BaseQuickAdapter<RankingItemData, BaseDataBindingHolder<ItemRankingDataLayoutBinding>>(R.layout.item_ranking_data_layout) {

    /**
     * The default 2 is overwritten in init, so only the constructor argument ever takes effect.
     */
    private var rankType = 2

    init {
        this.rankType = rankType
        // Registers cl_info so BaseQuickAdapter reports taps on it through its child click
        // callback.
        addChildClickViewIds(R.id.cl_info)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemRankingDataLayoutBinding>, item: RankingItemData) {
        val binding = holder.dataBinding
        binding?.apply {
            val nickname = item.nickname
            tvNickname.text = nickname
            // vip_cycle above 0 gives color_E01C1C; 0 or a negative value gives color_333333, and
            // both branches set it so recycled rows are reset.
            if (item.vip_cycle > 0) {
                tvNickname.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C))
            } else {
                tvNickname.setTextColor(ResourceUtil.getColor(R.color.color_333333))
            }
            UIUtil.bindGenderAge(item.gender, item.age, tvItemGender, 8)
            ivVip.setVip(item.vip_cycle)
            // The four certification flags go in this order: real, video, circle, bv.
            CertificationView.updateStatusFor(
                ivCertification,
                item.certification_real,
                item.certification_video,
                item.certification_circle,
                item.certification_bv
            )
            FrescoUtils.loadView(ivAvatar, item.avatar)
            // score and ranking are shown with toString, so a score of 120 appears as "120" with
            // no formatting.
            val score = item.score.toString()
            tvScore.text = score
            val ranking = item.ranking.toString()
            tvRanking.text = ranking
            // Only rankType 1 shows the charm icon; any other value, including the default 2,
            // shows the gold coins icon.
            if (rankType == 1) {
                tvScore.setCompoundDrawablesWithIntrinsicBounds(
                    ResourceUtil.getDrawable(R.drawable.icon_ranking_list_charm),
                    null,
                    null,
                    null
                )
            } else {
                tvScore.setCompoundDrawablesWithIntrinsicBounds(
                    ResourceUtil.getDrawable(R.drawable.icon_ranking_list_goldcoins),
                    null,
                    null,
                    null
                )
            }
        }
    }

}
