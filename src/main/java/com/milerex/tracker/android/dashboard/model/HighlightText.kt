package com.milerex.tracker.android.dashboard.model

import android.os.Parcel
import android.os.Parcelable

data class HighlightText(
    private val Text: String? = "",
    private val ColorCode: String? = ""
) : Parcelable {

    /**
     * Order must match the two readString calls in Creator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Text)
        dest.writeString(ColorCode)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<HighlightText> {
        /**
         * Kotlin evaluates arguments left to right, so Text is read before ColorCode.
         */
        override fun createFromParcel(parcel: Parcel): HighlightText =
            HighlightText(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<HighlightText?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HighlightText> = Creator()
    }
}
