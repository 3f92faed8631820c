/*
 * Draws the onboarding sign-in screen as a stateless composable: a stretched background image sits
 * behind a scrollable column kept inside the safe drawing area. Every string and both visibility
 * flags come from SignInUiState, and each control passes its click to its own callback.
 * AuthProviderButton draws each provider row. TermsAndPrivacyText builds a sentence with links,
 * using linkRange to find where each label sits. The only remembered state is the scroll position
 * and the cached link text.
 */
package com.milerex.tracker.android.onboarding.signin

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.milerex.tracker.android.R
import com.milerex.tracker.android.onboarding.components.OnboardingBackButton
import com.milerex.tracker.android.onboarding.components.OnboardingGradientButton

/**
 * Onboarding sign-in screen.
 *
 * Background image, then auth-provider buttons (Email / Phone / Apple /
 * Google / Facebook) → policy text → a decorative ring → "Already have an
 * account?" prompt → a "Login" CTA.
 *
 * Pure UI: user actions are forwarded through callbacks.
 */

private val WhiteButtonColor = Color(0xFFFFFFFF)
private val WhiteButtonTextColor = Color(0xFF2E2E33)
private val AppleButtonColor = Color.Black
private val FacebookButtonColor = Color(0xFF1877F2)
private val TermsTextColor = Color(0xFFC3B8D6)

/**
 * Each family holds one Font with the default weight, so a weight asked for in a TextStyle below
 * is matched against that single font file.
 */
private val LoraFamily = FontFamily(Font(R.font.lora_medium))
private val InterRegular = FontFamily(Font(R.font.roboto_regular))
private val InterSemiBold = FontFamily(Font(R.font.roboto_semi_bold))
private val InterBold = FontFamily(Font(R.font.roboto_bold))

/**
 * One full-width auth-provider button: an optional icon at the start and a
 * centered semibold label in the provider's text/background colors.
 */
@Composable
private fun AuthProviderButton(
    label: String,
    icon: Painter?,
    backgroundColor: Color,
    textColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The order of modifiers matters: clip comes before background and clickable, so both the fill
    // and the press ripple follow the rounded shape. heightIn sets only a minimum, so a two-line
    // label can make the button taller.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = SignInSpec.AUTH_BUTTON_MIN_HEIGHT)
            .clip(RoundedCornerShape(SignInSpec.AUTH_BUTTON_CORNER_RADIUS))
            .background(backgroundColor)
            .clickable(role = Role.Button, onClick = onClick)
            // Icon and label form a single accessibility node.
            .semantics(mergeDescendants = true) {},
        contentAlignment = Alignment.Center,
    ) {
        // Only the Apple row passes a null icon; its label is then the only child and stays
        // centered. The icon overlaps the label's area at the start edge, and the label's start
        // padding keeps text from running under it.
        if (icon != null) {
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = SignInSpec.AUTH_ICON_MARGIN_START)
                    .size(SignInSpec.AUTH_ICON_SIZE),
            )
        }
        // The label fills the full width so TextAlign.Center centers it in the whole button, not
        // just beside the icon. maxLines = 2 lets long localized labels wrap once instead of being
        // cut off at one line.
        BasicText(
            text = label,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = SignInSpec.AUTH_LABEL_PADDING_START,
                    end = SignInSpec.AUTH_LABEL_PADDING_END,
                ),
            style = TextStyle(
                color = textColor,
                fontFamily = InterSemiBold,
                fontWeight = FontWeight.SemiBold,
                fontSize = SignInSpec.AUTH_LABEL_FONT_SIZE,
                lineHeight = SignInSpec.AUTH_LABEL_LINE_HEIGHT,
                textAlign = TextAlign.Center,
            ),
            maxLines = 2,
        )
    }
}

/**
 * A fixed-size ornament with no content description, so accessibility services skip it.
 */
@Composable
private fun DecorativeRing(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.drawable.sign_in_ring),
        contentDescription = null,
        modifier = modifier.size(SignInSpec.RING_SIZE),
    )
}

