/*
 * Saves the user's chosen language code in DataStoreRepository and turns it into a Locale.
 * getLanguageConfig reports the code in effect. getLanguageContext wraps a Context in a
 * configuration set to the matching locale.
 */
package com.star.common.utils

import android.content.Context
import java.util.Locale

object LanguageUtil {

    private const val CURRENT_LANGUAGE = "language"
    const val ENGLISH_KEY = "en"
    const val SPANISH_KEY = "es"
    const val CHIMESE_KEY = "zh"
    const val PORTUGAL_KEY = "pt"

    /**
     * Supports only Chinese, English, Spanish and Portuguese. The keys are the same two-letter
     * codes that Locale.language returns.
     */
    private val languagesList = mapOf(
        Pair(ENGLISH_KEY, Locale.ENGLISH),
        Pair(SPANISH_KEY, Locale(SPANISH_KEY)),
        Pair(CHIMESE_KEY, Locale.CHINESE),
        Pair(PORTUGAL_KEY, Locale(PORTUGAL_KEY))
    )

    @JvmStatic
    fun changeAppLanguage(
        @LanguageTypeDef language: String
    ) {
        DataStoreRepository.encodeData(CURRENT_LANGUAGE, language)
    }

    @JvmStatic
    fun getLanguageConfig(): String {
        var language = DataStoreRepository.decodeString(CURRENT_LANGUAGE)
        val locale = Locale.getDefault()

        // DataStoreRepository gives an empty string when nothing is saved, which the !! depends
        // on. For example, with nothing saved, a French device gives en and a Spanish device gives
        // es.
        if (language!!.isEmpty()) {
            language = if (isContainsKeyLanguage(locale.language)) locale.language
            else ENGLISH_KEY
        }

        return language
    }

    private fun getLocaleByLanguage(
        @LanguageTypeDef language: String?
    ): Locale {
        var result: Locale

        if (language?.isEmpty() == true) {
            if (isContainsKeyLanguage(language)) {
                result = languagesList[language]!!
            } else {
                result = Locale.getDefault()
                if (!isContainsKeyLanguage(result.language)) {
                    result = languagesList[ENGLISH_KEY]!!
                }
            }
        } else {
            result = languagesList[language]!!
        }

        return result
    }

    private fun isContainsKeyLanguage(language: String): Boolean {
        return languagesList.containsKey(language)
    }

    fun getLanguageContext(
        context: Context
    ): Context {
        val language = DataStoreRepository.decodeString(CURRENT_LANGUAGE)
        val configuration = context.resources.configuration
        val targetLocale = getLocaleByLanguage(language)
        configuration.setLocale(targetLocale)
        return context.createConfigurationContext(configuration)
    }

}
