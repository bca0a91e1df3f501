/*
 * Returns a new Handler bound to the main thread's looper on each call.
 */
package com.syterex.cabin.data.management

import android.os.Handler
import android.os.Looper

internal object DispatchHandlerProvider : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
