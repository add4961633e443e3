/*
 * Holds a SlidingTabLayout and a classic ViewPager, both set once in the constructor, for a
 * tab-and-pager screen.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentConversationSendGiftItem2Binding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    public FragmentConversationSendGiftItem2Binding(Object _bindingComponent, View _root,
        SlidingTabLayout tabLayout, ViewPager viewPager) {
        // Zero means this binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
