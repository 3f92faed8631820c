/*
 * Top-level End-Session JSON shape that Gson fills; LiteConfirmationViewModel.load reads only
 * response.
 */
package com.milerex.tracker.android.session.lite

data class LiteEndSessionResponse(
    val meta: String? = null,
    val response: LiteEndSessionBody? = null
)
