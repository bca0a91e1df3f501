/*
 * Describes the ways a ping can fail as a sealed type that can be sent through a Parcel.
 * writeToParcel writes the concrete class name and then any fields. CREATOR reads that name back
 * to pick the subclass, then reads the same fields in the same order.
 */
package com.syterex.sdkit.networking.ping

import android.os.Parcel
import android.os.Parcelable

import com.syterex.sdkit.sd_Parcelable

/**
 * @exclude
 */
sealed class PingError: sd_Parcelable {

    class HostUnreachable: PingError()
    class NetUnreachable: PingError()
    data class InvalidIpOrHostname(val hostname: String?): PingError()
    data class TTLExceeded(val ipName: String? = null,
                           val dnsName: String? = null, val latency: Double = UNKNOWN_TTL): PingError() {
        companion object {
            /**
             * Double.MAX_VALUE stands in for a latency that was not reported, because latency is a
             * non-null Double.
             */
            val UNKNOWN_TTL = Double.MAX_VALUE
        }
    }
    class RequestTimeout: PingError()
    class Unknown: PingError()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PingError> {
            override fun createFromParcel(`in`: Parcel): PingError {
                fun r_String() = `in`.readString()
                fun r_Boolean() = `in`.readInt() != 0
                fun r_Double() = `in`.readDouble()

                // The first string is always the class name written by writeToParcel; any class
                // not matched below, Unknown included, comes back as a new Unknown.
                val pingErrorClass = Class.forName(`in`.readString())
                return when (pingErrorClass) {
                    HostUnreachable::class.java -> HostUnreachable()
                    NetUnreachable::class.java -> NetUnreachable()
                    InvalidIpOrHostname::class.java -> InvalidIpOrHostname(r_String())
                    TTLExceeded::class.java -> {
                        val ipName = r_String()
                        // dnsName is preceded by an int flag, 1 when present and 0 when null, as
                        // writeToParcel writes it; ipName has no flag and is read directly.
                        val dnsName = if (r_Boolean()) r_String() else null
                        val latency = r_Double()
                        TTLExceeded(ipName, dnsName, latency)
                    }
                    RequestTimeout::class.java -> RequestTimeout()
                    else -> Unknown()
                }
            }

            override fun newArray(size: Int): Array<PingError?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The field order here must match createFromParcel exactly; subclasses other than TTLExceeded
     * and InvalidIpOrHostname write only their class name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(javaClass.name)
        when (this) {
            is TTLExceeded -> {
                dest.writeString(this.ipName)
                if (this.dnsName != null) {
                    dest.writeInt(1)
                    dest.writeString(this.dnsName)
                } else {
                    dest.writeInt(0)
                }
                dest.writeDouble(this.latency)
            }
            is InvalidIpOrHostname -> dest.writeString(this.hostname)
            else -> Unit
        }
    }

}
