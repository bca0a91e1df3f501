/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each value to it. Equality and
 * hashing are based on the wrapped function, so two adapters around the same function compare
 * equal.
 */
package com.syterex.cabin.view.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
        private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        // A non-Observer is never equal, and neither is an Observer that is not a FunctionAdapter.
        val otherImpl = other as? Observer<*> ?: return false
        return (otherImpl as? FunctionAdapter)?.let {
            this.getFunctionDelegate() == it.getFunctionDelegate()
        } ?: let {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
