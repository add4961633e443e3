package com.tortera.aismapp.function.profile

import com.tortera.aismapp.function.profile.adapter.AiPhotoAdapter

/**
 * Photo selection in the AI profile's photo strip; the selection belongs to this fragment.
 */
class VirtualFragmentPhotoSelectListener(val fragment: VirtualFragment) : AiPhotoAdapter.OnUpdateSelectListener
