/*
 * Holds a board reorder reply as Gson maps it from JSON: the outer object carries metadata strings
 * and a Response, which carries a success string, messages and a list of Detail entries. Every
 * constructor parameter has a default, so each class also has a no-argument constructor, and keys
 * absent from the JSON keep their empty defaults. Response and Detail compare and hash by value,
 * but the outer class does not, so two outer instances are equal only when they are the same
 * object.
 */
package com.milerex.tracker.android.circle.board.model

import com.google.gson.annotations.SerializedName

/**
 * Outer properties carry no SerializedName, so the JSON keys must match these names exactly,
 * including the capitalised Timezone.
 */
class BoardReorderListModel(
    val meta: String = "",
    val response: Response = Response(),
    val server_current_time: String = "",
    val Timezone: String = "",
    val Tz: String = ""
) {
    class Response(
        val success: String = "",
        @SerializedName("Messages") val messages: String = "",
        @SerializedName("Details") val details: List<Detail> = listOf()
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Response) return false

            if (success != other.success) return false
            if (messages != other.messages) return false
            if (details != other.details) return false

            return true
        }

        override fun hashCode(): Int {
            var result = success.hashCode()
            result = 31 * result + messages.hashCode()
            result = 31 * result + details.hashCode()
            return result
        }

        override fun toString(): String {
            return "Response(success=$success, Messages=$messages, Details=$details)"
        }

    }

    class Detail(
        @SerializedName("Id") val id: String = "",
        @SerializedName("Type") val type: String = "",
        @SerializedName("Title") val title: String = ""
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Detail) return false

            if (id != other.id) return false
            if (type != other.type) return false
            if (title != other.title) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + title.hashCode()
            return result
        }

        override fun toString(): String {
            return "Detail(Id=$id, Type=$type, Title=$title)"
        }

    }
}
