package com.milerex.tracker.android.dashboard.model

import android.os.Parcel
import android.os.Parcelable

data class PopupField(
    val Label: String? = "",
    val Key: String? = "",
    var Value: String? = "",
    val Placeholder: String? = "",
    val Type: String? = "",
    val Icon: String? = "",
    val Required: String? = "",
    val ValidationMessage: String? = ""
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Field order here is the wire format shared with Creator; nulls survive, since writeString
     * and readString carry null through.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Label)
        dest.writeString(Key)
        dest.writeString(Value)
        dest.writeString(Placeholder)
        dest.writeString(Type)
        dest.writeString(Icon)
        dest.writeString(Required)
        dest.writeString(ValidationMessage)
    }

    /**
     * Reads the eight strings in the exact order writeToParcel writes them; reordering either side
     * silently swaps fields rather than failing.
     */
    class Creator : Parcelable.Creator<PopupField> {
        override fun createFromParcel(parcel: Parcel) = PopupField(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<PopupField?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PopupField> = Creator()
    }
}
