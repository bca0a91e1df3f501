/*
 * Tests that MacUtils.normalizeMacAddress turns a dash-separated lowercase MAC into uppercase with
 * colons. A five-group string is expected back as given.
 */
package com.syterex.sdkit.networking

import org.junit.Assert.assertEquals
import org.junit.Test

class MacUtilsTest {

    @Test
    fun macBecomesUppercaseWithColons() {
        assertEquals("00:1A:2B:3C:4D:5E", MacUtils.normalizeMacAddress("00-1a-2b-3c-4d-5e"))
    }

    @Test
    fun nonMacIsReturnedUnchanged() {
        assertEquals("02:00:00:00:00", MacUtils.normalizeMacAddress("02:00:00:00:00"))
    }
}
