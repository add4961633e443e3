/*
 * Supplies the main ViewPager2 pages from a fixed array of fragments built once in init.
 * Common.IS_SHARE decides the layout: with it, five pages (home, dynamic, reading, chat, me);
 * without it, four pages with reading left out, which moves chat and me down by one index. The
 * companion constants follow the same choice, so chat and me can be addressed in either mode.
 */
package com.tortera.aismapp.function.main.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tortera.aismapp.AppConstant.Common
import com.tortera.aismapp.function.chat.ChatFragment
import com.tortera.aismapp.function.dynamic.DynamicFragment
import com.tortera.aismapp.function.home.HomeFragment
import com.tortera.aismapp.function.me.NewMeFragment
import com.tortera.aismapp.function.reading.ReadingFragment

class MainContactAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {


    companion object{
        /**
         * maxPageLimit equals the last index of fragments (4 of 5, or 3 of 4) and pageLimit is one
         * below it.
         */
        val pageLimit: Int = if(Common.IS_SHARE) 3 else 2
        val maxPageLimit: Int = if(Common.IS_SHARE) 4 else 3
        /** Index of ChatFragment and of the Me page in fragments (see init). */
        val CHAT_POSITION: Int = if(Common.IS_SHARE) 3 else 2
        val ME_POSITION: Int = if(Common.IS_SHARE) 4 else 3
    }

    /**
     * Sized 5 or 4 depending on the mode; init fills every slot, so no null remains.
     */
    val fragments: Array<Fragment?>

    /**
     * Each fragment gets an empty Bundle, so its arguments are non-null from the start.
     */
    init{
        if(Common.IS_SHARE){
            fragments = arrayOfNulls<Fragment>(5)
            val homeBundle = Bundle()
            var home = HomeFragment()
            home.arguments = homeBundle
            fragments[0] = home
            val dynamicBundle = Bundle()
            var dynamic = DynamicFragment()
            dynamic.arguments = dynamicBundle
            fragments[1] = dynamic
            val reading = ReadingFragment()
            val bundle = Bundle()
            reading.arguments = bundle
            fragments[2] = reading
            val chatBundle = Bundle()
            var chat = ChatFragment()
            chat.arguments = chatBundle
            fragments[3] = chat
            val meBundle = Bundle()
            var me = NewMeFragment()
            me.arguments = meBundle
            fragments[4] = me
        }else{
            fragments = arrayOfNulls<Fragment>(4)
            val homeBundle = Bundle()
            var home = HomeFragment()
            home.arguments = homeBundle
            fragments[0] = home
            val dynamicBundle = Bundle()
            var dynamic = DynamicFragment()
            dynamic.arguments = dynamicBundle
            fragments[1] = dynamic
            val chatBundle = Bundle()
            var chat = ChatFragment()
            chat.arguments = chatBundle
            fragments[2] = chat
            val meBundle = Bundle()
            var me = NewMeFragment()
            me.arguments = meBundle
            fragments[3] = me
        }

    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the same prebuilt instance for a position on every call; positions run from 0 up
        // to fragments.size minus one, and all of those are filled, so the !! does not throw.
        return fragments[position]!!
    }

}
