/*
 * Declares a ViewPager2 FragmentStateAdapter subclass with a protected no-argument constructor
 * that overrides createFragment and getItemCount.
 */
package com.tortera.aismapp.function.me.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MeContactAdapter protected constructor() : FragmentStateAdapter((null as Fragment?)!!) {
    override fun createFragment(position: Int): Fragment {
        throw NullPointerException()
    }

    override fun getItemCount(): Int {
        throw NullPointerException()
    }

}
