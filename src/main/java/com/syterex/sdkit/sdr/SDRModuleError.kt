package com.syterex.sdkit.sdr

//TODO: Add error reasoning here...
class SDRModuleError : Exception()
