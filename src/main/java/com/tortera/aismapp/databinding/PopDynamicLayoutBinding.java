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
    public final android.view.View d;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDelete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView b;

    private PopDynamicLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatTextView tvSave, @NonNull android.view.View d, @NonNull androidx.appcompat.widget.AppCompatTextView tvDelete, @NonNull androidx.appcompat.widget.AppCompatTextView b) {
        this.rootView = rootView;
        this.tvSave = tvSave;
        this.d = d;
        this.tvDelete = tvDelete;
        this.b = b;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopDynamicLayoutBinding bind(@NonNull View rootView) {
        return new PopDynamicLayoutBinding((android.widget.LinearLayout) rootView,
                rootView.findViewById(R.id.tv_save),
                rootView.findViewById(R.id.v_line),
                rootView.findViewById(R.id.tv_delete),
                rootView.findViewById(R.id.tv_delete));
    }
}
