/*
 * Keeps typed references to the views of R.layout.item_conversation_user_card: a root
 * ConstraintLayout, two image views, the project's VipView and WealthLevelView, a RecyclerView and
 * seven text views. The static bind attaches to an inflated instance of that layout through
 * ViewDataBinding and returns the binding cast to this type. The constructor only stores each
 * view; it sets no adapter, text or image. Filling the card is left entirely to the code holding
 * the binding.
 */
package com.tortera.aismapp.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortera.aismapp.R;

/**
 * Abstract; bind returns an instance of a concrete subclass.
 */
public abstract class ItemConversationUserCardBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCover;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSign;
    @NonNull
    public final com.tortera.aismapp.view.VipView vipView;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    /**
     * rlPhoto is only referenced here; no adapter or layout manager is attached by this class, so
     * the caller must supply them before the list shows items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlPhoto;
    /**
     * Seven fields share AppCompatTextView: tvAddress, tvBdsm, tvCity, tvRegisterDay, tvGender,
     * tvMore and tvIntroduction.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAddress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRegisterDay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvIntroduction;
    /**
     * Order matters because most parameters share a type. Passing tvCity where tvAddress is
     * expected compiles but makes the two fields refer to each other's views.
     */
    public ItemConversationUserCardBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.appcompat.widget.AppCompatImageView ivCover
        , androidx.appcompat.widget.AppCompatImageView ivSign
        , com.tortera.aismapp.view.VipView vipView
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , androidx.recyclerview.widget.RecyclerView rlPhoto
        , androidx.appcompat.widget.AppCompatTextView tvAddress
        , androidx.appcompat.widget.AppCompatTextView tvBdsm
        , androidx.appcompat.widget.AppCompatTextView tvCity
        , androidx.appcompat.widget.AppCompatTextView tvRegisterDay
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , androidx.appcompat.widget.AppCompatTextView tvMore
        , androidx.appcompat.widget.AppCompatTextView tvIntroduction
    ) {
        // The zero count leaves ViewDataBinding with no observable fields to watch.
        super(_bindingComponent, _root, 0);
        this.clRoot = clRoot;
        this.ivCover = ivCover;
        this.ivSign = ivSign;
        this.vipView = vipView;
        this.ivWealthLevel = ivWealthLevel;
        this.rlPhoto = rlPhoto;
        this.tvAddress = tvAddress;
        this.tvBdsm = tvBdsm;
        this.tvCity = tvCity;
        this.tvRegisterDay = tvRegisterDay;
        this.tvGender = tvGender;
        this.tvMore = tvMore;
        this.tvIntroduction = tvIntroduction;
    }

    @NonNull
    public static ItemConversationUserCardBinding bind(@NonNull View view) {
        // Uses the global default binding component, which may be null. The cast fails with
        // ClassCastException if the binding for this layout id is not this type.
        return (ItemConversationUserCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_conversation_user_card);
    }
}
