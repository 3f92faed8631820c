/*
 * Describes one popup button: its look, its target, purchase identifiers and an optional nested
 * PopupAction, as Gson maps them from JSON. It also flattens the button into a Parcel for Android.
 * writeToParcel and the Parcel constructor share a fixed field order with no keys, so adding or
 * moving a property means changing both together. A nested action is written inline, so a button
 * can lead to a further popup parcelled in the same stream.
 */
package com.milerex.tracker.android.dashboard.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class PopupButton(
  @SerializedName("Text") val text: String? = "",
  @SerializedName("ButtonColor") val buttonColor: String? = "",
  @SerializedName("TextColor") val textColor: String? = "",
  @SerializedName("NextPage") val nextPage: String? = "",
  @SerializedName("EventName") val eventName: String? = "",
  @SerializedName("Opacity") val opacity: Float,
  @SerializedName("SendResponse") val sendResponse: String? = null,
  @SerializedName("ActionType") var actionType: String? = "",
  @SerializedName("Action") var action: PopupAction? = null,
  @SerializedName("OfferingId") val offeringId: String? = "",
  @SerializedName("EntitlementId") val entitlementId: String? = "",
  val URL: String? = null,
  @SerializedName("DeepLink") val deepLink: String? = null,
) : Parcelable {
  /**
   * Arguments are read in the same order writeToParcel writes them; opacity is a raw float with no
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
    dest.writeString(text)
    dest.writeString(buttonColor)
    dest.writeString(textColor)
    dest.writeString(nextPage)
    dest.writeString(eventName)
    // opacity is a non-null Float written as a bare float; apart from action, it is the only field
    // that is not a string.
    dest.writeFloat(opacity)
    dest.writeString(sendResponse)
    dest.writeString(actionType)
    // action is a var, so it is written behind a flag and the nested action's fields follow inline
    // before offeringId.
    if (action == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // After a 1 flag the reader calls PopupAction.CREATOR, so a complete PopupAction record has
      // to follow here before offeringId.
      action?.writeToParcel(dest, flags)
    }
    dest.writeString(offeringId)
    dest.writeString(entitlementId)
    // URL has no SerializedName, so Gson matches it to a JSON key spelled exactly URL.
    dest.writeString(URL)
    dest.writeString(deepLink)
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
