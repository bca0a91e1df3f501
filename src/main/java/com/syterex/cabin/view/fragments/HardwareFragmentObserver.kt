/*
 * Adapts a Kotlin function to a lifecycle Observer that forwards each changed value; equality and
 * hash code follow the wrapped function, so adapters around the same lambda count as one observer.
 */
package com.syterex.cabin.view.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HardwareFragmentObserver(
  private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(t: Any?) {
    function.invoke(t)
  }

  public override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return this.functionDelegate == other.functionDelegate
    }
    return false
  }

  public override fun hashCode(): Int = functionDelegate.hashCode()
}
