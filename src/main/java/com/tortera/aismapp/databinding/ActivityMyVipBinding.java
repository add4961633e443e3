/*
 * Base binding that exposes a MagicIndicator, a text view and a ViewPager2 as final fields, which
 * a subclass fills once through the constructor. Passing 0 to the base class registers no observed
 * fields, so there is nothing whose change could start a rebind.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyVipBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator miTitle;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final ViewPager2 vpPage;

  public ActivityMyVipBinding(Object _bindingComponent, View _root,
      MagicIndicator miTitle, AppCompatTextView tvRecord, ViewPager2 vpPage) {
    super(_bindingComponent, _root, 0);
    this.miTitle = miTitle;
    this.tvRecord = tvRecord;
    this.vpPage = vpPage;
  }
}
