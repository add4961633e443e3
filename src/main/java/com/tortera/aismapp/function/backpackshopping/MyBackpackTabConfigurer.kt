/*
 * Names each TabLayoutMediator tab from activity.tabs. A position past the list end, or a null
 * name, gets a one-based label, so position 2 becomes "Page 3".
 */
package com.tortera.aismapp.function.backpackshopping

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MyBackpackTabConfigurer(private val activity: MyBackpackActivity) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // 这里使用数据集来设置 Tab 的文本
        tab.text = activity.tabs.getOrNull(position)?.name
            ?: "Page ${position + 1}"
    }
}
