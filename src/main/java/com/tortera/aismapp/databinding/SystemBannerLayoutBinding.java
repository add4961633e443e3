/*
 * Holds a LinearLayout root and a Banner child that bind finds by id.
 */
package com.tortera.aismapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

public final class SystemBannerLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final Banner banner;

  public SystemBannerLayoutBinding(LinearLayout rootView, Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }

  public static SystemBannerLayoutBinding bind(View view) {
    // The cast throws if the view is not a LinearLayout; banner is null when no descendant has
    // that id.
    return new SystemBannerLayoutBinding((LinearLayout) view, view.findViewById(com.tortera.aismapp.R.id.banner));
  }
}
