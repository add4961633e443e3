/*
 * Exposes thirty-two views of one layout as final fields. These include ten Fresco image views,
 * nine of which form a numbered set ivImg1 to ivImg9, alongside a second numbered set of text
 * views tvReplace1 to tvReplace9. The abstract constructor forwards the root and binding component
 * to ViewDataBinding with no observed local fields and then assigns each view once. Because the
 * numbered views are separate fields rather than an array, code that treats them as a grid must
 * list them one by one or build its own array.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGiftWallBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView certificationView;
    /**
     * Index k from 1 to 9 maps to a field only by name, so a loop needs an array such as {ivImg1,
     * …, ivImg9}, where index 0 holds ivImg1 and index 8 holds ivImg9.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivImg1;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivImg2;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivImg3;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivImg4;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivImg5;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivImg6;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivImg7;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivImg8;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivImg9;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView officialsView;
    @NonNull
    public final com.tortera.aismapp.view.VipView vipView;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    @NonNull
    public final android.view.View line;
    /**
     * recyclerView displays rows only after a caller attaches an adapter and a layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGive;
    /**
     * tvShow2 is declared before tvNickname and tvShow1, and the constructor uses the same order:
     * counting view arguments after _root, tvShow2 is the 20th and tvShow1 the 22nd.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvShow2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvShow1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRecord;
    /**
     * tvReplace1 through tvReplace9 are nine more text views numbered like ivImg1 to ivImg9. The
     * shown code links the two sets only by that shared numbering, not by any stored pairing.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReplace1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReplace2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReplace3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReplace4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReplace5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReplace6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReplace7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReplace8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReplace9;
    /**
     * Ten SimpleDraweeView and sixteen AppCompatTextView parameters share types, so a shifted
     * argument, such as the ivImg3 view passed where ivImg4 belongs, compiles and stores that view
     * in field ivImg4.
     */
    public ActivityGiftWallBinding(Object _bindingComponent, View _root
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.tortera.aismapp.view.CertificationView certificationView
        , com.facebook.drawee.view.SimpleDraweeView ivImg1
        , com.facebook.drawee.view.SimpleDraweeView ivImg2
        , com.facebook.drawee.view.SimpleDraweeView ivImg3
        , com.facebook.drawee.view.SimpleDraweeView ivImg4
        , com.facebook.drawee.view.SimpleDraweeView ivImg5
        , com.facebook.drawee.view.SimpleDraweeView ivImg6
        , com.facebook.drawee.view.SimpleDraweeView ivImg7
        , com.facebook.drawee.view.SimpleDraweeView ivImg8
        , com.facebook.drawee.view.SimpleDraweeView ivImg9
        , com.tortera.aismapp.view.OfficialsView officialsView
        , com.tortera.aismapp.view.VipView vipView
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , android.view.View line
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView tvBdsm
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , androidx.appcompat.widget.AppCompatTextView tvGive
        , androidx.appcompat.widget.AppCompatTextView tvShow2
        , androidx.appcompat.widget.AppCompatTextView tvNickname
        , androidx.appcompat.widget.AppCompatTextView tvShow1
        , androidx.appcompat.widget.AppCompatTextView tvRecord
        , androidx.appcompat.widget.AppCompatTextView tvReplace1
        , androidx.appcompat.widget.AppCompatTextView tvReplace2
        , androidx.appcompat.widget.AppCompatTextView tvReplace3
        , androidx.appcompat.widget.AppCompatTextView tvReplace4
        , androidx.appcompat.widget.AppCompatTextView tvReplace5
        , androidx.appcompat.widget.AppCompatTextView tvReplace6
        , androidx.appcompat.widget.AppCompatTextView tvReplace7
        , androidx.appcompat.widget.AppCompatTextView tvReplace8
        , androidx.appcompat.widget.AppCompatTextView tvReplace9
    ) {
        // Java requires this call before any field assignment, so ViewDataBinding has the root
        // before the views are stored.
        super(_bindingComponent, _root, 0);
        // Each final field is assigned exactly once, in declaration order, as Java requires of
        // blank finals. A field left unassigned here would fail to compile.
        this.ivAvatar = ivAvatar;
        this.certificationView = certificationView;
        this.ivImg1 = ivImg1;
        this.ivImg2 = ivImg2;
        this.ivImg3 = ivImg3;
        this.ivImg4 = ivImg4;
        this.ivImg5 = ivImg5;
        this.ivImg6 = ivImg6;
        this.ivImg7 = ivImg7;
        this.ivImg8 = ivImg8;
        this.ivImg9 = ivImg9;
        this.officialsView = officialsView;
        this.vipView = vipView;
        this.ivWealthLevel = ivWealthLevel;
        this.line = line;
        this.recyclerView = recyclerView;
        this.tvBdsm = tvBdsm;
        this.tvGender = tvGender;
        this.tvGive = tvGive;
        this.tvShow2 = tvShow2;
        this.tvNickname = tvNickname;
        this.tvShow1 = tvShow1;
        this.tvRecord = tvRecord;
        this.tvReplace1 = tvReplace1;
        this.tvReplace2 = tvReplace2;
        this.tvReplace3 = tvReplace3;
        this.tvReplace4 = tvReplace4;
        this.tvReplace5 = tvReplace5;
        this.tvReplace6 = tvReplace6;
        this.tvReplace7 = tvReplace7;
        this.tvReplace8 = tvReplace8;
        this.tvReplace9 = tvReplace9;
    }
}
