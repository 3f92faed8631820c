package com.milerex.tracker.android.signup.ui

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.onboarding.data.OnboardingData
import com.milerex.tracker.android.onboarding.data.TermsLinkData
import com.milerex.tracker.android.onboarding.domain.GetOnboardingUseCase
import com.milerex.tracker.android.signup.PendingSignupRestore
import com.milerex.tracker.android.signup.data.FacebookEmailRequiredException
import com.milerex.tracker.android.signup.data.LiteAuthRepository
import com.milerex.tracker.android.signup.data.LiteFacebookSignInParams
import com.milerex.tracker.android.signup.data.LiteGoogleSignInParams
import com.milerex.tracker.android.signup.data.LiteSessionResult
import com.milerex.tracker.android.signup.model.CountryItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Drives the signup and login screens: email or mobile with a one-time code, password login,
 * Google and Facebook sign-in, name entry and the password reset. Screen texts come from the
 * onboarding data; a session returned by the backend is stored in prefs before going home.
 */
class SignupViewModel(
    private val liteAuthRepository: LiteAuthRepository,
    private val onboardingUseCase: GetOnboardingUseCase,
) : ViewModel() {

    internal val _state = MutableStateFlow(SignupUiState())
    val state: StateFlow<SignupUiState> = _state.asStateFlow()

    private val _stringsState = MutableStateFlow(SignupStringsUiState())
    val stringsState: StateFlow<SignupStringsUiState> = _stringsState.asStateFlow()

    private val _navEvent = MutableSharedFlow<SignupNavEvent>(extraBufferCapacity = 1)
    val navEvent: SharedFlow<SignupNavEvent> = _navEvent.asSharedFlow()

    private var countdownJob: Job? = null
    private var countries: List<CountryItem>? = null

    init {
        loadStrings()
    }

    private fun loadStrings() {
        onboardingUseCase.cached()?.let { applyOnboardingData(it) }
        viewModelScope.launch {
            _state.update { it.copy(isStringsLoading = true) }
            val data = runCatching { onboardingUseCase() }.getOrNull()
            if (data != null) applyOnboardingData(data)
            _state.update { it.copy(isStringsLoading = false) }
        }
    }

    private fun applyOnboardingData(data: OnboardingData) {
        val signup = data.signup
        val login = data.login
        val mobileInput = data.mobile_signup?.input
        _state.update {
            it.copy(
                signupProviders = signup?.social_login.orEmpty(),
                loginProviders = login?.social_login.orEmpty(),
                emailProviders = data.email_signup?.social_login.orEmpty(),
                loginEmailProviders = data.email_login?.social_login.orEmpty(),
                mobileProviders = data.mobile_signup?.social_login.orEmpty(),
                mobileLoginProviders = data.mobile_login?.social_login.orEmpty(),
                selectedDialCode = mobileInput?.default_country_code?.takeIf { c -> c.isNotBlank() }
                    ?: it.selectedDialCode,
                otherCountryMobileOtpAllowed = mobileInput?.other_country_mobile_otp_allowed == true,
                countryListUrl = mobileInput?.country_list_url.orEmpty(),
                emailRequiredPopup = data.email_required_popup,
            )
        }
        _stringsState.update {
            it.copy(
                landingTitle = signup?.title_text.orEmpty(),
                signupTitle = data.email_signup?.title_text.orEmpty(),
                emailPlaceholder = data.email_signup?.input?.placeholder_text.orEmpty(),
                mobileSignupTitle = data.mobile_signup?.title_text.orEmpty(),
                mobileSubtitle = data.mobile_signup?.desc_text.orEmpty(),
                mobileHint = mobileInput?.placeholder_text.orEmpty(),
                getOtpLabel = data.mobile_signup?.button?.text.orEmpty(),
                continueLabel = data.email_signup?.button?.text ?: signup?.button?.text.orEmpty(),
                enterCodeTitle = data.email_enter_code?.title_text.orEmpty(),
                emailOtpDescText = data.email_enter_code?.desc_text.orEmpty(),
                mobileOtpDescText = data.mobile_enter_code?.desc_text.orEmpty(),
                resendLabel = data.email_enter_code?.resend?.text.orEmpty(),
                resendTimerSeconds = data.email_enter_code?.resend?.timer_seconds ?: it.resendTimerSeconds,
                otpContinueLabel = data.email_enter_code?.button?.text.orEmpty(),
                mobileLoginTitle = data.mobile_login?.title_text.orEmpty(),
                mobileLoginDesc = data.mobile_login?.desc_text.orEmpty(),
                mobileLoginBottomText = data.mobile_login?.bottom_text.orEmpty(),
                mobileLoginBottomActionText = data.mobile_login?.bottom_action_text.orEmpty(),
                mobileLoginButtonLabel = data.mobile_login?.button?.text.orEmpty(),
                whatsYourName = data.whats_your_name?.title_text.orEmpty(),
                namePersonalizeBliss = data.whats_your_name?.desc_text.orEmpty(),
                nameHint = data.whats_your_name?.input?.placeholder_text.orEmpty(),
                nameContinueLabel = data.whats_your_name?.button?.text.orEmpty(),
                alreadyHaveAccount = signup?.bottom_text.orEmpty(),
                loginLabel = signup?.bottom_action_text.orEmpty(),
                legalFullText = signup?.terms_text.orEmpty(),
                termsLinks = signup?.terms_links.orEmpty().mapNotNull(::toTermsLink),
                supportLinkText = signup?.support_link?.text ?: signup?.support_text.orEmpty(),
                supportLinkUrl = signup?.support_link?.url.orEmpty(),
                welcomeTitle = data.welcome?.title_text.orEmpty(),
                welcomeAutoSeconds = data.welcome?.auto_continue_seconds ?: it.welcomeAutoSeconds,
                notificationTitle = data.notification?.title_text.orEmpty(),
                notificationDesc = data.notification?.desc_text.orEmpty(),
                notificationSkipText = data.notification?.skip_text.orEmpty(),
                notificationButtonText = data.notification?.button?.text.orEmpty(),
                loginLandingTitle = login?.title_text.orEmpty(),
                notYetMemberText = login?.bottom_text.orEmpty(),
                createAccountLabel = login?.bottom_action_text.orEmpty(),
                welcomeBackTitle = data.email_login?.title_text.orEmpty(),
                loginEmailPlaceholder = data.email_login?.input?.placeholder_text.orEmpty(),
                loginContinueLabel = data.email_login?.button?.text.orEmpty(),
                emailLoginForgotText = data.email_login?.forgot_text.orEmpty(),
                emailLoginBottomText = data.email_login?.bottom_text.orEmpty(),
                emailLoginBottomActionText = data.email_login?.bottom_action_text.orEmpty(),
                enterPasswordTitle = data.email_password?.title_text.orEmpty(),
                passwordHint = data.email_password?.input?.placeholder_text.orEmpty(),
                logInLabel = data.email_password?.button?.text.orEmpty(),
                forgotPasswordLabel = data.email_password?.forgot_text.orEmpty(),
            )
        }
    }

    private fun toTermsLink(link: TermsLinkData): TermsLink? {
        val text = link.text?.takeIf { it.isNotBlank() } ?: return null
        return TermsLink(text, link.url.orEmpty())
    }

    private val language: String
        get() = App.prefs?.sattvaLanguage?.takeIf { it.isNotBlank() } ?: "en"

    private val deviceId: String
        get() = App.prefs?.UUID.orEmpty()

    fun setOnboardToken(token: String) {
        _state.update { it.copy(onboardToken = token) }
    }

    fun clearError() {
        _state.update { it.copy(error = null) }
    }

    fun onEmailChanged(value: String) {
        _state.update { it.copy(email = value.trim(), isPhoneMode = false, error = null) }
    }

    fun onPasswordChanged(value: String) {
        _state.update { it.copy(password = value, error = null) }
    }

    fun onMobileNumberChanged(value: String) {
        _state.update { it.copy(mobile = value.filter { c -> c.isDigit() }, isPhoneMode = true, error = null) }
    }

    fun onNameChanged(value: String) {
        _state.update { it.copy(name = value, error = null) }
    }

    fun onPhotoSelected(uri: Uri) {
        _state.update { it.copy(photoUri = uri) }
    }

    fun onCountrySelected(dialCode: String, countryIso: String) {
        _state.update { it.copy(selectedDialCode = dialCode, selectedCountryIso = countryIso, error = null) }
    }

    suspend fun loadCountries(): List<CountryItem> {
        countries?.let { return it }
        val url = _state.value.countryListUrl
        if (url.isBlank()) return emptyList()
        val list = liteAuthRepository.fetchCountries(url).countries
        if (list.isNotEmpty()) countries = list
        return list
    }

    fun onOtpChanged(index: Int, value: String) {
        val values = _state.value.otpValues
        if (index !in values.indices) return
        val updated = values.toMutableList()
        updated[index] = value
        _state.update { it.copy(otpValues = updated, error = null) }
    }

    fun setMobileLoginFlow(isLogin: Boolean) {
        _state.update { it.copy(isMobileLoginFlow = isLogin, isPhoneMode = true, error = null) }
    }

    fun hideInlinePassword() {
        _state.update { it.copy(showInlinePassword = false, password = "", error = null) }
    }

    fun prepareForgotPassword() {
        _state.update { it.copy(forgotPasswordSent = false, forgotPasswordMessage = "", error = null) }
    }

    /**
     * The primary action of the email, mobile and unified screens: a mobile number gets a code,
     * an email is looked up first and gets the inline password step when the account has one.
     */
    fun continueAuth() {
        val current = _state.value
        if (current.isLoading) return
        if (current.isPhoneMode && current.mobile.isNotEmpty()) sendMobileOtp() else checkEmail()
    }

    fun checkEmail() {
        val current = _state.value
        if (!current.isEmailValid) {
            _state.update { it.copy(error = "Enter a valid email address") }
            return
        }
        _state.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            liteAuthRepository.check(email = current.email)
                .onSuccess { check ->
                    _state.update {
                        it.copy(
                            isExistingUser = check.isExistingUser,
                            hasPassword = check.hasPassword,
                            authMethod = check.authMethod,
                        )
                    }
                    if (check.isExistingUser && check.hasPassword && check.authMethod == "password") {
                        _state.update { it.copy(isLoading = false, showInlinePassword = true) }
                    } else {
                        sendEmailOtp()
                    }
                }
                .onFailure { e -> fail(e) }
        }
    }

    fun sendEmailOtp() {
        val email = _state.value.email
        _state.update { it.copy(isLoading = true, error = null, signupMethod = PendingSignupRestore.METHOD_EMAIL) }
        viewModelScope.launch {
            liteAuthRepository.emailSend(email, deviceId, language)
                .onSuccess { sent ->
                    _state.update {
                        it.copy(
                            isLoading = false,
                            isExistingUser = sent.isExistingUser ?: it.isExistingUser,
                            destination = sent.destination,
                            otpValues = List(6) { "" },
                        )
                    }
                    startResendCountdown(sent.resendSeconds)
                    _navEvent.emit(SignupNavEvent.ToEmailOtp)
                }
                .onFailure { e -> fail(e) }
        }
    }

    fun sendMobileOtp() {
        val current = _state.value
        if (!current.isMobileValid) {
            _state.update { it.copy(error = "Enter a valid mobile number") }
            return
        }
        _state.update { it.copy(isLoading = true, error = null, signupMethod = PendingSignupRestore.METHOD_MOBILE) }
        viewModelScope.launch {
            val signupFlag = if (current.isMobileLoginFlow) "N" else "Y"
            liteAuthRepository.phoneSend(fullMobile(), language, signupFlag)
                .onSuccess { sent ->
                    _state.update {
                        it.copy(
                            isLoading = false,
                            isExistingUser = sent.isExistingUser,
                            destination = sent.destination,
                            otpValues = List(6) { "" },
                        )
                    }
                    startResendCountdown(sent.resendSeconds)
                    _navEvent.emit(SignupNavEvent.ToMobileOtp)
                }
                .onFailure { e -> fail(e) }
        }
    }

    private fun fullMobile(): String = _state.value.selectedDialCode + _state.value.mobile

    fun resendOtp() {
        val current = _state.value
        if (current.isResendLoading || current.resendCountdown > 0) return
        _state.update { it.copy(isResendLoading = true, error = null, otpValues = List(6) { "" }) }
        viewModelScope.launch {
            val result = if (current.signupMethod == PendingSignupRestore.METHOD_MOBILE) {
                liteAuthRepository.phoneSend(fullMobile(), language, if (current.isMobileLoginFlow) "N" else "Y")
            } else {
                liteAuthRepository.emailSend(current.email, deviceId, language)
            }
            result
                .onSuccess { sent ->
                    _state.update { it.copy(isResendLoading = false) }
                    startResendCountdown(sent.resendSeconds)
                }
                .onFailure { e ->
                    _state.update { it.copy(isResendLoading = false, error = e.message ?: "Failed to send code") }
                }
        }
    }

    private fun startResendCountdown(seconds: Int) {
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch { startCountdown(seconds) }
    }

    fun verifyOtp() {
        val current = _state.value
        if (!current.isOtpComplete || current.isLoading) return
        _state.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            if (current.signupMethod == PendingSignupRestore.METHOD_MOBILE) {
                liteAuthRepository.phoneVerify(fullMobile(), current.otpString, language)
                    .onSuccess { verified ->
                        if (verified.isExistingUser) {
                            liteAuthRepository.mobileLogin(fullMobile(), deviceId, language, theme())
                                .onSuccess { session -> onSession(session) }
                                .onFailure { e -> fail(e) }
                        } else {
                            toNameEntry()
                        }
                    }
                    .onFailure { e -> fail(e) }
            } else {
                liteAuthRepository.emailVerify(current.email, current.otpString, deviceId, language)
                    .onSuccess { verified ->
                        val session = verified.session
                        when {
                            session != null -> onSession(session)
                            verified.isExistingUser ->
                                liteAuthRepository.emailLogin(current.email, deviceId, language, theme())
                                    .onSuccess { s -> onSession(s) }
                                    .onFailure { e -> fail(e) }
                            else -> toNameEntry()
                        }
                    }
                    .onFailure { e -> fail(e) }
            }
        }
    }

    private suspend fun toNameEntry() {
        val current = _state.value
        App.prefs?.let { prefs ->
            prefs.pendingSignupMethod = current.signupMethod
            prefs.pendingSignupEmail = current.email
            prefs.pendingSignupMobile = if (current.signupMethod == PendingSignupRestore.METHOD_MOBILE) fullMobile() else ""
            prefs.pendingSignupName = current.name
        }
        _state.update { it.copy(isLoading = false) }
        _navEvent.emit(SignupNavEvent.ToName)
    }

    /** Reopens the name step of a signup that was interrupted after its code was verified. */
    fun restorePendingNameEntry() {
        val prefs = App.prefs ?: return
        _state.update {
            it.copy(
                signupMethod = prefs.pendingSignupMethod,
                email = prefs.pendingSignupEmail,
                mobile = prefs.pendingSignupMobile,
                name = prefs.pendingSignupName,
            )
        }
    }

    fun register() {
        val current = _state.value
        if (current.isLoading) return
        if (!current.isNameValid) {
            _state.update { it.copy(error = App.APP_CONTEXT.getString(R.string.str_enter_name)) }
            return
        }
        _state.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            liteAuthRepository.register(
                name = current.name.trim(),
                email = current.email,
                mobile = if (current.signupMethod == PendingSignupRestore.METHOD_MOBILE) App.prefs?.pendingSignupMobile ?: fullMobile() else "",
                onboardToken = current.onboardToken,
                language = language,
                theme = theme(),
                photoUri = current.photoUri,
            )
                .onSuccess { session ->
                    App.prefs?.pendingSignupMethod = PendingSignupRestore.METHOD_NONE
                    storeSession(session)
                    _state.update { it.copy(isLoading = false) }
                    _navEvent.emit(SignupNavEvent.ToWelcome)
                }
                .onFailure { e -> fail(e) }
        }
    }

    fun loginWithPassword() {
        val current = _state.value
        if (!current.isPasswordValid || current.isLoading) return
        _state.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            liteAuthRepository.loginWithPassword(current.email, current.password, deviceId, language, theme())
                .onSuccess { session -> onSession(session) }
                .onFailure { e -> fail(e) }
        }
    }

    fun sendPasswordReset() {
        val current = _state.value
        if (!current.isEmailValid) {
            _state.update { it.copy(error = "Enter a valid email address") }
            return
        }
        _state.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            liteAuthRepository.forgotPassword(current.email, language)
                .onSuccess { message ->
                    _state.update {
                        it.copy(isLoading = false, forgotPasswordSent = true, forgotPasswordMessage = message)
                    }
                }
                .onFailure { e -> fail(e) }
        }
    }

    fun signInWithGoogle(idToken: String, email: String, name: String) {
        _state.update { it.copy(isLoading = true, error = null, signupMethod = PendingSignupRestore.METHOD_GOOGLE) }
        viewModelScope.launch {
            liteAuthRepository.google(
                LiteGoogleSignInParams(idToken, email, name, _state.value.onboardToken, deviceId, language, theme())
            )
                .onSuccess { session -> onSession(session) }
                .onFailure { e -> fail(e) }
        }
    }

    fun signInWithFacebook(snId: String, name: String, email: String, accessToken: String) {
        _state.update { it.copy(isLoading = true, error = null, signupMethod = PendingSignupRestore.METHOD_FACEBOOK) }
        viewModelScope.launch {
            liteAuthRepository.facebook(
                LiteFacebookSignInParams(snId, name, email, accessToken, _state.value.onboardToken, deviceId, language, theme())
            )
                .onSuccess { session ->
                    _state.update { it.copy(pendingFacebookParams = null, emailRequiredInput = "") }
                    onSession(session)
                }
                .onFailure { e ->
                    if (e is FacebookEmailRequiredException) {
                        _state.update {
                            it.copy(
                                isLoading = false,
                                pendingFacebookParams = PendingFacebookParams(e.snId, e.name, e.accessToken),
                            )
                        }
                    } else {
                        fail(e)
                    }
                }
        }
    }

    fun onEmailRequiredInputChanged(value: String) {
        _state.update { it.copy(emailRequiredInput = value.trim(), emailRequiredInputError = null) }
    }

    fun submitEmailRequired() {
        val current = _state.value
        val pending = current.pendingFacebookParams ?: return
        val email = current.emailRequiredInput
        if (!email.matches(Regex("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$"))) {
            _state.update { it.copy(emailRequiredInputError = "Enter a valid email address") }
            return
        }
        signInWithFacebook(pending.snId, pending.name, email, pending.accessToken)
    }

    fun dismissEmailRequired() {
        _state.update {
            it.copy(pendingFacebookParams = null, emailRequiredInput = "", emailRequiredInputError = null, isLoading = false)
        }
    }

    fun onSocialSignInFailed(message: String) {
        _state.update { it.copy(isLoading = false, error = message) }
    }

    private suspend fun onSession(session: LiteSessionResult) {
        storeSession(session)
        _state.update { it.copy(isLoading = false) }
        _navEvent.emit(if (session.isNewUser) SignupNavEvent.ToWelcome else SignupNavEvent.ToHome)
    }

    private fun storeSession(session: LiteSessionResult) {
        val prefs = App.prefs ?: return
        prefs.userToken = session.userId
        prefs.userFirstName = session.name
        if (session.email.isNotBlank()) prefs.emailId = session.email
        prefs.phraseToken = session.phraseToken
        prefs.trialUserFlag = session.trialUserFlag
        if (session.practiceMode.isNotBlank()) prefs.applyPracticeMode(session.practiceMode)
        val token = _state.value.onboardToken
        if (token.isNotBlank()) {
            viewModelScope.launch { liteAuthRepository.attachOnboarding(session.userId, token) }
        }
    }

    private fun theme(): String = App.prefs?.practiceMode.orEmpty()

    private fun fail(e: Throwable) {
        _state.update { it.copy(isLoading = false, error = e.message ?: "Something went wrong. Please try again.") }
    }

    override fun onCleared() {
        super.onCleared()
        countdownJob?.cancel()
    }
}
