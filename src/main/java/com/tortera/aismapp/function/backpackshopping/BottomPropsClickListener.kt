/*
 * Handles clicks on the bottom buttons of a BottomPropsFragment, picking behaviour from the type
 * given at construction. Type 0 opens the backpack and finishes the host activity, and type 1 buys
 * the selected prop through the fragment's meModel. Any other type reloads props when no network
 * is reported, and otherwise opens the backpack and finishes the activity.
 */
package com.tortera.aismapp.function.backpackshopping

import android.view.View
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.NetworkUtil
import com.star.common.utils.DoubleClickUtil

/**
 * 底部按钮点击方法
 */
class BottomPropsClickListener internal constructor(private val fragment: BottomPropsFragment, private val type : Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0-> {
                // Taps that isDoubleClick flags are dropped before any screen is launched or
                // finished.
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.mContext?.let {
                    ActivityUtil.startMyBackpack(
                        it, 1, fragment.type
                    )
                }
                fragment.activity?.finish()
            }
            1->{
                try {
                    fragment.selectedProp?.let {
                        // If the prop's type is null, the `!!` throws; the catch below prints it
                        // and no purchase is made.
                        fragment.meModel?.buyDecorate(it.id.toLong(), it.type!!, 1)
                    }
                }catch (E : Exception){
                    E.printStackTrace()
                }
            }
            else -> {
                if (DoubleClickUtil.isDoubleClick()) return
                if(!NetworkUtil.isNetworkConnected()){
                    fragment.loadProps()
                }else {
                    fragment.mContext?.let {
                        ActivityUtil.startMyBackpack(
                            it,
                            1,
                            fragment.type
                        )
                    }
                    fragment.activity?.finish()
                }
            }
        }
    }
}
