package com.tortera.aismapp.utils

import android.widget.Toast

// Shorthands on resource ids and texts, over ResourceUtil and ToastUtils.

fun Int.getString(): String = ResourceUtil.getString(this)

fun Int.getColor(): Int = ResourceUtil.getColor(this)

fun Int.showToast() = ToastUtils.showResourceToast(this, Toast.LENGTH_SHORT)

fun String.showToast() = ToastUtils.showToast(Toast.LENGTH_SHORT, this)
