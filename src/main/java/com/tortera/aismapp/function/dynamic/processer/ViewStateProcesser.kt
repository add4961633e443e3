/*
 * Binds a DynamicDataResponse moment and its author's HomeUserResponse into a list item binding,
 * and keeps the like icon and count in step with the liked flag. On every call, bindItem refreshes
 * the text, author badges, counters, like state and gift sticky. It then uses the root view's tag
 * to record which moment's media was last bound, so binding the same moment again skips rebuilding
 * the image grid or voice player. The like helpers can also be called on their own after a like
 * changes.
 */
package com.tortera.aismapp.function.dynamic.processer

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.DynamicDataResponse
import com.tortera.aismapp.data.response.HomeUserResponse
import com.tortera.aismapp.databinding.ItemDynamicDataLayoutBinding
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.view.CertificationView
import com.star.common.image.frescolib.FrescoUtils

object ViewStateProcesser {

    /**
     * 根据点赞状态更新图标
     */
    @JvmStatic
    fun updateLikeIcon(itemData: DynamicDataResponse?, imageView: AppCompatImageView?) {
        // Only a liked value of exactly 1 counts as liked; a null item or any other value shows
        // the unliked icon. This uses the _26 drawables, unlike updateLikeState.
        val isLiked = itemData?.liked == 1
        if (isLiked) {
            imageView?.setImageResource(R.drawable.icon_dynamic_liked_26)
        } else {
            imageView?.setImageResource(R.drawable.icon_dynamic_like_26)
        }
    }

    /** The like icon of the moment detail. */
    @JvmStatic
    fun showLikeState(itemData: DynamicDataResponse?, imageView: AppCompatImageView?) = updateLikeIcon(itemData, imageView)

    /**
     * A null item shows a count of 0 and the unliked icon, and null views are skipped without
     * error.
     */
    @JvmStatic
    fun updateLikeState(itemData: DynamicDataResponse?, textView: AppCompatTextView?, imageView: AppCompatImageView?) {
        // 1. 更新点赞数量文字
        textView?.setText(UIUtil.formatCount(itemData?.like_cnt ?: 0L))

        // 2. 更新点赞状态和图标
        val isLiked = itemData?.liked == 1

        if (isLiked) {
            // 已点赞
            imageView?.setImageResource(R.drawable.icon_dynamic_liked)
        } else {
            // 未点赞
            imageView?.setImageResource(R.drawable.icon_dynamic_like)
        }
    }

    @JvmStatic
    fun bindItem(itemData: DynamicDataResponse?, userInfo: HomeUserResponse?, binding: ItemDynamicDataLayoutBinding?) {
        var itemData = itemData
        // A null item leaves every view of the binding as it was, including the root tag.
        if (itemData == null) {
            return
        }

        // 动态内容
        if (itemData?.moment_content.isNullOrEmpty()) {
            binding?.tvItemTitle?.visibility = View.GONE
        } else {
            binding?.tvItemTitle?.visibility = View.VISIBLE

            binding?.tvItemTitle?.setContent(itemData?.moment_content)
        }

        // With a city, the suffix is " · " plus the city; a null or empty city gives no suffix, so
        // no separator is left after the publish text.
        val cityValue = if (TextUtils.isEmpty(userInfo?.city)) "" else " · " + userInfo?.city
        val info = itemData?.create_time_desc + ResourceUtil.getString(R.string.string_publish) + cityValue
        binding?.tvItemDes?.text = info

        // 绑定话题名称
        if (!TextUtils.isEmpty(itemData.topic_name)) {
            binding?.tvItemTopic?.visibility = View.VISIBLE
            binding?.tvItemTopic?.text = "#${itemData.topic_name}"
        } else {
            binding?.tvItemTopic?.visibility = View.GONE
        }

        // 绑定用户信息，并根据显示的标签控制昵称的 maxWidth
        if (userInfo != null) {
            FrescoUtils.loadCircleView(binding?.ivAvatar, userInfo.avatar)
            // The frame animation shows only when special_effect is non-empty; otherwise the frame
            // is INVISIBLE rather than GONE, so it keeps its layout space.
            if (userInfo.avatar_frame != null && !userInfo.avatar_frame?.special_effect.isNullOrEmpty()) {
                binding?.ivAvatarFrame?.visibility = View.VISIBLE
                binding?.ivAvatarFrame?.setAnimationFromUrl(userInfo.avatar_frame?.special_effect)
            } else {
                binding?.ivAvatarFrame?.visibility = View.INVISIBLE
            }

            binding?.tvItemName?.text = userInfo.nickname
            binding?.tvItemGender?.let {
                UIUtil.bindGenderAge(userInfo.gender, userInfo.age, it, View.GONE)
            }

            // Any vip value above 0 picks the color_E01C1C resource for the nickname; 0 or below
            // picks color_333333.
            if (userInfo.vip > 0) {
                binding?.tvItemName?.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C))
            } else {
                binding?.tvItemName?.setTextColor(ResourceUtil.getColor(R.color.color_333333))
            }

            binding?.ivItemVip?.setVip(userInfo.vip_cycle)
            binding?.viewLine?.visibility = if (userInfo.line == 1) View.VISIBLE else View.GONE

            // BDSM 标签显示（仅在 IS_SHARE 开启时显示）
            if (AppConstant.Common.IS_SHARE && !userInfo.bdsm.isNullOrEmpty()) {
                binding?.tvItemBdsm?.text = userInfo.bdsm
                binding?.tvItemBdsm?.visibility = View.VISIBLE
            } else {
                binding?.tvItemBdsm?.visibility = View.GONE
            }

