/*
 * Binds the footer row under a comment's replies, choosing controls and labels from the footer's
 * state. State 0 shows only the open control, labelled with a count of hidden replies taken from
 * the parent FirstNode. State 1 shows both controls with a generic more-replies label. Any other
 * state shows only close.
 */
package com.tortera.aismapp.function.dynamic.discuss.provider;

import com.tortera.aismapp.R;
import com.tortera.aismapp.utils.ResourceUtil;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FooterNodeProvider extends BaseNodeProvider {

    public FooterNodeProvider() {

    }

    /**
     * Must equal the value 2 that CommendAdapter.getItemType gives FooterNode.
     */
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.more_commend_layout;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode baseNode) {
        FooterNode item = (FooterNode) baseNode;

        // display text
        if (item.state == 0) {
            helper.setVisible(R.id.more_layoutOpen, true);
            helper.setVisible(R.id.more_layoutClose, false);
            // The cast relies on the parent being a FirstNode, the only node here that adds
            // footers.
            int pos = getAdapter().findParentNode(item);
            final FirstNode parentNode = (FirstNode) getAdapter().getData().get(pos);
            // Hidden = replyCount + totalReplies − loadedReplies − (children − 1), where the minus
            // one drops the footer itself. For example, replyCount 3, 0 and 0 with only the footer
            // as child gives 3.
            int replyCount =  parentNode.replyCount + parentNode.totalReplies - parentNode.loadedReplies - (parentNode.getChildNode().size() - 1);
            helper.setText(R.id.more_tvMore, ResourceUtil.getString(R.string.string_discuss_open) + replyCount + ResourceUtil.getString(R.string.string_discuss_n_reply));
            helper.setText(R.id.more_tvClose, ResourceUtil.getString(R.string.string_discuss_close));
        } else if (item.state == 1) {
            helper.setVisible(R.id.more_layoutOpen, true);
            helper.setVisible(R.id.more_layoutClose, true);
            helper.setText(R.id.more_tvMore, ResourceUtil.getString(R.string.string_discuss_more_reply));
            helper.setText(R.id.more_tvClose, ResourceUtil.getString(R.string.string_discuss_close));
        } else {
            helper.setVisible(R.id.more_layoutOpen, false);
            helper.setVisible(R.id.more_layoutClose, true);
            helper.setText(R.id.more_tvMore, ResourceUtil.getString(R.string.string_discuss_more_reply));
            helper.setText(R.id.more_tvClose, ResourceUtil.getString(R.string.string_discuss_close));
        }
    }
}
