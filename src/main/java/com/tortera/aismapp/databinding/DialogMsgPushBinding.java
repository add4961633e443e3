/*
 * Keeps the five views of the message push dialog in final fields: two option containers, an
 * avatar, a confirm label and a description.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMsgPushBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout optionOneView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout optionTwoView;
    /**
     * A Fresco SimpleDraweeView, loaded through Fresco's drawee API.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatarView;
    /**
     * A plain TextView rather than an AppCompat one. An AppCompatTextView argument would still
     * compile here, since it extends TextView.
     */
    @NonNull
    public final android.widget.TextView confirmView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descText;
    /**
     * optionOneView and optionTwoView share the ConstraintLayout type, so only their order keeps
     * them apart.
     */
    public DialogMsgPushBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout optionOneView
        , androidx.constraintlayout.widget.ConstraintLayout optionTwoView
        , com.facebook.drawee.view.SimpleDraweeView avatarView
        , android.widget.TextView confirmView
        , androidx.appcompat.widget.AppCompatTextView descText
    ) {
        super(_bindingComponent, _root, 0);
        this.optionOneView = optionOneView;
        this.optionTwoView = optionTwoView;
        this.avatarView = avatarView;
        this.confirmView = confirmView;
        this.descText = descText;
    }
}
