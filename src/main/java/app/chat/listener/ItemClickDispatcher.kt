/*
 * Routes item clicks from several list adapters through one View.OnClickListener. The action code
 * picks a branch, and that branch casts target, extra and payload to the types it expects before
 * acting on them. Codes 0 to 10 each have their own branch, and any other code falls through to
 * the generic child-click path of a BaseProviderMultiAdapter. Callers must pair each action with
 * arguments of exactly those types, because a mismatch throws ClassCastException on the first
 * click. Each branch ends with return, so one click runs one branch.
 */
package app.chat.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.HomeFilterBean
import com.tortera.aismapp.data.bean.PrivacyListBeanSubListItem
import com.tortera.aismapp.data.response.BdsmResponse
import com.tortera.aismapp.data.response.DecorateListResponse
import com.tortera.aismapp.data.response.EmojiResponse
import com.tortera.aismapp.databinding.ItemFilteLayoutBinding
import com.tortera.aismapp.databinding.ItemFilterBdsmLayoutBinding
import com.tortera.aismapp.databinding.ItemFilterGenderLayoutBinding
import com.tortera.aismapp.databinding.ItemPrivacyLayoutBinding
import com.tortera.aismapp.databinding.ItemSubscribersLayoutBinding
import com.tortera.aismapp.function.chat.adapter.EmojiAdapter
import com.tortera.aismapp.function.chat.holder.IMBaseHolder
import com.tortera.aismapp.function.edit.adapter.BdsmAdapter
import com.tortera.aismapp.function.home.adapter.FilterItemAdapter
import com.tortera.aismapp.function.me.adapter.PrivacyItemListAdapter
import com.tortera.aismapp.function.me.adapter.SubscribersItemListAdapter
import com.tortera.aismapp.pay.adapter.BottomPropsAdapter
import com.tortera.aismapp.utils.ActivityUtil
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMMessage
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache

