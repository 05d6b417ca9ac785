/*
 * Immutable event that carries only the index of a tab.
 */
package com.bririvik.elcake.data.event

data class ChangeTabEvent(
    val tabPosition:Int
)
