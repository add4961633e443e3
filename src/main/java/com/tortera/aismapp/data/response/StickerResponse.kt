/*
 * Pairs a title with two image strings; every field is nullable and mutable.
 */
package com.tortera.aismapp.data.response

data class StickerResponse(
    /**
     * 题目
     */
    var name: String?,
    /**
     * 第一张图
     */
    var svg: String?,
    /**
     * 第二张图
     */
    var png: String?)
