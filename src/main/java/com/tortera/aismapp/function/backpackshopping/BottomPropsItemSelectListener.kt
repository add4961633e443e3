package com.tortera.aismapp.function.backpackshopping

import com.tortera.aismapp.pay.adapter.BottomPropsAdapter

/**
 * Selection in the props grid; the selected prop and its price row belong to this fragment.
 */
class BottomPropsItemSelectListener(val fragment: BottomPropsFragment) : BottomPropsAdapter.OnUpdateSelectListener
