/*
 * Holds thirteen view references for an item layout: a Fresco avatar, two of the app's own view
 * classes, a LinearLayout and nine text views. No field names the root, so the root handed to
 * ViewDataBinding in the constructor is reached only through getRoot(); each field is then set
 * once, and the class is abstract, so a subclass supplies the views.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewPeopleLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final com.tortera.aismapp.view.VipView vipView;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    /**
     * Typed as a LinearLayout, so ViewGroup calls such as addView and removeAllViews are available
     * on it directly.
     */
    @NonNull
    public final android.widget.LinearLayout layoutSign;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemCity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemHeight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemSign;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRegisterDay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemWeight;
    /**
     * Nine AppCompatTextView arguments run from tvItemBdsm to tvItemWeight, so swapping
     * tvItemHeight and tvItemWeight compiles and puts each value in the other's view.
     */
    public ItemNewPeopleLayoutBinding(Object _bindingComponent, View _root
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.tortera.aismapp.view.VipView vipView
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , android.widget.LinearLayout layoutSign
        , androidx.appcompat.widget.AppCompatTextView tvItemBdsm
        , androidx.appcompat.widget.AppCompatTextView tvItemCity
        , androidx.appcompat.widget.AppCompatTextView tvItemGender
        , androidx.appcompat.widget.AppCompatTextView tvItemHeight
        , androidx.appcompat.widget.AppCompatTextView tvNickname
        , androidx.appcompat.widget.AppCompatTextView tvItemStatus
        , androidx.appcompat.widget.AppCompatTextView tvItemSign
        , androidx.appcompat.widget.AppCompatTextView tvRegisterDay
        , androidx.appcompat.widget.AppCompatTextView tvItemWeight
    ) {
        // Java requires this call before the assignments, and the 0 tells ViewDataBinding to track
        // no observed fields.
        super(_bindingComponent, _root, 0);
        // Final fields, assigned once, keep these references fixed for the binding's lifetime.
        this.ivAvatar = ivAvatar;
        this.vipView = vipView;
        this.ivWealthLevel = ivWealthLevel;
        this.layoutSign = layoutSign;
        this.tvItemBdsm = tvItemBdsm;
        this.tvItemCity = tvItemCity;
        this.tvItemGender = tvItemGender;
        this.tvItemHeight = tvItemHeight;
        this.tvNickname = tvNickname;
        this.tvItemStatus = tvItemStatus;
        this.tvItemSign = tvItemSign;
        this.tvRegisterDay = tvRegisterDay;
        this.tvItemWeight = tvItemWeight;
    }
}
