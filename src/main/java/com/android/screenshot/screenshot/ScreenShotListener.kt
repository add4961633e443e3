package com.android.screenshot.screenshot

/**
 * 截图监听抽象类.
 */
abstract class ScreenShotListener {
    /**
     * 截图回调.
     */
    abstract fun onScreenShot()
}
