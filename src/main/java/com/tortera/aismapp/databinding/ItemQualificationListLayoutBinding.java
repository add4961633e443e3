/*
 * Holds the avatar SimpleDraweeView and the name and time text views of a qualification list item
 * as final fields, each assigned once by the constructor.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemQualificationListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView ivAvatar;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvTime;

    public ItemQualificationListLayoutBinding(Object _bindingComponent, View _root,
            SimpleDraweeView ivAvatar, AppCompatTextView tvName,
            AppCompatTextView tvTime) {
        // The 0 gives ViewDataBinding no observable field slots, so no field changes are tracked.
        super(_bindingComponent, _root, 0);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }
}
