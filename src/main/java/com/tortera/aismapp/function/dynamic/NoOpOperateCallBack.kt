/*
 * Implements OperateCallBack with empty bodies, so every result delivered to it is dropped.
 */
package com.tortera.aismapp.function.dynamic

import com.tortera.aismapp.function.me.service.OperateCallBack

class NoOpOperateCallBack : OperateCallBack {
    override fun onCancel() {}
    override fun onResult(result: Boolean?) {}
    override fun onFailure() {}
    override fun onMessage(message: String?) {}
    override fun onSuccess() {}
}
