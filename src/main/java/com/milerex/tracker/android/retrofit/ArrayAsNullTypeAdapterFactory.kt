package com.milerex.tracker.android.retrofit

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Type adapter factory that handles cases where the JSON contains arrays
 * but the Java model expects objects, primitives, or other types.
 */
internal class ArrayAsNullTypeAdapterFactory : TypeAdapterFactory {
    /**
     * Returning null makes Gson use its next factory, so primitives, arrays, collections and maps
     * keep their default adapters.
     */
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        
        // Only handle non-primitive, non-array, non-collection, non-map types
        if (rawType.isPrimitive || 
            rawType.isArray || 
            Collection::class.java.isAssignableFrom(rawType) ||
            Map::class.java.isAssignableFrom(rawType)) {
            return null
        }
        
        // Check if this is a String, Number, Boolean, Char, or Enum type
        val isScalarType = rawType == String::class.java ||
                         Number::class.java.isAssignableFrom(rawType) ||
                         rawType == Boolean::class.javaObjectType ||
                         rawType == Char::class.javaObjectType ||
                         rawType.isEnum
        
        // getDelegateAdapter skips this factory, so the wrapped adapter is the one Gson would
        // otherwise pick, and create is not entered again for the same type.
        val delegate = gson.getDelegateAdapter(this, type)
        
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) {
                // Writing is unchanged; only reading is made lenient.
                delegate.write(out, value)
            }

            @Suppress("UNCHECKED_CAST")
            override fun read(reader: JsonReader): T? {
                val peek = reader.peek()
                
                // An array is skipped and read as null, whatever type is expected
                if (peek == JsonToken.BEGIN_ARRAY) {
                    // The whole array, nested values included, is consumed so the reader is left
                    // at the next token.
                    reader.beginArray()
                    while (reader.hasNext()) {
                        reader.skipValue()
                    }
                    reader.endArray()
                    return null
                }
                
                // A scalar type reads any non-object value normally
                if (isScalarType && peek != JsonToken.BEGIN_OBJECT) {
                    // A JSON null for a scalar type also goes to the delegate.
                    return delegate.read(reader)
                }
                
                // A scalar type given an object skips it and returns null
                if (isScalarType) {
                    reader.skipValue()
                    return null
                }
                
                // For object types, try to read normally
                if (peek == JsonToken.BEGIN_OBJECT) {
                    return delegate.read(reader)
                }
                
                // For anything else, read the value through the delegate, or return null if it cannot
                val element = gson.getAdapter(JsonElement::class.java).read(reader)
                // A string, number, boolean or null that the delegate cannot read where an object
                // type is expected also ends up here as null.
                return try {
                    delegate.fromJsonTree(element)
                } catch (e: RuntimeException) {
                    null
                }
            }
        }
    }
}
