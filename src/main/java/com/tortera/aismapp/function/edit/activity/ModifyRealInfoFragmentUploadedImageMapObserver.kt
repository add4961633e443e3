/*
 * Forwards each slot with a non-empty uploaded image string to the edit model's uploadFigure.
 */
package com.tortera.aismapp.function.edit.activity

class ModifyRealInfoFragmentUploadedImageMapObserver(
    private val fragment: ModifyRealInfoFragment
) : Function1<HashMap<Int, String>?, Unit> {
    override fun invoke(it: HashMap<Int, String>?) {
        if (!it.isNullOrEmpty()) {
            for (key in it.keys) {
                if (!it[key].isNullOrEmpty()) {
                    fragment.editModel.uploadFigure(key, it[key])
                }
            }
        } else {
            // Only a null or empty map reaches here, and a map holding only empty strings triggers
            // nothing.
            fragment.refreshPhotos()
        }
    }

}
