/*
 * Abstract data binding base for the album screen that keeps two view references, a divider line
 * and an upload text view, and tells ViewDataBinding it observes zero fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFragmentAlbumBinding extends ViewDataBinding {

    public final View line;
    public final androidx.appcompat.widget.AppCompatTextView tvUpload;
    public ActivityFragmentAlbumBinding(Object _bindingComponent, View _root, View line, androidx.appcompat.widget.AppCompatTextView tvUpload) {
        super(_bindingComponent, _root, 0);
        this.line = line;
        this.tvUpload = tvUpload;
    }

}
