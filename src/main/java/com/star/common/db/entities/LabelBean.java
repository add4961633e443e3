/*
 * Key/content string pair whose getters and setters turn null into an empty string, so readers
 * never see null.
 */
package com.star.common.db.entities;

public class LabelBean {
    public LabelBean() {

    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public void setKey(String key) {
        this.key = key == null ? "" : key;
    }

    /**
     * Null until a setter runs; the getters cover that case.
     */
    private String key;
    private String content;
}
