/*
 * Models a circle collection reply as a Gson-mapped tree: the outer object holds metadata strings
 * and a Response, the Response holds a page title and a list of Items, and each Item holds a list
 * of Values. Every class compares and hashes by value, and each equals descends into its children
 * through List.equals, so two replies are equal only when every nested Value matches. Value alone
 * carries mutable state, its selected flag.
 */
package com.milerex.tracker.android.circle.board.model

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so this class has no no-argument constructor for Gson to call.
 */
class CircleCollectionModel(
    val Timezone: String,
    val Tz: String,
    val meta: String,
    val response: Response,
    val server_current_time: String
) {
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

    /**
     * Folds the five field hashes with multiplier 31 in the same order that equals checks them, so
     * Timezone ends up weighted by 31^4; Int overflow simply wraps.
     */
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
        @SerializedName("Items") val items: List<Item>,
        val success: String,
        @SerializedName("CollectionPageTitle") val collectionPageTitle: String
    ) {
        /**
         * Item order matters: List.equals compares position by position, so the same items in a
         * different order are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Response) return false

            if (items != other.items) return false
            if (success != other.success) return false
            if (collectionPageTitle != other.collectionPageTitle) return false

            return true
        }

        override fun hashCode(): Int {
            var result = items.hashCode()
            result = 31 * result + success.hashCode()
            result = 31 * result + collectionPageTitle.hashCode()
            return result
        }

        override fun toString(): String {
            return "Response(Items=$items, success=$success, CollectionPageTitle=$collectionPageTitle)"
        }

        class Item(
            @SerializedName("Title") val title: String,
            @SerializedName("Type") val type: String,
            @SerializedName("Values") val values: List<Value>
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Item) return false

                if (title != other.title) return false
                if (type != other.type) return false
                if (values != other.values) return false

                return true
            }

            override fun hashCode(): Int {
                var result = title.hashCode()
                result = 31 * result + type.hashCode()
                result = 31 * result + values.hashCode()
                return result
            }

            override fun toString(): String {
                return "Item(Title=$title, Type=$type, Values=$values)"
            }

            /**
             * selected has no SerializedName, so Gson reads and writes it under its own name; a
             * Value built in code starts with it false.
             */
            class Value(
                @SerializedName("DeepLink") val deepLink: String,
                @SerializedName("Id") val id: String,
                @SerializedName("Image") val image: String,
                @SerializedName("Name") val name: String,
                @SerializedName("Type") val type: String,
                var selected: Boolean = false
            ) {
                /**
                 * selected takes part in equality, so the same server item compares unequal once
                 * one copy is marked selected.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Value) return false

                    if (deepLink != other.deepLink) return false
                    if (id != other.id) return false
                    if (image != other.image) return false
                    if (name != other.name) return false
                    if (type != other.type) return false
                    if (selected != other.selected) return false

                    return true
                }

                /**
                 * Because selected is a var that feeds this hash, changing it while a Value sits
                 * in a hash set or serves as a map key leaves it under a stale hash where lookups
                 * miss it. For a Boolean, hashCode is 1231 for true and 1237 for false.
                 */
                override fun hashCode(): Int {
                    var result = deepLink.hashCode()
                    result = 31 * result + id.hashCode()
                    result = 31 * result + image.hashCode()
                    result = 31 * result + name.hashCode()
                    result = 31 * result + type.hashCode()
                    result = 31 * result + selected.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "Value(DeepLink=$deepLink, Id=$id, Image=$image, Name=$name, Type=$type, selected=$selected)"
                }

            }
        }
    }
}
