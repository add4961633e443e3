/*
 * Cancels UpdateUserBDSMDialog on index 0 and, on any other index, sends the dialog's bdsm value
 * to the server through ApiEndpointClient. The request is built from bdsm with the label DATA_SET
 * and passed to editBdsm, and the response goes to an EditBdsmNameCallback that holds the dialog.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.data.request.EditBDSMRequest
import com.star.common.utils.DoubleClickUtil

/**
 * 更新用户BDSM对话框的点击事件监听器
 * 处理确认和取消按钮的点击事件
 * 
 * 根据索引值区分不同的按钮点击行为:
 * - 索引0: 取消按钮, 关闭对话框
 * - 索引其他: 确认按钮, 调用API更新BDSM信息
 * 
 * 使用ApiEndpointClient发送网络请求来实际更新BDSM属性
 * 
 * @property dialog 相关的更新用户BDSM对话框
 * @property index 按钮索引，用于区分不同的点击事件
 */
class UpdateUserBDSMClickListener(
    private val dialog: UpdateUserBDSMDialog,
    private val index: Int
) : View.OnClickListener {
    
    /**
     * 根据按钮索引处理点击事件
     */
    override fun onClick(p0: View?) {
        when (index){
            0 -> {
                // 取消按钮 - 关闭对话框
                if (DoubleClickUtil.isDoubleClick().not()) {
                    dialog.dismiss()
                }
            }
            else -> {
                // 确认按钮 - 提交BDSM更新请求
                if (DoubleClickUtil.isDoubleClick().not()) {
                    // 创建BDSM编辑请求
                    val request = EditBDSMRequest (
                        dialog.bdsm,    // BDSM内容
                        "DATA_SET"            // 数据设置类型
                    )
                    
                    // 发送更新BDSM请求
                    ApiEndpointClient.getInstance().apply { 
                        // Unlike cancel, the confirm branch does not dismiss the dialog itself,
                        // and a tap that DoubleClickUtil reports as repeated sends no second
                        // request.
                        doJsonRequest(
                            this.apiService.editBdsm(request),
                            EditBdsmNameCallback(dialog)    // 成功后的回调处理
                        )
                    }
                }
            }
        }
    }
}
