package com.syterex.sdkit.yonder

//TODO: Add error reasoning here...
class YonderModuleError : Exception()
