/*
 * Carries one traceroute hop across a Parcel: its number, whether it is still running, and an
 * optional ping result. writeToParcel writes the hop, then the flag, then a 1/0 marker before the
 * nullable result. CREATOR reads these in the same order, so both sides must change together.
 */
package com.syterex.sdkit.networking.traceroute

import android.os.Parcel
import android.os.Parcelable
import com.syterex.sdkit.networking.ping.PingOutputParserResult
import com.syterex.sdkit.sd_Parcelable

data class TracerouteResult(val hop: Int, val inProgress: Boolean, val result: PingOutputParserResult?) : sd_Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TracerouteResult?> = object : Parcelable.Creator<TracerouteResult?> {
            override fun createFromParcel(parcel: Parcel): TracerouteResult? {
                val hop = parcel.readInt()
                val inProgress = parcel.readBoolean()
                // A 0 marker yields a null result without reading a parcelable; any other value
                // reads one.
                val result = if (parcel.readInt() != 0) parcel.readParcelable<PingOutputParserResult?>(PingOutputParserResult::class.java.classLoader) else null
                return TracerouteResult(hop, inProgress, result)
            }

            override fun newArray(size: Int): Array<TracerouteResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(hop)
        dest.writeBoolean(inProgress)
        if (result != null) {
            // The 1 marker tells createFromParcel that a parcelable follows.
            dest.writeInt(1)
            dest.writeParcelable(result, flags)
        } else
            dest.writeInt(0)
    }
}