/**
 * Holds no state of its own: uiState supplies all text and decides whether the phone and Apple
 * rows appear, and each callback is wired to exactly one control. The test tags set below are the
 * hooks that UI tests use to find controls.
 */
@Composable
fun SignInScreen(
    uiState: SignInUiState,
    onBack: () -> Unit,
    onEmailClick: () -> Unit,
    onPhoneClick: () -> Unit,
    onAppleClick: () -> Unit,
    onGoogleClick: () -> Unit,
    onFacebookClick: () -> Unit,
    onLoginClick: () -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Box stacks the background image under the content column; children are drawn in
    // declaration order.
    Box(modifier = modifier.fillMaxSize().testTag("sign_in_root")) {
        // FillBounds stretches the image to the screen's exact size and ignores its aspect ratio,
        // so it may look distorted on unusual screen shapes.
        Image(
            painter = painterResource(R.drawable.sign_in_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )

        // Insets are applied before verticalScroll, so the scroll viewport itself stays clear of
        // system bars and cutouts. Scrolling lets the fixed-height stack reach the Login button on
        // short screens.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .verticalScroll(rememberScrollState()),
        ) {
            // Top bar: shared back button only.
            OnboardingBackButton(
                uiState.backContentDescription,
                onBack,
                modifier = Modifier
                    .padding(
                        start = SignInSpec.BACK_MARGIN_START,
                        top = SignInSpec.BACK_MARGIN_TOP,
                    )
                    .testTag("sign_in_back"),
            )

            // Padded content below the back button.
            Column(
                modifier = Modifier.padding(horizontal = SignInSpec.CONTENT_PADDING_HORIZONTAL),
            ) {
                // Each gap in this column is its own Spacer with a SignInSpec height, so spacing
                // is tuned in SignInSpec rather than here.
                Spacer(Modifier.height(SignInSpec.SPACE_BACK_TO_TITLE))

                // Title (Lora).
                BasicText(
                    text = uiState.title,
                    style = TextStyle(
                        fontFamily = LoraFamily,
                        fontWeight = FontWeight.Normal,
                        fontSize = SignInSpec.TITLE_FONT_SIZE,
                        lineHeight = SignInSpec.TITLE_LINE_HEIGHT,
                        color = Color.White,
                    ),
                )

                Spacer(Modifier.height(SignInSpec.SPACE_TITLE_TO_BUTTONS))

                // Auth-provider buttons, top to bottom.
                AuthProviderButton(
                    label = uiState.emailLabel,
                    icon = painterResource(R.drawable.sign_in_icon_email),
                    backgroundColor = WhiteButtonColor,
                    textColor = WhiteButtonTextColor,
                    onClick = onEmailClick,
                    modifier = Modifier.testTag("sign_in_email"),
                )

                // The spacer is inside the condition along with the button, so a hidden phone
                // option leaves no extra gap. Each spacer comes before its button because the
                // email row is always first.
                if (uiState.isPhoneOptionVisible) {
                    Spacer(Modifier.height(SignInSpec.AUTH_BUTTON_SPACING))
                    AuthProviderButton(
                        label = uiState.phoneLabel,
                        icon = painterResource(R.drawable.sign_in_icon_phone),
                        backgroundColor = WhiteButtonColor,
                        textColor = WhiteButtonTextColor,
                        onClick = onPhoneClick,
                        modifier = Modifier.testTag("sign_in_phone"),
                    )
                }

                // Same pattern as the phone row; this row has no icon and uses a black background
                // with white text.
                if (uiState.isAppleOptionVisible) {
                    Spacer(Modifier.height(SignInSpec.AUTH_BUTTON_SPACING))
                    AuthProviderButton(
                        label = uiState.appleLabel,
                        icon = null,
                        backgroundColor = AppleButtonColor,
                        textColor = Color.White,
                        onClick = onAppleClick,
                        modifier = Modifier.testTag("sign_in_apple"),
                    )
                }

                // Google and Facebook always show, so their spacers are unconditional. Whatever
                // rows are hidden, the gap between any two visible buttons stays at
                // AUTH_BUTTON_SPACING.
                Spacer(Modifier.height(SignInSpec.AUTH_BUTTON_SPACING))

                AuthProviderButton(
                    label = uiState.googleLabel,
                    icon = painterResource(R.drawable.sign_in_icon_google),
                    backgroundColor = WhiteButtonColor,
                    textColor = WhiteButtonTextColor,
                    onClick = onGoogleClick,
                    modifier = Modifier.testTag("sign_in_google"),
                )

                Spacer(Modifier.height(SignInSpec.AUTH_BUTTON_SPACING))

                AuthProviderButton(
                    label = uiState.facebookLabel,
                    icon = painterResource(R.drawable.sign_in_icon_facebook),
                    backgroundColor = FacebookButtonColor,
                    textColor = Color.White,
                    onClick = onFacebookClick,
                    modifier = Modifier.testTag("sign_in_facebook"),
                )

                Spacer(Modifier.height(SignInSpec.SPACE_BUTTONS_TO_TERMS))

                // A label becomes a link only if it appears word for word in the sentence; if it
                // does not, it is drawn as plain text with no error.
                TermsAndPrivacyText(
                    sentence = uiState.termsSentence,
                    termsLabel = uiState.termsLinkLabel,
                    privacyLabel = uiState.privacyLinkLabel,
                    onTermsClick = onTermsClick,
                    onPrivacyClick = onPrivacyClick,
                )

                Spacer(Modifier.height(SignInSpec.SPACE_TERMS_TO_RING))

                // align centers only the ring; the other children keep the column's default start
                // alignment.
                DecorativeRing(modifier = Modifier.align(Alignment.CenterHorizontally))

                Spacer(Modifier.height(SignInSpec.SPACE_RING_TO_PROMPT))

                // fillMaxWidth is needed so that TextAlign.Center centers the prompt across the
                // column instead of within the text's own width.
                BasicText(
                    text = uiState.alreadyHaveAccount,
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(
                        fontFamily = InterBold,
                        fontWeight = FontWeight.Bold,
                        fontSize = SignInSpec.PROMPT_FONT_SIZE,
                        color = Color.White,
                        textAlign = TextAlign.Center,
                    ),
                )

                Spacer(Modifier.height(SignInSpec.SPACE_PROMPT_TO_LOGIN))

                OnboardingGradientButton(
                    uiState.loginLabel,
                    onLoginClick,
                    modifier = Modifier.testTag("sign_in_login"),
                )

                // Trailing space below the Login button, visible when the column is scrolled to
                // its end.
                Spacer(Modifier.height(SignInSpec.SPACE_LOGIN_TO_BOTTOM))
            }
        }
    }
}

