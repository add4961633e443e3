/*
 * Expand and collapse row under a comment's replies. Its state (0, 1 or other) picks which open
 * and close controls FooterNodeProvider shows. It has no children and no footer of its own.
 */
package com.tortera.aismapp.function.dynamic.discuss.provider;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;

import java.util.List;

public class FooterNode extends BaseExpandNode implements NodeFooterImp {
    public int state = 0;

    @Override
    public List getChildNode() {
        return null;
    }

    @Override
    public BaseNode getFooterNode() {
        return null;
    }
}
