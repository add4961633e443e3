/*
 * Holds typed references to the views of one layout and passes 0 to ViewDataBinding, so it tracks
 * no observable field. The constructor receives each view by position and stores it in a field.
 * For many views it stores the same object again under a second name, so a change made through
 * either name shows under both. Its concrete subclass supplies the views by casting slots of a
 * mapped array, so the parameter order here and the argument order there must stay in step.
 */
package com.tortera.aismapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Leaves invalidateAll, executeBindings and the other rebinding methods to its subclass; every
 * field here is final and assigned once in the constructor.
 */
public abstract class ActivityModifyRealInfoBinding extends ViewDataBinding {

    /**
     * One hint container for each of avatar slots 1 to 3; clAvatar1Hint to clAvatar3Hint are
     * assigned the same three objects.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout avatar1HintLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout avatar2HintLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout avatar3HintLayout;
    /**
     * A LinearLayout, unlike the neighbouring containers; its alias clBdsmCircle holds the same
     * object, so changing one declared type needs the same change to the other.
     */
    @NonNull
    public final LinearLayout bdsmCircleLayout;
    /**
     * clImgBg has a single name, while integralLayout below is also stored as clIntegral.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clImgBg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout integralLayout;
    /**
     * A plain text view, not an editor, even though the subclass fills it from the slot for an id
     * named et_name; the view there must be an AppCompatTextView or a subclass of it, or the cast
     * throws ClassCastException.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    /**
     * The only editable view among these fields; the subclass takes it from the slot for et_sign.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText signEdit;
    /**
     * Fresco drawee views: avatarImage and four numbered slots, none of them with a second name.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatarImage;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatar1Image;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatar2Image;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatar3Image;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatar4Image;
    /**
     * Clear buttons exist for slots 1 to 3 only, with no fourth; ivClear1 to ivClear3 hold the
     * same objects.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatar1ClearImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatar2ClearImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatar3ClearImage;
    /**
     * perfectScoreHintImage is also ivPerfectScoreHint and avatarPlayImage is also ivPlay; the two
     * score images after them have a single name each.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView perfectScoreHintImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarPlayImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView scoreNImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView scoreOkImage;
    /**
     * Also stored as line; the two other divider views, line2View and line3View, are declared
     * after the constructor.
     */
    @NonNull
    public final android.view.View lineView;
    /**
     * A platform ProgressBar rather than an AppCompat widget, with no second name.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * From ageText to ownStateText, each view except the four score texts has a single name.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ageText;
    /**
     * One score text per avatar slot, slot 4 included; tvAvatarScore1 to tvAvatarScore4 hold the
     * same objects.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView avatarScore1Text;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView avatarScore2Text;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView avatarScore3Text;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView avatarScore4Text;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bdsmText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView experienceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView genderText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView heightText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView imgNumText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ownStateText;
    /**
     * Also stored as tvPerfectScoreDes; the hint text after it is also tvPerfectScoreHint.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView perfectScoreDesText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView perfectScoreHintText;
    /**
     * Hint texts come in pairs, a plain text and an Ok text for each number 1 to 4, and each of
     * the eight has a tv-prefixed alias.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView perfectScoreHint1Text;
    /**
     * Not a constructor parameter: it is assigned from perfectScoreHint1Text, so both fields refer
     * to one view.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPerfectScoreHint1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView perfectScoreHint1OkText;
    /**
     * Likewise assigned from perfectScoreHint1OkText rather than taken as its own parameter.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPerfectScoreHint1Ok;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView perfectScoreHint2Text;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView perfectScoreHint2OkText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView perfectScoreHint3Text;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView perfectScoreHint3OkText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView perfectScoreHint4Text;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView perfectScoreHint4OkText;
    /**
     * Image views; their aliases tvPerfectScoreHintDown and tvPerfectScoreHintDown1 are also typed
     * AppCompatImageView despite the tv prefix.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView perfectScoreHintDownImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView perfectScoreHintDown1Image;
    /**
     * perfectScoreNumText and the four profile texts after it have a single name each.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView perfectScoreNumText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView personalAttitudeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView purposeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sexualText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView weightText;

    /**
     * Takes 52 views by position, and the subclass casts array slots and passes them in exactly
     * this order. Many neighbours share a type, so swapping two arguments of the same type still
     * compiles and silently binds the wrong view.
     */
    public ActivityModifyRealInfoBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout avatar1HintLayout
        , androidx.constraintlayout.widget.ConstraintLayout avatar2HintLayout
        , androidx.constraintlayout.widget.ConstraintLayout avatar3HintLayout
        , LinearLayout bdsmCircleLayout
        , androidx.constraintlayout.widget.ConstraintLayout clImgBg
        , androidx.constraintlayout.widget.ConstraintLayout integralLayout
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatEditText signEdit
        , com.facebook.drawee.view.SimpleDraweeView avatarImage
        , com.facebook.drawee.view.SimpleDraweeView avatar1Image
        , com.facebook.drawee.view.SimpleDraweeView avatar2Image
        , com.facebook.drawee.view.SimpleDraweeView avatar3Image
        , com.facebook.drawee.view.SimpleDraweeView avatar4Image
        , androidx.appcompat.widget.AppCompatImageView avatar1ClearImage
        , androidx.appcompat.widget.AppCompatImageView avatar2ClearImage
        , androidx.appcompat.widget.AppCompatImageView avatar3ClearImage
        , androidx.appcompat.widget.AppCompatImageView perfectScoreHintImage
        , androidx.appcompat.widget.AppCompatImageView avatarPlayImage
        , androidx.appcompat.widget.AppCompatImageView scoreNImage
        , androidx.appcompat.widget.AppCompatImageView scoreOkImage
        , android.view.View lineView
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.AppCompatTextView ageText
        , androidx.appcompat.widget.AppCompatTextView avatarScore1Text
        , androidx.appcompat.widget.AppCompatTextView avatarScore2Text
        , androidx.appcompat.widget.AppCompatTextView avatarScore3Text
        , androidx.appcompat.widget.AppCompatTextView avatarScore4Text
        , androidx.appcompat.widget.AppCompatTextView bdsmText
        , androidx.appcompat.widget.AppCompatTextView experienceText
        , androidx.appcompat.widget.AppCompatTextView genderText
        , androidx.appcompat.widget.AppCompatTextView heightText
        , androidx.appcompat.widget.AppCompatTextView imgNumText
        , androidx.appcompat.widget.AppCompatTextView ownStateText
        , androidx.appcompat.widget.AppCompatTextView perfectScoreDesText
        , androidx.appcompat.widget.AppCompatTextView perfectScoreHintText
        , androidx.appcompat.widget.AppCompatTextView perfectScoreHint1Text
        , androidx.appcompat.widget.AppCompatTextView perfectScoreHint1OkText
        , androidx.appcompat.widget.AppCompatTextView perfectScoreHint2Text
        , androidx.appcompat.widget.AppCompatTextView perfectScoreHint2OkText
        , androidx.appcompat.widget.AppCompatTextView perfectScoreHint3Text
        , androidx.appcompat.widget.AppCompatTextView perfectScoreHint3OkText
        , androidx.appcompat.widget.AppCompatTextView perfectScoreHint4Text
        , androidx.appcompat.widget.AppCompatTextView perfectScoreHint4OkText
        , androidx.appcompat.widget.AppCompatImageView perfectScoreHintDownImage
        , androidx.appcompat.widget.AppCompatImageView perfectScoreHintDown1Image
        , androidx.appcompat.widget.AppCompatTextView perfectScoreNumText
        , androidx.appcompat.widget.AppCompatTextView personalAttitudeText
        , androidx.appcompat.widget.AppCompatTextView purposeText
        , androidx.appcompat.widget.AppCompatTextView sexualText
        , androidx.appcompat.widget.AppCompatTextView weightText
        , android.view.View line2View
        , android.view.View line3View
        ) {
        // 0 is the number of observable fields this binding tracks, which matches the subclass's
        // onFieldChange returning false in every case.
        super(_bindingComponent, _root, 0);
        // Each parameter is stored under its own name first; the alias block further down reuses
        // the same arguments, so the two groups of assignments do not depend on each other's
        // order.
        this.avatar1HintLayout = avatar1HintLayout;
        this.avatar2HintLayout = avatar2HintLayout;
        this.avatar3HintLayout = avatar3HintLayout;
        this.bdsmCircleLayout = bdsmCircleLayout;
        this.clImgBg = clImgBg;
        this.integralLayout = integralLayout;
        this.nameText = nameText;
        this.signEdit = signEdit;
        this.avatarImage = avatarImage;
        this.avatar1Image = avatar1Image;
        this.avatar2Image = avatar2Image;
        this.avatar3Image = avatar3Image;
        this.avatar4Image = avatar4Image;
        this.avatar1ClearImage = avatar1ClearImage;
        this.avatar2ClearImage = avatar2ClearImage;
        this.avatar3ClearImage = avatar3ClearImage;
        this.perfectScoreHintImage = perfectScoreHintImage;
        this.avatarPlayImage = avatarPlayImage;
        this.scoreNImage = scoreNImage;
        this.scoreOkImage = scoreOkImage;
        this.lineView = lineView;
        this.progressBar = progressBar;
        this.ageText = ageText;
        this.avatarScore1Text = avatarScore1Text;
        this.avatarScore2Text = avatarScore2Text;
        this.avatarScore3Text = avatarScore3Text;
        this.avatarScore4Text = avatarScore4Text;
        this.bdsmText = bdsmText;
        this.experienceText = experienceText;
        this.genderText = genderText;
        this.heightText = heightText;
        this.imgNumText = imgNumText;
        this.ownStateText = ownStateText;
        this.perfectScoreDesText = perfectScoreDesText;
        this.perfectScoreHintText = perfectScoreHintText;
        this.perfectScoreHint1Text = perfectScoreHint1Text;
        this.tvPerfectScoreHint1 = perfectScoreHint1Text;
        this.perfectScoreHint1OkText = perfectScoreHint1OkText;
        this.tvPerfectScoreHint1Ok = perfectScoreHint1OkText;
        this.perfectScoreHint2Text = perfectScoreHint2Text;
        this.perfectScoreHint2OkText = perfectScoreHint2OkText;
        this.perfectScoreHint3Text = perfectScoreHint3Text;
        this.perfectScoreHint3OkText = perfectScoreHint3OkText;
        this.perfectScoreHint4Text = perfectScoreHint4Text;
        this.perfectScoreHint4OkText = perfectScoreHint4OkText;
        this.perfectScoreHintDownImage = perfectScoreHintDownImage;
        this.perfectScoreHintDown1Image = perfectScoreHintDown1Image;
        this.perfectScoreNumText = perfectScoreNumText;
        this.personalAttitudeText = personalAttitudeText;
        this.purposeText = purposeText;
        this.sexualText = sexualText;
        this.weightText = weightText;
        // Assigned here although declared after the constructor; where a final field sits in the
        // class does not matter as long as the constructor assigns it exactly once.
        this.line2View = line2View;
        this.line3View = line3View;
        // Aliases for views already stored above: each pair is one object, so hiding clAvatar1Hint
        // also hides avatar1HintLayout.
        this.clAvatar1Hint = avatar1HintLayout;
        this.clAvatar2Hint = avatar2HintLayout;
        this.clAvatar3Hint = avatar3HintLayout;
        this.clBdsmCircle = bdsmCircleLayout;
        this.clIntegral = integralLayout;
        this.ivClear1 = avatar1ClearImage;
        this.ivClear2 = avatar2ClearImage;
        this.ivClear3 = avatar3ClearImage;
        this.ivPerfectScoreHint = perfectScoreHintImage;
        this.ivPlay = avatarPlayImage;
        this.line = lineView;
        this.tvAvatarScore1 = avatarScore1Text;
        this.tvAvatarScore2 = avatarScore2Text;
        this.tvAvatarScore3 = avatarScore3Text;
        this.tvAvatarScore4 = avatarScore4Text;
        this.tvPerfectScoreDes = perfectScoreDesText;
        this.tvPerfectScoreHint = perfectScoreHintText;
        this.tvPerfectScoreHint2 = perfectScoreHint2Text;
        this.tvPerfectScoreHint2Ok = perfectScoreHint2OkText;
        this.tvPerfectScoreHint3 = perfectScoreHint3Text;
        this.tvPerfectScoreHint3Ok = perfectScoreHint3OkText;
        this.tvPerfectScoreHint4 = perfectScoreHint4Text;
        this.tvPerfectScoreHint4Ok = perfectScoreHint4OkText;
        this.tvPerfectScoreHintDown = perfectScoreHintDownImage;
        this.tvPerfectScoreHintDown1 = perfectScoreHintDown1Image;
        // Only line3View gets an alias; line2View is reachable under its own name alone.
        this.vLine3 = line3View;
    }

    @NonNull
    public final View line2View;
    @NonNull
    public final View line3View;
    public final androidx.constraintlayout.widget.ConstraintLayout clAvatar1Hint;
    public final androidx.constraintlayout.widget.ConstraintLayout clAvatar2Hint;
    public final androidx.constraintlayout.widget.ConstraintLayout clAvatar3Hint;
    public final LinearLayout clBdsmCircle;
    public final androidx.constraintlayout.widget.ConstraintLayout clIntegral;
    public final androidx.appcompat.widget.AppCompatImageView ivClear1;
    public final androidx.appcompat.widget.AppCompatImageView ivClear2;
    public final androidx.appcompat.widget.AppCompatImageView ivClear3;
    public final androidx.appcompat.widget.AppCompatImageView ivPerfectScoreHint;
    public final androidx.appcompat.widget.AppCompatImageView ivPlay;
    /**
     * Same view as lineView, which the subclass takes from slot 1.
     */
    public final android.view.View line;
    public final androidx.appcompat.widget.AppCompatTextView tvAvatarScore1;
    public final androidx.appcompat.widget.AppCompatTextView tvAvatarScore2;
    public final androidx.appcompat.widget.AppCompatTextView tvAvatarScore3;
    public final androidx.appcompat.widget.AppCompatTextView tvAvatarScore4;
    public final androidx.appcompat.widget.AppCompatTextView tvPerfectScoreDes;
    public final androidx.appcompat.widget.AppCompatTextView tvPerfectScoreHint;
    public final androidx.appcompat.widget.AppCompatTextView tvPerfectScoreHint2;
    public final androidx.appcompat.widget.AppCompatTextView tvPerfectScoreHint2Ok;
    public final androidx.appcompat.widget.AppCompatTextView tvPerfectScoreHint3;
    public final androidx.appcompat.widget.AppCompatTextView tvPerfectScoreHint3Ok;
    /**
     * tvPerfectScoreHint2 to tvPerfectScoreHint4Ok complete the pairs begun by the two hint1
     * aliases declared among the annotated fields.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvPerfectScoreHint4;
    public final androidx.appcompat.widget.AppCompatTextView tvPerfectScoreHint4Ok;
    public final androidx.appcompat.widget.AppCompatImageView tvPerfectScoreHintDown;
    public final androidx.appcompat.widget.AppCompatImageView tvPerfectScoreHintDown1;
    public final View vLine3;
}
