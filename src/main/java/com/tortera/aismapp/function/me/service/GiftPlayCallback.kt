package com.tortera.aismapp.function.me.service

/** Playing a gift animation once its file is downloaded is what GiftPlayDownloadListener does. */
typealias GiftPlayCallback = GiftPlayDownloadListener
