/*
 * Process-wide shared sets of lifecycle observers and actions that take an AppCompatActivity; sets
 * ignore duplicates.
 */
package com.rainy.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver

object BaseActManager {

    val observers = mutableSetOf<DefaultLifecycleObserver>()
    var actionsStart = mutableSetOf<(AppCompatActivity) -> Unit>()

}
