/*
 * Supplies a ViewPager2 with four ProductFragment pages, numbered 0 to 3, created on demand by
 * position.
 */
package com.tortera.aismapp.function.edit.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.tortera.aismapp.function.edit.ProductFragment

class ProductContactAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    /**
     * The page count comes from this array's size of four. createFragment returns new instances
     * rather than these.
     */
    val fragments: Array<Fragment> = arrayOf<Fragment>(ProductFragment.newInstance(0), ProductFragment.newInstance(1), ProductFragment.newInstance(2), ProductFragment.newInstance(3))

    override fun createFragment(position: Int): Fragment {
        // Builds a new instance for the position each time the pager asks.
        return ProductFragment.newInstance(position)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
