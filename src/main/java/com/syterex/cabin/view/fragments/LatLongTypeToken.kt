/*
 * Captures the generic type Map<String, Any> so Gson can deserialize JSON into it at runtime.
 */
package com.syterex.cabin.view.fragments

import com.google.gson.reflect.TypeToken

internal class LatLongTypeToken : TypeToken<Map<String, Any>>()
