/*
 * Implements OperateCallBack with every callback left empty, so success, failure, result, message
 * and cancel notifications are all ignored.
 */
package com.tortera.aismapp.function.dynamic

import com.tortera.aismapp.function.me.service.OperateCallBack

class DynamicOperateCallBack: OperateCallBack {
    override fun onSuccess() {

    }

    override fun onFailure() {
    }

    override fun onResult(status: Boolean?) {

    }

    override fun onMessage(accid: String?) {
    }

    override fun onCancel() {
    }
}
