/*
 * Holds final references to six views of one inflated layout: two ConstraintLayouts, a
 * RecyclerView, two text views and a plain View. The constructor assigns each once, so the
 * references stay fixed for the binding's life. Showing or hiding any of them is left to the
 * caller.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentConversationSendGiftItem1Binding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNoVip;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout giftTabHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGift;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHaveVip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOpenVip;
    /**
     * A bare View rather than a text or image view, so only generic View calls such as visibility
     * or background apply to it.
     */
    @NonNull
    public final android.view.View vHaveVip;
    public FragmentConversationSendGiftItem1Binding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clNoVip
        , androidx.constraintlayout.widget.ConstraintLayout giftTabHeader
        , androidx.recyclerview.widget.RecyclerView rvGift
        , androidx.appcompat.widget.AppCompatTextView tvHaveVip
        , androidx.appcompat.widget.AppCompatTextView tvOpenVip
        , android.view.View vHaveVip
    ) {
        super(_bindingComponent, _root, 0);
        this.clNoVip = clNoVip;
        this.giftTabHeader = giftTabHeader;
        this.rvGift = rvGift;
        this.tvHaveVip = tvHaveVip;
        this.tvOpenVip = tvOpenVip;
        this.vHaveVip = vHaveVip;
    }
}
