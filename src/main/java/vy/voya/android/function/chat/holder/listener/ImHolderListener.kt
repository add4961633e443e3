/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package vy.voya.android.function.chat.holder.listener

interface ImHolderListener
