/*
 * Holds the single string argument of the ping/traceroute screen and converts it to and from a
 * Bundle or a SavedStateHandle. Both forms use the key "pingOrTraceroute". Reading in either
 * direction follows the same rules. A missing key falls back to "ping", while a key that is
 * present but null throws IllegalArgumentException. For example, an empty Bundle gives
 * pingOrTraceroute = "ping".
 */
package com.syterex.cabin.view.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PingTracerouteFragmentArgs(
  val pingOrTraceroute: String = "ping"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("pingOrTraceroute", this.pingOrTraceroute)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("pingOrTraceroute", this.pingOrTraceroute)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PingTracerouteFragmentArgs {
      // Sets the loader before any read so that values inside the Bundle resolve against this
      // class's loader.
      bundle.setClassLoader(PingTracerouteFragmentArgs::class.java.classLoader)
      val __pingOrTraceroute : String?
      if (bundle.containsKey("pingOrTraceroute")) {
        __pingOrTraceroute = bundle.getString("pingOrTraceroute")
        // A key that is present but null is treated as a caller error; it does not fall back to
        // the default.
        if (__pingOrTraceroute == null) {
          throw IllegalArgumentException("Argument \"pingOrTraceroute\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Used only when the key is absent.
        __pingOrTraceroute = "ping"
      }
      return PingTracerouteFragmentArgs(__pingOrTraceroute)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PingTracerouteFragmentArgs {
      val __pingOrTraceroute : String?
      if (savedStateHandle.contains("pingOrTraceroute")) {
        // The type of the read comes from the declared String? of the local variable.
        __pingOrTraceroute = savedStateHandle["pingOrTraceroute"]
        if (__pingOrTraceroute == null) {
          throw IllegalArgumentException("Argument \"pingOrTraceroute\" is marked as non-null but was passed a null value")
        }
      } else {
        __pingOrTraceroute = "ping"
      }
      return PingTracerouteFragmentArgs(__pingOrTraceroute)
    }
  }
}
