/*
 * Binds recommended moments into rows, each showing text, a topic tag, a single preview of the
 * first media file, the author, and comment, gift and like counts. The preview style depends on
 * the first file's file_type and show_type, and some cases leave the image hidden. Like state
 * comes from ViewStateProcesser.updateLikeState. Finally, a label is shown only on the item at
 * data position 3.
 */
package com.tortera.aismapp.function.dynamic.adapter

import android.text.TextUtils
import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.DynamicDataResponse
import com.tortera.aismapp.databinding.ItemDynamicRecommendLayoutBinding
import com.tortera.aismapp.function.dynamic.processer.ViewStateProcesser
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.view.RecommendPhotoStyleView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DynamicRecommendAdapter : BaseQuickAdapter<DynamicDataResponse, BaseDataBindingHolder<ItemDynamicRecommendLayoutBinding>>(R.layout.item_dynamic_recommend_layout) {

    val logger: Logger = LoggerFactory.getLogger(DynamicRecommendAdapter::class.java)

    init {
        // Taps on the background, avatar, like and gift views go to BaseQuickAdapter's child-click
        // listener.
        addChildClickViewIds(R.id.cl_bg, R.id.iv_avatar, R.id.iv_item_like, R.id.iv_item_gift)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemDynamicRecommendLayoutBinding>, item: DynamicDataResponse) {
        val binding: ItemDynamicRecommendLayoutBinding? = holder.dataBinding as ItemDynamicRecommendLayoutBinding?
        if (binding != null) {
            // 动态内容
            val momentContent = item.moment_content
            // A null or empty moment_content hides the title. Otherwise the title shows and gets
            // the text.
            val noMomentContent = momentContent.isNullOrEmpty()
            binding.tvItemTitle.visibility = if (noMomentContent) View.GONE else View.VISIBLE
            if (!noMomentContent) {
                binding.tvItemTitle.text = item.moment_content
            }

            // A missing topic uses INVISIBLE rather than GONE, so the topic view keeps its space
            // in the layout.
            val noTopicName = TextUtils.isEmpty(item.topic_name)
            if (!noTopicName) {
                binding.tvItemTopic.visibility = View.VISIBLE
                binding.tvItemTopic.text = "#" + item.topic_name
            } else {
                binding.tvItemTopic.visibility = View.INVISIBLE
            }

            // 资源文件
            val momentFiles = item.moment_files
            // Only the first file is shown. The style argument is 0 for file_type 2, 2 for type 1
            // with show_type 3, 1 for any other type 1, and 4 for type 3. With no file to show the
            // image view is hidden.
            binding.ivImg.visibility = View.GONE
            // Files after index 0 are ignored. A null or empty file list leaves the image hidden.
            if (momentFiles != null && momentFiles.isNotEmpty()) {
                val dynamicFirstFile = momentFiles[0]
                val fileUrl = dynamicFirstFile.file_url
                var coverUrl = dynamicFirstFile.cover
                val photoType = dynamicFirstFile.file_type

                val photoPadding = 0

                // Types 1 and 2 need a cover or file URL. Without one, applyStyle is not called
                // and the view stays hidden.
                if (photoType == 2) {
                    // For type 2, only the cover is passed and the file URL slot is null.
                    if (coverUrl != null) {
                        val styleView: RecommendPhotoStyleView = binding.ivImg
                        styleView.applyStyle(
                            0,
                            coverUrl,
                            null,
                            photoPadding
                        )
                        styleView.visibility = View.VISIBLE
                    }
                } else if (dynamicFirstFile.file_type == 1) {
                    // A type 1 file with show_type 3 needs a cover; the file URL alone is not used
                    // in its place.
                    if (dynamicFirstFile.show_type == 3) {
                        if (coverUrl != null) {
                            val styleView: RecommendPhotoStyleView = binding.ivImg
                            styleView.applyStyle(
                                2,
                                coverUrl,
                                fileUrl,
                                photoPadding
                            )
                            styleView.visibility = View.VISIBLE
                        }
                    } else {
                        // 优先展示文件地址，没有时展示cover
                        if (fileUrl != null) {
                            // For other type 1 files the file URL replaces the cover when present.
                            // A file with file_url "a" and cover "b" therefore shows "a", and one
                            // with only cover "b" shows "b".
                            coverUrl = fileUrl
                        }
                        if (coverUrl != null) {
                            val styleView: RecommendPhotoStyleView = binding.ivImg
                            styleView.applyStyle(
                                1,
                                coverUrl,
                                fileUrl,
                                photoPadding
                            )
                            styleView.visibility = View.VISIBLE
                        }
                    }
                } else if (dynamicFirstFile.file_type == 3) {
                    // Type 3 is shown even without any URL. It passes an empty cover string and
                    // puts the author's gender, possibly null, in the last argument instead of the
                    // padding.
                    val styleView: RecommendPhotoStyleView = binding.ivImg
                    styleView.applyStyle(
                        4,
                        "",
                        fileUrl,
                        item.user_info?.gender
                    )
                    styleView.visibility = View.VISIBLE
                }
            }

            val userInfo = item.user_info
            // With no user_info, the avatar, name, name colour and online dot are not touched on
            // this bind.
            if (userInfo != null) {
                // 用户信息
                val userAvatar = userInfo.avatar
                FrescoUtils.loadCircleView(binding.ivAvatar, userAvatar)

                val userName = userInfo.nickname
                binding.tvItemName.text = userName

                // Here vip is read without a null default, unlike the count fields below; any
                // value above 0 turns the name red.
                if ((userInfo.vip) > 0) {
                    binding.tvItemName.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C))
                } else {
                    binding.tvItemName.setTextColor(ResourceUtil.getColor(R.color.color_333333))
                }

                // The online dot shows only when line is exactly 1.
                binding.vItemOnline.visibility = if (userInfo.line == 1) View.VISIBLE else View.GONE
            }

            // Null counts become 0 before UIUtil.formatCount turns them into display text.
            val commentNum = item.comment_cnt ?: 0
            val commentCount = UIUtil.formatCount(commentNum)
            binding.tvItemDiscussNum.text = commentCount

            val giftNum = item.gift_cnt ?: 0
            val giftCount = UIUtil.formatCount(giftNum)
            binding.tvItemGiftNum.text = giftCount

            // 点赞显示设置
            ViewStateProcesser.updateLikeState(item, binding.tvItemLikeNum, binding.ivItemLike)
        }

        // BaseQuickAdapter's getItemPosition looks the item up in the current data. tvRessd is
        // visible only for the item at position 3 and gone for all the others. Any exception from
        // the lookup or from setGone is printed, and tvRessd keeps its previous state.
        try {
            if (getItemPosition(item) == 3) {
                holder.setGone(R.id.tvRessd, false)
            } else {
                holder.setGone(R.id.tvRessd, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