/**
 * Draws the whole sentence in one style and turns the terms and privacy labels into clickable
 * ranges inside it. Clicks run through LinkAnnotation listeners, not through a clickable modifier.
 */
@Composable
private fun TermsAndPrivacyText(
    sentence: String,
    termsLabel: String,
    privacyLabel: String,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The cached string is rebuilt only when one of the three strings changes. The listener
    // lambdas keep the onTermsClick and onPrivacyClick values captured when the string was last
    // built.
    val annotated = remember(sentence, termsLabel, privacyLabel) {
        buildAnnotatedString {
            append(sentence)
            // Make the terms and privacy labels clickable within the sentence.
            val linkStyles = TextLinkStyles(style = null)
            // addLink takes an exclusive end, and IntRange.last is inclusive, hence +1. With the
            // preview sentence, "Terms & Conditions" is found at index 63 and is 18 characters
            // long, so the range is 63..80 and the link spans 63 to 81.
            linkRange(sentence, termsLabel)?.let { range ->
                addLink(
                    LinkAnnotation.Clickable(
                        tag = "terms",
                        styles = linkStyles,
                        linkInteractionListener = { onTermsClick() },
                    ),
                    start = range.first,
                    end = range.last + 1,
                )
            }
            // With the preview text, "Privacy Policy" (14 characters) starts at 86, giving the
            // range 86..99 and a link from 86 to 100. Both links can be added independently; if a
            // label is not found, only that link is skipped.
            linkRange(sentence, privacyLabel)?.let { range ->
                addLink(
                    LinkAnnotation.Clickable(
                        tag = "privacy",
                        styles = linkStyles,
                        linkInteractionListener = { onPrivacyClick() },
                    ),
                    start = range.first,
                    end = range.last + 1,
                )
            }
        }
    }

    // BasicText with an AnnotatedString sends taps on the linked ranges to the listeners above;
    // taps elsewhere in the sentence do nothing.
    BasicText(
        text = annotated,
        modifier = modifier.fillMaxWidth(),
        style = TextStyle(
            fontFamily = InterRegular,
            fontSize = SignInSpec.TERMS_FONT_SIZE,
            lineHeight = SignInSpec.TERMS_LINE_HEIGHT,
            color = TermsTextColor,
            textAlign = TextAlign.Center,
        ),
    )
}

