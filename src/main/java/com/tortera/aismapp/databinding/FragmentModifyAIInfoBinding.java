/*
 * A ViewBinding that holds no views and whose getRoot returns null.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentModifyAIInfoBinding implements ViewBinding {


  @Override
  public final View getRoot() {
    return null;
  }
}
