/*
 * Holds the seven views of the props hint dialog as final fields set once: a Fresco gift image,
 * two image views and four text views.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCenterPropsHintBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView giftImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView selectImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cancelView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView confirmView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView giftPriceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    /**
     * Here the close control is an image view while cancelView is text, so the two take different
     * APIs.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeView;
    /**
     * The four AppCompatTextView arguments from cancelView to hintText sit together, and
     * selectImage and closeView share a type too, so order alone ties each argument to its field.
     */
    public DialogCenterPropsHintBinding(Object _bindingComponent, View _root
        , com.facebook.drawee.view.SimpleDraweeView giftImageView
        , androidx.appcompat.widget.AppCompatImageView selectImage
        , androidx.appcompat.widget.AppCompatTextView cancelView
        , androidx.appcompat.widget.AppCompatTextView confirmView
        , androidx.appcompat.widget.AppCompatTextView giftPriceText
        , androidx.appcompat.widget.AppCompatTextView hintText
        , androidx.appcompat.widget.AppCompatImageView closeView
    ) {
        // The 0 count means no observable local fields are watched.
        super(_bindingComponent, _root, 0);
        this.giftImageView = giftImageView;
        this.selectImage = selectImage;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.giftPriceText = giftPriceText;
        this.hintText = hintText;
        this.closeView = closeView;
    }
}
