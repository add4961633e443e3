/*
 * Removes the given blocked-user entry from the activity's adapter once an operation reports a
 * result; the other callbacks do nothing.
 */
package com.tortera.aismapp.function.me.setting

import com.tortera.aismapp.data.response.BlackUserResponse
import com.tortera.aismapp.function.me.service.OperateCallBack

class BlackListItemCallback(private val response: BlackUserResponse?, private val activity: BlackListActivity) : OperateCallBack{

    override fun onResult(result: Boolean?) {
        // Any non-null result passes this check, false as well as true; only null is skipped.
        if(result is Boolean){
            response?.let {
                activity.adapter?.remove(it)
            }
        }
    }

    override fun onSuccess(){

    }

    override fun onFailure() {

    }

    override fun onMessage(message: String?) {

    }

    override fun onCancel() {

    }

}
