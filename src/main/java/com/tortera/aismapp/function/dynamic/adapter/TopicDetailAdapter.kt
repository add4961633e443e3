package com.tortera.aismapp.function.dynamic.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tortera.aismapp.function.dynamic.DynamicDataFragment
import com.tortera.aismapp.function.dynamic.processer.TopicDetailsUserFragment

/**
 * The two pages of a topic: its moments and the users taking part. Both read the topic id from
 * the Long argument "id".
 */
class TopicDetailAdapter(private val topicId: Long, activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val fragment = if (position == 0) DynamicDataFragment() else TopicDetailsUserFragment()
        fragment.arguments = Bundle().apply { putLong("id", topicId) }
        return fragment
    }
}