// Shared click listener; [action] selects which kind of item click is handled.
class ItemClickDispatcher(
    val target: Any?,
    val action: Int,
    val extra: Any?,
    val payload: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val emojiAdapter = target as EmojiAdapter
                val holder = extra as EmojiAdapter.EmojiHolder
                val item = payload as EmojiResponse
                // Resets the previously clicked emoji by stopping its animation, hiding it and
                // showing its static icon, so the earlier emoji stops before the new one starts.
                emojiAdapter.lottieView?.cancelAnimation()
                emojiAdapter.lottieView?.visibility = View.INVISIBLE
                emojiAdapter.iconView?.visibility = View.VISIBLE
                holder.binding.apply {
                    // Stores this holder's views in the adapter so the next click can reset them,
                    // then swaps the static icon for the animation and plays it.
                    emojiAdapter.lottieView = lvIcon
                    emojiAdapter.iconView = ivIcon
                    ivIcon.visibility = View.INVISIBLE
                    lvIcon.visibility = View.VISIBLE
                    lvIcon.playAnimation()
                }
                // The adapter's listener hears about the click only after the visual swap, and
                // receives the holder and the clicked emoji.
                emojiAdapter.clickListener.onItemClick(holder, item)
                return
            }
            1 -> {
                val holder = target as IMBaseHolder
                val name = extra as String?
                val msgId = payload as String?
                if (!DoubleClickUtil.isDoubleClick() && holder.listener != null) {
                    holder.listener!!.onBubbleClick(name, msgId)
                }
                return
            }
            2 -> {
                val holder = target as IMBaseHolder
                val message = extra as EMMessage
                val userId = payload as Long?
                if (!DoubleClickUtil.isDoubleClick() && !holder.isSelfMessage(message)) {
                    ActivityUtil.startProfile(v!!.context, userId)
                }
                return
            }
            3 -> {
                val bdsmAdapter = target as BdsmAdapter
                val item = extra as BdsmResponse
                val checkItem = payload as BdsmResponse
                // The callback fires only while item is still in the adapter's data, and it
                // reports the position of checkItem, which is -1 when checkItem is absent.
                if (bdsmAdapter.getItemPosition(item) != -1) {
                    val listener = bdsmAdapter.updateSelectListener
                    listener?.onItemSelected(
                        item,
                        bdsmAdapter.getItemPosition(checkItem)
                    )
                }
                return
            }
            4 -> {
                val filterItemAdapter = target as FilterItemAdapter
                val item = extra as HomeFilterBean
                val binding = payload as ItemFilterGenderLayoutBinding
                // When the adapter has vip == 1 and the cached user is not a VIP, the VIP dialog
                // is shown instead, and the item's selection is left unchanged.
                if (filterItemAdapter.vip == 1 && !UserInfoCache.getInstance()
                        .getUserInfo().isVip
                ) {
                    ActivityUtil.showDefaultVipDialog(filterItemAdapter.fragmentManager)
                } else {
                    // Flips the selection and updates the views directly, without a notify call.
                    // For example, an unselected item gets a visible tick and the highlighted
                    // background, and a second click hides the tick and restores the plain
                    // background.
                    val isSelect = !item.isSelect
                    binding.ivSelect.visibility = if (isSelect) View.VISIBLE else View.GONE
                    binding.clBg.setBackgroundResource(
                        if (isSelect) R.drawable.shape_faf7ff_894cf9_r8_stroke else R.drawable.shape_fcfcfc_e8e8e8_r8_stroke
                    )
                    // The bean is written after the views, so after each click item.isSelect
                    // matches what the row shows.
                    item.isSelect = isSelect
                }
                return
            }
            5 -> {
                val filterItemAdapter = target as FilterItemAdapter
                val item = extra as HomeFilterBean
                val binding = payload as ItemFilterBdsmLayoutBinding
                // Same VIP gate and toggle as action 4, for the bdsm filter row binding.
                if (filterItemAdapter.vip == 1 && !UserInfoCache.getInstance()
                        .getUserInfo().isVip
                ) {
                    ActivityUtil.showDefaultVipDialog(filterItemAdapter.fragmentManager)
                } else {
                    val isSelect = !item.isSelect
                    binding.ivSelect.visibility = if (isSelect) View.VISIBLE else View.GONE
                    binding.clBg.setBackgroundResource(
                        if (isSelect) R.drawable.shape_faf7ff_894cf9_r8_stroke else R.drawable.shape_fcfcfc_e8e8e8_r8_stroke
                    )
                    item.isSelect = isSelect
                }
                return
            }
            6 -> {
                val filterItemAdapter = target as FilterItemAdapter
                val item = extra as HomeFilterBean
                val binding = payload as ItemFilteLayoutBinding
                // Same gate and toggle again, for the ItemFilteLayoutBinding row.
                if (filterItemAdapter.vip == 1 && !UserInfoCache.getInstance()
                        .getUserInfo().isVip
                ) {
                    ActivityUtil.showDefaultVipDialog(filterItemAdapter.fragmentManager)
                } else {
                    val isSelect = !item.isSelect
                    binding.ivSelect.visibility = if (isSelect) View.VISIBLE else View.GONE
                    binding.clBg.setBackgroundResource(
                        if (isSelect) R.drawable.shape_faf7ff_894cf9_r8_stroke else R.drawable.shape_fcfcfc_e8e8e8_r8_stroke
                    )
                    item.isSelect = isSelect
                }
                return
            }
            7 -> {
                val holder = target as BaseDataBindingHolder<ItemPrivacyLayoutBinding>
                val adapter = extra as PrivacyItemListAdapter
                val item = payload as PrivacyListBeanSubListItem
                // The switch is flipped in place only when the holder has a binding.
                if (holder.dataBinding != null && holder.dataBinding!!.switchPrivacy != null) {
                    holder.dataBinding!!
                        .switchPrivacy.isChecked =
                        !holder.dataBinding?.switchPrivacy?.isChecked!!
                }
                if (adapter.listener != null) {
                    // Reports the inverse of item.value: 0 becomes 1, and any other value, such as
                    // 1, becomes 0. item.value itself is not changed here.
                    adapter.listener!!.onSelect(
                        if (item.value == 0) 1 else 0,
                        item.need_vip,
                        item.key
                    )
                }
                return
            }
            8 -> {
                val holder = target as BaseDataBindingHolder<ItemSubscribersLayoutBinding>
                val adapter = extra as SubscribersItemListAdapter
                val item = payload as PrivacyListBeanSubListItem
                // Same pattern as action 7, using the subscription switch and
                // updateSelectListener.
                if (holder.dataBinding != null && holder.dataBinding!!.scUndisturbed != null) {
                    holder.dataBinding!!
                        .scUndisturbed.isChecked =
                        !holder.dataBinding?.scUndisturbed?.isChecked!!
                }
                if (adapter.updateSelectListener != null) {
                    adapter.updateSelectListener!!.onUpdateSelect(
                        if (item.value == 0) 1 else 0,
                        item.need_vip,
                        item.key
                    )
                }
                return
            }
            9 -> {
                val item = target as DecorateListResponse
                val adapter = extra as BottomPropsAdapter
                val checkItem = payload as DecorateListResponse
                // Items already in use ignore the click. Otherwise canUse receives checkItem's
                // position, but only if checkItem is in the adapter.
                if (!item.using) {
                    if (adapter.getItemPosition(checkItem) != -1) {
                        val listener = adapter.canUseSelectListener
                        val index = adapter.getItemPosition(checkItem)
                        listener?.canUse(index, checkItem)
                    } else {
                        return
                    }
                }
                return
            }
            10 -> {
                val itemBinder = payload as BaseItemBinder<Any?, BaseViewHolder>
                val holder = target as BaseViewHolder
                val adapter = extra as BaseBinderAdapter
                // bindingAdapterPosition counts header views, so the header count is subtracted to
                // index adapter.data; with one header, position 3 maps to data[2]. NO_POSITION
                // means the holder has no bound position, and then no callback runs.
                holder.bindingAdapterPosition.let { if (it != RecyclerView.NO_POSITION) (it - adapter.headerLayoutCount).let { p -> itemBinder.onChildClick(holder, v!!, adapter.data[p], p) } }
                return
            }
            else -> {
                // Every action code other than 0 to 10 ends here. Position handling matches action
                // 10, but the click goes to a BaseItemProvider of a multi-type adapter.
                val provider = payload as BaseItemProvider<Any?>
                val holder = target as BaseViewHolder
                val adapter = extra as BaseProviderMultiAdapter<Any?>
                holder.bindingAdapterPosition.let { if (it != RecyclerView.NO_POSITION) (it - adapter.headerLayoutCount).let { p -> provider.onChildClick(holder, v!!, adapter.data[p], p) } }
            }
        }
    }
}
