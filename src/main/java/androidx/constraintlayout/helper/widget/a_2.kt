package androidx.constraintlayout.helper.widget

/**
 * The caller's code (26, open the message page for a SystemBanner) is a branch of
 * [DispatchRunnable], so this is that runnable under the name the caller uses.
 */
typealias a_2 = DispatchRunnable
