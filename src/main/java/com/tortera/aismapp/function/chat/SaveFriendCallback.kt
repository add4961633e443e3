/*
 * Implements OperateCallBack with empty handlers, so success, result, message, failure and cancel
 * notifications are all received and ignored.
 */
package com.tortera.aismapp.function.chat

import com.tortera.aismapp.function.me.service.OperateCallBack

class SaveFriendCallback : OperateCallBack {
    override fun onSuccess() {

    }

    override fun onResult(result: Boolean?) {

    }

    override fun onMessage(message: String?) {

    }

    override fun onFailure() {

    }

    override fun onCancel() {

    }
}
