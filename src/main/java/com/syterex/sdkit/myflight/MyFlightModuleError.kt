/*
 * Single error type that every failed lookup in this module returns.
 */
package com.syterex.sdkit.myflight

class MyFlightModuleError: Exception()
