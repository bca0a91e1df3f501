package com.syterex.sdkit.networking.ping

import android.os.Parcel
import android.os.Parcelable
import com.syterex.sdkit.sd_Parcelable

/**
 * Model class for results from performing a ping
 */
sealed class PingResult : sd_Parcelable
{
    /**
     * An successful ping result
     *
     * @param originalHostnameOrIp The hostname or ip which was pinged
     * @param resolvedHostnameOrIp The resolved hostname or ip from the provided [originalHostnameOrIp]
     * @param latency The latency for the ping
     */
    data class Success(
        val originalHostnameOrIp: String?,
        val resolvedHostnameOrIp: String?,
        val latency: Double
    ) : PingResult()

    /**
     * An error from performing a ping
     *
     * @param pingError The error which occurred from performing the ping
     */
    data class Error(val pingError: PingError?) : PingResult()

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PingResult> = object : Parcelable.Creator<PingResult> {

            override fun createFromParcel(source: Parcel): PingResult
            {
                // The concrete subclass name is written first, see writeToParcel
                val className = source.readString()!!
                // Throws ClassNotFoundException if the name cannot be loaded, before the else
                // branch is reached.
                val clazz = Class.forName(className)

                return when (clazz)
                {
                    Success::class.java ->
                        Success(
                            source.readString(),
                            source.readString(),
                            source.readDouble()
                        )
                    Error::class.java ->
                        Error(
                            source.readParcelable(PingError::class.java.classLoader)
                        )
                    else ->
                        throw RuntimeException("Unknown PingResult type: $className")
                }
            }

            override fun newArray(size: Int): Array<PingResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = super.describeContents()

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        // The class name goes first so createFromParcel can pick the subclass; it must match a
        // branch there, or reading throws.
        parcel.writeString(this::class.java.name)
        when (this)
        {
            is Success ->
            {
                // Fields are written in the same order createFromParcel reads them; reordering
                // either side corrupts the values.
                parcel.writeString(this.originalHostnameOrIp)
                parcel.writeString(this.resolvedHostnameOrIp)
                parcel.writeDouble(this.latency)
            }
            is Error ->
            {
                parcel.writeParcelable(this.pingError, flags)
            }
        }
    }
}
