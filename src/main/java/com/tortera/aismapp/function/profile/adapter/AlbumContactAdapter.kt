/*
 * Supplies two fixed ViewPager2 pages for one uid: page 0 is an AlbumAllFragment with type 1, and
 * page 1 is an AlbumFragment built with type 2.
 */
package com.tortera.aismapp.function.profile.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tortera.aismapp.function.profile.AlbumAllFragment
import com.tortera.aismapp.function.profile.AlbumFragment

class AlbumContactAdapter(uid:Long, fragmentActivity:FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    // 创建数组
    val fragments = arrayOfNulls<Fragment>(2)

    init {
        val bundle = Bundle()
        bundle.putLong("uid", uid)
        bundle.putInt("type", 1)
        val albumAllFragment = AlbumAllFragment()
        albumAllFragment.arguments = bundle
        fragments[0] = albumAllFragment
        fragments[1] = AlbumFragment.newInstance(2, uid)
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the instances built in init rather than new ones. Any position other than 0 or 1
        // throws an out-of-range error.
        return fragments[position]!!
    }

    override fun getItemCount(): Int {
        return fragments.size // 总页数
    }
}
