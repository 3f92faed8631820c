/*
 * Renders a sign-in form that keeps the typed email and name in local Compose state and hands them
 * to the view model's signIn when the button is pressed. The view model's isLoading flow is read
 * as state. Each change recomposes the screen, swapping the button text and disabling the button
 * while a request runs. A blank name is replaced, just before the call, by a name taken from the
 * email. The private field helper draws each labelled input and holds no state of its own: the
 * caller passes the current value and a callback that writes it back.
 */
package com.milerex.tracker.android.challenge.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.challenge.ui.AppViewModel
import com.milerex.tracker.android.challenge.ui.components.PrimaryCTA
import com.milerex.tracker.android.challenge.ui.theme.SattvaColors
import com.milerex.tracker.android.challenge.ui.theme.SattvaType
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults

// Soft sign-in
// Email + Name → continuar · nuevo usuario crea cuenta, existente entra directo.

@Composable
fun AuthScreen(vm: AppViewModel) {
    // Both strings are kept by remember, so they survive recomposition but start empty again if
    // the composable leaves the composition or the activity is recreated.
    var email by remember { mutableStateOf("") }
    var name by remember { mutableStateOf("") }
    // The button is enabled only when the email is non-blank and isLoading is false, which blocks
    // repeat taps until the view model reports the request has finished.
    val isLoading by vm.isLoading.collectAsState()

    // statusBarsPadding keeps the content below the status bar. The inner column scrolls so the
    // form stays reachable when the keyboard or a short screen leaves less height than the content
    // needs.
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 28.dp, vertical = 40.dp)
        ) {
            // Logo
            Text(
                text = "Sattva",
                modifier = Modifier.fillMaxWidth(),
                style = SattvaType.lora(32, FontWeight.Medium, italic = true),
                color = Color.White
            )
            // Tagline
            Text(
                text = "21 days · One breath at a time",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp, bottom = 40.dp),
                style = SattvaType.inter(12).copy(letterSpacing = 1.5.sp),
                color = SattvaColors.TextTertiary
            )
            // Title
            Row {
                // Two Text calls in a Row let the second word take its own italic gold style while
                // staying on the same line.
                Text(
                    text = "Welcome ",
                    style = SattvaType.lora(28, FontWeight.Medium),
                    color = Color.White
                )
                Text(
                    text = "back",
                    style = SattvaType.lora(28, FontWeight.Medium, italic = true),
                    color = SattvaColors.Gold
                )
            }
            // Description
            Text(
                text = "Sign in to continue your practice. New here? Just enter an email — we'll create your space.",
                modifier = Modifier.padding(top = 6.dp, bottom = 28.dp),
                style = SattvaType.inter(13),
                color = SattvaColors.TextSecondary
            )
            // EMAIL field
            field(
                label = "Email",
                value = email,
                onValueChange = { email = it },
                placeholder = "you@email.com",
                keyboardType = KeyboardType.Email
            )
            // NAME field
            field(
                label = "Name",
                value = name,
                onValueChange = { name = it },
                placeholder = "What we'll call you"
            )
            // Submit button; a blank name falls back to the capitalized part of the email before '@'
            PrimaryCTA(
                text = if (isLoading) "Signing you in..." else "Continue →",
                onClick = {
                    val calculatedName = name.ifBlank {
                        email.substringBefore('@').replaceFirstChar { it.uppercase() }
                    }
                    vm.signIn(email, calculatedName)
                },
                enabled = email.isNotBlank() && !isLoading
            )
            // Footnote
            Text(
                text = "By continuing, you agree to our terms",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 18.dp),
                style = SattvaType.inter(12),
                color = SattvaColors.TextTertiary
            )
        }
    }
}

/**
 * Stateless input: the caller owns value and updates it through onValueChange, so typed text only
 * appears if the callback writes it back into the value passed on the next recomposition.
 */
@Composable
private fun field(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    keyboardType: KeyboardType = KeyboardType.Text
) {

    Column(
        modifier = Modifier.fillMaxWidth().padding(bottom = 14.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The label is drawn uppercased as separate text above the box rather than through
        // OutlinedTextField's own label slot, so it never floats into the border.
        Text(
            text = label.uppercase(),
            modifier = Modifier.padding(bottom = 6.dp),
            style = SattvaType.inter(10, FontWeight.Medium).copy(letterSpacing = 1.5.sp),
            color = SattvaColors.TextTertiary
        )

        // keyboardType only picks the soft keyboard layout and does not check the text. singleLine
        // keeps the field to one line, so Enter adds no line breaks.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = {
                Text(
                    text = placeholder,
                    style = SattvaType.inter(14),
                    color = SattvaColors.TextTertiary
                )
            },
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            singleLine = true,
            shape = RoundedCornerShape(14.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = Color.White,
                unfocusedTextColor = Color.White,
                focusedContainerColor = SattvaColors.GlassStrong,
                unfocusedContainerColor = SattvaColors.Glass,
                focusedBorderColor = SattvaColors.Gold,
                unfocusedBorderColor = SattvaColors.GlassBorder
            )
        )
    }
}
