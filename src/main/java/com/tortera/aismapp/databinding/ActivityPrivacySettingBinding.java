/*
 * Base binding that holds three views, line, rvList and privacySwitch, as final fields a subclass
 * sets once through the constructor. The 0 passed to the base class registers no observed fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvList;

  public final SwitchCompat privacySwitch;

  public ActivityPrivacySettingBinding(Object _bindingComponent, View _root,
      View line, RecyclerView rvList, SwitchCompat privacySwitch) {
    super(_bindingComponent, _root, 0);
    this.line = line;
    this.rvList = rvList;
    this.privacySwitch = privacySwitch;
  }
}
