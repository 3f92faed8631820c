/*
 * Chooses how to patch each request body. Multipart bodies are checked first and rebuilt part by
 * part. Bodies whose content subtype contains "json" are parsed as a JSON object. Every other
 * request, including one without a body, is forwarded as it is, and so is a JSON body that fails
 * to parse as an object.
 */
package com.milerex.tracker.android.signup.data

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import okio.Buffer

import org.json.JSONObject

/**
 * Adds [LiteCommonParams] to JSON and multipart request bodies, skipping any key the
 * body already carries.
 */
class CommonParamsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val body = request.body
        request = when {
            body is MultipartBody -> patchMultipart(request, body)
            body != null && body.contentType()?.subtype?.contains("json") == true -> patchJson(request, body)
            else -> request
        }
        return chain.proceed(request)
    }

    /**
     * The whole body is read into memory to parse it, and the rebuilt body is sent as
     * application/json with UTF-8 whatever charset the original declared.
     */
    private fun patchJson(request: Request, body: RequestBody): Request {
        val buffer = Buffer().also { body.writeTo(it) }
        val json = try {
            JSONObject(buffer.readUtf8())
        } catch (e: Exception) {
            return request
        }
        for ((key, value) in LiteCommonParams.asMap()) {
            if (!json.has(key)) json.put(key, value)
        }
        val newBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        return request.newBuilder().method(request.method, newBody).build()
    }

    private fun patchMultipart(request: Request, body: MultipartBody): Request {
        // Takes each part's field name from its Content-Disposition header, so `form-data;
        // name="token"` gives token; parts without a name add nothing to the set.
        val existingNames = body.parts.mapNotNull { part ->
            part.headers!!["Content-Disposition"]
                ?.split(";")
                ?.firstOrNull { it.trimStart().startsWith("name=") }
                ?.substringAfter("name=")
                ?.trim('"')
        }.toSet()
        // Rebuilds the body as multipart/form-data with the original parts first and in their
        // order, followed by the missing common fields.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (part in body.parts) builder.addPart(part)
        for ((key, value) in LiteCommonParams.asMap()) {
            if (key !in existingNames) builder.addFormDataPart(key, value)
        }
        return request.newBuilder().method(request.method, builder.build()).build()
    }
}
