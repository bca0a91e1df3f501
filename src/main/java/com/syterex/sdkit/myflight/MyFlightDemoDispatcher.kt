/*
 * Picks a bundled demo JSON response by request path, taking the first substring match of three
 * and returning null for any other path.
 */
package com.syterex.sdkit.myflight

import android.content.Context

import com.syterex.sdkit.SDMockWebServerDispatcher

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

internal class MyFlightDemoDispatcher(context: Context): SDMockWebServerDispatcher(context) {

    override fun possiblyHandleRequest(request: RecordedRequest): MockResponse? {
        return when {
            // The "?" means only paths with a query string match, e.g. "/GetData?id=1" but not
            // "/GetData".
            request.path!!.contains("/GetData?") -> responseForFile("demo/demo_myflight_GetFlightInfo.json")
            request.path!!.contains("/GetOneViewLineup?") -> responseForFile("demo/demo_myflight_GetOneViewLineup.json")
            request.path!!.contains("/GetChannelList?") -> responseForFile("demo/demo_channelList.json")
            else -> null
        }
    }

}
