package com.tortera.aismapp.data.bean;

/**
 * One entry of the slang dictionary: the term (value) and its meaning (content). sortLetters is
 * set from the group's index after loading.
 */
public class ItemEntity implements IAZItem {
    private String value;
    private String content;
    private String sortLetters;

    public String getValue() {
        return value;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
