package com.milerex.tracker.android.circle.board.model

/**
 * No parameter has a default and none is nullable, so every field, including response, must be
 * supplied.
 */
class CircleCollectionModel(
    val Timezone: String,
    val Tz: String,
    val meta: String,
    val response: Response,
    val server_current_time: String
) {
    /**
     * Equality cascades: response compares Items, each Item compares its Values, so one changed
     * selected flag anywhere makes two whole models unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CircleCollectionModel) return false

        if (Timezone != other.Timezone) return false
        if (Tz != other.Tz) return false
        if (meta != other.meta) return false
        if (response != other.response) return false
        if (server_current_time != other.server_current_time) return false

        return true
    }

    override fun hashCode(): Int {
        var result = Timezone.hashCode()
        result = 31 * result + Tz.hashCode()
        result = 31 * result + meta.hashCode()
        result = 31 * result + response.hashCode()
        result = 31 * result + server_current_time.hashCode()
        return result
    }

    override fun toString(): String {
        return "CircleCollectionModel(Timezone=$Timezone, Tz=$Tz, meta=$meta, response=$response, server_current_time=$server_current_time)"
    }

    class Response(
        val Items: List<Item>,
        val success: String,
        val CollectionPageTitle: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Response) return false

            // List equality needs the same size and order; an empty Items equals only another
            // empty Items.
            if (Items != other.Items) return false
            if (success != other.success) return false
            if (CollectionPageTitle != other.CollectionPageTitle) return false

            return true
        }

        override fun hashCode(): Int {
            var result = Items.hashCode()
            result = 31 * result + success.hashCode()
            result = 31 * result + CollectionPageTitle.hashCode()
            return result
        }

        override fun toString(): String {
            return "Response(Items=$Items, success=$success, CollectionPageTitle=$CollectionPageTitle)"
        }

        class Item(
            val Title: String,
            val Type: String,
            val Values: List<Value>
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Item) return false

                if (Title != other.Title) return false
                if (Type != other.Type) return false
                if (Values != other.Values) return false

                return true
            }

            override fun hashCode(): Int {
                var result = Title.hashCode()
                result = 31 * result + Type.hashCode()
                result = 31 * result + Values.hashCode()
                return result
            }

            override fun toString(): String {
                return "Item(Title=$Title, Type=$Type, Values=$Values)"
            }

            /**
             * selected is mutable yet part of equals and hashCode: flipping it changes the hash,
             * so a Value stored in a HashSet or used as a HashMap key is no longer found, and two
             * Values with identical data but different selection compare unequal.
             */
            class Value(
                val DeepLink: String,
                val Id: String,
                val Image: String,
                val Name: String,
                val Type: String,
                var selected: Boolean = false
            ) {
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Value) return false

                    if (DeepLink != other.DeepLink) return false
                    if (Id != other.Id) return false
                    if (Image != other.Image) return false
                    if (Name != other.Name) return false
                    if (Type != other.Type) return false
                    if (selected != other.selected) return false

                    return true
                }

                override fun hashCode(): Int {
                    var result = DeepLink.hashCode()
                    result = 31 * result + Id.hashCode()
                    result = 31 * result + Image.hashCode()
                    result = 31 * result + Name.hashCode()
                    result = 31 * result + Type.hashCode()
                    // Boolean hashes as 1231 for true and 1237 for false, so toggling selected
                    // shifts the final result by 6.
                    result = 31 * result + selected.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "Value(DeepLink=$DeepLink, Id=$Id, Image=$Image, Name=$Name, Type=$Type, selected=$selected)"
                }

            }
        }
    }
}
