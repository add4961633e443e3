package com.pelvetix.floatingx.assist

import android.view.Gravity

/** Stand-in for FloatingX's FxGravity (FloatingX, renamed package): where the floating window sits. */
enum class FxGravity(val value: Int) {
    DEFAULT(Gravity.START or Gravity.TOP),
    RIGHT_OR_CENTER(Gravity.END or Gravity.CENTER_VERTICAL),
}
