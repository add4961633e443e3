/*
 * Connects a switch in a list row to its adapter's selection callback. When the switch flips, it
 * sends a 1 or 0 state with the item's need_vip flag and key to whichever listener that adapter
 * type exposes.
 */
package app.privacy.ui

import android.widget.CompoundButton
import com.tortera.aismapp.data.bean.PrivacyListBeanSubListItem
import com.tortera.aismapp.function.me.adapter.PrivacyItemListAdapter
import com.tortera.aismapp.function.me.adapter.SubscribersItemListAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

class PrivacyToggleListener(
    private val adapter: BaseQuickAdapter<*, *>,
    private val item: PrivacyListBeanSubListItem,
    private val type: Int
) : CompoundButton.OnCheckedChangeListener {

    // type 0: privacy item list, otherwise subscribers list; 1 = checked, 0 = unchecked
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> {
                // This cast throws ClassCastException if type 0 is paired with any other adapter
                // class, so callers must match type to the adapter.
                val adapter = adapter as PrivacyItemListAdapter
                if (isChecked) {
                    // If the listener is null, the change is dropped without error.
                    adapter.listener?.onSelect(1, item.need_vip, item.key)
                } else {
                    adapter.listener?.onSelect(0, item.need_vip, item.key)
                }
            }
            else -> {
                // Every non-zero type lands here, so the adapter must be a
                // SubscribersItemListAdapter.
                val adapter = adapter as SubscribersItemListAdapter
                if (isChecked) {
                    adapter.updateSelectListener?.onUpdateSelect(
                        1,
                        item.need_vip,
                        item.key
                    )
                } else {
                    adapter.updateSelectListener?.onUpdateSelect(
                        0,
                        item.need_vip,
                        item.key
                    )
                }
            }
        }
    }

}
