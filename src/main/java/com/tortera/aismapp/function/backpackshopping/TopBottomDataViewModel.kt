/*
 * Holds the decorate item being previewed; taken from an activity scope, its previewData is shared
 * by that activity's fragments.
 */
package com.tortera.aismapp.function.backpackshopping

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tortera.aismapp.data.response.DecorateListResponse

class TopBottomDataViewModel: ViewModel()  {

    val previewData = MutableLiveData<DecorateListResponse>()


}
