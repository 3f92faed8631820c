package com.milerex.tracker.android.verification.repository

import com.milerex.tracker.android.App
import com.milerex.tracker.android.retrofit.CoroutineApi
import com.milerex.tracker.android.verification.model.CourseNotFoundUiModel
import com.milerex.tracker.android.verification.model.CourseVerificationContent
import com.milerex.tracker.android.verification.model.CourseVerificationData
import com.milerex.tracker.android.verification.model.CheckEmailUiModel
import com.milerex.tracker.android.verification.model.UnlockedPracticeUiModel
import com.milerex.tracker.android.verification.model.VerifiedUiModel
import com.milerex.tracker.android.verification.model.VerifyEmailUiModel
import com.milerex.tracker.android.verification.model.VerifyOtpResponse

/**
 * Course verification calls. Nothing throws: failures come back as Result.failure, and content
 * fields the server leaves out keep the UI models' defaults.
 */
class VerificationContentRepository {

    private val api = CoroutineApi()

    private val userId: String
        get() = App.prefs?.userToken.orEmpty()

    private val deviceId: String
        get() = App.prefs?.UUID.orEmpty()

    suspend fun fetchContent(token: String, musicId: String): Result<CourseVerificationContent> = try {
        val response = api.getCourseVerificationContent(token, musicId)
        val data = response.data
        if (!response.success || data == null) {
            Result.failure(Exception("Unable to load verification content"))
        } else {
            Result.success(data.toContent())
        }
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /** Sends the code; the success value is the server's message. */
    suspend fun sendVerificationEmail(email: String): Result<String> = try {
        val response = api.courseVerificationVerifyEmail(email, userId, deviceId)
        val body = response.body()
        val error = body?.errors?.values?.firstOrNull()?.firstOrNull()
        if (!response.isSuccessful || body == null || error != null) {
            Result.failure(Exception(error ?: body?.message ?: "Unable to send the code. Please try again."))
        } else {
            Result.success(body.message.orEmpty())
        }
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun verifyOtp(email: String, otp: String): Result<VerifyOtpResponse> = try {
        val response = api.verifyCourseOtp("XMLHttpRequest", email, userId, deviceId, otp)
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            Result.failure(Exception("Verification failed. Please try again."))
        } else {
            Result.success(body)
        }
    } catch (e: Throwable) {
        Result.failure(e)
    }

    private fun CourseVerificationData.toContent(): CourseVerificationContent {
        val verify = VerifyEmailUiModel()
        val check = CheckEmailUiModel()
        val done = VerifiedUiModel()
        val notFound = CourseNotFoundUiModel()
        return CourseVerificationContent(
            verifyEmail = verifyEmail?.let { v ->
                verify.copy(
                    eventName = v.eventName.orEmpty(),
                    lockedPracticeLabel = v.lockedPractice?.label ?: verify.lockedPracticeLabel,
                    lockedPracticeTitle = v.lockedPractice?.title ?: verify.lockedPracticeTitle,
                    lockedPracticeIconUrl = v.lockedPractice?.icon?.takeIf { it.isNotBlank() },
                    heading = v.heading ?: verify.heading,
                    description = v.description ?: verify.description,
                    inputPlaceholder = v.form?.inputPlaceholder ?: verify.inputPlaceholder,
                    submitLabel = v.form?.submitLabel ?: verify.submitLabel,
                    helperText = v.form?.helperText ?: verify.helperText,
                    footerPrefixText = v.footerLink?.prefixText ?: verify.footerPrefixText,
                    footerLinkLabel = v.footerLink?.label ?: verify.footerLinkLabel,
                    footerLinkAction = v.footerLink?.action,
                    footerLinkUrl = v.footerLink?.link,
                    footerLinkType = v.footerLink?.linkType,
                )
            } ?: verify,
            checkEmail = checkEmail?.let { c ->
                check.copy(
                    eventName = c.eventName.orEmpty(),
                    iconUrl = c.icon?.takeIf { it.isNotBlank() },
                    heading = c.heading ?: check.heading,
                    description = c.description ?: check.description,
                    otpLength = c.form?.otpLength ?: check.otpLength,
                    submitLabel = c.form?.submitLabel ?: check.submitLabel,
                    resendPrefixText = c.form?.resendLink?.prefixText ?: check.resendPrefixText,
                    resendLabel = c.form?.resendLink?.label ?: check.resendLabel,
                )
            } ?: check,
            verified = verified?.let { v ->
                done.copy(
                    eventName = v.eventName.orEmpty(),
                    iconUrl = v.icon?.takeIf { it.isNotBlank() },
                    heading = v.heading ?: done.heading,
                    description = v.description ?: done.description,
                    unlockedPractices = v.unlockedPractices.orEmpty().mapNotNull { p ->
                        val id = p.id ?: return@mapNotNull null
                        UnlockedPracticeUiModel(id, p.name.orEmpty(), p.eventName.orEmpty())
                    },
                    ctaLabel = v.cta?.label ?: done.ctaLabel,
                    ctaAction = v.cta?.action,
                    ctaEventName = v.cta?.eventName.orEmpty(),
                    ctaLink = v.cta?.link,
                    ctaLinkType = v.cta?.linkType,
                    verifiedViaLabel = v.verifiedViaLabel ?: done.verifiedViaLabel,
                )
            } ?: done,
            courseNotFound = courseNotFound?.let { n ->
                notFound.copy(
                    eventName = n.eventName.orEmpty(),
                    heading = n.heading ?: notFound.heading,
                    description = n.description ?: notFound.description,
                    inputPlaceholder = n.form?.inputPlaceholder ?: notFound.inputPlaceholder,
                    submitLabel = n.form?.submitLabel ?: notFound.submitLabel,
                    secondaryCtaLabel = n.secondaryCta?.label ?: notFound.secondaryCtaLabel,
                    secondaryCtaAction = n.secondaryCta?.action,
                    secondaryCtaLink = n.secondaryCta?.link,
                    secondaryCtaLinkType = n.secondaryCta?.linkType,
                    supportLabel = n.support?.label ?: notFound.supportLabel,
                    supportHighlightLabels = n.support?.highlightLabel ?: notFound.supportHighlightLabels,
                )
            } ?: notFound,
        )
    }
}
