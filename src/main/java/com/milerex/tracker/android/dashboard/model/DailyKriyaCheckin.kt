/*
 * Holds a check-in popup config that Gson fills from PascalCase JSON keys, and copies it through
 * Android Parcels by hand. writeToParcel writes the five strings and then the page list, and
 * Creator.createFromParcel reads them back in the same order, so the two must change together. The
 * page list starts with a presence flag, so a null list comes back as null and an empty list comes
 * back as an empty ArrayList.
 */
package com.milerex.tracker.android.dashboard.model

import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class DailyKriyaCheckin(
    @SerializedName("Type") val type: String? = "",
    @SerializedName("Module") private val module: String? = "",
    @SerializedName("ModuleId") private val moduleId: String? = "",
    @SerializedName("EventName") val eventName: String? = "",
    @SerializedName("DelayPopupSeconds") val delayPopupSeconds: String? = "0",
    @SerializedName("Pages") private val pages: List<PopupPage>? = emptyList()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(module)
        dest.writeString(moduleId)
        dest.writeString(eventName)
        dest.writeString(delayPopupSeconds)
        // 0 marks a null list; otherwise 1, the size, then each page
        val list = pages
        if (list == null) {
            dest.writeInt(0)
            // Returning here writes no size, so the reader must stop after it reads the 0 flag.
            return
        }
        dest.writeInt(1)
        dest.writeInt(list.size)
        for (page in list) {
            // Each page is written inline with no per-item marker, so the reader must decode each
            // one with PopupPage's creator.
            page.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<DailyKriyaCheckin> {
        override fun createFromParcel(parcel: Parcel): DailyKriyaCheckin {
            val type = parcel.readString()
            val module = parcel.readString()
            val moduleId = parcel.readString()
            val eventName = parcel.readString()
            val delayPopupSeconds = parcel.readString()
            val pages: ArrayList<PopupPage>?
            if (parcel.readInt() == 0) {
                pages = null
            } else {
                val size = parcel.readInt()
                pages = ArrayList(size)
                // Reads exactly size pages, with each call consuming the bytes that one
                // PopupPage.writeToParcel produced.
                repeat(size) { pages.add(parcelableCreator<PopupPage>().createFromParcel(parcel)) }
            }
            return DailyKriyaCheckin(type, module, moduleId, eventName, delayPopupSeconds, pages)
        }

        override fun newArray(size: Int): Array<DailyKriyaCheckin?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DailyKriyaCheckin> = Creator()
    }
}
