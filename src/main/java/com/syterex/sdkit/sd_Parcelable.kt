/*
 * Parcelable base that fixes describeContents to 0, leaving only writeToParcel to implement.
 */
package com.syterex.sdkit

import android.os.Parcel
import android.os.Parcelable

interface sd_Parcelable : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int)
}
