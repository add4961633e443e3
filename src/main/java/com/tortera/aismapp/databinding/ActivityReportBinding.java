/*
 * Holds final references to ten views of one layout: a ConstraintLayout, a description edit text,
 * a SimpleDraweeView, an image view, a LinearLayout and five text views. A subclass supplies them
 * through the constructor, and screen code reads them as fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReportBinding extends ViewDataBinding {

    /**
     * rootLayout and _root arrive as separate arguments, and this class never requires them to be
     * the same object.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etDescription;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivPhoto;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivUpload;
    @NonNull
    public final android.widget.LinearLayout lyType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSelectType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvType1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvType2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvType3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvType4;
    /**
     * The five AppCompatTextView parameters run tvSelectType, then tvType1 through tvType4 in
     * number order. Passing them out of that order still compiles but shifts which view each
     * numbered field refers to.
     */
    public ActivityReportBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatEditText etDescription
        , com.facebook.drawee.view.SimpleDraweeView ivPhoto
        , androidx.appcompat.widget.AppCompatImageView ivUpload
        , android.widget.LinearLayout lyType
        , androidx.appcompat.widget.AppCompatTextView tvSelectType
        , androidx.appcompat.widget.AppCompatTextView tvType1
        , androidx.appcompat.widget.AppCompatTextView tvType2
        , androidx.appcompat.widget.AppCompatTextView tvType3
        , androidx.appcompat.widget.AppCompatTextView tvType4
    ) {
        // The 0 is the count of observed local fields, so this binding watches nothing.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.etDescription = etDescription;
        this.ivPhoto = ivPhoto;
        this.ivUpload = ivUpload;
        this.lyType = lyType;
        this.tvSelectType = tvSelectType;
        this.tvType1 = tvType1;
        this.tvType2 = tvType2;
        this.tvType3 = tvType3;
        this.tvType4 = tvType4;
    }
}
