/*
 * Holds final references to a PhotoDraweeView, a back image, a divider and two text views. The
 * constructor forwards the root to ViewDataBinding with zero observable fields and stores each
 * view.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityQualificationShowBinding extends ViewDataBinding {

    /**
     * Nothing in this binding loads an image, so the caller must set the image source on
     * photoView.
     */
    @NonNull
    public final com.star.common.photodraweeview.PhotoDraweeView photoView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView close;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * close and titleText are both AppCompatTextView. A swapped call compiles and binds each field
     * to the other view.
     */
    public ActivityQualificationShowBinding(Object _bindingComponent, View _root
        , com.star.common.photodraweeview.PhotoDraweeView photoView
        , androidx.appcompat.widget.AppCompatImageView back
        , android.view.View line
        , androidx.appcompat.widget.AppCompatTextView close
        , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, 0);
        this.photoView = photoView;
        this.back = back;
        this.line = line;
        this.close = close;
        this.titleText = titleText;
    }
}