/** Returns the index range of [label] in [sentence], or null when it can't
 * be located / is empty. */
private fun linkRange(sentence: String, label: String): IntRange? {
    // Without this check, indexOf("") returns 0, and 0 until 0 is an empty range whose last is -1,
    // which would add a zero-length link at the start.
    if (label.isEmpty()) return null
    // indexOf is case-sensitive and returns the first match only, so a label that appears twice is
    // linked at its first position.
    val idx = sentence.indexOf(label)
    if (idx < 0) return null
    // until excludes idx + label.length; for idx 63 and a length of 18 this gives 63..80.
    return idx until (idx + label.length)
}

/**
 * Renders the base preview state on a phone-sized canvas; the phone and Apple rows use whatever
 * defaults SignInUiState gives them.
 */
@Preview(showBackground = true, backgroundColor = 0xFF0B0B44, widthDp = 390, heightDp = 844)
@Composable
private fun SignInScreenPreview() {
    SignInScreen(
        uiState = previewUiState,
        onBack = {},
        onEmailClick = {},
        onPhoneClick = {},
        onAppleClick = {},
        onGoogleClick = {},
        onFacebookClick = {},
        onLoginClick = {},
        onTermsClick = {},
        onPrivacyClick = {},
    )
}

/**
 * copy turns on the Apple row, which the base preview leaves at the state's default, and
 * showSystemUi draws the status and navigation bars so the insets can be checked.
 */
@Preview(showBackground = true, backgroundColor = 0xFF0B0B44, widthDp = 390, heightDp = 844, showSystemUi = true, name = "SignInAppleVisible")
@Composable
private fun SignInScreenWithApplePreview() {
    SignInScreen(
        uiState = previewUiState.copy(isAppleOptionVisible = true),
        onBack = {},
        onEmailClick = {},
        onPhoneClick = {},
        onAppleClick = {},
        onGoogleClick = {},
        onFacebookClick = {},
        onLoginClick = {},
        onTermsClick = {},
        onPrivacyClick = {},
    )
}

/**
 * Shared by both previews. Both link labels appear word for word in termsSentence, so both links
 * are found. The two string parts join into "Terms & Conditions" with no break.
 */
private val previewUiState = SignInUiState(
    title = "Sign in",
    emailLabel = "Continue with Email",
    phoneLabel = "Continue with Phone Number",
    appleLabel = "Sign in with Apple",
    googleLabel = "Continue with Google",
    facebookLabel = "Continue with Facebook",
    termsSentence = "By continuing, you confirm that you have read and agree to our Terms & " +
        "Conditions and Privacy Policy.",
    termsLinkLabel = "Terms & Conditions",
    privacyLinkLabel = "Privacy Policy",
    alreadyHaveAccount = "Already have an account?",
    loginLabel = "Login",
    backContentDescription = "Back",
)
