package com.tortera.aismapp.view.dialog

import com.tortera.aismapp.function.me.service.OperateCallBack

/**
 * Result of creating a gift order: only a failure is handled here (the loading ends); payment
 * results arrive as pay events.
 */
class SendGiftPayCallBack : OperateCallBack {
    override fun onSuccess() {}
    override fun onFailure() {
        DialogUtils.getInstance().dismissLoading()
    }
    override fun onMessage(msg: String?) {}
    override fun onResult(isSuccess: Boolean?) {}
    override fun onCancel() {}
}
