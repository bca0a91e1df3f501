package com.syterex.sdkit.sdr

import com.github.kittinunf.result.Result

/**
 * Wraps a non-null value as a success typed to SDRModuleError; this never yields a failure.
 */
fun <T : Any> Result.Companion.of_sdr(value: T): Result<T, SDRModuleError> = Result.Success(value)
