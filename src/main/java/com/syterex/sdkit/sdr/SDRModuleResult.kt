package com.syterex.sdkit.sdr

import com.github.kittinunf.result.Result

typealias SDRModuleResult<T> = Result<T, SDRModuleError>

/**
 * A router call held as a value: the demo module's canned answers are made through it.
 */
interface SuspendableResultError<T, E : Exception> {
    suspend operator fun invoke(): Result<T, E>
}
