/*
 * Renders the email verification-code step of signup: a title, a subtitle with the destination in
 * bold, a row of digit dashes, a resend link with a countdown, an optional error, a continue
 * button and optional legal text. EmailOtpScreen keeps no state of its own. It reads everything
 * from SignupUiState and SignupStringsUiState and passes user actions back through callbacks, so
 * the caller must update the state for any change to show. OtpDashField mirrors the typed digits
 * in a local string and reports each position back through onOtpChanged.
 * otpDestinationAnnotatedString builds the subtitle by putting the destination into a template.
 */
package com.milerex.tracker.android.signup.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.signup.ui.SignupStringsUiState
import com.milerex.tracker.android.signup.ui.SignupUiState
import com.milerex.tracker.android.signup.ui.components.InterFamily
import com.milerex.tracker.android.signup.ui.components.LoraFamily
import com.milerex.tracker.android.signup.ui.components.SignupActionButton
import com.milerex.tracker.android.signup.ui.components.SignupBackButton
import com.milerex.tracker.android.signup.ui.components.SignupErrorText
import com.milerex.tracker.android.signup.ui.components.SignupScaffold
import com.milerex.tracker.android.signup.ui.components.TermsText

@Composable
internal fun EmailOtpScreen(
  state: SignupUiState,
  strings: SignupStringsUiState,
  onOtpChanged: (Int, String) -> Unit,
  onVerify: () -> Unit,
  onResend: () -> Unit,
  onBack: () -> Unit,
) {
  SignupScaffold {
    SignupBackButton(
      onBack,
      strings.backContentDescription,
      Modifier.align(Alignment.Start),
    )
    Spacer(Modifier.height(28.dp))
    Text(
      text = strings.enterCodeTitle,
      modifier = Modifier.align(Alignment.Start),
      color = Color.White,
      fontSize = 32.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = LoraFamily,
    )
    Spacer(Modifier.height(12.dp))
    // The destination is chosen in order: a non-blank state.destination, then a non-empty email,
    // then yourEmailFallback. An email made only of spaces is still used, because ifEmpty does not
    // treat it as empty.
    val destination =
      state.destination.ifBlank {
        state.email.ifEmpty { strings.yourEmailFallback }
      }
    // The fallback template carries the {Destination} placeholder, so
    // otpDestinationAnnotatedString still has a spot to put the bold destination.
    val subtitle =
      strings.emailOtpDescText.ifBlank { "${strings.enterSecurityCodeSentTo} {Destination}" }
    Text(
      text = otpDestinationAnnotatedString(subtitle, destination),
      modifier = Modifier.align(Alignment.Start).fillMaxWidth(),
      color = Color.White.copy(alpha = 0.7f),
      fontSize = 16.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = InterFamily,
      lineHeight = 24.sp,
    )
    Spacer(Modifier.height(36.dp))
    OtpDashField(
      otpValues = state.otpValues,
      onOtpChanged = onOtpChanged,
    )
    Spacer(Modifier.height(16.dp))
    val resendText =
      when {
        // The countdown wins over the loading state. For example, resendCountdown = 75 gives 75 /
        // 60 = 1 and 75 % 60 = 15, which shows as "(01:15)".
        state.resendCountdown > 0 -> {
          // The label is part of the format pattern, followed by the mm:ss countdown.
          String.format(
            "${strings.resendLabel} (%02d:%02d)",
            state.resendCountdown / 60,
            state.resendCountdown % 60,
          )
        }
        state.isResendLoading -> strings.sendingLabel
        else -> strings.resendLabel
      }
    // The link can be tapped, and is drawn fully white, only when the countdown is exactly zero
    // and no resend is running. A negative countdown shows resendLabel but leaves the link
    // disabled.
    Text(
      text = resendText,
      modifier = Modifier.align(Alignment.Start).clickable(
        enabled = state.resendCountdown == 0 && !state.isResendLoading,
        onClick = onResend,
      ),
      color =
        if (state.resendCountdown == 0 && !state.isResendLoading) Color.White
        else Color.White.copy(alpha = 0.45f),
      fontSize = 14.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = InterFamily,
    )
    // The spacer and error text appear only for a non-null, non-empty error, so an empty string
    // takes up no space.
    if (!state.error.isNullOrEmpty()) {
      Spacer(Modifier.height(10.dp))
      SignupErrorText(state.error)
    }
    Spacer(Modifier.height(36.dp))
    // Tapping is gated on state.isOtpComplete. The field itself never checks whether the code is
    // complete.
    SignupActionButton(
      strings.otpContinueLabel,
      onVerify,
      enabled = state.isOtpComplete,
      isLoading = state.isLoading,
    )
    // Legal text made only of whitespace counts as absent and is skipped, together with its
    // spacer.
    if (!strings.legalFullText.isBlank()) {
      Spacer(Modifier.height(16.dp))
      TermsText(
        strings.legalFullText,
        strings.termsLinks,
        Modifier.fillMaxWidth(),
      )
    }
  }
}

