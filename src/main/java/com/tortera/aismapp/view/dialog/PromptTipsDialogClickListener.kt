/*
 * Confirms the use of a selected prop from PromptTipsDialog. clickType 0 just dismisses; any other
 * value reads the prop fragment held by the dialog's clickListener, which must be a
 * BottomPropsInitDataListener, and picks an action by substrings of fragment.propName. Some props
 * are used at once through meModel, some open a further dialog on the fragment's
 * childFragmentManager, and the rest are applied as decorations. The prompt dialog is dismissed
 * afterwards in every case that passes the double-click check.
 */
package com.tortera.aismapp.view.dialog

import android.os.Bundle
import android.view.View
import com.tortera.aismapp.function.backpackshopping.BdsmChangeListener
import com.tortera.aismapp.function.backpackshopping.BottomPropsInitDataListener
import com.tortera.aismapp.function.backpackshopping.NickNameChangeListener
import com.tortera.aismapp.function.backpackshopping.ShoutOutSelectListener
import com.star.common.utils.DoubleClickUtil

/**
 * 提示框点击事件监听器
 */
class PromptTipsDialogClickListener(
    val dialog: PromptTipsDialog,
    val clickType: Int)
    : View.OnClickListener {

        override fun onClick(view: View?) {
            when (clickType) {
                0 -> {
                    if (!DoubleClickUtil.isDoubleClick()) {
                        dialog.dismiss()
                    }
                }
                else -> {
                    if (!DoubleClickUtil.isDoubleClick()) {
                        dialog.clickListener?.let {
                            val fragment = (it as BottomPropsInitDataListener).fragment
                            // The checks run in order and the first substring match wins, so a
                            // name containing both "喊话" and "昵称" opens the shout dialog; matching
                            // is case-sensitive, so a name with only "vip" falls through to the
                            // decoration branch.
                            if (fragment.propName.contains("置顶卡")) {
                                // useTool takes propId as a Long with null as its second argument;
                                // a null meModel skips the call, but the dialog still closes.
                                fragment.meModel?.useTool(
                                    fragment.propId.toLong(),
                                    null
                                )
                            } else if (fragment.propName.contains("喊话")) {
                                val b = Bundle()
                                val shoutOutSelectDialog = UseShoutOutPropsDialog()
                                shoutOutSelectDialog.arguments = b
                                // Each follow-up dialog gets an empty Bundle and a listener built
                                // around the same fragment.
                                shoutOutSelectDialog.setOnClickListener(ShoutOutSelectListener(fragment))
                                shoutOutSelectDialog.show(fragment.childFragmentManager)
                            } else if (fragment.propName.contains("昵称")) {
                                val nickNameBundle = Bundle()
                                val nickNamePropDialog = UpdateUserNameDialog()
                                nickNamePropDialog.arguments = nickNameBundle
                                nickNamePropDialog.setOnClickListener(NickNameChangeListener(fragment))
                                nickNamePropDialog.show(fragment.childFragmentManager)
                            } else if (fragment.propName.contains("属性")) {
                                val bdsmPropBundle =  Bundle()
                                val bdsmPropDialog =  UpdateUserBDSMDialog()
                                bdsmPropDialog.arguments = bdsmPropBundle
                                // This dialog registers its listener through
                                // setOnOnMatchFilterListener rather than setOnClickListener.
                                bdsmPropDialog.setOnOnMatchFilterListener(BdsmChangeListener(fragment))
                                bdsmPropDialog.show(fragment.childFragmentManager)
                            } else if (fragment.propName.contains("订阅")) {
                                fragment.meModel?.useTool(
                                    fragment.propId.toLong(),
                                    null)
                            } else if (fragment.propName.contains("VIP")) {
                                fragment.meModel?.useTool(fragment.propId.toLong(), null)
                            } else {
                                //普通道具
                                fragment.meModel?.useDecorate(
                                    fragment.selectedProp?.type!!,
                                    fragment.selectedProp?.id?.toLong()!!
                                )
                            }
                        }
                        dialog.dismiss()
                    }
                }
            }
        }

    }
