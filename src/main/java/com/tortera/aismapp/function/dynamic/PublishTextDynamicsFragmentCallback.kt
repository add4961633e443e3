package com.tortera.aismapp.function.dynamic

/** The VIP-gated photo upload callback of the publish screen is PublishTextDynamicsOperateCallBack. */
typealias PublishTextDynamicsFragmentCallback = PublishTextDynamicsOperateCallBack
