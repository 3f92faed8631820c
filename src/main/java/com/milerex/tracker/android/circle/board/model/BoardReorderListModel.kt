package com.milerex.tracker.android.circle.board.model

/**
 * Every parameter has a default, so the JVM class also gets a no-argument constructor; this outer
 * class keeps reference equality, and only Response and Detail compare by value.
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
        val Messages: String = "",
        val Details: List<Detail> = listOf()
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Response) return false

            if (success != other.success) return false
            if (Messages != other.Messages) return false
            // Details is compared as a List, so the same entries in another order are unequal.
            if (Details != other.Details) return false

            return true
        }

        override fun hashCode(): Int {
            var result = success.hashCode()
            result = 31 * result + Messages.hashCode()
            result = 31 * result + Details.hashCode()
            return result
        }

        override fun toString(): String {
            return "Response(success=$success, Messages=$Messages, Details=$Details)"
        }

    }

    class Detail(
        val Id: String = "",
        val Type: String = "",
        val Title: String = ""
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Detail) return false

            if (Id != other.Id) return false
            if (Type != other.Type) return false
            if (Title != other.Title) return false

            return true
        }

        override fun hashCode(): Int {
            // Example: Id "a", Type "b", Title "c" gives 97, then 31*97+98=3105, then
            // 31*3105+99=96354.
            var result = Id.hashCode()
            result = 31 * result + Type.hashCode()
            result = 31 * result + Title.hashCode()
            return result
        }

        override fun toString(): String {
            return "Detail(Id=$Id, Type=$Type, Title=$Title)"
        }

    }
}
