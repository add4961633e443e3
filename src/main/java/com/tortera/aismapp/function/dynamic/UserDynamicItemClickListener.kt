package com.tortera.aismapp.function.dynamic

import com.tortera.aismapp.function.dynamic.adapter.UserDynamicAdapter

/**
 * Ties the profile moment list to its fragment, so the row buttons can open the gift dialog and
 * the more menu of that fragment.
 */
class UserDynamicItemClickListener(val fragment: UserDynamicFragment) : UserDynamicAdapter.ItemClickListener
