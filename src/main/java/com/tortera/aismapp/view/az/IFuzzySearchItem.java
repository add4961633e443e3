/*
 * Contract for serializable items that supply a source key and a list of fuzzy keys for search
 * matching.
 */
package com.tortera.aismapp.view.az;

import java.io.Serializable;
import java.util.List;

/**
 * 附加搜索功能的数据接口
 */
@SuppressWarnings({"unused"})
public interface IFuzzySearchItem extends Serializable {
    /**
     * 获取查询的源key
     *
     * @return String
     */
    String getSourceKey();

    List<String> getFuzzyKey();
}