/**
 * The number of dashes, and the maximum number of digits, is otpValues.size. The typed text lives
 * in localOtp, which is seeded from otpValues on first composition. After that, localOtp changes
 * only through typing or through the reset effect.
 */
@Composable
fun OtpDashField(
  otpValues: List<String>,
  onOtpChanged: (Int, String) -> Unit,
) {
  val otpLength = otpValues.size
  // remember has no key, so later changes to otpValues do not reseed this string. The only outside
  // change that reaches it is the clear-all reset below.
  var localOtp by remember { mutableStateOf(otpValues.joinToString("")) }
  val focusRequester = remember { FocusRequester() }
  val focusManager = LocalFocusManager.current
  val keyboardController = LocalSoftwareKeyboardController.current
  var isFocused by remember { mutableStateOf(false) }
  // Asks for focus once, when the field first enters composition. runCatching swallows any
  // exception that requestFocus throws.
  LaunchedEffect(Unit) {
    runCatching { focusRequester.requestFocus() }
  }
  // Runs whenever the otpValues list changes. It clears the local digits only when the list is
  // empty or every entry is empty, for example six "" entries. Partial updates from the parent are
  // ignored.
  LaunchedEffect(otpValues) {
    if (otpValues.isEmpty() || otpValues.all { it.isEmpty() }) {
      localOtp = ""
    }
  }
  Box(
    modifier =
      Modifier
        .fillMaxWidth()
        .testTag("otp_field_row")
        .clickable {
          // Passes the current focus flag and three actions to OtpKeyboardReopen: clear focus with
          // force, request focus again, and show the software keyboard.
          OtpKeyboardReopen.onFieldTapped(
            isFocused,
            { focusManager.clearFocus(true) },
            { runCatching { focusRequester.requestFocus() } },
            { keyboardController?.show() },
          )
        },
  ) {
    // Invisible input that receives the typed digits; the dashes below only display them.
    BasicTextField(
      value = localOtp,
      onValueChange = { new ->
        val digits = new.filter { it.isDigit() }.take(otpLength)
        localOtp = digits
        for (i in 0 until otpLength) {
          // Every position is reported on each edit, and positions past the typed length get "".
          // For example, pasting "12-34 56 7" with otpLength 6 keeps "123456", sends one digit to
          // each index from 0 to 5, and drops the 7.
          onOtpChanged(i, if (i < digits.length) digits[i].toString() else "")
        }
      },
      modifier =
        Modifier
          .size(1.dp)
          .alpha(0f)
          .focusRequester(focusRequester)
          .onFocusChanged { isFocused = it.isFocused },
      textStyle = TextStyle(color = Color.Transparent),
      keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
      singleLine = true,
      cursorBrush = SolidColor(Color.Transparent),
    )
    Row(
      modifier = Modifier.fillMaxWidth(),
    ) {
      repeat(otpLength) { index ->
        val digit = localOtp.getOrNull(index)?.toString() ?: ""
        // Marks the dash at the next position to fill. Once every position is filled,
        // localOtp.length equals otpLength, so no dash is marked.
        val isCurrentInput = index == localOtp.length
        Column(
          modifier = Modifier.weight(1f),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          Text(
            text = digit,
            modifier = Modifier.fillMaxWidth().height(32.dp),
            color = Color.White,
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = InterFamily,
            textAlign = TextAlign.Center,
          )
          Spacer(Modifier.height(6.dp))
          Box(
            modifier =
              Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp)
                .height(2.dp)
                .background(
                  color =
                    when {
                      // The next input position gets the brightest line, then filled positions,
                      // then empty ones at 0.3 alpha.
                      isCurrentInput -> Color.White
                      digit.isNotEmpty() -> Color.White.copy(alpha = 0.85f)
                      else -> Color.White.copy(alpha = 0.3f)
                    },
                ),
          )
        }
      }
    }
  }
}

fun otpDestinationAnnotatedString(
  template: String,
  destination: String,
): AnnotatedString {
  val builder = AnnotatedString.Builder()
  val parts = template.split("{Destination}", limit = 2)
  builder.append(parts.getOrElse(0) { "" })
  val boldPart = SpanStyle(color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
  // pushStyle returns the index of the style it opens, and pop(start) closes exactly that style.
  // Placing the pop in finally means the bold span always ends before any text after the
  // destination is added.
  val start = builder.pushStyle(boldPart)
  try {
    builder.append(destination)
  } finally {
    builder.pop(start)
  }
  if (parts.size > 1) builder.append(parts[1])
  return builder.toAnnotatedString()
}
