/*
 * Declares the abstract binding for the visitor reminder item. It holds public final references to
 * the root layout, avatar view and content text, which the implementing class fills from its
 * mapped view array.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemVisitorRemindLayoutBinding extends ViewDataBinding {
      public final com.facebook.drawee.view.SimpleDraweeView avatarView;

      public final androidx.appcompat.widget.AppCompatTextView contentText;

      public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public ItemVisitorRemindLayoutBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.facebook.drawee.view.SimpleDraweeView avatarView
        , androidx.appcompat.widget.AppCompatTextView contentText
    ) {
        // The 0 is the count of observed local fields, which matches the implementation's
        // onFieldChange returning false for every change.
        super(_bindingComponent, _root, 0);
            this.rootLayout = rootLayout;
            this.avatarView = avatarView;
            this.contentText = contentText;
    }

}
