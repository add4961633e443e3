/*
 * Binds search results in a RecyclerView, with each SearchInfo's itemType choosing one of six
 * layouts registered in init. convert splits on that type: type 5 fills a recommended-moment card
 * here, type 1 passes the moment to ViewStateProcesser.bindItem, and every other type fills a user
 * row only when its binding is ItemSearchUserLayoutBinding. Clicks on the registered child view
 * ids, and on a moment's image grid, all go to the adapter's item child click listener. When a row
 * is attached to a StaggeredGridLayoutManager, every row except the recommend card is stretched
 * across all columns.
 */
package com.tortera.aismapp.function.home.adapter

import android.text.TextUtils
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.SearchInfo
import com.tortera.aismapp.databinding.ItemDynamicDataLayoutBinding
import com.tortera.aismapp.databinding.ItemDynamicRecommendLayoutBinding
import com.tortera.aismapp.databinding.ItemSearchUserLayoutBinding
import com.tortera.aismapp.function.dynamic.processer.ViewStateProcesser
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.utils.spannable.SpannableUtils
import com.tortera.aismapp.view.CertificationView
import com.tortera.aismapp.view.WealthLevelView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.facebook.drawee.generic.RoundingParams
import com.star.common.image.frescolib.FrescoUtils

class SearchAdapter : BaseMultiItemQuickAdapter<SearchInfo, BaseDataBindingHolder<ViewDataBinding>>() {


    companion object {
        /**
         * Only the user row type has a named constant; types 1 to 5 are written as literals in
         * init and convert, so any renumbering must change both places.
         */
        const val userItemType = 0
    }

    init {
        // Clicks on any of these ids, in whichever row layout contains them, are reported to the
        // item child click listener, which can tell them apart by the view's id.
        addChildClickViewIds(
            R.id.cl_bg,
            R.id.iv_msg,
            R.id.iv_avatar,
            R.id.iv_more,
            R.id.iv_item_like,
            R.id.iv_item_gift,
            R.id.tv_open_vip
        )


        // SearchInfo supplies the itemType that picks the layout, so its values must match the
        // types registered here.
        addItemType(userItemType, R.layout.item_search_user_layout)
        addItemType(1, R.layout.item_dynamic_data_layout)
        addItemType(2, R.layout.item_search_data_hint_layout)
        addItemType(3, R.layout.item_search_vip_layout)
        addItemType(4, R.layout.item_search_recommend_layout)
        addItemType(
            5,
            R.layout.item_dynamic_recommend_layout
        )
    }

