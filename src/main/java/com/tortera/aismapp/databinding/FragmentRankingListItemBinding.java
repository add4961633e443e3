/*
 * Abstract base for the ranking pager layout. It holds the tab indicator and the page pager as
 * non-null fields, which a subclass fills in through the constructor.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentRankingListItemBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator miTitle;

  @NonNull
  public final ViewPager2 vpPage;

  public FragmentRankingListItemBinding(Object _bindingComponent, View _root,
      MagicIndicator miTitle, ViewPager2 vpPage) {
    // The 0 tells the base class there are no observable fields.
    super(_bindingComponent, _root, 0);
    this.miTitle = miTitle;
    this.vpPage = vpPage;
  }
}
