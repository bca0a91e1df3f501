/*
 * Each of the three interface calls is forwarded to an inner demo-flagged MyFlightModule. Both the
 * mock server and the inner module are lazy, so the server starts on the first call rather than at
 * construction.
 */
package com.syterex.sdkit.myflight

import android.content.Context

import com.github.kittinunf.result.Result
import com.syterex.sdkit.OkHttpUtils

import okhttp3.mockwebserver.MockWebServer

// Serves bundled demo responses through a local mock web server wrapped by a regular MyFlightModule.
internal class MyFlightDemo(context: Context) : IMyFlightModule {

    /**
     * Only the application context is kept, so the lazily built dispatcher does not hold the
     * caller's possibly shorter-lived context.
     */
    private val _appContext = context.applicationContext
    private val WEB_SERVER: MockWebServer by lazy { OkHttpUtils.generateAndStartMockWebServerForTesting(MyFlightDemoDispatcher(_appContext)) }
    /**
     * Building this reads WEB_SERVER, which starts the server; url("") gives the server's root, so
     * the module's request paths resolve against the local dispatcher.
     */
    private val WRAPPED_AND_MOCKED_MODL by lazy { MyFlightModule(isDemoMode = true, baseUrl = WEB_SERVER.url("").toString()) }

    override suspend fun getFlightInfo(
        routerMAC: String?,
        sdrSerial: String?,
        sdrSerialGateway: String?,
        sdrPartNumber: String?,
        tailNumberForDemoMode: String?
    )
        : Result<IMyFlightModule.MFMeta, MyFlightModuleError>
        = WRAPPED_AND_MOCKED_MODL.getFlightInfo(
        routerMAC,
        sdrSerial,
        sdrSerialGateway,
        sdrPartNumber,
        tailNumberForDemoMode
    )

    override suspend fun getOneViewLineup(tailNumber: String) : Result<List<IMyFlightModule.OneViewChannel>, MyFlightModuleError> = WRAPPED_AND_MOCKED_MODL.getOneViewLineup(tailNumber)
    override suspend fun getOneViewChannels(tailNumber: String): Result<List<IMyFlightModule.OneViewChannelList>, MyFlightModuleError> = WRAPPED_AND_MOCKED_MODL.getOneViewChannels(tailNumber)
}
