/*
 * Declares the publish-dynamics screen's binding base, which holds the divider, tab strip and
 * pager views as final non-null references set once by the constructor.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * 发布动态界面
 */
public abstract class ActivityPublishDynamicsBinding extends ViewDataBinding {
    @NonNull
    public final View line;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    public ActivityPublishDynamicsBinding(View _root
        ,View line
        ,ViewPager2 viewPager
        ,TabLayout tabLayout
        ,Object _bindingComponent
    ) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, matching an
        // onFieldChange that always returns false.
        super(_bindingComponent, _root, 0);
        this.line = line;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
