package com.tortera.aismapp.function.edit.activity

// Mode 0 clears the generating flag; any other mode polls the AI result
class AvatarDelayedTask(
    val activity: ModifyAvatarActivity,
    val mode: Int
) : Runnable {

    /**
     * Mode 0 clears generating. Any other mode polls with generateId as read when run() executes,
     * not when the task was created.
     */
    override fun run() {
        when (mode) {
            0 -> {
                activity.generating = false
            }

            else -> {
                val id = activity.generateId
                activity.mModel.getAiResult(id)
            }
        }
    }
}