            binding?.viewLine?.visibility = if (userInfo.line == 1) View.VISIBLE else View.GONE
            binding?.ivWealthLevel?.updateWealthLevel(userInfo.wealth_level)
            binding?.ivCertification?.let {
                CertificationView.updateStatusFor(
                    it,
                    userInfo.certification_real,
                    userInfo.certification_video,
                    userInfo.certification_circle,
                    userInfo.certification_bv
                )
            }
            binding?.ivOfficials?.setOfficials(userInfo.officials)

            // 动态计算昵称的 maxWidth(dp)：基础 45dp，缺少的标签让出宽度
            var baseMaxWidth = 45f
            
            // 无 VIP 周期: +28dp
            val vipWidth = if (userInfo.vip_cycle <= 0) 28 else 0
            baseMaxWidth += vipWidth
            
            // 无财富等级: +28dp
            val wealthWidth = if (userInfo.wealth_level <= 0) 28 else 0
            baseMaxWidth += wealthWidth
            
            // 实名、视频、圈子、BV 认证未全部满足: +14dp
            val hasAllCertifications = userInfo.certification_real > 0 &&
                                  userInfo.certification_video > 0 &&
                                  userInfo.certification_circle > 0 &&
                                  userInfo.certification_bv > 0
            // A single certification at 0 or below is enough to add the 14dp.
            val certificationWidth = if (hasAllCertifications) 0 else 14
            baseMaxWidth += certificationWidth
            
            // 无官方标签: +18dp
            val officialsWidth = if (userInfo.officials <= 0) 18 else 0
            baseMaxWidth += officialsWidth
            
            // sticky 不为 2 时: +50dp
            val stickyWidth = if (itemData.sticky != 2) 50 else 0
            // Each missing badge gives its width to the nickname on top of the 45dp base. Example:
            // vip_cycle 0, wealth_level 3, all four certifications above 0, officials 0 and sticky
            // 1 give 45 + 28 + 0 + 0 + 18 + 50 = 141dp. The largest result is 183dp and the
            // smallest is 45dp.
            baseMaxWidth += stickyWidth
            
            // 应用计算出的最大宽度
            binding?.tvItemName?.maxWidth = DensityUtils.dpToPx(baseMaxWidth)
        }

        binding?.tvItemDiscussNum?.text = UIUtil.formatCount(itemData?.comment_cnt ?: 0L)
        binding?.tvItemGiftNum?.text = UIUtil.formatCount(itemData?.gift_cnt ?: 0L)

        // 更新点赞状态
        updateLikeState(itemData, binding?.tvItemLikeNum, binding?.ivItemLike)

        // 显示/隐藏打赏用户头像
        val hasGift = itemData.sticky == 2 && itemData.gift_user_info != null
        // The gift sticky shows only when sticky is 2 and a gift user exists; sticky 2 is also the
        // case that holds back 50dp from the nickname above.
        binding?.clGiftSticky?.let { giftLayout ->
            giftLayout.visibility = if (hasGift) View.VISIBLE else View.GONE
            if (hasGift) {
                FrescoUtils.loadCircleView(binding.ivImg, itemData.gift_user_info?.avatar)
            }
        }

        // 如果已经绑定过且数据未变化，跳过媒体数据绑定
        val currentTag = binding?.root?.tag
        // Everything above runs on each bind. Only the media section below is skipped when the
        // root tag already holds this moment's id as a string, so binding the same moment again
        // leaves its image grid or player as it is.
        if (currentTag is String && currentTag == itemData.moment_id?.toString()) {
            return
        }

        // 更新 tag，标记已处理
        binding?.root?.tag = itemData.moment_id.toString()

        // 获取数据
        val fileType = itemData.file_type
        val momentFiles = itemData.moment_files

        // File types 1 and 2 share the image grid, 3 uses the voice player with the first file
        // only, and any other type hides all media views. In each case, a null or empty file list
        // also hides the container.
        when (fileType) {
            1, 2 -> {
                // 图片/视频模式
                if (momentFiles != null && momentFiles.size > 0) {
                    binding?.clMediaContent?.visibility = View.VISIBLE
                    binding?.ivItemImgContent?.visibility = View.VISIBLE
                    binding?.apvPlayDyItem?.visibility = View.GONE
                    binding?.ivItemImgContent?.setMediaData(momentFiles)
                } else {
                    binding?.ivItemImgContent?.visibility = View.GONE
                    binding?.clMediaContent?.visibility = View.GONE
                }
            }
            3 -> {
                // 音频模式
                if (momentFiles != null && momentFiles.size > 0) {
                    binding?.clMediaContent?.visibility = View.VISIBLE
                    binding?.apvPlayDyItem?.visibility = View.VISIBLE
                    binding?.ivItemImgContent?.visibility = View.GONE

                    val mediaInfo = momentFiles.get(0)

                    binding?.apvPlayDyItem?.let {
                        // A null duration becomes 0, and the Long is narrowed to Int for the
                        // player.
                        it.setDurations((mediaInfo.duration ?: 0L).toInt())
                    }

                    binding?.apvPlayDyItem?.bindVoice(userInfo?.gender ?: 0, mediaInfo.file_url)

                } else {
                    binding?.apvPlayDyItem?.visibility = View.GONE
                    binding?.clMediaContent?.visibility = View.GONE
                }
            }
            else -> {
                // 其他类型，隐藏媒体容器
                binding?.clMediaContent?.visibility = View.GONE
                binding?.apvPlayDyItem?.visibility = View.GONE
                binding?.ivItemImgContent?.visibility = View.GONE
            }
        }

        // The tag is written again after the media is bound, in the same form the comparison above
        // expects on the next bind.
        binding?.root?.tag = itemData.moment_id?.toString()

    }

}
