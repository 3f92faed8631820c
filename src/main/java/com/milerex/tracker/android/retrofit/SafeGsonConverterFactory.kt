package com.milerex.tracker.android.retrofit

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.milerex.tracker.android.askgurudev.model.AskGurudevAnswerModel
import com.milerex.tracker.android.askgurudev.model.AskGurudevLandingModel
import com.milerex.tracker.android.utils.GlobalTypeAdapter

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Safe Gson converter factory to handle empty responses gracefully.
 * Returns null instead of throwing JsonSyntaxException when body is empty.
 */
class SafeGsonConverterFactory private constructor(
    private val gson: Gson
) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Never returns null, so Retrofit uses this converter for every response type. The
        // unchecked cast is needed because the adapter's type is only known at runtime.
        val adapter: TypeAdapter<*> = gson.getAdapter(TypeToken.get(type))
        return SafeResponseBodyConverter<Any>(gson, adapter as TypeAdapter<Any>)
    }

    /**
     * Converter that returns null for empty bodies, "null" bodies and failed parses.
     */
    class SafeResponseBodyConverter<T>(
        private val gson: Gson,
        private val adapter: TypeAdapter<T>
    ) : Converter<ResponseBody, T?> {

        override fun convert(value: ResponseBody): T? {
            // Read failures, parse failures and very deep nesting all return null. Callers cannot
            // tell an empty body from a bad one.
            try {
                // string() reads the whole body into memory and can be consumed only once.
                // Trimming makes a whitespace-only body count as empty.
                val bodyString = value.string().trim().toString()

                // A literal null body in any letter case, such as "NULL", maps to null instead of
                // reaching the adapter.
                if(bodyString.isEmpty() || bodyString.equals("null", ignoreCase = true)){
                    return null
                }

                val jsonReader = gson.newJsonReader(bodyString.reader())
                return adapter.read(jsonReader)
            }catch (e: StackOverflowError) {
                // Recursive structure too deep
                return null
            } catch (e: Exception) {
                // For other errors, return null instead of crashing
                return null
            }
            finally {
                // Runs on every path, including the early returns, so the body is always closed.
                value.close()
            }

        }
    }

    companion object {
        /**
         * Creates a SafeGsonConverterFactory with default Gson.
         */
        fun create(): SafeGsonConverterFactory {
            val gson = createSafeGson()
            return create(gson)
        }

        /**
         * Creates a SafeGsonConverterFactory with custom Gson.
         */
        fun create(gson: Gson): SafeGsonConverterFactory {
            return SafeGsonConverterFactory(gson)
        }

        /**
         * Creates a Gson instance with the custom type adapters and ArrayAsNullTypeAdapterFactory.
         */
        private fun createSafeGson(): Gson {
            // createSafeGsonForTest returns this same configuration, so changes here also change
            // what tests exercise.
            return GsonBuilder()
                .registerTypeAdapter(AskGurudevAnswerModel.Response.DetailsModel::class.java, GlobalTypeAdapter())
                .registerTypeAdapter(AskGurudevLandingModel.Response.DetailsModel::class.java, GlobalTypeAdapter())
                .registerTypeAdapterFactory(ArrayAsNullTypeAdapterFactory())
                .create()
        }

        /**
         * Creates a Gson instance suitable for testing (mirrors the production config).
         */
        @JvmStatic
        fun createSafeGsonForTest(): Gson = createSafeGson()
    }
}
