package com.tortera.aismapp.function.dynamic.model

/** The location result of the moments screen is stored by DynamicModel.InitLocationListener. */
typealias DynamicLocationCallback = DynamicModel.InitLocationListener
