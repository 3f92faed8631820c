/*
 * Holds the details of one course event in a single value: dates and times, venue and contact
 * data, pricing, instalment and payment flags, teachers, and lists of compliance questions and
 * session timings. The outer data class nests five helper types that it uses as property types.
 * Only properties declared without private can be read from outside. The private ones are still
 * stored and still take part in the generated equals, hashCode, toString and copy. Every property
 * is a val, so no property can be reassigned after construction.
 */
package com.milerex.tracker.android.aol.courses.model

/**
 * Every constructor parameter is required except the six trailing organizer and primary-teacher
 * contact fields, which default to null so a caller may omit them. Properties typed Any cannot
 * hold null and have no declared shape, so a reader must cast or inspect them before use. Equality
 * covers all properties, so two instances that differ only in a private field such as notes
 * compare unequal.
 */
data class DataModel(
    private val IsSubscribedJourneyPricingEnabled: Boolean,
    private val addOnProducts: List<Any>,
    private val additionalInfo: Any,
    private val aosCountRequisite: Any,
    private val availableBundles: List<Any>,
    private val availableTimings: AvailableTimings,
    private val businessOrg: String,
    private val businessRules: List<Any>,
    val centerEmail: String,
    private val centerName: String,
    val centerPhone1: String,
    private val centerPhone2: Any,
    private val childCtypeIds: Any,
    val city: String,
    private val coTeacher1Name: Any,
    private val coTeacher1Pic: Any,
    private val coTeacher1Sfid: Any,
    private val coTeacher2Name: Any,
    private val coTeacher2Pic: Any,
    private val coTeacher2Sfid: Any,
    val complianceQuestionnaire: List<ComplianceQuestionnaire>,
    private val contactName: String,
    private val corporateName: Any,
    private val country: String,
    private val coverImage: String,
    val description: Any,
    private val domainForBypassStudentVerification: Any,
    private val earlyBirdDays: Int,
    private val earlyBirdPriceHike: Int,
    private val eligiblePriceBook: String,
    val email: String,
    val eventEndDate: String,
    val eventEndTime: String,
    private val eventGeoLat: Any,
    private val eventGeoLon: Any,
    val eventStartDate: String,
    private val eventStartDateTimeGMT: String,
    val eventStartTime: String,
    private val eventTimeZone: String,
    val eventType: String,
    private val eventendDateTimeGMT: String,
    private val fiirstTimerDiscountCtypeGroup: Any,
    private val firstTimerDiscountValue: Any,
    private val formattedEndDate: String,
    private val formattedEndDateOnly: String,
    private val formattedStartDate: String,
    private val formattedStartDateOnly: String,
    private val freeSubscriptionTrialDays: Any,
    private val genericWorkshopDailyHours: Any,
    private val genericWorkshopDays: Int,
    private val groupedAddOnProducts: GroupedAddOnProducts,
    val id: String,
    private val instalmentAmount: Int,
    private val instalmentGap: Int,
    private val instalmentGapUnit: String,
    private val instalmentTenure: Int,
    private val isCCNotRequired: Boolean,
    private val isComboCertified: Boolean,
    private val isCorporateEvent: Boolean,
    private val isCouponAllowed: Boolean,
    private val isEarlyBirdAllowed: Boolean,
    private val isEarlybirdPricingApplied: Boolean,
    private val isEventFull: Boolean,
    private val isFirstTimerDiscountApplicable: Boolean,
    private val isFreeSubscriptionOnInstalment: Boolean,
    private val isGenericWorkshop: Boolean,
    private val isGuestCheckoutEnabled: Boolean,
    private val isInstalmentAllowed: Boolean,
    private val isLocationEmpty: Boolean,
    private val isMandatoryTypeWorkshop: Boolean,
    private val isPartialPaymentAllowed: Boolean,
    val isPurchased: Boolean,
    private val isRepeaterAllowed: Boolean,
    val isStripeIntentPaymentEnabled: Boolean,
    private val isStudentFeeAllowed: Boolean,
    private val isStudentVerificationBypass: Boolean,
    private val isSubscriptionOfferingUsed: Boolean,
    private val listPrice: Int,
    private val locationCity: Any,
    private val locationCountry: String,
    private val locationIsInstalmentAllowed: Boolean,
    private val locationPostalCode: Any,
    private val locationProvince: Any,
    private val locationStreet: Any,
    private val mandatoryWorkshopId: Int,
    private val mandatoryWorkshopTakenRequired: Boolean,
    private val masterId: String,
    private val maxAttendees: Any,
    private val minimumPartialPayment: Int,
    val mode: String,
    val name: String,
    private val notes: String,
    private val otherPaymentOptions: Any,
    private val paymentMethod: PaymentMethod,
    val phone1: String,
    private val phone2: Any,
    private val preRequisite: List<String>,
    private val premiumRate: PremiumRate,
    private val priceBookEntryId: String,
    private val priceBookId: String,
    private val priceBookName: String,
    private val priceIfEarlyBirdApplied: Any,
    private val priceRuleId: Any,
    val primaryTeacherName: String,
    private val primaryTeacherPic: Any,
    private val primaryTeacherSfid: String,
    private val productIsInstalmentAllowed: Boolean,
    val productSfid: String,
    val productTypeId: String,
    private val programQuestionnaire: List<Any>,
    val publishableKey: String,
    private val remainPartialPaymentDateCap: String,
    private val savingFromOfferings: Int,
    val sfid: String,
    private val showPrice: Any,
    private val state: String,
    private val streetAddress1: String,
    private val streetAddress2: Any,
    private val stripeOrg: String,
    val timings: List<Timing>,
    val title: String,
    val unitPrice: Int,
    private val validRegistrationCount: Int,
    private val waiveEBDeadlineForFirstTimer: Boolean,
    private val workshopTotalHours: String,
    private val zipCode: Any,
    val organizerEmail: String? = null,
    val organizerMobilePhone: String? = null,
    val organizerPhone: String? = null,
    val primaryTeacherEmail: String? = null,
    val primaryTeacherMobilePhone: String? = null,
    val primaryTeacherPhone: String? = null
) {
    // AvailableTimings has no properties and is not a data class, so its equals falls back to
    // identity. Two DataModel values that hold separate AvailableTimings instances therefore
    // compare unequal even when every other field matches.
    class AvailableTimings

    // Only the expected answer and the question id are public. The question text is private but
    // still counts in equals, so two entries with the same id and answer but different wording are
    // unequal.
    data class ComplianceQuestionnaire(
        val answerShouldBe: String,
        private val question: String,
        val questionSfid: String
    )

    // Like AvailableTimings, this empty class compares by identity, and that carries into
    // DataModel equality.
    class GroupedAddOnProducts

    // PaymentMethod is also an empty class that compares by identity.
    class PaymentMethod

    // Both prices are private, so outside code cannot read them. The class still compares by
    // value, so PremiumRate(100, 80) equals another PremiumRate(100, 80).
    data class PremiumRate(
        private val listPrice: Int,
        private val unitPrice: Int
    )

    // Start date, start time, end time and time zone are public strings, and no format is enforced
    // on them here. The event id, own id and time-of-day label are private, yet they are included
    // in equality and toString.
    data class Timing(
        val endTime: String,
        private val eventSfid: String,
        private val sfid: String,
        val startDate: String,
        val startTime: String,
        val timeZone: String,
        private val timesOfDay: String
    )
}
