/*
 * Holds references to four views of one layout, passed by position from its subclass: a plain
 * View, a TabLayout, a text view and a ViewPager2. line comes first among the parameters but is
 * declared and assigned last. 0 observed fields are passed to ViewDataBinding.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityModifyReallnfoPolymerizationBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView selectStyleText;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public ActivityModifyReallnfoPolymerizationBinding(Object _bindingComponent, View _root
        , android.view.View line
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.appcompat.widget.AppCompatTextView selectStyleText
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.selectStyleText = selectStyleText;
        this.viewPager = viewPager;
        this.line = line;
    }

    @NonNull
    public final View line;
}
