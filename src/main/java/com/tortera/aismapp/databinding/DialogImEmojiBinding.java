/*
 * Holds an emoji list and a label view for an emoji dialog layout, set once through the
 * constructor by the generated subclass.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogImEmojiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView emojiList;

  @NonNull
  public final AppCompatTextView label;

  public DialogImEmojiBinding(Object _bindingComponent, View _root,
      RecyclerView emojiList, AppCompatTextView label) {
    // 0 local fields: nothing is observed for changes.
    super(_bindingComponent, _root, 0);
    this.emojiList = emojiList;
    this.label = label;
  }
}
