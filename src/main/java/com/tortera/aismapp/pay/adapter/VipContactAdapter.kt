/*
 * Backs a two-page ViewPager2 with a VipFragment at position 0 and an SvipFragment at position 1.
 * Both fragments are built once in init and given an empty Bundle as arguments. createFragment
 * returns them from that array by index.
 */
package com.tortera.aismapp.pay.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tortera.aismapp.pay.SvipFragment
import com.tortera.aismapp.pay.VipFragment

class VipContactAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    val fragments: Array<Fragment>

  init {
      fragments = arrayOf(
          VipFragment().apply {
              val bundle = Bundle()
              arguments = bundle
          },  SvipFragment().apply {
              val bundle = Bundle()
              arguments = bundle
          }
      )
  }

    /**
     * Indexes the prebuilt array directly, so only positions 0 and 1 are valid.
     */
    override fun createFragment(p0: Int): Fragment {
        return fragments[p0]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
