/*
 * Holds the one required notification-type argument and copies it to and from a Bundle or a
 * SavedStateHandle, always under the key "@string/notification_type". The two factory methods
 * throw IllegalArgumentException when that key is missing or maps to null. Because of this, every
 * instance they return carries a non-null string. Output from toBundle or toSavedStateHandle can
 * be read back by the matching factory and gives an equal instance.
 */
package com.syterex.cabin.view.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class YonderRssNotificationFragmentArgs(
  val StringNotificationType: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("@string/notification_type", this.StringNotificationType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("@string/notification_type", this.StringNotificationType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): YonderRssNotificationFragmentArgs {
      // Uses this class's loader so that any parcelled values in the bundle can be unpacked before
      // reading.
      bundle.classLoader = YonderRssNotificationFragmentArgs::class.java.classLoader
      val __StringNotificationType : String?
      if (bundle.containsKey("@string/notification_type")) {
        __StringNotificationType  = bundle.getString("@string/notification_type")
        // A key that is present but holds null counts as invalid, the same as a missing key.
        if (__StringNotificationType  == null) {
          throw IllegalArgumentException("Argument \"@string/notification_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"@string/notification_type\" is missing and does not have an android:defaultValue")
      }
      return YonderRssNotificationFragmentArgs(__StringNotificationType )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): YonderRssNotificationFragmentArgs {
      val __StringNotificationType : String?
      if (savedStateHandle.contains("@string/notification_type")) {
        // The value is read as String?, so a non-string value stored under this key would fail
        // when it is cast.
        __StringNotificationType  = savedStateHandle["@string/notification_type"]
        if (__StringNotificationType  == null) {
          throw IllegalArgumentException("Argument \"@string/notification_type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"@string/notification_type\" is missing and does not have an android:defaultValue")
      }
      return YonderRssNotificationFragmentArgs(__StringNotificationType )
    }
  }
}
