/*
 * Limits annotated String parameters to the four LanguageUtil language codes, checked by lint
 * only.
 */
package com.star.common.utils

import androidx.annotation.StringDef

@StringDef(
    LanguageUtil.CHIMESE_KEY,
    LanguageUtil.ENGLISH_KEY,
    LanguageUtil.PORTUGAL_KEY,
    LanguageUtil.SPANISH_KEY
)
@Retention(AnnotationRetention.SOURCE)
annotation class LanguageTypeDef
