/*
 * Implements OperateCallBack with every method empty, for callers that need a callback but ignore
 * all outcomes.
 */
package com.tortera.aismapp.function.dynamic

import com.tortera.aismapp.function.me.service.OperateCallBack

class EmptyOperateCallBack : OperateCallBack {
    override fun onResult(aBoolean: Boolean?) {
    }

    override fun onFailure() {
    }

    override fun onCancel() {
    }

    override fun onSuccess() {
    }

    override fun onMessage(msg: String?) {
    }
}
