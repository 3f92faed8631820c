/*
 * Holds a popup's content as Gson maps it from capitalised JSON keys: titles, descriptions, their
 * highlight lists, an image, fields and buttons. It also lets the popup travel between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must walk the nine
 * properties in the same order, because the parcel carries no keys and one mismatch shifts every
 * later read. Each list goes in as a presence flag, then a size, then each element's own record.
 * Nested PopupField and PopupButton data, including any PopupAction inside a button, therefore
 * sits inline in one stream.
 */
package com.milerex.tracker.android.dashboard.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class PopupAction(
    @SerializedName("SubTitle") val subTitle: String? = "",
    @SerializedName("HighlightSubTitle") val highlightSubTitle: List<HighlightText>? = emptyList(),
    @SerializedName("Title") val title: String? = "",
    @SerializedName("HighlightTitle") val highlightTitle: List<HighlightText>? = emptyList(),
    @SerializedName("Description") val description: String? = "",
    @SerializedName("HighlightDescription") val highlightDescription: List<HighlightText>? = emptyList(),
    @SerializedName("Image") val image: String,
    @SerializedName("Fields") val fields: List<PopupField>? = emptyList(),
    @SerializedName("Button") val button: List<PopupButton>? = emptyList()
) : Parcelable {
    /**
     * Rebuilds an instance by reading values in writeToParcel order; each list argument first
     * reads a flag, where 0 yields null and any other value is followed by a count and that many
     * element records.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else mutableListOf<HighlightText>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(HighlightText.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else mutableListOf<HighlightText>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(HighlightText.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else mutableListOf<HighlightText>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(HighlightText.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else mutableListOf<PopupField>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(PopupField.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<PopupButton>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(PopupButton.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written directly, but each list gets an explicit 0/1 flag ahead of its size so
     * that null and empty lists stay distinct after reading.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(subTitle)
        if (highlightSubTitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(highlightSubTitle.size)
            highlightSubTitle.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(title)
        if (highlightTitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(highlightTitle.size)
            highlightTitle.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(description)
        if (highlightDescription == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(highlightDescription.size)
            highlightDescription.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(image)
        if (fields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fields.size)
            fields.forEach { it.writeToParcel(dest, flags) }
        }
        // Each button may carry its own nested PopupAction, so this loop can recurse into
        // writeToParcel of this class.
        if (button == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(button.size)
            button.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PopupAction> {
            override fun createFromParcel(parcel: Parcel): PopupAction {
                return PopupAction(parcel)
            }

            override fun newArray(size: Int): Array<PopupAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
