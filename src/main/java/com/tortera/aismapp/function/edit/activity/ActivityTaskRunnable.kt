/*
 * Runs one deferred action chosen by flag against the activity it was built with. The flag also
 * decides which activity class the target is cast to, so a flag paired with the wrong activity
 * fails with a ClassCastException when run.
 */
package com.tortera.aismapp.function.edit.activity

import com.star.common.base.BaseA
import com.star.common.utils.KeyBoardUtils

class ActivityTaskRunnable(private val target: BaseA<*>, private val flag:Int) : Runnable {
    override fun run() {
        // 按标识执行任务
        when(flag){
            // 结束AI生成状态
            LAST_IMAGE_GENERATE ->{
                (target as AddPhotoActivity).generating = false
            }
            // 重新查询生成结果
            LAST_IMAGE_LOOPER ->{
                (target as AddPhotoActivity).mModel.getAiResult((target as AddPhotoActivity).generateId)
            }
            // 弹出名称输入框的软键盘
            else ->{
                (target as RegistrationActivity).also {
                    // Any flag other than 0 or 1 ends up here, so the target must then be a
                    // RegistrationActivity.
                    KeyBoardUtils.showSoftInput(it, it.mBinding.etName)
                }
            }
        }
    }


    companion object {
        // 结束生成状态
        const val LAST_IMAGE_GENERATE: Int = 0
        // 重新查询生成结果
        const val LAST_IMAGE_LOOPER: Int = 1
    }
}
