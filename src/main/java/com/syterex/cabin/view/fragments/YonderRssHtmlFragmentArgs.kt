/*
 * Holds the single html_data argument for the HTML screen and converts it to and from a Bundle or
 * a SavedStateHandle under the same key. Both readers fall back to "HTML" when the key is absent,
 * but throw IllegalArgumentException when the key is present with a null value. As a result,
 * toBundle followed by fromBundle gives back an equal object.
 */
package com.syterex.cabin.view.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class YonderRssHtmlFragmentArgs(
  val htmlData: String = "HTML"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("html_data", this.htmlData)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("html_data", this.htmlData)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): YonderRssHtmlFragmentArgs {
      // The class loader is set before any lookup so the bundle unparcels with this app's loader.
      bundle.setClassLoader(YonderRssHtmlFragmentArgs::class.java.classLoader)
      val __htmlData : String?
      if (bundle.containsKey("html_data")) {
        __htmlData = bundle.getString("html_data")
        if (__htmlData == null) {
          throw IllegalArgumentException("Argument \"html_data\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key is not an error; for example, fromBundle(Bundle()) returns htmlData
        // "HTML".
        __htmlData = "HTML"
      }
      return YonderRssHtmlFragmentArgs(__htmlData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): YonderRssHtmlFragmentArgs {
      val __htmlData : String?
      if (savedStateHandle.contains("html_data")) {
        __htmlData = savedStateHandle["html_data"]
        if (__htmlData == null) {
          throw IllegalArgumentException("Argument \"html_data\" is marked as non-null but was passed a null value")
        }
      } else {
        __htmlData = "HTML"
      }
      return YonderRssHtmlFragmentArgs(__htmlData)
    }
  }
}
