/*
 * Inflates the item_ai_pic_page layout and keeps typed references to its ConstraintLayout root and
 * its PhotoStyleView. inflate is the factory: it inflates without attaching, finds the photo view
 * by id and stops with an exception if the view is absent. Otherwise it builds the holder, and
 * getRoot returns that holder's root.
 */
package com.tortera.aismapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortera.aismapp.R;
import com.tortera.aismapp.view.PhotoStyleView;

public final class ItemAiPicPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;


  @NonNull
  public final PhotoStyleView ivPhotoView;

  public ItemAiPicPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoStyleView ivPhotoView) {
    this.rootView = rootView;
    this.ivPhotoView = ivPhotoView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiPicPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToParent is false, so the caller must add the returned view itself. A non-null parent
    // is used only to create layout params.
    View root = inflater.inflate(R.layout.item_ai_pic_page, parent, false);
    int id = R.id.iv_photo_view;
    PhotoStyleView ivPhotoView = ViewBindings.findChildViewById(root, id);
    // A missing child is reported by its full resource name rather than by its raw integer id.
    if (ivPhotoView == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top-level view to be a ConstraintLayout.
    return new ItemAiPicPageBinding((ConstraintLayout) root, ivPhotoView);
  }
}
