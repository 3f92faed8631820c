package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.milerex.tracker.android.upcomingevents.domain.model.AppError
import retrofit2.HttpException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException

/**
 * Converts raw throwables into typed [AppError] values.
 */
object ErrorMapper {

    /**
     * Shared [Gson] instance used to parse backend error bodies.
     */
    private val gson: Gson by lazy { Gson() }

    /**
     * Response header whose value marks a synthetic error response; see [fromSyntheticResponse].
     */
    private const val SYNTHETIC_HEADER = "X-Synthetic-Error"

    /**
     * Maps a [Throwable] to the appropriate [AppError] subtype.
     *
     * [CancellationException] is intentionally **re-thrown** because swallowing
     * it would break Kotlin coroutine structured concurrency.
     */
    fun fromException(throwable: Throwable): AppError = when (throwable) {
        // Coroutine cancellations must propagate — do not wrap.
        is CancellationException -> throw throwable

        // AppError passed in directly (avoids double-wrapping).
        is AppError -> throwable

        // ── Retrofit / OkHttp layer ────────────────────────────────────────
        is HttpException -> fromHttpException(throwable)
        is SocketTimeoutException -> AppError.Timeout(throwable)
        // Any other interrupted I/O is treated as a timeout as well
        is InterruptedIOException -> AppError.Timeout(throwable)
        is ConnectException -> AppError.Timeout(throwable)
        is UnknownHostException -> AppError.Offline(throwable)
        is SSLException -> AppError.Unknown(throwable)

        // ── Serialization ──────────────────────────────────────────────────
        is JsonSyntaxException -> AppError.Serialization(throwable)

        // May signal an empty body for a response type declared non-null.
        is NullPointerException -> emptyBodyOrUnknown(throwable)

        // ── Catch-all ──────────────────────────────────────────────────────
        else -> AppError.Unknown(throwable)
    }

    /**
     * A [NullPointerException] whose message says the response body type was declared as
     * non-null means the server sent an empty body; that case becomes an `EMPTY_BODY`
     * [AppError.Backend]. Anything else falls through to [AppError.Unknown].
     */
    private fun emptyBodyOrUnknown(npe: NullPointerException): AppError {
        val message = npe.message
        // This matches on message text only, so any other wording of the same failure maps to
        // Unknown. HTTP_OK is used because the request itself succeeded.
        return if (message != null && "response body type was declared as non-null" in message) {
            AppError.Backend(
                httpStatus = HttpURLConnection.HTTP_OK,
                code = "EMPTY_BODY",
                message = "The server returned an empty response. Please try again.",
                cause = npe,
            )
        } else {
            AppError.Unknown(npe)
        }
    }

    /**
     * Readable, status-aware copy used when a backend response carries no parsable body.
     *
     * Prefers the HTTP [reasonPhrase] when it is present and not blank; otherwise
     * falls back to a concise, status-class string.
     */
    private fun fallbackMessageFor(httpStatus: Int, reasonPhrase: String?): String {
        // A 503 with reason "Service Unavailable" returns that phrase; with a blank reason it
        // returns the server-trouble text.
        if (!reasonPhrase.isNullOrBlank()) return reasonPhrase
        return when {
            httpStatus in 500..599 -> "The server is having trouble right now. Please try again."
            // 429 and 408 are tested before the 4xx range; otherwise they would get the generic
            // client-error copy.
            httpStatus == 429 || httpStatus == 408 -> "The server is busy. Please try again in a moment."
            httpStatus in 400..499 -> "We couldn't complete that request. Please try again."
            else -> "Something went wrong. Please try again."
        }
    }

    /**
     * Maps a [HttpException] by first checking for the [SYNTHETIC_HEADER] marker.
     * When present, re-classifies as [AppError.Offline] or [AppError.Timeout]; otherwise
     * handles 401/403, parses the backend error body and falls back to a message built
     * from the HTTP reason phrase.
     */
    private fun fromHttpException(ex: HttpException): AppError {
        val response = ex.response()
        // The marker is checked before the status code, so a marked response never becomes
        // Backend, Unauthorized or Forbidden. A null response or a missing header gives a null
        // marker and falls through.
        val syntheticError = fromSyntheticResponse(response?.raw()?.headers?.get(SYNTHETIC_HEADER), ex)
        if (syntheticError != null) return syntheticError

        val httpStatus = ex.code()
        // 401 and 403 return before the error body is read, so their bodies are never consumed or
        // parsed.
        when (httpStatus) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> return AppError.Unauthorized(ex)
            HttpURLConnection.HTTP_FORBIDDEN -> return AppError.Forbidden(ex)
            else -> Unit
        }
        // Reading the error body can throw. A failed read becomes null and takes the
        // fallback-message path instead of escaping the mapper.
        val rawBody = runCatching { response?.errorBody()?.string() }.getOrNull()

        val parsedBody: LiveEventErrorBody? =
            if (rawBody.isNullOrBlank()) {
                null
            } else {
                // Malformed JSON yields null here rather than an exception, so this mapping never
                // throws.
                try {
                    gson.fromJson(rawBody, LiveEventErrorBody::class.java)
                } catch (_: Exception) {
                    null
                }
            }

        // A body without a message counts as unparsed, and its code, field errors and request id
        // are dropped.
        return if (parsedBody?.message != null) {
            AppError.Backend(
                httpStatus = httpStatus,
                code = parsedBody.code,
                message = parsedBody.message,
                fieldErrors = parsedBody.fieldErrors ?: emptyMap(),
                requestId = parsedBody.requestId,
                cause = ex,
            )
        } else {
            AppError.Backend(
                httpStatus = httpStatus,
                code = null,
                message = fallbackMessageFor(httpStatus, ex.message()),
                cause = ex,
            )
        }
    }

    /**
     * Maps the synthetic error marker to [AppError.Offline] ("network") or
     * [AppError.Timeout] ("timeout", "canceled"); returns null otherwise.
     */
    private fun fromSyntheticResponse(
        marker: String?,
        cause: Throwable,
    ): AppError? = when (marker) {
        "network" -> AppError.Offline(cause)
        "timeout", "canceled" -> AppError.Timeout(cause)
        else -> null
    }
}
