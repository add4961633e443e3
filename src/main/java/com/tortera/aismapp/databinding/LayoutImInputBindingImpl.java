/*
 * Binds the chat input layout, which carries a text field, audio buttons, an emoji panel, a send
 * button and two rows of chat action items. A static table gives 32 view ids the slots 1–32.
 * mapBindings fills a 33-slot array, and the private constructor casts the slots to their widget
 * types and hands them, with the root ConstraintLayout in slot 0, to the base class in the order
 * its constructor declares. The root is then tagged and the binding marked dirty. Afterwards only
 * dirtyFlags changes: invalidateAll sets it and executeBindings clears it, both under the lock on
 * this object.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import com.tortera.aismapp.R;

public class LayoutImInputBindingImpl extends LayoutImInputBinding {

    /**
     * Slots follow the listing order, 1 through 32. A second put with the same id would replace
     * the first entry, so every id here is distinct.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_content_layout, 1);
        sViewsWithIds.put(R.id.edit_tv, 2);
        sViewsWithIds.put(R.id.v_click, 3);
        sViewsWithIds.put(R.id.record_audio_btn, 4);
        sViewsWithIds.put(R.id.im_audio_btn, 5);
        sViewsWithIds.put(R.id.flSen, 6);
        sViewsWithIds.put(R.id.flMore, 7);
        sViewsWithIds.put(R.id.llChatItemModel1, 8);
        sViewsWithIds.put(R.id.ivChatModel1Photo, 9);
        sViewsWithIds.put(R.id.ivChatModel1Shot, 10);
        sViewsWithIds.put(R.id.ivChatModel1Gift, 11);
        sViewsWithIds.put(R.id.ivChatModel1VoiceCall, 12);
        sViewsWithIds.put(R.id.ivChatModel1Expression, 13);
        sViewsWithIds.put(R.id.ivChatModel1Scripture, 14);
        sViewsWithIds.put(R.id.fl_send_emoji, 15);
        sViewsWithIds.put(R.id.emoji_layout, 16);
        sViewsWithIds.put(R.id.emoji_recycler, 17);
        sViewsWithIds.put(R.id.delete_btn, 18);
        sViewsWithIds.put(R.id.send_btn, 19);
        sViewsWithIds.put(R.id.fl_send_img, 20);
        sViewsWithIds.put(R.id.fl_send_gift, 21);
        sViewsWithIds.put(R.id.fl_send_sticker, 22);
        sViewsWithIds.put(R.id.fl_slang_dictionary, 23);
        sViewsWithIds.put(R.id.llMore, 24);
        sViewsWithIds.put(R.id.imPhoto, 25);
        sViewsWithIds.put(R.id.imShot, 26);
        sViewsWithIds.put(R.id.imGift, 27);
        sViewsWithIds.put(R.id.imScripture, 28);
        sViewsWithIds.put(R.id.imVoiceCall, 29);
        sViewsWithIds.put(R.id.imExpression, 30);
        sViewsWithIds.put(R.id.imVideoCall, 31);
        sViewsWithIds.put(R.id.viewZW, 32);
    }

    public LayoutImInputBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The 32 listed ids plus slot 0 for the root make 33 slots; the highest index read, 32 for
        // viewZW, is the last valid one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private LayoutImInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the actual widget classes in the layout. For example, slot 18
        // (delete_btn) is read as an AppCompatImageButton and slot 2 (edit_tv) as an
        // AppCompatEditText. A different class in either place would throw ClassCastException when
        // the binding is built.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[32]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // After setRootTag, this replaces the all-ones initial dirtyFlags with 1 and queues the
        // first rebind.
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
        // With no layout variables, every id is accepted, nothing is stored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is written into the views here; clearing the flag is what makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
