package com.tortera.aismapp;

/**
 * Binding property ids; the app's layouts declare no variables, so only _all exists.
 */
public class BR {
    public static final int _all = 0;
}