    /**
     * Each branch checks the binding's class before casting, so a row whose layout doesn't match
     * the branch, or whose user or moment is null, is left as it was inflated or last recycled.
     */
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: SearchInfo) {
        // dataBinding can be null, and the is checks below reject null as well as a wrong binding
        // class.
        val dataBinding = holder.dataBinding
        val info = item
        val itemType = info.itemType
        when {
            // Every type other than moments is bound by the user layout when it matches
            itemType != 1 && itemType != 5 -> {
                val user = info.user
                if (dataBinding is ItemSearchUserLayoutBinding && user != null) {
                    // The search keyword is passed along with the nickname and the color_E01C1C
                    // color, so the name can show the match in that color.
                    dataBinding.tvItemName.text =
                        SpannableUtils.highlightText(
                            ResourceUtil.getColor(R.color.color_E01C1C),
                            user.nickname,
                            info.keyword
                        )
                    val uniqueId = user.unique_id
                    dataBinding.tvUserCode.text =
                        ResourceUtil.getFormattedString(R.string.string_user_code, uniqueId)
                    UIUtil.bindGenderAge(
                        user.gender,
                        user.age,
                        dataBinding.tvItemGender,
                        8
                    )
                    dataBinding.ivItemVip.setVip(user.vip_cycle)
                    WealthLevelView.updateWealthLevelFor(
                        dataBinding.ivWealthLevel,
                        user.wealth_level,
                        false,
                        6
                    )
                    CertificationView.updateStatusFor(
                        dataBinding.ivCertification, user.certification_real,
                        user.certification_video, user.certification_circle,
                        user.certification_bv
                    )
                    dataBinding.ivOfficials.setOfficials(user.officials)
                    // The name's maximum width starts at 100 dp and grows for each badge the user
                    // lacks, since a missing badge frees room on the row.
                    var maxWidth = 100
                    if (user.vip_cycle <= 0) {
                        maxWidth += 28
                    }
                    if (user.wealth_level <= 0) {
                        maxWidth += 28
                    }
                    // A single missing certification adds 14 dp. With vip_cycle 0, wealth_level 3,
                    // certification_video 0 and officials 1, the width is 100 + 28 + 14 = 142 dp,
                    // and a user lacking all badges gets 188 dp.
                    if (user.certification_real <= 0 || user.certification_video <= 0
                        || user.certification_circle <= 0 || user.certification_bv <= 0
                    ) {
                        maxWidth += 14
                    }
                    if (user.officials <= 0) {
                        maxWidth += 18
                    }
                    // Both branches set visibility so that a recycled row doesn't keep the
                    // previous user's city.
                    dataBinding.tvItemCity.apply {
                        if (!TextUtils.isEmpty(user.city)) {
                            text = user.city
                            visibility = View.VISIBLE
                        } else {
                            visibility = View.GONE
                        }
                    }

                    // User type 2 gets an 8 dp rounded-corner avatar and every other type a
                    // circle; the rounding is set before the image loads so it applies to that
                    // load.
                    if (user.user_type == 2) {
                        dataBinding.ivAvatar.hierarchy.roundingParams =
                            RoundingParams.fromCornersRadius(DensityUtils.dpToPx(8f).toFloat())
                    } else {
                        dataBinding.ivAvatar.hierarchy.roundingParams = RoundingParams.asCircle()
                    }
                    FrescoUtils.loadView(dataBinding.ivAvatar, user.avatar)
                    if (user.line == 1) {
                        dataBinding.vItemOnline.visibility = View.VISIBLE
                    } else {
                        dataBinding.vItemOnline.visibility = View.GONE
                    }

                    // The bdsm label is shown only when the IS_SHARE flag is on and the user has a
                    // non-empty value; otherwise it is hidden.
                    val openBdsm = AppConstant.Common.IS_SHARE
                    if (openBdsm) {
                        if (!user.bdsm.isNullOrEmpty()) {
                            dataBinding.tvItemBdsm.text = user.bdsm
                            dataBinding.tvItemBdsm.visibility = View.VISIBLE
                        } else {
                            dataBinding.tvItemBdsm.visibility = View.GONE
                        }
                    } else {
                        dataBinding.tvItemBdsm.visibility = View.GONE
                    }
                    // The dp total is turned into pixels only after every badge check has added
                    // its share.
                    dataBinding.tvItemName.maxWidth = DensityUtils.dpToPx(maxWidth.toFloat())
                }
            }
            itemType == 5 -> {
                val moment = info.moment
                if (dataBinding is ItemDynamicRecommendLayoutBinding && moment != null) {
                    // A null or empty content hides the title instead of leaving the last recycled
                    // text.
                    if (moment.moment_content.isNullOrEmpty()) {
                        dataBinding.tvItemTitle.visibility = View.GONE
                    } else {
                        dataBinding.tvItemTitle.visibility = View.VISIBLE
                        dataBinding.tvItemTitle.text = moment.moment_content
                    }

                    if (TextUtils.isEmpty(moment.topic_name)) {
                        dataBinding.tvItemTopic.visibility = View.GONE
                    } else {
                        dataBinding.tvItemTopic.visibility = View.VISIBLE
                        // The topic is shown with a leading '#'.
                        val name = "#${moment.topic_name}"
                        dataBinding.tvItemTopic.text = name
                    }

                    // An empty or null file list, or a file type other than 1, 2 or 3, hides the
                    // cover view.
                    dataBinding.ivImg.visibility = View.GONE
                    val files = moment.moment_files
                    // Only the first file of the moment is used for the cover.
                    if (files != null && files.size > 0) {
                        val file = files[0]
                        val file_cover_url = file.file_url
                        var cover = file.cover
                        // For file type 2, only the cover is passed to applyStyle, and the view
                        // stays hidden if the cover is null.
                        if (file.file_type == 2) {
                            if (cover != null) {
                                dataBinding.ivImg.applyStyle(
                                    0, cover, null, 0
                                )
                                dataBinding.ivImg.visibility = View.VISIBLE
                            }
                        } else if (file.file_type == 1) {
                            // For file type 1 with show_type 3, the cover and the file url are
                            // both passed with style 2, and the view is shown only when the cover
                            // exists.
                            if (3 == file.show_type) {
                                if (cover != null) {
                                    dataBinding.ivImg.applyStyle(
                                        2,
                                        cover,
                                        file_cover_url,
                                        0
                                    )
                                    dataBinding.ivImg.visibility = View.VISIBLE
                                }
                            } else {
                                // The file url takes precedence over the cover when present
                                if (file_cover_url != null) {
                                    cover = file_cover_url
                                }
                                if (cover != null) {
                                    dataBinding.ivImg.applyStyle(
                                        1,
                                        cover,
                                        file_cover_url,
                                        0
                                    )
                                    dataBinding.ivImg.visibility = View.VISIBLE
                                }
                            }
                        } else if (file.file_type == 3) {
                            // For file type 3, the view is shown even if the file url is null,
                            // with an empty string as the cover and the author's gender, which may
                            // be null.
                            dataBinding.ivImg.applyStyle(
                                4,
                                "",
                                file_cover_url,
                                moment.user_info?.gender
                            )
                            dataBinding.ivImg.visibility = View.VISIBLE
                        }
                    }

                    val userInfo = moment.user_info
                    if (userInfo != null) {
                        FrescoUtils.loadCircleView(dataBinding.ivAvatar, userInfo.avatar)
                        val nickname = userInfo.nickname
                        dataBinding.tvItemName.text = nickname
                        // Both colors are set explicitly, red for a vip author and color_333333
                        // otherwise, so recycled rows don't carry the wrong color.
                        if (userInfo.vip > 0) {
                            dataBinding.tvItemName.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C))
                        } else {
                            dataBinding.tvItemName.setTextColor(ResourceUtil.getColor(R.color.color_333333))
                        }
                        dataBinding.vItemOnline.visibility =
                            if (userInfo.line == 1) View.VISIBLE else View.GONE
                    }
                    // A null comment or gift count is shown as zero.
                    dataBinding.tvItemDiscussNum.text =
                        UIUtil.formatCount(moment.comment_cnt ?: 0L)
                    dataBinding.tvItemGiftNum.text =
                        UIUtil.formatCount(
                            moment.gift_cnt ?: 0L)
                    // Showing the like count and icon is left to ViewStateProcesser, so it matches
                    // how moment rows elsewhere show their likes.
                    ViewStateProcesser.updateLikeState(moment, dataBinding.tvItemLikeNum, dataBinding.ivItemLike)
                }
            }
            else -> {
                val moment = info.moment
                if (dataBinding is ItemDynamicDataLayoutBinding && moment != null) {
                    val userInfo = moment.user_info
                    // Unlike type 5, the whole type 1 row is filled by ViewStateProcesser, and
                    // only the image-click routing is added here.
                    ViewStateProcesser.bindItem(moment, userInfo, dataBinding)
                    dataBinding.ivItemImgContent.setImgItemClick { view ->
                        // Image clicks are forwarded as child clicks of the item holding this moment
                        val position = data.indexOfFirst { it.moment === moment }
                        // The position is looked up by identity at click time, so it follows the
                        // moment if rows shift, and it is -1 if the moment is no longer in data.
                        // The image grid view, not the row, is passed as the clicked view.
                        getOnItemChildClickListener()?.onItemChildClick(this@SearchAdapter, dataBinding.ivItemImgContent, position)
                    }
                }
            }
        }
    }

    /**
     * Layout params are set on attach, once the holder's item view has been given its
     * StaggeredGridLayoutManager params.
     */
    override fun onViewAttachedToWindow(holder: BaseDataBindingHolder<ViewDataBinding>) {
        super.onViewAttachedToWindow(holder)
        val dataBinding = holder.dataBinding
        // Recommend cards keep a single column so that only they fill the staggered grid side by
        // side; every other row spans the full width.
        if (dataBinding !is ItemDynamicRecommendLayoutBinding) {
            val layoutParams = holder.itemView.layoutParams
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.isFullSpan = true
            }
        }
    }

}
