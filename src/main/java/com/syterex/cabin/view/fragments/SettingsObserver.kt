/*
 * Lets a plain Kotlin function act as a LiveData Observer. Two wrappers built around the same
 * function compare equal, so either one can stand in for the other wherever observers are
 * compared.
 */
package com.syterex.cabin.view.fragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every change to the wrapped function.
 */
internal class SettingsObserver<T>(private val function: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) = function(t)

    /**
     * Equality is decided only by the wrapped function, not by the identity of the wrapper.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun getFunctionDelegate(): Function<*>
        = function

    /**
     * The hash follows the wrapped function, which keeps it consistent with equals.
     */
    override fun hashCode() = function.hashCode()
}
