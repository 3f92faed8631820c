package com.milerex.tracker.android.utils

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Gson deserializer that returns null for JSON null and, when an array is received,
 * deserializes its first element (or returns null for an empty array).
 */
class GlobalTypeAdapter : JsonDeserializer<Any> {
    /**
     * A plain Gson without this adapter, so the nested fromJson calls cannot recurse back into
     * deserialize. Settings on the caller's Gson do not apply to them.
     */
    private val defaultGson = Gson()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any? {
        if (json.isJsonNull) return null
        
        // If it's an array and we expect a single object, take the first element
        if (json.isJsonArray) {
            val array = json.asJsonArray
            // Only the first element is read. [{"a":1},{"a":2}] yields the object with a = 1, and
            // the other elements are dropped.
            return if (array.size() > 0) defaultGson.fromJson(array[0], typeOfT) else null
        }

        // Otherwise, deserialize normally
        return defaultGson.fromJson(json, typeOfT)
    }
}
