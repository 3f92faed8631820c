/*
 * Holds the full details of one workshop as a data class, with nested data classes for its
 * compliance questions, premium pricing and session timings. Because all of them are data classes,
 * equals compares every field, including the nested lists element by element, and copy lets a
 * caller change one field without rebuilding the rest.
 */
package com.milerex.tracker.android.aol.courses.model

/**
 * Immutable value object for one workshop; every field is non-null, so a parser that builds it
 * must supply each value or fail rather than leave one out. Coordinates are Double, so latitude
 * and longitude keep their fractional part.
 */
data class WorkshopDeatilsModel(
    val centerEmail: String,
    val centerName: String,
    val centerPhone1: String,
    val centerPhone2: String,
    val city: String,
    val coTeacher1Name: String,
    val coTeacher1Sfid: String,
    val coTeacher2Name: String,
    val coTeacher2Sfid: String,
    val complianceQuestionnaire: List<ComplianceQuestionnaire>,
    val contactName: String,
    val country: String,
    val coverImage: String,
    val earlyBirdDays: Int,
    val email: String,
    val eventEndDate: String,
    val eventEndTime: String,
    val eventGeoLat: Double,
    val eventGeoLon: Double,
    val eventStartDate: String,
    val eventStartDateTimeGMT: String,
    val eventStartTime: String,
    val eventTimeZone: String,
    val eventType: String,
    val eventendDateTimeGMT: String,
    val formattedEndDate: String,
    val formattedEndDateOnly: String,
    val formattedStartDate: String,
    val formattedStartDateOnly: String,
    val id: String,
    val isEarlyBirdAllowed: Boolean,
    val isLocationEmpty: Boolean,
    val isMandatoryTypeWorkshop: Boolean,
    val isPartialPaymentAllowed: Boolean,
    val isPurchased: Boolean,
    val isRepeaterAllowed: Boolean,
    val isStudentFeeAllowed: Boolean,
    val isStudentVerificationBypass: Boolean,
    val listPrice: Int,
    val locationCity: String,
    val locationCountry: String,
    val locationPostalCode: String,
    val locationProvince: String,
    val locationStreet: String,
    val masterId: String,
    val minimumPartialPayment: Int,
    val mode: String,
    val name: String,
    val phone1: String,
    val phone2: String,
    val premiumRate: PremiumRate,
    val priceBookEntryId: String,
    val priceBookId: String,
    val priceBookName: String,
    val priceRuleId: String,
    val primaryTeacherName: String,
    val primaryTeacherPic: String,
    val primaryTeacherSfid: String,
    val productTypeId: String,
    val remainPartialPaymentDateCap: String,
    val sfid: String,
    val showPrice: Int,
    val state: String,
    val streetAddress1: String,
    val streetAddress2: String,
    val timings: List<Timing>,
    val title: String,
    val unitPrice: Int,
    val waiveEBDeadlineForFirstTimer: Boolean,
    val workshopTotalHours: String,
    val zipCode: String
)
{
    // One compliance question. answerShouldBe is a String rather than a Boolean, so any check
    // against a user's reply must match its text exactly.
    data class ComplianceQuestionnaire(
        val answerShouldBe: String,
        val question: String,
        val questionSfid: String
    )

    // A second price pair alongside the workshop's own listPrice and unitPrice. Both are Int, so
    // amounts carry no fractional part, and nothing here ties them to the top-level prices.
    data class PremiumRate(
        val listPrice: Int,
        val unitPrice: Int
    )

    // One entry per session in timings. Each entry holds its own startDate, startTime, endTime and
    // timeZone as plain strings, so a session's times can differ from eventTimeZone. It also
    // carries an eventSfid next to its own sfid.
    data class Timing(
        val endTime: String,
        val eventSfid: String,
        val sfid: String,
        val startDate: String,
        val startTime: String,
        val timeZone: String,
        val timesOfDay: String
    )
}
