/*
 * Implements every OperateCallBack method with an empty body, for calls that require a callback
 * when no reaction to the result is wanted.
 */
package com.tortera.aismapp.function.home

import com.tortera.aismapp.function.me.service.OperateCallBack

class NoOpOperateCallBack : OperateCallBack {
    override fun onResult(result: Boolean?) {
        // 不处理任何逻辑
    }

    override fun onMessage(msg: String?) {
        // 不处理任何逻辑
    }

    override fun onSuccess() {
        // 不处理任何逻辑
    }

    override fun onCancel() {
        // 不处理任何逻辑
    }

    override fun onFailure() {
        // 不处理任何逻辑
    }
}
