/*
 * Keeps final handles to the seventeen views of a photo-adding layout, each assigned once by the
 * constructor from the argument in the same position. The group holds three SimpleDraweeView image
 * views, three AppCompatImageView selection icons, five text views and several containers. Callers
 * must pass the views in exactly the parameter order; a swap between two views of the same type
 * compiles and goes unnoticed, while a wrong type fails at the caller's cast.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddPhotoBinding extends ViewDataBinding {

    /**
     * The only container typed as ConstraintLayout, so layout methods on it need no cast.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clReal;
    /**
     * Typed as plain View, like clUpload, clUploaded and clPhoto, so only View methods are
     * reachable on these without casting.
     */
    @NonNull
    public final android.view.View clAdd;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivImg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSelectAlbum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSelectAll;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSelectVirtual;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivVirtualPhoto;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivVirtualAvatar;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.view.View clUpload;
    /**
     * tvAdd comes before tvPublish in the parameter list, while the id table gives tv_publish the
     * lower slot; callers must follow this parameter order, not the slot order.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAdd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPublish;
    @NonNull
    public final android.view.View clUploaded;
    @NonNull
    public final android.view.View clPhoto;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSelectAll;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSelectVirtual;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVirtualPhotoType;
    public ActivityAddPhotoBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clReal
        , android.view.View clAdd
        , com.facebook.drawee.view.SimpleDraweeView ivImg
        , androidx.appcompat.widget.AppCompatImageView ivSelectAlbum
        , androidx.appcompat.widget.AppCompatImageView ivSelectAll
        , androidx.appcompat.widget.AppCompatImageView ivSelectVirtual
        , com.facebook.drawee.view.SimpleDraweeView ivVirtualPhoto
        , com.facebook.drawee.view.SimpleDraweeView ivVirtualAvatar
        , android.view.View line
        , android.view.View clUpload
        , androidx.appcompat.widget.AppCompatTextView tvAdd
        , androidx.appcompat.widget.AppCompatTextView tvPublish
        , android.view.View clUploaded
        , android.view.View clPhoto
        , androidx.appcompat.widget.AppCompatTextView tvSelectAll
        , androidx.appcompat.widget.AppCompatTextView tvSelectVirtual
        , androidx.appcompat.widget.AppCompatTextView tvVirtualPhotoType
    ) {
        // 0 means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.clReal = clReal;
        this.clAdd = clAdd;
        this.ivImg = ivImg;
        this.ivSelectAlbum = ivSelectAlbum;
        this.ivSelectAll = ivSelectAll;
        this.ivSelectVirtual = ivSelectVirtual;
        this.ivVirtualPhoto = ivVirtualPhoto;
        this.ivVirtualAvatar = ivVirtualAvatar;
        this.line = line;
        this.clUpload = clUpload;
        this.tvAdd = tvAdd;
        this.tvPublish = tvPublish;
        this.clUploaded = clUploaded;
        this.clPhoto = clPhoto;
        this.tvSelectAll = tvSelectAll;
        this.tvSelectVirtual = tvSelectVirtual;
        this.tvVirtualPhotoType = tvVirtualPhotoType;
    }
}
