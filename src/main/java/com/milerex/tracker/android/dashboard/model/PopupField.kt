/*
 * Holds one popup form field read from JSON under the Gson keys shown and passes it between
 * Android components as a Parcelable. writeToParcel writes the eight strings in constructor order,
 * and Creator reads them back in that same order, so the two lists must change together.
 */
package com.milerex.tracker.android.dashboard.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class PopupField(
    @SerializedName("Label") val label: String? = "",
    @SerializedName("Key") val key: String? = "",
    @SerializedName("Value") var value: String? = "",
    @SerializedName("Placeholder") val placeholder: String? = "",
    @SerializedName("Type") val type: String? = "",
    @SerializedName("Icon") val icon: String? = "",
    @SerializedName("Required") val required: String? = "",
    @SerializedName("ValidationMessage") val validationMessage: String? = ""
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(key)
        dest.writeString(value)
        dest.writeString(placeholder)
        dest.writeString(type)
        dest.writeString(icon)
        dest.writeString(required)
        dest.writeString(validationMessage)
    }

    class Creator : Parcelable.Creator<PopupField> {
        /**
         * Nullable parameters accept null from readString, so a field written as null returns
         * null, not the "" default.
         */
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
