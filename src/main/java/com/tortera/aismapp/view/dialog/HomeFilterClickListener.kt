/*
 * Handles the home filter dialog's buttons. Action 0 copies the options the user selected from the
 * adapter rows into filterBean, hands filterBean to the listener and closes. Any other action only
 * closes.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.star.common.utils.DoubleClickUtil

class HomeFilterClickListener(
    val dialog: HomeFilterDialog,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (this.action) {
            0 -> onConfirmClick()
            else -> onCloseClick()
        }
    }

    private fun onConfirmClick() {
        if (DoubleClickUtil.isDoubleClick()) return

        // Only the five known columns are read, and any other row is skipped. Each matched list is
        // cleared first, so a column with nothing selected ends up empty, or stays null if it was
        // null.
        dialog.adapter?.data?.forEach {
            if ("opt_gender" == it.column) {
                dialog.filterBean?.opt_gender?.clear()
                val selectedList = it.option?.filter { it.isSelect }?.takeIf { it.isNotEmpty() } ?: return@forEach
                // The selected option values are parsed as Int. Selected values "1" and "2" give
                // [1, 2], null values are dropped, and a non-numeric value throws
                // NumberFormatException. The old list is replaced by a new ArrayList.
                dialog.filterBean?.opt_gender = selectedList.mapNotNullTo(ArrayList<Int>()) { it.value?.toInt() }
                return@forEach
            }

            if ("opt_user_type" == it.column) {
                dialog.filterBean?.opt_user_type?.clear()
                val selectedList = it.option?.filter { it.isSelect }?.takeIf { it.isNotEmpty() } ?: return@forEach
                dialog.filterBean?.opt_user_type = selectedList.mapNotNullTo(ArrayList<Int>()) { it.value?.toInt() }
                return@forEach
            }

            if ("opt_bdsm" == it.column) {
                dialog.filterBean?.opt_bdsm?.clear()
                val selectedList = it.option?.filter { it.isSelect }?.takeIf { it.isNotEmpty() } ?: return@forEach
                // opt_bdsm and opt_certification keep their values as String, with no parsing.
                dialog.filterBean?.opt_bdsm = selectedList.mapNotNullTo(ArrayList<String>()) { it.value }
                return@forEach
            }

            if ("opt_vip" == it.column) {
                dialog.filterBean?.opt_vip?.clear()
                val selectedList = it.option?.filter { it.isSelect }?.takeIf { it.isNotEmpty() } ?: return@forEach
                dialog.filterBean?.opt_vip = selectedList.mapNotNullTo(ArrayList<Int>()) { it.value?.toInt() }
                return@forEach
            }

            if ("opt_certification" == it.column) {
                dialog.filterBean?.opt_certification?.clear()
                val selectedList = it.option?.filter { it.isSelect }?.takeIf { it.isNotEmpty() } ?: return@forEach
                dialog.filterBean?.opt_certification = selectedList.mapNotNullTo(ArrayList<String>()) { it.value }
                return@forEach
            }

        }
        // The listener is called even when the adapter data is null, but not without a filterBean.
        dialog.filterBean?.let { dialog.listener?.onMatchFilter(it) }
        // The dialog closes on confirm even when filterBean is null and no listener was called.
        dialog.dismiss()
    }

    private fun onCloseClick() {
        dialog.dismiss()
    }
}
