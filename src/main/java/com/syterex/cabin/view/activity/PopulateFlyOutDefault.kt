/*
 * Supplier that always answers false, whatever the app state is.
 */
package com.syterex.cabin.view.activity

internal object PopulateFlyOutDefault : () -> Boolean {
    override fun invoke(): Boolean { return false }
}
