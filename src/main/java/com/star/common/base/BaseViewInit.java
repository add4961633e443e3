/*
 * Hooks BaseDialog calls: bindView for the layout, then views, observers and events.
 */
package com.star.common.base;

import androidx.databinding.ViewDataBinding;

public interface BaseViewInit {

    <T extends ViewDataBinding> T bindView();

    int getContentViewId();

    void initDataObserver();

    void initEvents();

    void initViews();
}
