/*
 * Defines the value types for one workshop record: the outer class holds flat workshop fields plus
 * one nested pricing pair and a list of schedule entries. Nothing here parses, validates or
 * converts values, so dates, times and time zones stay as raw strings, and any checking or
 * ordering is left to whatever code builds or reads these objects. Construction order does not
 * matter, since all state is immutable after creation.
 */
package com.milerex.tracker.android.aol.courses.model

/**
 * One workshop entry as a plain value holder. Every property is non-nullable with no default, so
 * each value must be supplied on construction, and equality, hashCode and copy are generated over
 * all of them. Geo coordinates are Double; every price and count is Int, so those hold only whole
 * numbers.
 */
data class GetWorkshpsModelItem(
    val additionalInfo: String,
    val category: String,
    val centerEmail: String,
    val centerName: String,
    val centerPhone1: String,
    val centerPhone2: String,
    val city: String,
    val coTeacher1Email: String,
    val coTeacher1MobilePhone: String,
    val coTeacher1Name: String,
    val coTeacher1Phone: String,
    val coTeacher1Pic: String,
    val coTeacher1Sfid: String,
    val contactName: String,
    val corporateName: String,
    val cosmeticPricingCal: CosmeticPricingCal,
    val country: String,
    val coverImage: String,
    val earlyBirdPriceHike: Int,
    val eligiblePriceBook: String,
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
    val instalmentAmount: Int,
    val instalmentTenure: Int,
    val isCorporateEvent: Boolean,
    val isEarlyBirdAllowed: Boolean,
    val isEarlybirdPricingApplied: Boolean,
    val isEventFull: Boolean,
    val isGuestCheckoutEnabled: Boolean,
    val isInstalmentAllowed: Boolean,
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
    val locationIsInstalmentAllowed: Boolean,
    val locationPostalCode: String,
    val locationProvince: String,
    val locationStreet: String,
    val masterIsInstalmentAllowed: Boolean,
    val maxAttendees: Int,
    val minimumPartialPayment: Int,
    val mode: String,
    val name: String,
    val phone1: String,
    val phone2: String,
    val priceRuleId: String,
    val primaryTeacherEmail: String,
    val primaryTeacherMobilePhone: String,
    val primaryTeacherName: String,
    val primaryTeacherPic: String,
    val primaryTeacherSfid: String,
    val product2sfid: String,
    val productTypeId: String,
    val sfid: String,
    val showPrice: Int,
    val state: String,
    val streetAddress1: String,
    val streetAddress2: String,
    val timings: List<Timing>,
    val title: String,
    val unitPrice: Int,
    val validRegistrationCount: Int,
    val workshopTotalHours: String,
    val zipCode: String
) {
    // Holds its own listPrice and unitPrice, separate from the outer class's fields of the same
    // names; no shown code keeps the two pairs in step, so they can differ. Being a nested rather
    // than an inner class, it needs no outer instance and is named from outside as
    // GetWorkshpsModelItem.CosmeticPricingCal.
    data class CosmeticPricingCal(
        val listPrice: Int,
        val unitPrice: Int
    )

    // Each element of timings is one of these. Every field is a String, so comparing or sorting
    // entries by startDate or startTime works on text, not on parsed time. Data class equality
    // covers all seven fields, so two entries with identical values count as equal.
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
