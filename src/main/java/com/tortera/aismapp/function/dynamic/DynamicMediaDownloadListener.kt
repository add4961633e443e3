package com.tortera.aismapp.function.dynamic

/** Saving a previewed video after its download is what SaveVideoListener does. */
typealias DynamicMediaDownloadListener = SaveVideoListener
