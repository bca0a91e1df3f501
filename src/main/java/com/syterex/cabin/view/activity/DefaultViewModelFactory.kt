/*
 * Supplies the activity's default ViewModelProvider.Factory, reading the property again on every
 * invoke rather than caching it.
 */
package com.syterex.cabin.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class DefaultViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
