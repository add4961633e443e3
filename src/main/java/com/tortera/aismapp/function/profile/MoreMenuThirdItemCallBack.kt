/*
 * Empty OperateCallBack for a "more" menu item: each callback, including onResult and onMessage,
 * ignores its input and does nothing.
 */
package com.tortera.aismapp.function.profile

import com.tortera.aismapp.function.me.service.OperateCallBack

class MoreMenuThirdItemCallBack: OperateCallBack {
    override fun onCancel() {
    }

    override fun onResult(result: Boolean?) {
    }

    override fun onFailure() {
    }

    override fun onMessage(s: String?) {
    }

    override fun onSuccess() {
    }

}
