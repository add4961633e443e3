/*
 * Holds the views of one list-item layout: two constraint containers, price and name texts, an
 * avatar, a Lottie effect, a preview icon, obtain-state texts and a plain View. The constructor
 * stores each one in a final field, in parameter order, once per inflated item.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBottomPropsLayoutBinding extends ViewDataBinding {

    /**
     * layoutObtain, tvObtainState and tvObtainPrice share the Obtain naming. tvPrice is a separate
     * text view, so a price shown in both places must be set twice.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutObtain;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutItem;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    /**
     * LottieAnimationView plays a Lottie animation. Loading and starting it is done through this
     * field, since the binding does neither.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieEffect;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPreview;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUse;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvObtainState;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvObtainPrice;
    /**
     * A field named view, of plain type View. Inside a method that also has a parameter called
     * view, it must be reached as this.view.
     */
    @NonNull
    public final android.view.View view;
    /**
     * Parameters follow the field order. tvPrice, tvName, tvUse, tvObtainState and tvObtainPrice
     * share one type, so a swap compiles but misplaces text.
     */
    public ItemBottomPropsLayoutBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout layoutObtain
        , androidx.constraintlayout.widget.ConstraintLayout layoutItem
        , androidx.appcompat.widget.AppCompatTextView tvPrice
        , androidx.appcompat.widget.AppCompatTextView tvName
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.airbnb.lottie.LottieAnimationView lottieEffect
        , androidx.appcompat.widget.AppCompatImageView ivPreview
        , androidx.appcompat.widget.AppCompatTextView tvUse
        , androidx.appcompat.widget.AppCompatTextView tvObtainState
        , androidx.appcompat.widget.AppCompatTextView tvObtainPrice
        , android.view.View view
    ) {
        // Local field count 0: no observable variables, so no change listeners.
        super(_bindingComponent, _root, 0);
        this.layoutObtain = layoutObtain;
        this.layoutItem = layoutItem;
        this.tvPrice = tvPrice;
        this.tvName = tvName;
        this.ivAvatar = ivAvatar;
        this.lottieEffect = lottieEffect;
        this.ivPreview = ivPreview;
        this.tvUse = tvUse;
        this.tvObtainState = tvObtainState;
        this.tvObtainPrice = tvObtainPrice;
        this.view = view;
    }
}
