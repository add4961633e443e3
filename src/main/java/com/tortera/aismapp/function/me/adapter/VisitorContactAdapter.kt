package com.tortera.aismapp.function.me.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tortera.aismapp.function.me.SeenFragment
import com.tortera.aismapp.function.me.VisitorFragment

class VisitorContactAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Both fragments are built with the adapter, and createFragment replaces the entry at its
     * position with a new instance each time it is called.
     */
    val fragments: Array<Fragment> = arrayOf(
        VisitorFragment().apply { arguments = Bundle() },
        SeenFragment().apply { arguments = Bundle() }
    )

    /**
     * Position 0 is VisitorFragment and 1 is SeenFragment. Any other position is out of the
     * array's range.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment = if (position == 0) VisitorFragment() else SeenFragment()
        fragment.arguments = Bundle()
        fragments[position] = fragment
        return fragment
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
