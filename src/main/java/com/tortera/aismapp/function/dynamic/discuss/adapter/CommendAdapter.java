/*
 * Tree adapter for a comment list that registers one view provider per node kind and maps each
 * node to the matching view type. Load-more paging is attached through the library's module hook.
 * Top-level comments span the full width, and replies use the regular provider. The footer
 * provider draws the expand and collapse row under a comment's replies.
 */
package com.tortera.aismapp.function.dynamic.discuss.adapter;

import com.tortera.aismapp.function.dynamic.discuss.provider.FirstNode;
import com.tortera.aismapp.function.dynamic.discuss.provider.FirstNodeProvider;
import com.tortera.aismapp.function.dynamic.discuss.provider.FooterNode;
import com.tortera.aismapp.function.dynamic.discuss.provider.FooterNodeProvider;
import com.tortera.aismapp.function.dynamic.discuss.provider.SecondNode;
import com.tortera.aismapp.function.dynamic.discuss.provider.SecondNodeProvider;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class CommendAdapter extends BaseNodeAdapter implements LoadMoreModule {

    public CommendAdapter() {
        addFullSpanNodeProvider(new FirstNodeProvider());
        addNodeProvider(new SecondNodeProvider());
        addFooterNodeProvider(new FooterNodeProvider());
    }

    /**
     * The numbers returned must equal each provider's getItemViewType (0, 1 and 2); a node of any
     * other class gets -1, which no provider handles.
     */
    @Override
    public final int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof FirstNode) {
            return 0;
        } else if (node instanceof SecondNode) {
            return 1;
        } else if (node instanceof FooterNode) {
            return 2;
        }
        return -1;
    }

    @Override
    public final BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
