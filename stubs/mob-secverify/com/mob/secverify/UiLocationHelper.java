package com.mob.secverify;

import java.util.HashMap;
import java.util.List;

/** Stand-in for Mob SecVerify's UiLocationHelper: positions of the login page's views, by name. The page never opens here, so there are none. */
public class UiLocationHelper {
    private static final UiLocationHelper INSTANCE = new UiLocationHelper();
    private final HashMap<String, List<Integer>> viewLocations = new HashMap<>();

    public static UiLocationHelper getInstance() {
        return INSTANCE;
    }

    public HashMap<String, List<Integer>> getViewLocations() {
        return viewLocations;
    }
}
