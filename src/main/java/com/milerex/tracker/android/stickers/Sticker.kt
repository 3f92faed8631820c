/*
 * Parcelable sticker that holds an image file name, an emoji list and a size. The private Parcel
 * constructor must read fields in the same order writeToParcel writes them: string, string list,
 * then long. CREATOR rebuilds instances from that order. uri is not parcelled, so it is null on
 * any copy read back from a Parcel, and size is 0 unless it comes from a Parcel.
 */
package com.milerex.tracker.android.stickers

import android.os.Parcel
import android.os.Parcelable

class Sticker : Parcelable {
    val imageFileName: String?
    private val emojis: List<String>?
    private var size: Long = 0

    /** File the sticker image is read from; set when the sticker is added to a pack. */
    var uri: android.net.Uri? = null

    private constructor(`in`: Parcel) {
        imageFileName = `in`.readString()
        emojis = `in`.createStringArrayList()
        size = `in`.readLong()
    }

    constructor(imageFileName: String?, emojis: List<String>?) {
        this.imageFileName = imageFileName
        this.emojis = emojis
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageFileName)
        dest.writeStringList(emojis)
        dest.writeLong(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sticker> = object : Parcelable.Creator<Sticker> {
            override fun createFromParcel(`in`: Parcel): Sticker = Sticker(`in`)
            override fun newArray(size: Int): Array<Sticker?> = arrayOfNulls(size)
        }
    }
}
