/*
 * A shared do-nothing () -> Unit callback, for places that need a function value.
 */
package com.bririvik.elcake.module.cake_template.template_preview.cake_make

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
