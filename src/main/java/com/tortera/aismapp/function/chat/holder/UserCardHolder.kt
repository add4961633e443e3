/*
 * Fills a chat profile card item from the holder's sender, and does nothing at all when sender is
 * null. Each optional field sets its view's visibility on both branches, so a recycled card never
 * keeps a previous user's state. Common.IS_SHARE gates the bdsm tag and the signature, and hides
 * both when false. Whether sender.business_card is present chooses between two colour and icon
 * themes. Photo and root clicks are routed back to this holder through dispatcher objects built
 * with a numeric code.
 */
package com.tortera.aismapp.function.chat.holder

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.core.state.ListenerDispatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.AppConstant.Common
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.ViewClickDispatcher
import com.tortera.aismapp.databinding.ItemConversationUserCardBinding
import com.tortera.aismapp.function.chat.adapter.ChatPhotoAdapter
import com.tortera.aismapp.utils.GlideEngine
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.UIUtil

class UserCardHolder(view: View) : IMBaseHolder(view) {

    /**
     * Set in initViews, which must run before bindData or this property throws on access.
     */
    lateinit var binding: ItemConversationUserCardBinding

    public override fun initViews(view: View) {
        binding = ItemConversationUserCardBinding.bind(view)

    }

    override fun bindData() {
        // All binding happens inside this block, so a null sender leaves every view as it was last
        // bound.
        this.sender?.also { sender ->
            // 性别和年龄
            UIUtil.bindGenderAge(sender.gender, sender.age, binding.tvGender, 8)

            binding.tvCity.also { tvCity->
                // 城市
                if (!TextUtils.isEmpty(sender.city)) {
                    // Writes through binding.tvCity, which is the same view as tvCity, so the
                    // result matches writing to tvCity.
                    binding.tvCity.text = sender.city
                    tvCity.visibility = View.VISIBLE
                } else tvCity.visibility = View.GONE
            }

            // 设置VIP
            binding.vipView.setVip(sender.vip_cycle)
            // 设置贵族等级
            binding.ivWealthLevel.updateWealthLevel(sender.wealth_level)

            // When IS_SHARE is false the tag is hidden whatever bdsm holds.
            if (Common.IS_SHARE) {
                if (!sender.bdsm.isNullOrEmpty()) {
                    binding.tvBdsm.text = sender.bdsm
                    binding.tvBdsm.visibility = View.VISIBLE
                } else binding.tvBdsm.visibility = View.GONE
            } else binding.tvBdsm.visibility = View.GONE

            // 地址信息
            if (!sender.distance_desc.isNullOrEmpty()) {
                val address = ResourceUtil.getFormattedString(
                    R.string.string_chat_user_address1,
                    sender.city,
                    sender.distance_desc
                )
                binding.tvAddress.text = address
            } else {
                val address = ResourceUtil.getFormattedString(
                    R.string.string_chat_user_address,
                    sender.city
                )
                binding.tvAddress.text = address
            }

            // 注册天数
            val registerDays = ResourceUtil.getFormattedString(
                R.string.string_new_register_day,
                sender.register_day
            )
            binding.tvRegisterDay.text = registerDays

            if (Common.IS_SHARE) {
                // 个性签名
                if (!sender.introduction.isNullOrEmpty()) {
                    binding.ivSign.visibility = View.VISIBLE
                    binding.tvIntroduction.text = sender.introduction
                } else {
                    binding.ivSign.visibility = View.GONE
                    // Clears the text because the signature icon alone is hidden, so old text from
                    // a recycled view would otherwise stay.
                    binding.tvIntroduction.text = ""
                }
            } else binding.ivSign.visibility = View.GONE

            // 照片墙
            val photos = sender.getPhotos()
            // A null or empty photo list hides the strip. At least one photo builds a new
            // horizontal layout manager and adapter on each bind.
            if (photos != null && photos.size > 0) {
                val linearLayoutManager1 = LinearLayoutManager(binding.rlPhoto.context)
                linearLayoutManager1.orientation = LinearLayoutManager.HORIZONTAL
                binding.rlPhoto.layoutManager = linearLayoutManager1
                val chatPhotoAdapter1 = ChatPhotoAdapter()
                binding.rlPhoto.adapter = chatPhotoAdapter1
                chatPhotoAdapter1.setList(photos)
                binding.rlPhoto.visibility = View.VISIBLE
                // The listener is attached after setList, and each new adapter gets its own
                // dispatcher.
                chatPhotoAdapter1.setOnItemClickListener(ListenerDispatcher(this@UserCardHolder, 12))
            } else {
                binding.rlPhoto.visibility = View.GONE
            }

            // 点击名片
            binding.clRoot.setOnClickListener(ViewClickDispatcher(this@UserCardHolder, 7))

            // An exception thrown by any call in this block is printed and swallowed, so the
            // styling steps after the failing call are skipped.
            try {
                // Both branches restyle the same views: tvMore's text and icon, tvAddress's icon
                // and colour, ivSign's background and tvIntroduction's colour. Only the
                // business-card branch loads a cover image, so ivCover keeps whatever it showed
                // before when business_card is null.
                if (sender.business_card != null) {
                    GlideEngine.getInstance().loadImage(
                        CCApplication.instance,
                        sender.business_card?.image,
                        binding.ivCover
                    )
                    binding.tvMore.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ResourceUtil.getDrawable(R.drawable.icon_white_more),
                        null
                    )
                    binding.tvMore.setTextColor(ResourceUtil.getColor(R.color.white))

                    binding.tvAddress.setCompoundDrawablesWithIntrinsicBounds(
                        ResourceUtil.getDrawable(R.drawable.icon_chat_user_address_true),
                        null,
                        null,
                        null
                    )
                    binding.tvAddress.setTextColor(ResourceUtil.getColor(R.color.color_FFE712))
                    binding.ivSign.setBackgroundResource(R.drawable.icon_chat_user_sign_true)
                    binding.tvIntroduction.setTextColor(ResourceUtil.getColor(R.color.white))
                } else {
                    binding.tvMore.setTextColor(
                        ResourceUtil.getColor(R.color.color_333333)
                    )

                    binding.tvMore.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ResourceUtil.getDrawable(R.drawable.icon_chat_user_more),null
                    )

                    binding.tvAddress.setCompoundDrawablesWithIntrinsicBounds(
                        ResourceUtil.getDrawable(R.drawable.icon_chat_user_address), null, null, null
                    )

                    binding.tvAddress.setTextColor(
                        ResourceUtil.getColor(R.color.color_E01C1C)
                    )
                    binding.ivSign.setBackgroundResource(R.drawable.icon_chat_user_sign)
                    binding.tvIntroduction.setTextColor(ResourceUtil.getColor(R.color.color_999999))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
