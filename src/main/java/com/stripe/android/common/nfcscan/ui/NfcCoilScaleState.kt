/*
 * Holds the coil's scale and whether its growth has finished, packed into a Parcel so it survives
 * state saving and restoring.
 */
package com.stripe.android.common.nfcscan.ui

import android.os.Parcel
import android.os.Parcelable

internal data class NfcCoilScaleState(val coilScale: Float, val isComplete: Boolean) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NfcCoilScaleState> {
            override fun createFromParcel(parcel: Parcel) = NfcCoilScaleState(parcel)

            override fun newArray(size: Int) = arrayOfNulls<NfcCoilScaleState>(size)
        }
    }

    /**
     * Fields must be read in the same order writeToParcel writes them: float first, then int.
     */
    private constructor(parcel: Parcel) : this(
        coilScale = parcel.readFloat(),
        isComplete = parcel.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(coilScale)
        // Stored as an int, and any non-zero value reads back as true.
        dest.writeInt(if (isComplete) 1 else 0)
    }
}
