/*
 * Drives a paged selection dialog whose current page is the dialog's type field, from 1 to 6.
 * clickType 0 steps back one page. Any other value checks the field for the current page on
 * dialog.userInfo, reports userInfo to itemClickListener, and then either advances or, after page
 * 6, closes. Each page change calls updateSelectState so the dialog redraws for the new type.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.star.common.utils.DoubleClickUtil

/**
 * 改变bdsm圈子弹窗选中状态的监听器
 */
class BdsmCircleSelectDialogClickListener(
    val dialog: BdsmCircleSelectDialog,
    val clickType: Int)
    : View.OnClickListener {

        override fun onClick(view: View?) {
            when (clickType) {
                0 -> {
                    if (!DoubleClickUtil.isDoubleClick()) {
                        dialog.type--
                        dialog.updateSelectState()
                    }
                }
                else -> {
                    //跳转下一页
                    if (!DoubleClickUtil.isDoubleClick()) {
                        // Pages map to fields as 1 bdsm, 2 circle_status, 3 circle_experience, 4
                        // sexual, 5 personal_attitude and 6 purpose; a null or empty value, or a
                        // null userInfo, keeps the user on the page silently.
                        if (dialog.type == 1 && (dialog.userInfo?.bdsm.isNullOrEmpty() ||
                                    dialog.userInfo?.bdsm.isNullOrEmpty())) {
                            return
                        }

                        if (dialog.type == 2 && (dialog.userInfo?.circle_status.isNullOrEmpty() ||
                                    dialog.userInfo?.circle_status.isNullOrEmpty())) {
                            return
                        }

                        if (dialog.type == 3 && (dialog.userInfo?.circle_experience.isNullOrEmpty() ||
                                    dialog.userInfo?.circle_experience.isNullOrEmpty())) {
                            return
                        }

                        if (dialog.type == 4 && (dialog.userInfo?.sexual.isNullOrEmpty() ||
                                    dialog.userInfo?.sexual.isNullOrEmpty())) {
                            return
                        }

                        if (dialog.type == 5 && (dialog.userInfo?.personal_attitude.isNullOrEmpty() ||
                                    dialog.userInfo?.personal_attitude.isNullOrEmpty())) {
                            return
                        }

                        if (dialog.type == 6 && (dialog.userInfo?.purpose.isNullOrEmpty() ||
                                    dialog.userInfo?.purpose.isNullOrEmpty())) {
                            return
                        }

                        // The listener fires on every page that passes, not only the last, each
                        // time with the whole current userInfo.
                        dialog.itemClickListener?.onItemClick(dialog.userInfo)
                        //跳转下一页
                        if (dialog.type == 6) {
                            dialog.dismiss()
                        } else {
                            dialog.type++
                            dialog.updateSelectState()
                        }

                    }
                }
            }
        }
    }
