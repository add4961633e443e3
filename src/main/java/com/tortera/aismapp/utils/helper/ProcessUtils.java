/*
 * Holds a process name in a static field that any code can set.
 */
package com.tortera.aismapp.utils.helper;

public abstract class ProcessUtils {

    public static String processName;
}
