/*
 * Carries eight nullable strings describing a network connection across Android Parcels. CREATOR
 * rebuilds an instance through the Parcel constructor, which reads the strings back in the order
 * writeToParcel writes them, so the two sequences must stay in step.
 */
package com.syterex.sdkit.networking

import android.os.Parcel
import android.os.Parcelable
import com.syterex.sdkit.sd_Parcelable

data class NetworkInformation(val macAddress:String?,
                                       val broadcastAddress:String?,
                                       val ssid:String?,
                                       val ipAddress:String?,
                                       val subnetMask:String?,
                                       val gatewayIpAddress:String?,
                                       val gatewayMacAddress:String?,
                                       val gatewayVendorName:String?):sd_Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NetworkInformation> {
            override fun createFromParcel(source: Parcel): NetworkInformation {
                return NetworkInformation(source)
            }
            override fun newArray(size: Int): Array<NetworkInformation?> {
                // Each slot starts as null; the caller fills the array.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each readString consumes the next string in sequence, so position, not name, decides the
     * property: the first read becomes macAddress and the eighth becomes gatewayVendorName. A null
     * that was written comes back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written in the same order the Parcel constructor reads them back
        parcel.writeString(macAddress)
        parcel.writeString(broadcastAddress)
        parcel.writeString(ssid)
        parcel.writeString(ipAddress)
        parcel.writeString(subnetMask)
        parcel.writeString(gatewayIpAddress)
        parcel.writeString(gatewayMacAddress)
        parcel.writeString(gatewayVendorName)
    }
}
