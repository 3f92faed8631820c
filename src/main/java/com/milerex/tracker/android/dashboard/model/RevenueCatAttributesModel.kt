/*
 * Models a response that carries tracking groups, tracking item strings, an attributes block of
 * named items, a status code and a list of custom key/value variables. Each nested class defines
 * value equality by hand over all of its constructor properties, private ones included, and
 * computes a matching hash. The outer class does not override equals, so two instances compare by
 * identity. Only the fields marked with SerializedName use custom JSON keys; the others are read
 * by their property names.
 */
package com.milerex.tracker.android.dashboard.model

import com.google.gson.annotations.SerializedName

class RevenueCatAttributesModel(
    @SerializedName("TrackinGroups") val trackinGroups: List<TrackinGroup>,
    @SerializedName("TrackingItems") val trackingItems: List<String>,
    val attributes: Attributes,
    private val status: Int,
    customVariablesAndroid: ArrayList<CustomVariablesAndroidModel> = ArrayList()
) {
    /**
     * Starts from the constructor argument. The private setter lets only this class replace the
     * list, but the ArrayList itself stays mutable for callers.
     */
    @SerializedName("CustomVariablesAndroid") var customVariablesAndroid: ArrayList<CustomVariablesAndroidModel> = customVariablesAndroid
        private set

    /**
     * Groups the item list with its paging and source fields; next_page accepts a value of any
     * type.
     */
    class Attributes(
        val items: List<Item>,
        private val next_page: Any,
        private val `object`: String,
        private val url: String
    ) {
        /**
         * Includes the private fields so that logs show everything equality depends on.
         */
        override fun toString(): String {
            return "Attributes(items=$items, next_page=$next_page, object=${`object`}, url=$url)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Attributes) return false
            if (items != other.items) return false
            if (next_page != other.next_page) return false
            if (`object` != other.`object`) return false
            if (url != other.url) return false

            return true
        }

        /**
         * Folds the fields in the same order that equals compares them, multiplying by 31 at each
         * step: with field hashes a, b, c, d the result is 31*(31*(31*a+b)+c)+d, and Int overflow
         * wraps silently.
         */
        override fun hashCode(): Int {
            var result = items.hashCode()
            result = 31 * result + next_page.hashCode()
            result = 31 * result + `object`.hashCode()
            result = 31 * result + url.hashCode()
            return result
        }

        /**
         * Although only name and value are public, the private object and updated_at fields also
         * take part in equality. Two items with the same name and value but different updated_at
         * are therefore unequal.
         */
        class Item(
            val name: String,
            private val `object`: String,
            private val updated_at: Long,
            val value: String,
        ) {
            override fun toString(): String {
                return "Item(name=$name, object=${`object`}, updated_at=$updated_at, value=$value)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Item) return false
                if (name != other.name) return false
                if (`object` != other.`object`) return false
                if (updated_at != other.updated_at) return false
                if (value != other.value) return false

                return true
            }

            override fun hashCode(): Int {
                var result = name.hashCode()
                result = 31 * result + `object`.hashCode()
                result = 31 * result + updated_at.hashCode()
                result = 31 * result + value.hashCode()
                return result
            }
        }
    }

    /**
     * Equal exactly when both name and value match. For example, name "a" and value "b" hash to
     * 31*97+98 = 3105.
     */
    class TrackinGroup(
        val name: String,
        val value: String,
    ) {
        override fun toString(): String {
            return "TrackinGroup(name=$name, value=$value)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TrackinGroup) return false
            if (name != other.name) return false
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }
    }

    /**
     * Both fields default to empty strings and are read from the capitalised JSON keys "Key" and
     * "Value". toString prints them under those same labels.
     */
    class CustomVariablesAndroidModel(
        @SerializedName("Key") val key: String = "",
        @SerializedName("Value") val value: String = "",
    ) {
        override fun toString(): String {
            return "CustomVariablesAndroidModel(Key=$key, Value=$value)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CustomVariablesAndroidModel) return false
            if (key != other.key) return false
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }
    }
}
