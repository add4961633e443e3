package com.pelvetix.floatingx.assist

/** Stand-in for FloatingX's FxScopeType: APP shows the floating window over every activity of the app. */
enum class FxScopeType {
    APP,
}
