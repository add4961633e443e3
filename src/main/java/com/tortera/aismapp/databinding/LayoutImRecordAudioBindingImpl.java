/*
 * Binds the audio recording overlay, which holds a Lottie animation view, an image, hint and timer
 * text, and four more images. Nine ids map to slots 1–9, and mapBindings fills a ten-slot array.
 * The constructor passes those views to the base class, clears the root's tag, stores this binding
 * on it and marks it dirty. Under the lock on this object, invalidateAll then sets dirtyFlags to 1
 * and executeBindings sets it back to 0.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import com.tortera.aismapp.R;

public class LayoutImRecordAudioBindingImpl extends LayoutImRecordAudioBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_record_audio_hint, 1);
        sViewsWithIds.put(R.id.im_record_audio_bg, 2);
        sViewsWithIds.put(R.id.im_record_audio_anim_1, 3);
        sViewsWithIds.put(R.id.im_record_audio_anim_2, 4);
        sViewsWithIds.put(R.id.record_time_tv, 5);
        sViewsWithIds.put(R.id.iv_up1, 6);
        sViewsWithIds.put(R.id.iv_up2, 7);
        sViewsWithIds.put(R.id.iv_up3, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
    }

    public LayoutImRecordAudioBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Ten slots: the nine listed ids plus slot 0, which the constructor reads as the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LayoutImRecordAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (im_record_audio_anim_1) is read as a LottieAnimationView while slot 4 is a plain
        // ImageView, so the layout must declare those exact classes for the casts to succeed.
        super(bindingComponent, root
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: this binding registers no observables, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
