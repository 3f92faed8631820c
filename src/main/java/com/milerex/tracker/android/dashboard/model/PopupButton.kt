package com.milerex.tracker.android.dashboard.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Nested PopupAction makes buttons and actions recursive, since an action can hold buttons that
 * hold further actions.
 */
data class PopupButton(
  val Text: String? = "",
  val ButtonColor: String? = "",
  val TextColor: String? = "",
  val NextPage: String? = "",
  val EventName: String? = "",
  val Opacity: Float,
  val SendResponse: String? = null,
  var ActionType: String? = "",
  var Action: PopupAction? = null,
  val OfferingId: String? = "",
  val EntitlementId: String? = "",
  val URL: String? = null,
  val DeepLink: String? = null,
) : Parcelable {
  /**
   * Arguments are read in the same order writeToParcel writes them; Opacity is a raw float with no
   * presence flag.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readFloat(),
      parcel.readString(),
      parcel.readString(),
      if (parcel.readInt() == 0) null else PopupAction.CREATOR.createFromParcel(parcel),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString()) {}

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(Text)
    dest.writeString(ButtonColor)
    dest.writeString(TextColor)
    dest.writeString(NextPage)
    dest.writeString(EventName)
    dest.writeFloat(Opacity)
    dest.writeString(SendResponse)
    dest.writeString(ActionType)
    // Action is a var, so it is written behind a flag and the nested action's fields follow inline
    // before OfferingId.
    if (Action == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      Action?.writeToParcel(dest, flags)
    }
    dest.writeString(OfferingId)
    dest.writeString(EntitlementId)
    dest.writeString(URL)
    dest.writeString(DeepLink)
  }

  companion object {
    @JvmField
    val CREATOR =
        object : Parcelable.Creator<PopupButton> {
          override fun createFromParcel(parcel: Parcel): PopupButton {
            return PopupButton(parcel)
          }

          override fun newArray(size: Int): Array<PopupButton?> {
            return arrayOfNulls(size)
          }
        }
  }
}
