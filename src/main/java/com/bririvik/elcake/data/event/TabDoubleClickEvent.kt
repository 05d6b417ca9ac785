/*
 * Immutable event that carries only the index of the tab that was double-clicked.
 */
package com.bririvik.elcake.data.event

data class TabDoubleClickEvent(
    val tabPosition:Int
)
