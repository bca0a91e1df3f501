/*
 * A single shared logger whose level is set to OFF when created, so printLog messages are dropped
 * while that level stays.
 */
package com.syterex.cabin.utility

import java.util.logging.Level
import java.util.logging.Logger

object ApplicationDebugLogger {
         private val log: Logger = Logger.getLogger("DEBUG")
    init {
        log.level = Level.OFF
    }
    fun printLog(message: String){
        log.info(message)
    }
}
