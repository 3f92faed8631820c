/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.milerex.tracker.android.upcomingevents.domain.repository

interface LiveEventRepository
