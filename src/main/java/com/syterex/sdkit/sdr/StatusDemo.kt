/*
 * Supplies a canned device status record for demo mode, picked by the tail number given to the
 * constructor. invoke checks GENEVA_DEMO first, then TETERBORO_DEMO, and falls back to a third
 * record for any other value. As a result, every tail number, matching or not, gets a status
 * record.
 */
package com.syterex.sdkit.sdr

import com.github.kittinunf.result.Result
import com.syterex.sdkit.GENEVA_DEMO
import com.syterex.sdkit.TETERBORO_DEMO

internal class StatusDemo(
    private val tailNumberForDemoMode: String?
): SuspendableResultError<ISDRModule.SDRStatus, SDRModuleError> {
    override suspend fun invoke(): SDRModuleResult<ISDRModule.SDRStatus> {
        // Only version and partNumber differ between the three branches; serialNumber, uptime and
        // temperature are the same constants in each.
        return if (tailNumberForDemoMode == GENEVA_DEMO.tail)
            // temperature is a whole line of text with a label and a unit, so anything that needs
            // a number must parse it out of the string.
            Result.of_sdr(
                ISDRModule.SDRStatus(
                    version                = "1.10.0 (0-1234)",
                    partNumber             = "1233-F-2191-10",
                    serialNumber           = "DEMO",
                    uptime                 = "1h 35m 43s",
                    temperature            = "Internal Temperature: 41.0  Celsius"
                )
            )
        else if (tailNumberForDemoMode == TETERBORO_DEMO.tail)
            Result.of_sdr(
                ISDRModule.SDRStatus(
                    version                = "1.21.0",
                    partNumber             = "TN2000-7772",
                    serialNumber           = "DEMO",
                    uptime                 = "1h 35m 43s",
                    temperature            = "Internal Temperature: 41.0  Celsius"
                )
            )
        else
            Result.of_sdr(
                ISDRModule.SDRStatus(
                    version                = "1.2.3",
                    partNumber             = "900021",
                    serialNumber           = "DEMO",
                    uptime                 = "1h 35m 43s",
                    temperature            = "Internal Temperature: 41.0  Celsius"
                )
            )
    }
}
