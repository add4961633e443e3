/*
 * Wraps the single, nullable personal introduction text sent when saving it.
 */
package com.tortera.aismapp.data.request

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
data class SaveIntroductionRequest(
    var introduction:String?, //个人介绍
) : BaseRequest()
