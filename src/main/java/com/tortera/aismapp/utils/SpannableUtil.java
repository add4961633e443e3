/*
 * Holds only a shared logger named SpannableUtil.
 */
package com.tortera.aismapp.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SpannableUtil {

    public static final Logger logger = LoggerFactory.getLogger("SpannableUtil");
}
