/*
 * Implements OperateCallBack with every callback body empty, so failure, success, message, result
 * and cancel notifications are all ignored.
 */
package com.tortera.aismapp.function.home.search

import com.tortera.aismapp.function.me.service.OperateCallBack

class SearchOperateCallBack : OperateCallBack {
    override fun onFailure() {

    }

    override fun onSuccess() {

    }

    override fun onMessage(message: String?) {
    }

    override fun onResult(result: Boolean?) {
    }

    override fun onCancel() {
    }
}
