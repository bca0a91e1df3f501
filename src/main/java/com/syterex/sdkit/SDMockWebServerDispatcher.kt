/*
 * Routes MockWebServer requests to a subclass's possiblyHandleRequest; a null result is logged and
 * answered with 404. Subclasses can build response bodies from files in the app's assets through
 * responseForFile.
 */
package com.syterex.sdkit

import android.content.Context
import android.util.Log

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

import okio.Buffer
import okio.source

abstract class SDMockWebServerDispatcher(context: Context) : Dispatcher() {
    /**
     * Keeps the application context, not the caller's, so no Activity is held.
     */
    private val _appContext = context.applicationContext

    override fun dispatch(request: RecordedRequest): MockResponse {
        val res = possiblyHandleRequest(request)
        if (res != null)
        { return res }

        Log.e("OKHTTP", "Dispatched Bad path: ${request.path}")
        return MockResponse().setResponseCode(404)
    }

    abstract fun possiblyHandleRequest(request: RecordedRequest): MockResponse?

    internal fun responseForFile(filename: String): MockResponse
    {
        val stream = _appContext.assets.open(filename)
        // use closes the asset stream even though the response is returned from inside the block.
        stream.use {
            val buffer = Buffer()
            val source = stream.source()
            buffer.writeAll(source)

            return MockResponse().setBody(buffer)
        }
    }
}
