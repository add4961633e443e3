/*
 * Inflates a layout with a ConstraintLayout root and keeps that root together with its
 * TagFlowLayout child, which is found by id.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortera.aismapp.view.TagFlowLayout;

public final class ViewMeInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TagFlowLayout tagFlowLayout;

  public ViewMeInfoBinding(ConstraintLayout rootView,
      TagFlowLayout tagFlowLayout) {
    this.rootView = rootView;
    this.tagFlowLayout = tagFlowLayout;
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }

  public static ViewMeInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root rather than the parent, which
    // the later cast needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(com.tortera.aismapp.R.layout.view_me_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // tagFlowLayout is null if the inflated tree has no view with that id.
    return new ViewMeInfoBinding((ConstraintLayout) root, root.findViewById(com.tortera.aismapp.R.id.tag_flow_layout));
  }
}
