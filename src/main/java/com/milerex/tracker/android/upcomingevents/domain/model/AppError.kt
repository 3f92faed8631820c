/*
 * A sealed error hierarchy extending Exception, so each case can be thrown and caught, and can be
 * matched exhaustively in a when.
 */
package com.milerex.tracker.android.upcomingevents.domain.model

sealed class AppError : Exception() {
    /**
     * Carries the HTTP status and a required message, plus an optional server code and request id;
     * fieldErrors defaults to empty.
     */
    data class Backend(
        val httpStatus: Int,
        val code: String?,
        override val message: String,
        val fieldErrors: Map<String, String> = emptyMap(),
        val requestId: String? = null,
        override val cause: Throwable? = null
    ) : AppError()

    /**
     * These cases only wrap an optional underlying cause.
     */
    data class Offline(override val cause: Throwable? = null) : AppError()
    data class Timeout(override val cause: Throwable? = null) : AppError()
    data class Serialization(override val cause: Throwable? = null) : AppError()
    data class Forbidden(override val cause: Throwable? = null) : AppError()
    data class Unauthorized(override val cause: Throwable? = null) : AppError()
    data class Unknown(override val cause: Throwable? = null) : AppError()
}
