/*
 * Builds the concrete binding for a layout of 94 mapped slots. The static table gives each of 93
 * view ids an index from 1 to 93, and mapBindings fills a 94-entry array with slot 0 holding the
 * root. The private constructor casts 52 chosen slots to their view types and passes them to the
 * base constructor, which stores them in fields. Once the root's tag is cleared and the binding is
 * recorded on the root, invalidateAll sets one dirty bit and requests a rebind. No variable is
 * bound and no field observed, so executeBindings only clears that bit.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ActivityModifyRealInfoBindingImpl extends ActivityModifyRealInfoBinding {

    // View ids mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices run from 1 to 93 without gaps, with slot 0 reserved for the root. Entry order
        // need not follow the base fields: tv_perfect_score_hint1_ok takes 20 and
        // tv_perfect_score_hint1 takes 21, yet the plain text comes first among the constructor
        // arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_black, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.cl_integral, 5);
        sViewsWithIds.put(R.id.tv_perfect_score, 6);
        sViewsWithIds.put(R.id.tv_perfect_score_num, 7);
        sViewsWithIds.put(R.id.tv_perfect_score_hint, 8);
        sViewsWithIds.put(R.id.iv_perfect_score_hint, 9);
        sViewsWithIds.put(R.id.tv_perfect_score_hint_down, 10);
        sViewsWithIds.put(R.id.tv_perfect_score_des, 11);
        sViewsWithIds.put(R.id.tv_perfect_score_hint_down1, 12);
        sViewsWithIds.put(R.id.pb_progress, 13);
        sViewsWithIds.put(R.id.iv_score_ok, 14);
        sViewsWithIds.put(R.id.v_line2, 15);
        sViewsWithIds.put(R.id.iv_score_n, 16);
        sViewsWithIds.put(R.id.v_line3, 17);
        sViewsWithIds.put(R.id.cl_avatar_ly, 18);
        sViewsWithIds.put(R.id.tv_personal_image, 19);
        sViewsWithIds.put(R.id.tv_perfect_score_hint1_ok, 20);
        sViewsWithIds.put(R.id.tv_perfect_score_hint1, 21);
        // Example: iv_avatar maps to 22, and bindings[22] is cast to SimpleDraweeView and passed
        // as avatarImage.
        sViewsWithIds.put(R.id.iv_avatar, 22);
        sViewsWithIds.put(R.id.tv_avatar_hint, 23);
        sViewsWithIds.put(R.id.iv_avatar1, 24);
        sViewsWithIds.put(R.id.cl_avatar1_hint, 25);
        sViewsWithIds.put(R.id.iv_avatar1_hint, 26);
        sViewsWithIds.put(R.id.tv_avatar1_hint, 27);
        sViewsWithIds.put(R.id.tv_avatar_score1, 28);
        sViewsWithIds.put(R.id.iv_clear1, 29);
        sViewsWithIds.put(R.id.iv_avatar2, 30);
        sViewsWithIds.put(R.id.cl_avatar2_hint, 31);
        sViewsWithIds.put(R.id.iv_avatar2_hint, 32);
        sViewsWithIds.put(R.id.tv_avatar2_hint, 33);
        sViewsWithIds.put(R.id.tv_avatar_score2, 34);
        sViewsWithIds.put(R.id.iv_clear2, 35);
        sViewsWithIds.put(R.id.iv_avatar3, 36);
        sViewsWithIds.put(R.id.cl_avatar3_hint, 37);
        sViewsWithIds.put(R.id.iv_avatar3_hint, 38);
        sViewsWithIds.put(R.id.tv_avatar3_hint, 39);
        sViewsWithIds.put(R.id.tv_avatar_score3, 40);
        sViewsWithIds.put(R.id.iv_clear3, 41);
        sViewsWithIds.put(R.id.iv_avatar4, 42);
        sViewsWithIds.put(R.id.iv_play, 43);
        sViewsWithIds.put(R.id.tv_avatar_score4, 44);
        sViewsWithIds.put(R.id.cl_img_bg, 45);
        sViewsWithIds.put(R.id.tv_img_num, 46);
        sViewsWithIds.put(R.id.tv_sign, 47);
        sViewsWithIds.put(R.id.tv_perfect_score_hint2_ok, 48);
        sViewsWithIds.put(R.id.tv_perfect_score_hint2, 49);
        sViewsWithIds.put(R.id.et_sign, 50);
        sViewsWithIds.put(R.id.tv_info, 51);
        sViewsWithIds.put(R.id.tv_perfect_score_hint3_ok, 52);
        sViewsWithIds.put(R.id.tv_perfect_score_hint3, 53);
        // et_name at 54 is passed as nameText and cast to AppCompatTextView, while et_sign at 50
        // becomes signEdit as an AppCompatEditText; the views in the layout must match these
        // casts.
        sViewsWithIds.put(R.id.et_name, 54);
        sViewsWithIds.put(R.id.rl_gender, 55);
        sViewsWithIds.put(R.id.tv_gender, 56);
        sViewsWithIds.put(R.id.rl_age, 57);
        sViewsWithIds.put(R.id.iv_age_next, 58);
        sViewsWithIds.put(R.id.tv_age, 59);
        sViewsWithIds.put(R.id.rl_height, 60);
        sViewsWithIds.put(R.id.iv_height_next, 61);
        sViewsWithIds.put(R.id.tv_height, 62);
        sViewsWithIds.put(R.id.rl_weight, 63);
        sViewsWithIds.put(R.id.iv_weight_next, 64);
        sViewsWithIds.put(R.id.tv_weight, 65);
        sViewsWithIds.put(R.id.cl_bdsm_circle, 66);
        sViewsWithIds.put(R.id.tv_bdsm_circle, 67);
        sViewsWithIds.put(R.id.tv_perfect_score_hint4_ok, 68);
        sViewsWithIds.put(R.id.tv_perfect_score_hint4, 69);
        sViewsWithIds.put(R.id.rl_bdsm, 70);
        sViewsWithIds.put(R.id.iv_bdsm_next, 71);
        sViewsWithIds.put(R.id.tv_bdsm, 72);
        sViewsWithIds.put(R.id.rl_own_state, 73);
        sViewsWithIds.put(R.id.tv_own_state_title, 74);
        sViewsWithIds.put(R.id.iv_own_state_next, 75);
        sViewsWithIds.put(R.id.tv_own_state, 76);
        sViewsWithIds.put(R.id.rl_experience, 77);
        sViewsWithIds.put(R.id.tv_experience_title, 78);
        sViewsWithIds.put(R.id.iv_experience_next, 79);
        sViewsWithIds.put(R.id.tv_experience, 80);
        sViewsWithIds.put(R.id.rl_sexual, 81);
        sViewsWithIds.put(R.id.tv_sexual_title, 82);
        sViewsWithIds.put(R.id.iv_sexual_next, 83);
        sViewsWithIds.put(R.id.tv_sexual, 84);
        sViewsWithIds.put(R.id.rl_personal_attitude, 85);
        sViewsWithIds.put(R.id.tv_personal_attitude_title, 86);
        sViewsWithIds.put(R.id.iv_personal_attitude_next, 87);
        sViewsWithIds.put(R.id.tv_personal_attitude, 88);
        sViewsWithIds.put(R.id.rl_purpose, 89);
        sViewsWithIds.put(R.id.tv_purpose_title, 90);
        sViewsWithIds.put(R.id.iv_purpose_next, 91);
        sViewsWithIds.put(R.id.tv_purpose, 92);
        // tv_next takes the last index, 93, which sets the minimum array size of 94 used below.
        sViewsWithIds.put(R.id.tv_next, 93);
    }

    public ActivityModifyRealInfoBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 94 is the 93 mapped ids plus the root slot; the null argument means no included layouts
        // are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 94, null, sViewsWithIds));
    }
    private ActivityModifyRealInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameters one for one: slot 25
        // (cl_avatar1_hint) goes first as avatar1HintLayout, and slots 15 and 17 (v_line2,
        // v_line3) go last as line2View and line3View. Slots such as 2 to 4, 18 and 93 are filled
        // by mapBindings but not passed on, so no field refers to them.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[50]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[22]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[24]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[30]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[36]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.view.View) bindings[1]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[80]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[88]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[92]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[84]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's tag has been cleared above, and records this binding on the root
        // view so it can be found from there.
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones at this point;
        // invalidateAll overwrites it with 1 before the constructor returns.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked; hasPendingBindings reports
                // true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, both 1 and the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted, null included, without storing anything, because
        // this class declares no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false tells ViewDataBinding that the change needs no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
