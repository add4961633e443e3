/*
 * Starts an upload for each slot in the map whose path is non-empty, passing slot number and path;
 * a null or empty map refreshes the avatar views instead.
 */
package com.tortera.aismapp.function.edit.activity

import kotlin.jvm.internal.Lambda

internal class ModifyRealInfoActivityUploadedImageMapObserver(private val activity: ModifyRealInfoActivity) : Lambda<Unit>(1),
    Function1<HashMap<Int, String>?, Unit> {
    override fun invoke(it: HashMap<Int, String>?) {
        if (it.isNullOrEmpty()) {
            activity.refreshAvatarViews()
        } else {
            // 图片列表不为空，则开始上传图片
            it.forEach { photo->
                if (!photo.value.isNullOrEmpty()){
                    activity.mModel.uploadFigure(photo.key,it[photo.key])
                }
            }
        }
    }
}
