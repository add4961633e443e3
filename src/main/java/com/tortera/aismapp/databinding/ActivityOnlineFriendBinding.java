/*
 * Base binding that exposes three views, line, miTitle and vpPage, as final fields a subclass sets
 * once through the constructor. The 0 passed to the base class means no observed fields are
 * registered.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityOnlineFriendBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final MagicIndicator miTitle;

  @NonNull
  public final ViewPager2 vpPage;

  public ActivityOnlineFriendBinding(Object _bindingComponent, View _root,
      View line, MagicIndicator miTitle, ViewPager2 vpPage) {
    super(_bindingComponent, _root, 0);
    this.line = line;
    this.miTitle = miTitle;
    this.vpPage = vpPage;
  }
}
