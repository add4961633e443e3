/*
 * Binds decoration entries into list rows in a look chosen by two constructor values: mUseType 1
 * draws the cached user's avatar with an optional Lottie effect, other values draw item.image, and
 * mPageType 0 shows a price and use button while other values show an obtained label. Selection is
 * kept in mSelectData and redrawn on each bind by equality, except on the first bind while
 * isFirstBind is true. Row and use-button clicks go to MultiClickListener and ItemClickDispatcher
 * with the adapter and item.
 */
package com.tortera.aismapp.pay.adapter

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.DecorateListResponse
import com.tortera.aismapp.databinding.ItemBottomPropsLayoutBinding
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.GlideEngine
import com.tortera.aismapp.utils.ResourceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.userhelper.UserInfoCache
import app.click.MultiClickListener
import app.chat.listener.ItemClickDispatcher

class BottomPropsAdapter(val mPageType: Int, val mUseType: Int) :
    BaseQuickAdapter<DecorateListResponse, BaseDataBindingHolder<ItemBottomPropsLayoutBinding>>(R.layout.item_bottom_props_layout) {

    /**
     * Neither listener is called in this class; they are only stored and read back through the
     * getters below.
     */
    var mUpdateSelectListener: OnUpdateSelectListener? = null
    var mCanuseSelectListener: OnCanUseSelectListener? = null

    interface OnUpdateSelectListener

    interface OnCanUseSelectListener {
        /** isBuy true buys or uses data[position]; false only moves the selection to it. */
        fun onSelect(data: List<DecorateListResponse>?, position: Int, isBuy: Boolean)

        /** The use button of a row: uses that item. */
        fun canUse(position: Int, item: DecorateListResponse) = onSelect(listOf(item), 0, true)
    }

    val updateSelectListener get() = mUpdateSelectListener
    val canUseSelectListener get() = mCanuseSelectListener

    fun setOnCanuseSelectListener(listener: OnCanUseSelectListener) {
        mCanuseSelectListener = listener
    }

    fun setOnUpdateSelectListener(listener: OnUpdateSelectListener) {
        mUpdateSelectListener = listener
    }

    /**
     * Row drawn as selected, matched with equals in convert; assigning it redraws nothing by
     * itself, rows pick it up on their next bind.
     */
    var mSelectData: DecorateListResponse? = null
    var selectedItem: DecorateListResponse?
        get() = mSelectData
        set(value) { mSelectData = value }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * One flag for the whole adapter, not per row: only the first convert call skips the selection
     * drawing, then it turns itself off; setting initialBind to true repeats that.
     */
    var isFirstBind = true
    var initialBind: Boolean
        get() = isFirstBind
        set(value) { isFirstBind = value }

    override fun convert(holder: BaseDataBindingHolder<ItemBottomPropsLayoutBinding>, item: DecorateListResponse) {
        // The binding may be null, hence the ?. calls.
        val binding = holder.dataBinding
        // Use type 1 previews the decoration on the cached user's own avatar instead of
        // item.image.
        if (mUseType == 1) {
            binding?.ivAvatar?.visibility = View.VISIBLE //头像
            binding?.ivPreview?.visibility = View.GONE //预览图

            if (item.special_effect != null) {
                if (!item.special_effect.isNullOrEmpty()) {
                    binding?.lottieEffect?.setAnimationFromUrl(item.special_effect)
                }
            }
            // Clearing the animation and drawable when there is no effect stops a recycled row
            // from showing the previous item's animation.
            if (item.special_effect.isNullOrEmpty()) {
                binding?.lottieEffect?.cancelAnimation()
                binding?.lottieEffect?.setImageDrawable(null)
            }

            FrescoUtils.loadView(
                binding?.ivAvatar,
                UserInfoCache.getInstance().userInfo.real_user_info.avatar
            )
        } else {
            // Both sizes are 120 dp converted to pixels for this context, so the preview is
            // requested as a square.
            GlideEngine.getInstance().loadImage(
                context, binding?.ivPreview, item.image,
                DensityUtils.dpToPxWithContext(
                    context,
                    120
                ), DensityUtils.dpToPxWithContext(
                    context,
                    120
                )
            )

            binding?.ivAvatar?.visibility = View.GONE //头像
            binding?.ivPreview?.visibility = View.VISIBLE //预览图
        }
        binding?.tvName?.text = item.name.toString()
        // Page type 0 sets the background from item.using, but the selection block below replaces
        // it on every bind after the first.
        if (mPageType == DEFAULT_INDEX) {
            binding?.tvUse?.visibility = View.VISIBLE
            binding?.layoutObtain?.visibility = View.GONE
            binding?.tvPrice?.visibility = View.VISIBLE
            binding?.tvPrice?.text = item.price_description
            if (item.using) {
                binding?.tvUse?.setBackgroundResource(R.drawable.shape_bottom_props_r8_true)
                binding?.tvUse?.text = ResourceUtil.getString(R.string.string_in_use)
                binding?.layoutItem?.setBackgroundResource(R.drawable.shape_r8_bottom_bg_true)
            } else {
                binding?.tvUse?.text = ResourceUtil.getString(R.string.string_in_can_use)
                binding?.tvUse?.setBackgroundResource(R.drawable.shape_bottom_props_r8_false)
                binding?.layoutItem?.setBackgroundResource(R.drawable.shape_r8_bottom_bg_false)
            }
        } else {
            binding?.layoutObtain?.visibility = View.VISIBLE
            binding?.tvPrice?.visibility = View.GONE
            binding?.tvUse?.visibility = View.GONE
            binding?.tvObtainPrice?.text = item.price_description
            // A positive has_cnt gives the obtained text in color_00EC6C; 0 or less gives the
            // not-obtained text in color_666666, e.g. has_cnt 2 is obtained, 0 is not.
            if (item.has_cnt > DEFAULT_INDEX) {
                binding?.tvObtainState?.setTextColor(ResourceUtil.getColor(R.color.color_00EC6C))
                binding?.tvObtainState?.text = ResourceUtil.getString(R.string.string_to_obtain)
            } else {
                binding?.tvObtainState?.setTextColor(ResourceUtil.getColor(R.color.color_666666))
                binding?.tvObtainState?.text = ResourceUtil.getString(R.string.string_to_not_obtain)
            }
        }

        //首次绑定不处理选中状态
        if (!isFirstBind) {
            // Example: if mSelectData equals this item, binding.view hides and the true background
            // is used; every other row shows the view with the false background.
            val isBool = item == mSelectData
            val sourceID = if (isBool) R.drawable.shape_r8_bottom_bg_true
            else R.drawable.shape_r8_bottom_bg_false
            binding?.view?.visibility = if (isBool) View.INVISIBLE else View.VISIBLE
            binding?.layoutItem?.setBackgroundResource(sourceID)
        } else {
            isFirstBind = false
        }

        // Handlers are set on every bind so a recycled row's clicks refer to its current item.
        binding?.layoutItem?.setOnClickListener(MultiClickListener(19, this, item))

        binding?.tvUse?.setOnClickListener(ItemClickDispatcher(item, 9, this, item))

    }
}
