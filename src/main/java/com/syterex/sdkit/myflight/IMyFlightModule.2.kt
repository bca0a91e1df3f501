package com.syterex.sdkit.myflight

import com.github.kittinunf.result.Result

// -----------------------------------------------------------------------
// MARK: - Extension
// -----------------------------------------------------------------------
fun <T : Any> Result.Companion.of_myflight(value: T): Result<T, MyFlightModuleError> = Result.Success(value)
