/*
 * Wraps a dotted IPv4 string, checked against a shared regex, as four integer sections that can
 * step to the adjacent address and be ordered. Stepping walks the sections from last to first,
 * carrying overflow or borrow. It then builds a new instance from the joined string, so every
 * result is checked again. Equality and hashing use the original string.
 */
package com.syterex.sdkit.networking

import com.syterex.sdkit.RegexMatchers

object IpUtils {
    class SmartIp4(val strIp: String) : Comparable<SmartIp4> {
        private val sections: List<Int>

        init {
            if (!RegexMatchers.IPV4_ADDRESS.matches(strIp))
                throw IllegalArgumentException("$strIp not a valid IPv4 address")

            sections = strIp.split(".").map { it.toInt(10) }
        }
        fun nextIp(): SmartIp4 {
            if (sections.all { it == 0xFF })
                return this


            var carry = 1
            val new = sections.asReversed().map {
                    val a = it + carry
                    carry = a / 0x100

                    a % 0x100
                }.asReversed()
            return SmartIp4(new.joinToString("."))
        }
        fun previousIp(): SmartIp4 {
            if (sections.all { it == 0 })
                return this

            var carry = -1
            val new = sections.asReversed().map {
                if (it == 0 && carry != 0) {
                    0x100 + carry
                } else {
                    val a = it + carry
                    carry = a / 0x100
                    a % 0x100
                }
            }.asReversed()
            return SmartIp4(new.joinToString("."))
        }
        override fun compareTo(other: SmartIp4): Int {
            if (strIp == other.strIp)
                return 0

            sections.zip(other.sections).forEach { (myVal, otherVal) ->
                val res = myVal.compareTo(otherVal)
                if (res != 0)
                    return res
            }

            throw IllegalStateException("$this unable to be compared to $other")
        }

        override fun equals(other: Any?): Boolean {
            return if (other == null || other !is SmartIp4)
                false
            else
                other.strIp == strIp
        }

        override fun toString(): String {
            return strIp
        }

        override fun hashCode(): Int {
            return strIp.hashCode()
        }
    }
}
