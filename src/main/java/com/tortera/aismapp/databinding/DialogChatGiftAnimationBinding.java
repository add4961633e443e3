/*
 * Holds an animation view and a click-area view for a gift-animation dialog, set once by the
 * generated subclass.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tencent.qgame.animplayer.AnimView;

public abstract class DialogChatGiftAnimationBinding extends ViewDataBinding {

  public final AnimView animView;
  public final View clickArea;

  public DialogChatGiftAnimationBinding(Object _bindingComponent, View _root,
      AnimView animView, View clickArea) {
    // No observed local fields are registered.
    super(_bindingComponent, _root, 0);
    this.animView = animView;
    this.clickArea = clickArea;
  }
}
