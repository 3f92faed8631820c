package com.milerex.tracker.android.dashboard.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable popup model; its fields are written and read back in declaration order, so the parcel
 * constructor and writeToParcel must change together.
 */
data class PopupAction(
    val SubTitle: String? = "",
    val HighlightSubTitle: List<HighlightText>? = emptyList(),
    val Title: String? = "",
    val HighlightTitle: List<HighlightText>? = emptyList(),
    val Description: String? = "",
    val HighlightDescription: List<HighlightText>? = emptyList(),
    val Image: String,
    val Fields: List<PopupField>? = emptyList(),
    val Button: List<PopupButton>? = emptyList()
) : Parcelable {
    /**
     * Each list is read as a presence flag (0 means null), then a count, then that many items,
     * matching writeToParcel exactly.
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
     * Write order must mirror the parcel constructor; inserting or reordering a field shifts every
     * later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(SubTitle)
        // Flag 0 marks a null list; flag 1 is followed by the size and then each item, for example
        // 1, 2, item, item for a two-element list.
        if (HighlightSubTitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(HighlightSubTitle.size)
            HighlightSubTitle.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(Title)
        if (HighlightTitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(HighlightTitle.size)
            HighlightTitle.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(Description)
        if (HighlightDescription == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(HighlightDescription.size)
            HighlightDescription.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(Image)
        if (Fields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(Fields.size)
            Fields.forEach { it.writeToParcel(dest, flags) }
        }
        if (Button == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(Button.size)
            Button.forEach { it.writeToParcel(dest, flags) }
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
