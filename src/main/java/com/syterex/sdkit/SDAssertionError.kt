/*
 * An AssertionError subtype that hands its message unchanged to the AssertionError constructor.
 */
package com.syterex.sdkit

class SDAssertionError(message: String) : AssertionError(message)
