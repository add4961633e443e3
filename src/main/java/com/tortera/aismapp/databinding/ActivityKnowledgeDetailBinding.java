/*
 * Holds final references to the views of one layout: an avatar SimpleDraweeView, custom badge
 * views, a divider, five text views, an image view and a WebView. A subclass passes the root and
 * each view to the constructor. The constructor forwards the root to ViewDataBinding and then
 * stores every view in its same-named field for screen code to use directly.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityKnowledgeDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView ivCertification;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView ivOfficials;
    @NonNull
    public final com.tortera.aismapp.view.VipView ivVip;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFollow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOnline;
    /**
     * The WebView is held only as a reference. Loading pages and choosing WebView settings are
     * left to whoever uses this binding.
     */
    @NonNull
    public final android.webkit.WebView webview;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMore;
    /**
     * ivMore is the last parameter, after webview, not grouped with the other image parameters, so
     * callers must follow this exact order. The five AppCompatTextView parameters compile even
     * when swapped.
     */
    public ActivityKnowledgeDetailBinding(Object _bindingComponent, View _root
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.tortera.aismapp.view.CertificationView ivCertification
        , com.tortera.aismapp.view.OfficialsView ivOfficials
        , com.tortera.aismapp.view.VipView ivVip
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , android.view.View line
        , androidx.appcompat.widget.AppCompatTextView tvBdsm
        , androidx.appcompat.widget.AppCompatTextView tvFollow
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , androidx.appcompat.widget.AppCompatTextView tvName
        , androidx.appcompat.widget.AppCompatTextView tvOnline
        , android.webkit.WebView webview
        , androidx.appcompat.widget.AppCompatImageView ivMore
    ) {
        // The zero tells ViewDataBinding there are no observable local fields. The views therefore
        // change only through direct calls on these fields.
        super(_bindingComponent, _root, 0);
        this.ivAvatar = ivAvatar;
        this.ivCertification = ivCertification;
        this.ivOfficials = ivOfficials;
        this.ivVip = ivVip;
        this.ivWealthLevel = ivWealthLevel;
        this.line = line;
        this.tvBdsm = tvBdsm;
        this.tvFollow = tvFollow;
        this.tvGender = tvGender;
        this.tvName = tvName;
        this.tvOnline = tvOnline;
        this.webview = webview;
        this.ivMore = ivMore;
    }
}
