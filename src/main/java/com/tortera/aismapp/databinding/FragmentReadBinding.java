/*
 * Abstract base for the read layout. It holds a plain View, a tab strip and a page pager as
 * non-null fields, each set once by the subclass constructor.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentReadBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentReadBinding(Object _bindingComponent, View _root,
      View line, TabLayout tabLayout, ViewPager2 viewPager) {
    // The 0 tells the base class there are no observable fields to track.
    super(_bindingComponent, _root, 0);
    this.line = line;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
