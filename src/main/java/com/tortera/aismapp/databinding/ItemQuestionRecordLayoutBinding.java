/*
 * Groups the views of one question record: three RecyclerView answer lists, each paired with a
 * question text, plus count texts and a period text. No root layout field is kept, so the
 * outermost view is reachable only through what ViewDataBinding stores from _root. The constructor
 * forwards the binding component and root to ViewDataBinding with zero observable fields. It then
 * assigns each view to a final field, fixing which list belongs to which question for the
 * binding's life. As an abstract class it needs a subclass that implements ViewDataBinding's
 * binding methods.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemQuestionRecordLayoutBinding extends ViewDataBinding {

    /**
     * Each RecyclerView shows nothing until it has its own LayoutManager and adapter; the three
     * lists are separate views, so each must be set up separately.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstAnswerList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondAnswerList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView thirdAnswerList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rightCntText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView viewerCntText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView answerCntText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstQuestionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondQuestionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView thirdQuestionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView periodText;
    /**
     * firstAnswerList to thirdAnswerList share a type, and so do the seven text views, so the
     * caller's argument order alone pairs each answer list with its question text.
     */
    public ItemQuestionRecordLayoutBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView firstAnswerList
        , androidx.recyclerview.widget.RecyclerView secondAnswerList
        , androidx.recyclerview.widget.RecyclerView thirdAnswerList
        , androidx.appcompat.widget.AppCompatTextView rightCntText
        , androidx.appcompat.widget.AppCompatTextView viewerCntText
        , androidx.appcompat.widget.AppCompatTextView answerCntText
        , androidx.appcompat.widget.AppCompatTextView firstQuestionText
        , androidx.appcompat.widget.AppCompatTextView secondQuestionText
        , androidx.appcompat.widget.AppCompatTextView thirdQuestionText
        , androidx.appcompat.widget.AppCompatTextView periodText
    ) {
        // A local field count of 0 leaves this binding with no observed data, so list and text
        // contents are updated only by direct calls on these fields.
        super(_bindingComponent, _root, 0);
        this.firstAnswerList = firstAnswerList;
        this.secondAnswerList = secondAnswerList;
        this.thirdAnswerList = thirdAnswerList;
        this.rightCntText = rightCntText;
        this.viewerCntText = viewerCntText;
        this.answerCntText = answerCntText;
        this.firstQuestionText = firstQuestionText;
        this.secondQuestionText = secondQuestionText;
        this.thirdQuestionText = thirdQuestionText;
        this.periodText = periodText;
    }
}
