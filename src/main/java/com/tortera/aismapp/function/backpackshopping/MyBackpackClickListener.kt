/*
 * Handles clicks in MyBackpackActivity. Type 0 just closes the screen, and any other type
 * relaunches the backpack with the opposite tab value and then closes the current one.
 */
package com.tortera.aismapp.function.backpackshopping

import android.view.View
import com.tortera.aismapp.utils.ActivityUtil

/**
 * 点击事件
 */
class MyBackpackClickListener internal constructor(private val activity: MyBackpackActivity, private val type:Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when(type){
            0-> {
                activity.finish()
            }
            else->{
                // A tabType of 0 relaunches with 1 and anything else with 0; the last argument is
                // 4 in both branches.
                if(activity.tabType ==  0) {
                    ActivityUtil.startMyBackpackDefault(
                        activity,
                        1,
                        4
                    )
                }else{
                    ActivityUtil.startMyBackpackDefault(
                        activity,
                        0,
                        4
                    )
                }
                activity.finish()
            }
        }
    }
}
