/*
 * Callback contract for the outcome of a user operation such as giving a gift.
 */
package com.tortera.aismapp.function.me.service

interface OperateCallBack {

    fun onSuccess()

    fun onFailure()

    fun onMessage(msg: String?)

    fun onResult(isSuccess: Boolean?)

    fun onCancel()

}
