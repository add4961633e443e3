package com.tortera.aismapp.data.bean;

/**
 * An item of an A-Z list, grouped by its sort letters.
 */
public interface IAZItem {
    String getSortLetters();
}
