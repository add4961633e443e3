/*
 * Holds the typed widgets of a screen, namely a more button, a divider view, a TabLayout and a
 * ViewPager2, as final fields set once in the constructor.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentChatBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView moreButton;
    @NonNull
    public final View lineView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Unlike the other bindings here, the root comes first and the binding component comes last.
     * The order is swapped back when calling super.
     */
    public FragmentChatBinding(View _root,
        View lineView, AppCompatImageView moreButton, ViewPager2 viewPager,
        TabLayout tabLayout, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.moreButton = moreButton;
        this.lineView = lineView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
