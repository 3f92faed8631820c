package com.milerex.tracker.android.dashboard.model

import android.os.Parcel
import android.os.Parcelable

data class DailyKriyaCheckin(
    val Type: String? = "",
    private val Module: String? = "",
    private val ModuleId: String? = "",
    val EventName: String? = "",
    val DelayPopupSeconds: String? = "0",
    private val Pages: List<PopupPage>? = emptyList()
) : Parcelable {

    /**
     * Write order must match the read order in Creator.createFromParcel; a new field goes in the
     * same position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Type)
        dest.writeString(Module)
        dest.writeString(ModuleId)
        dest.writeString(EventName)
        dest.writeString(DelayPopupSeconds)
        // 0 marks a null list; otherwise 1, the size, then each page
        val list = Pages
        if (list == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(list.size)
        for (page in list) {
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
            // A 0 flag restores a null list, not an empty one.
            val pages: ArrayList<PopupPage>?
            if (parcel.readInt() == 0) {
                pages = null
            } else {
                val size = parcel.readInt()
                pages = ArrayList(size)
                // Each page reads its own bytes in sequence, so PopupPage's write and read must
                // stay symmetric.
                repeat(size) { pages.add(PopupPage.CREATOR.createFromParcel(parcel)) }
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
