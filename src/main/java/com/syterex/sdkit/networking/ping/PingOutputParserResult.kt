/*
 * Holds the outcome of parsing ping output as a sealed type that can be sent through a Parcel: a
 * resolved IP with its latency, a nested PingError, or Unknown. Writing puts the class name first
 * and then the fields, and CREATOR reads them back in that same order.
 */
package com.syterex.sdkit.networking.ping

import android.os.Parcel
import android.os.Parcelable

import com.syterex.sdkit.sd_Parcelable

/**
 * @exclude
 */
sealed class PingOutputParserResult: sd_Parcelable {
    data class Success internal constructor(val resolvedIp: String?, val latency: Double): PingOutputParserResult()
    data class Error internal constructor(val pingError: PingError?): PingOutputParserResult()
    class Unknown: PingOutputParserResult()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PingOutputParserResult> {
            override fun createFromParcel(`in`: Parcel): PingOutputParserResult {
                fun r_String() = `in`.readString()
                val className = r_String()
                val clazz = Class.forName(className)
                return when (clazz) {
                    PingOutputParserResult.Success::class.java -> {
                        // resolvedIp is read before latency, which is the order writeToParcel
                        // uses; a null resolvedIp is written as a null string and reads back as
                        // null.
                        PingOutputParserResult.Success(r_String(), `in`.readDouble())
                    }
                    PingOutputParserResult.Error::class.java -> {
                        // The nested PingError is written with writeParcelable, so it is read back
                        // through PingError's own CREATOR using this class's loader.
                        PingOutputParserResult.Error(`in`.readParcelable<PingError>(PingOutputParserResult.Error::class.java.classLoader))
                    }
                    else -> PingOutputParserResult.Unknown()
                }
            }

            override fun newArray(size: Int): Array<PingOutputParserResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(javaClass.name)
        when (this) {
            is Success -> {
                dest.writeString(this.resolvedIp)
                dest.writeDouble(this.latency)
            }
            is Error -> dest.writeParcelable(this.pingError, flags)
            else -> Unit
        }
    }
}
