/*
 * Keeps final references to the views of one layout: two text-entry fields, four SimpleDraweeView
 * images, two ConstraintLayout groups, two RelativeLayout containers, a divider and ten text
 * views. A subclass passes the root plus every view to the constructor in the declared order. The
 * root goes to ViewDataBinding and each view lands in the field of the same name. Screen code
 * reads and writes the views directly through these fields, since nothing is bound through
 * variables.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityModifyInfoBinding extends ViewDataBinding {

    /**
     * clAiInfo and clRealInfo are separate ConstraintLayout groups. Nothing here ties their
     * visibility together, so any rule that shows one and hides the other belongs to the code
     * using this binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAiInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRealInfo;
    /**
     * etName and etSign are the two editable views. Any text they hold is read through these
     * fields.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etSign;
    /**
     * Four SimpleDraweeView fields share one type. A swapped constructor argument, such as
     * ivAvatar passed where ivRealAvatar belongs, compiles and quietly points each field at the
     * other image.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAiAvatar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAiAvatarLoad;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivRealAvatar;
    @NonNull
    public final android.view.View line;
    /**
     * rlBdsm and rlGender are RelativeLayout containers, while tvBdsm and tvGender are text views.
     * Each is a distinct field with its own constructor argument, so a listener set on the
     * container does not attach to the text view.
     */
    @NonNull
    public final android.widget.RelativeLayout rlBdsm;
    @NonNull
    public final android.widget.RelativeLayout rlGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAiAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAiAvatarLoad;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHeight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvResendUpload;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSelectStyle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWeight;
    /**
     * With ten AppCompatTextView parameters in a row, argument order is the only thing that links
     * a view to its field.
     */
    public ActivityModifyInfoBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clAiInfo
        , androidx.constraintlayout.widget.ConstraintLayout clRealInfo
        , androidx.appcompat.widget.AppCompatEditText etName
        , androidx.appcompat.widget.AppCompatEditText etSign
        , com.facebook.drawee.view.SimpleDraweeView ivAiAvatar
        , com.facebook.drawee.view.SimpleDraweeView ivAiAvatarLoad
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.facebook.drawee.view.SimpleDraweeView ivRealAvatar
        , android.view.View line
        , android.widget.RelativeLayout rlBdsm
        , android.widget.RelativeLayout rlGender
        , androidx.appcompat.widget.AppCompatTextView tvAge
        , androidx.appcompat.widget.AppCompatTextView tvAiAvatar
        , androidx.appcompat.widget.AppCompatTextView tvAiAvatarLoad
        , androidx.appcompat.widget.AppCompatTextView tvBdsm
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , androidx.appcompat.widget.AppCompatTextView tvHeight
        , androidx.appcompat.widget.AppCompatTextView tvNext
        , androidx.appcompat.widget.AppCompatTextView tvResendUpload
        , androidx.appcompat.widget.AppCompatTextView tvSelectStyle
        , androidx.appcompat.widget.AppCompatTextView tvWeight
    ) {
        // This call runs before any assignment, as Java requires. The zero tells ViewDataBinding
        // there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.clAiInfo = clAiInfo;
        this.clRealInfo = clRealInfo;
        this.etName = etName;
        this.etSign = etSign;
        this.ivAiAvatar = ivAiAvatar;
        this.ivAiAvatarLoad = ivAiAvatarLoad;
        this.ivAvatar = ivAvatar;
        this.ivRealAvatar = ivRealAvatar;
        this.line = line;
        this.rlBdsm = rlBdsm;
        this.rlGender = rlGender;
        this.tvAge = tvAge;
        this.tvAiAvatar = tvAiAvatar;
        this.tvAiAvatarLoad = tvAiAvatarLoad;
        this.tvBdsm = tvBdsm;
        this.tvGender = tvGender;
        this.tvHeight = tvHeight;
        this.tvNext = tvNext;
        this.tvResendUpload = tvResendUpload;
        this.tvSelectStyle = tvSelectStyle;
        this.tvWeight = tvWeight;
    }
}
