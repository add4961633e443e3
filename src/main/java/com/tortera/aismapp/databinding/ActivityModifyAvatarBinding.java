/*
 * Exposes the avatar editing screen's views (photo view, type label, portrait image, save
 * container and divider line) to code, with a subclass supplying them once the layout is mapped.
 * Constructor parameters come in a different order from the fields, so callers must follow the
 * parameter list; 0 tells ViewDataBinding no observable fields are tracked.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.star.common.photodraweeview.PhotoDraweeView;

public abstract class ActivityModifyAvatarBinding extends ViewDataBinding {
    @NonNull
    public final PhotoDraweeView avatarView;
    @NonNull
    public final AppCompatTextView typeText;
    @NonNull
    public final android.widget.ImageView edPortraitImage;
    public final ConstraintLayout clSave;
    public final View line;

    public ActivityModifyAvatarBinding(Object _bindingComponent, View _root
        , ConstraintLayout clSave, PhotoDraweeView avatarView, View line, AppCompatTextView typeText
        , android.widget.ImageView edPortraitImage
    ) {
        super(_bindingComponent, _root, 0);
        this.avatarView = avatarView;
        this.typeText = typeText;
        this.edPortraitImage = edPortraitImage;
        this.clSave = clSave;
        this.line = line;
    }
}
