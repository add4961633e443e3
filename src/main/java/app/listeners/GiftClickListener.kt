/*
 * Handles clicks on an item of UserDynamicAdapter. It reaches the hosting fragment through the
 * adapter's itemClickListener, which must be a UserDynamicItemClickListener. When clickType is 0,
 * it opens a SendGiftDialog for the item's uid and moment_id, with a SendGiftOnClickListener bound
 * to that fragment. For any other clickType, it stores the item in the fragment's latestResponse
 * and drops the fragment's morePopWindow below the clicked view. Both paths do nothing on a double
 * click or when the adapter has no item click listener.
 */
package app.listeners

import android.view.Gravity
import android.view.View
import com.tortera.aismapp.data.response.DynamicDataResponse
import com.tortera.aismapp.function.dynamic.UserDynamicItemClickListener
import com.tortera.aismapp.function.dynamic.SendGiftOnClickListener
import com.tortera.aismapp.function.dynamic.adapter.UserDynamicAdapter
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.view.dialog.SendGiftDialog
import com.star.common.utils.DoubleClickUtil

class GiftClickListener(val adapter: UserDynamicAdapter, val data: DynamicDataResponse, val clickType: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    val itemClickListener = adapter.itemClickListener
                    // Without an item click listener the click does nothing; it must be a
                    // UserDynamicItemClickListener to supply the fragment.
                    if (itemClickListener != null) {
                        val fragment = (itemClickListener as UserDynamicItemClickListener).fragment
                        val uid = data.uid
                        val momentId = data.moment_id
                        val instance = SendGiftDialog.newInstance(uid, "MOMENT", momentId, false)
                        instance.setOnClickListener(SendGiftOnClickListener(fragment, momentId))
                        // The dialog goes on the fragment's child fragment manager, so it belongs
                        // to that fragment.
                        instance.show(fragment.childFragmentManager)
                    }
                }
            }
            else -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    var itemClickListener = adapter.itemClickListener
                    if (itemClickListener != null) {
                        // A null view throws NullPointerException here.
                        val anchor = v!!
                        var fragment = (itemClickListener as UserDynamicItemClickListener).fragment
                        // latestResponse is set before the popup is shown, so it already holds
                        // this item when the popup appears.
                        fragment.latestResponse = data
                        var morePopWindow = fragment.morePopWindow
                        if (morePopWindow != null)
                            // A negative x offset shifts the popup left of the anchor by
                            // DensityUtils.dpToPx(30f). Without a popup window the click only
                            // updates latestResponse.
                            morePopWindow.showAsDropDown(anchor, -DensityUtils.dpToPx(30f), 0, Gravity.BOTTOM)
                    }
                }
            }
        }
    }
}
