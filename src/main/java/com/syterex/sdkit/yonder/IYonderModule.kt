package com.syterex.sdkit.yonder

import com.github.kittinunf.result.Result

/**
 * Wraps a non-null value as a success typed to YonderModuleError; this never yields a failure.
 */
fun <T : Any> Result.Companion.of_yonder(value: T): Result<T, YonderModuleError> = Result.Success(value)
