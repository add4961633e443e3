/*
 * Binds a LinearLayout root holding a save text, a vLine view and a delete text, with the same
 * field types and ids as PhotoPopLayoutBinding. bind resolves each child by id under the root, and
 * getRoot returns that root.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortera.aismapp.R;

/**
 * View binding for pop_dynamic_layout.xml, written as the view binding compiler would.
 */
public final class PopDynamicLayoutBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSave;
    @NonNull
    public final android.view.View vLine;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDelete;

    /**
     * Only bind calls this.
     */
    private PopDynamicLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatTextView tvSave, @NonNull android.view.View vLine, @NonNull androidx.appcompat.widget.AppCompatTextView tvDelete) {
        this.rootView = rootView;
        this.tvSave = tvSave;
        this.vLine = vLine;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a LinearLayout or the cast throws; ids resolve only within this root, so
     * the same ids in other layouts do not clash.
     */
    @NonNull
    public static PopDynamicLayoutBinding bind(@NonNull View rootView) {
        return new PopDynamicLayoutBinding((android.widget.LinearLayout) rootView,
                rootView.findViewById(R.id.tv_save),
                rootView.findViewById(R.id.v_line),
                rootView.findViewById(R.id.tv_delete));
    }
}
