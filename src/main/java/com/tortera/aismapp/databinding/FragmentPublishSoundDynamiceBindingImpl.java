/*
 * Binds a layout of 20 view slots with a ConstraintLayout root. The static table gives ids slots 1
 * to 19, and mapBindings fills an array with the views found. The private constructor passes ten
 * of those views, cast to their types, to the superclass. With no variables or observable fields,
 * the dirty-flag methods only track whether a rebind was requested and cleared.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class FragmentPublishSoundDynamiceBindingImpl extends FragmentPublishSoundDynamiceBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay within the array size given to mapBindings. A slot at 20 or above
        // would not fit the 20-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.v_line, 4);
        sViewsWithIds.put(R.id.llSelectTopic, 5);
        sViewsWithIds.put(R.id.tvSelectTopicName, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.llCoundReding, 8);
        sViewsWithIds.put(R.id.tvSoundTime, 9);
        sViewsWithIds.put(R.id.tvSoundRecordingTips, 10);
        sViewsWithIds.put(R.id.reStartSound, 11);
        sViewsWithIds.put(R.id.reRecordingSound, 12);
        sViewsWithIds.put(R.id.receive_voice_icon, 13);
        sViewsWithIds.put(R.id.tvTextTips, 14);
        sViewsWithIds.put(R.id.coCompleted, 15);
        sViewsWithIds.put(R.id.apv_play_dy_item, 16);
        sViewsWithIds.put(R.id.reRecordSound, 17);
        sViewsWithIds.put(R.id.appCompatTextView, 18);
        sViewsWithIds.put(R.id.reRelease, 19);
    }

    public FragmentPublishSoundDynamiceBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 20 entries cover the root at slot 0 and the ids at slots 1 to 19. null means no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentPublishSoundDynamiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: slot 16, the AudioPlayerView, comes first
        // and slot 2, the edit text, third. Slots 1, 3, 4, 5, 7, 8, 17, 18 and 19 are filled but
        // never passed on.
        super(bindingComponent, root
            , (com.tortera.aismapp.view.AudioPlayerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared just before this call, and setRootTag then ties this binding
        // to the root.
        setRootTag(root);
        // Replaces the initial all-ones flag with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag, initial or set by invalidateAll, reports pending work.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observed field can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The rebind only zeroes the flag; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
