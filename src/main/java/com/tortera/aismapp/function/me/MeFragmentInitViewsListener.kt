package com.tortera.aismapp.function.me

import com.tortera.aismapp.function.me.service.PerfectionScoreService

/**
 * Registered while the Me screen is shown, so a loaded profile-completion score belongs to it.
 */
class MeFragmentInitViewsListener(val fragment: MeFragment) : PerfectionScoreService.InitDataListener
