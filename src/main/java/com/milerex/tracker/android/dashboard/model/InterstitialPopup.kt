/*
 * Holds an interstitial popup config that Gson fills from JSON keys, and copies it through Parcels
 * by hand. writeToParcel writes four strings, a presence flag and then the pages, and
 * Creator.createFromParcel reads the same fields in the same order, so adding or moving a field
 * needs matching edits on both sides. A null page list is sent as just the 0 flag and comes back
 * as null, and a non-null list comes back as an ArrayList of the same size.
 */
package com.milerex.tracker.android.dashboard.model

import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class InterstitialPopup(
    @SerializedName("Type") val type: String? = "",
    @SerializedName("Module") val module: String? = "",
    @SerializedName("ModuleId") val moduleId: String? = "",
    @SerializedName("EventName") private val eventName: String? = "",
    @SerializedName("Pages") val pages: List<PopupPage>? = emptyList()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(module)
        dest.writeString(moduleId)
        dest.writeString(eventName)
        // 0 marks a null list; otherwise 1, the size, then each page
        val list = pages
        if (list == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(list.size)
        for (page in list) {
            // The page bytes sit right after the size, with no per-item type marker.
            page.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<InterstitialPopup> {
        override fun createFromParcel(parcel: Parcel): InterstitialPopup {
            val type = parcel.readString()
            val module = parcel.readString()
            val moduleId = parcel.readString()
            val eventName = parcel.readString()
            val pages: ArrayList<PopupPage>?
            if (parcel.readInt() == 0) {
                pages = null
            } else {
                val size = parcel.readInt()
                pages = ArrayList(size)
                // Uses PopupPage's generated creator for each of the size pages, matching how they
                // were written.
                repeat(size) { pages.add(parcelableCreator<PopupPage>().createFromParcel(parcel)) }
            }
            return InterstitialPopup(type, module, moduleId, eventName, pages)
        }

        override fun newArray(size: Int): Array<InterstitialPopup?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InterstitialPopup> = Creator()
    }
}
