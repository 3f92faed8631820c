/*
 * Carries an optional text and its color code, which Gson fills from JSON and which is copied
 * through Parcels. writeToParcel writes text and then colorCode, and the creator reads them in
 * that order, so reordering either side swaps the two values without any error.
 */
package com.milerex.tracker.android.dashboard.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class HighlightText(
    @SerializedName("Text") private val text: String? = "",
    @SerializedName("ColorCode") private val colorCode: String? = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(colorCode)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<HighlightText> {
        /**
         * Kotlin evaluates arguments left to right, so text is read before colorCode.
         */
        override fun createFromParcel(parcel: Parcel): HighlightText =
            HighlightText(parcel.readString(), parcel.readString())

        /**
         * Returns an array of nulls that the framework fills as it reads.
         */
        override fun newArray(size: Int): Array<HighlightText?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HighlightText> = Creator()
    }
}
