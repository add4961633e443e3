/*
 * Wraps the default MMKV instance as an app-wide key-value store. Call init before anything else:
 * until then mmkv is null, every read returns its fallback value and every write does nothing.
 * Values of types MMKV can't store directly are saved as Gson JSON strings, and getObject parses
 * them back.
 */
package com.star.common.utils

import android.content.Context
import android.os.Parcelable
import com.getkeepsafe.relinker.ReLinker
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object DataStoreRepository {

    private var mmkv: MMKV? = null

    fun clearAll() {
        mmkv?.clearAll()
    }

    fun decodeAll(): MutableMap<String, *>? {
        return mmkv?.all
    }

    fun decodeBoolean(key: String): Boolean {
        return decodeBoolean(key, false)
    }

    fun decodeBoolean(key: String, defaultView: Boolean): Boolean {
        // The == true turns a null mmkv into false, even when defaultView is true.
        return mmkv?.decodeBool(key, defaultView) == true
    }

    fun decodeBytes(key: String): ByteArray? {
        return mmkv?.decodeBytes(key)
    }

    fun decodeDouble(key: String): Double {
        // -1 is also the default for a missing key, so a stored -1 can't be told apart from an
        // absent key. The same holds for float, int and the one-argument long read.
        return mmkv?.decodeDouble(key, -1.0) ?: -1.0
    }

    fun decodeFloat(key: String): Float {
        return mmkv?.decodeFloat(key, -1f) ?: -1f
    }

    fun decodeInt(key: String): Int {
        return mmkv?.decodeInt(key, -1) ?: -1
    }

    fun decodeLong(key: String): Long {
        return mmkv?.decodeLong(key, -1) ?: -1
    }

    fun decodeLong(key: String, num: Long): Long {
        return mmkv?.decodeLong(key, num) ?: num
    }

    fun decodeParcelable(key: String): Parcelable? {
        return null
    }

    fun decodeSetString(key: String): MutableSet<String>? {
        return mmkv?.decodeStringSet(key, null)
    }

    fun decodeString(key: String): String? {
        // An uninitialized store and a missing key both give an empty string, not null.
        return if (mmkv == null) "" else mmkv?.decodeString(key, "")
    }

    /**
     * Returns MMKV's write result, or false when the store isn't initialized. Any type not matched
     * below, for example a data class, is stored as its JSON text under key.
     */
    fun encodeData(key: String, any: Any): Boolean {
        var encodeData = false
        mmkv?.let {
            encodeData = when (any) {
                is String -> it.encode(key, any)
                is Boolean -> it.encode(key, any)
                is ByteArray -> it.encode(key, any)
                is Float -> it.encode(key, any)
                is Long -> it.encode(key, any)
                is Double -> it.encode(key, any)
                is Int -> it.encode(key, any)
                else -> it.encode(key, Gson().toJson(any))
            }
        }
        return encodeData
    }

    fun encodeParcelable(key: String, obj: Parcelable) {
        mmkv?.encode(key, obj)
    }

    fun encodeSetString(
        key: String,
        set: MutableSet<String>
    ) {
        mmkv?.encode(key, set)
    }

    /**
     * Parses the JSON written by encodeData's Gson branch into cls.
     */
    fun <T> getObject(key: String, cls: Class<T>): T {
        return Gson().fromJson(decodeString(key), cls)
    }

    fun init(context: Context) {
        // 通过 ReLinker 加载 MMKV 的 native 库
        MMKV.initialize(context) { libName ->
            ReLinker.loadLibrary(context, libName)
        }
        mmkv = MMKV.defaultMMKV()
    }

    fun removeKey(key: String) {
        mmkv?.removeValueForKey(key)
    }


    fun removeKey(key: Array<String>) {
        mmkv?.removeValuesForKeys(key)
    }

}
