/*
 * Adapts a plain Kotlin function into a lifecycle Observer that passes each changed value to that
 * function.
 */
package com.syterex.cabin.view.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<U>(private val function: Function1<U, Unit>): Observer<U>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*>
        = function
    override fun onChanged(value: U) {
        function.invoke(value)
    }

    /**
     * Equality and hash rest on the wrapped function, so two wrappers around the same function
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }
    override fun hashCode() = functionDelegate.hashCode()
}
