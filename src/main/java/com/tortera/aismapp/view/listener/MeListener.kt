package com.tortera.aismapp.view.listener

/**
 * It declares no members, so implementing it requires no overrides.
 */
interface MeListener {
}
