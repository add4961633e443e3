package com.lzf.easyfloat.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for EasyFloat's FloatingWindowManager: its floating windows by tag. The app shows its floating
 * window through FloatingX, so nothing is ever added here.
 */
public class FloatingWindowManager {
    public static final Map<String, Object> windowMap = new ConcurrentHashMap<>();
}
