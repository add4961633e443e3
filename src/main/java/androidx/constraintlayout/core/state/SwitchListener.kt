package androidx.constraintlayout.core.state

/**
 * The callers' codes (1 HostFragment filter, 8 MatchFragment menu, 21 login-again dialog) are the
 * branches of [a_2], so this is that listener under the name those callers use.
 */
typealias SwitchListener = a_2
