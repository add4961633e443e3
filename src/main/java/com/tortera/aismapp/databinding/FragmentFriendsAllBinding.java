/*
 * Abstract binding that exposes a tabbed layout's tab strip and ViewPager2 as final fields, set
 * once when the constructor runs.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFriendsAllBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentFriendsAllBinding(Object _bindingComponent, View _root
            , TabLayout tabLayout
            , ViewPager2 viewPager
    ) {
        // The zero means no local observable fields, so no field-change tracking is set up.
        super(_bindingComponent, _root, 0);

        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
