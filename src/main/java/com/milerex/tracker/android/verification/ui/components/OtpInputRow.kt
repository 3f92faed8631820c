/*
 * Renders a row of one-digit code cells whose values belong to the caller, who receives every edit
 * through onOtpChanged, and moves keyboard focus between the cells. OtpInputRow filters each
 * cell's raw text to digits, spreads a paste of at least the full length across all cells, and
 * turns backspace into clearing the current or previous cell. OtpCell draws a bordered text field
 * and passes its text changes and backspace key-downs back to the row. Focus moves go through one
 * FocusRequester per cell.
 */
package com.milerex.tracker.android.verification.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.milerex.tracker.android.verification.ui.theme.VerifColors
import com.milerex.tracker.android.verification.ui.theme.InterFamily

/**
 * Row of single-digit OTP cells. The number of cells is clamped to 4..8.
 */
@Composable
fun OtpInputRow(
    otpValues: List<String>,
    onOtpChanged: (index: Int, value: String) -> Unit,
    codeLength: Int = 6,
    modifier: Modifier = Modifier
) {
    // Every loop bound and focus index uses this clamped count rather than the size of otpValues;
    // for example, a codeLength of 10 gives 8 cells and 2 gives 4.
    val effectiveLength = codeLength.coerceIn(4, 8)
    // Keyed on effectiveLength so the requester list is rebuilt whenever the cell count changes
    // and always matches the loop below.
    val focusRequesters = remember(effectiveLength) { List(effectiveLength) { FocusRequester() } }

    // Auto-focus first empty cell
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs only at first composition and later value changes never
        // refocus. With no empty cell, indexOfFirst returns -1, which is coerced to 0; for
        // ["1","2","","","",""] the result is 2.
        val firstEmpty = otpValues.indexOfFirst { it.isEmpty() }.coerceIn(0, effectiveLength - 1)
        // runCatching discards any exception thrown by requestFocus, so a failed focus request
        // leaves focus unchanged instead of crashing.
        runCatching { focusRequesters[firstEmpty].requestFocus() }
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (index in 0 until effectiveLength) {
            // When otpValues is shorter than the row, the missing cells show as empty.
            val value = otpValues.getOrElse(index) { "" }
            OtpCell(
                value = value,
                focusRequester = focusRequesters[index],
                onValueChange = { raw ->
                    val digits = raw.filter { it.isDigit() }
                    when {
                        // Pasted or autofilled code: spread its digits over all cells from the first.
                        digits.length >= effectiveLength -> {
                            // A paste such as "12-34-56" filters to "123456" and is written from
                            // offset 0 whichever cell received it; digits past effectiveLength are
                            // dropped.
                            digits.take(effectiveLength).forEachIndexed { offset, ch ->
                                onOtpChanged(offset, ch.toString())
                            }
                            // Move focus to the last cell
                            runCatching { focusRequesters[effectiveLength - 1].requestFocus() }
                        }
                        // Normal single digit input
                        digits.length == 1 -> {
                            // Exactly one digit is stored and focus advances unless this is the
                            // last cell. Zero digits, or any count from two up to one less than
                            // effectiveLength, falls to the else branch and clears this cell.
                            onOtpChanged(index, digits)
                            if (index < effectiveLength - 1) {
                                runCatching { focusRequesters[index + 1].requestFocus() }
                            }
                        }
                        else -> onOtpChanged(index, "")
                    }
                },
                onBackspace = {
                    if (otpValues.getOrElse(index) { "" }.isNotEmpty()) {
                        // A filled cell is cleared first and focus steps back one cell; on the
                        // first cell it stays put.
                        onOtpChanged(index, "")
                        if (index > 0) {
                            runCatching { focusRequesters[index - 1].requestFocus() }
                        }
                    } else if (index > 0) {
                        // On an already empty cell, backspace clears the previous cell and moves
                        // focus there; on an empty first cell nothing happens.
                        val previous = index - 1
                        onOtpChanged(previous, "")
                        runCatching { focusRequesters[previous].requestFocus() }
                    }
                },
                modifier = Modifier.weight(1f)
            )
        }
    }
}

@Composable
private fun OtpCell(
    value: String,
    focusRequester: FocusRequester,
    onValueChange: (String) -> Unit,
    onBackspace: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Local focus state only drives the border styling below and is not reported to the caller.
    var isFocused by remember { mutableStateOf(false) }
    val borderColor = when {
        value.isNotEmpty() -> VerifColors.AccentPurple
        isFocused -> VerifColors.AccentPurple
        else -> VerifColors.Border
    }
    // Filled or focused cells get a thicker accent border, so a typed digit keeps its highlight
    // after focus leaves.
    val borderWidth = if (value.isNotEmpty() || isFocused) 1.5.dp else 1.dp

    // NumberPassword asks for a numeric keyboard, while the row still filters out any non-digit
    // characters that arrive.
    BasicTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = modifier
            .height(56.dp)
            .focusRequester(focusRequester)
            .onFocusChanged { isFocused = it.isFocused }
            .onKeyEvent { keyEvent ->
                if (keyEvent.key == Key.Backspace && keyEvent.type == KeyEventType.KeyDown) {
                    // Only key-down is consumed, and returning true stops the field from also
                    // handling that backspace itself; key-up events pass through.
                    onBackspace()
                    true
                } else false
            },
        textStyle = TextStyle(
            fontFamily = InterFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 22.sp,
            textAlign = TextAlign.Center,
            color = VerifColors.PrimaryText
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword
        ),
        singleLine = true,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.LightGray, RoundedCornerShape(14.dp))
                    .border(borderWidth, borderColor, RoundedCornerShape(14.dp)),
                contentAlignment = Alignment.Center
            ) {
                // The text field is drawn centered inside the rounded, bordered background box.
                innerTextField()
            }
        }
    )
}
