package com.tortera.aismapp.function.chat.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tortera.aismapp.function.chat.MessageFragment
import com.tortera.aismapp.function.chat.NoticeFragment

class ChatContactAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * Both pages are built once here, and createFragment builds a new instance of the same page
     * each time it is asked. Position 0 is notices and position 1 is messages.
     */
    val fragments: Array<Fragment> = arrayOf(
        run {
            val bundle = Bundle()
            NoticeFragment().apply { arguments = bundle }
        },
        run {
            val bundle = Bundle()
            MessageFragment().apply { arguments = bundle }
        }
    )

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment =
        (if (position == 0) NoticeFragment() else MessageFragment()).apply { arguments = Bundle() }
}
