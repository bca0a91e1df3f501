/*
 * Passes each observed value straight to the wrapped function. Equality and hash code both use
 * that function, so two adapters wrapping the same function are equal.
 */
package com.syterex.cabin.view.fragments

import kotlin.jvm.internal.FunctionAdapter

// Observer adapter that forwards changes to a function and compares by that function.
internal class DiagnosticsFragmentObserver(
    private val function: Function1<Any?, Unit>
) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // The other object must also be both an Observer and a FunctionAdapter to compare equal.
        return other is androidx.lifecycle.Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*>
        = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}
