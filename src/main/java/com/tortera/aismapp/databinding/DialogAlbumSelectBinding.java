/*
 * Gives dialog code final references to five views: two ConstraintLayouts and three text views. A
 * subclass supplies them through the constructor.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAlbumSelectBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout recent;
    /**
     * tvAlbum is typed ConstraintLayout, not a text view, so it offers no text methods.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tvAlbum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPhoto;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVideo;
    /**
     * The same-type runs here are recent then tvAlbum, and tvDes, tvPhoto, tvVideo. Swapping
     * inside a run compiles but binds fields to the wrong views.
     */
    public DialogAlbumSelectBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout recent
        , androidx.constraintlayout.widget.ConstraintLayout tvAlbum
        , androidx.appcompat.widget.AppCompatTextView tvDes
        , androidx.appcompat.widget.AppCompatTextView tvPhoto
        , androidx.appcompat.widget.AppCompatTextView tvVideo
    ) {
        super(_bindingComponent, _root, 0);
        this.recent = recent;
        this.tvAlbum = tvAlbum;
        this.tvDes = tvDes;
        this.tvPhoto = tvPhoto;
        this.tvVideo = tvVideo;
    }
}
