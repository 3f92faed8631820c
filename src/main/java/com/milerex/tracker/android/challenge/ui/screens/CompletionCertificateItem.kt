/*
 * Renders the certificate part of the completion screen as one lazy list item, all from values
 * fixed at construction. It draws an optional certificate card, then a two-line headline whose
 * second line is gold, then one or two centred body lines taken from the completion response. The
 * bounds and share callbacks go to CertificateCard unchanged, and this item does nothing else with
 * them. The fixed spacers keep the same vertical rhythm whether or not the card and body lines
 * appear.
 */
package com.milerex.tracker.android.challenge.ui.screens

import android.graphics.Rect
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.challenge.data.api.ChallengeCompletionResponse
import com.milerex.tracker.android.challenge.data.api.CompletionCertificate
import com.milerex.tracker.android.challenge.ui.theme.SattvaColors
import com.milerex.tracker.android.challenge.ui.theme.SattvaType

internal class CompletionCertificateItem(
    private val cert: CompletionCertificate?,
    private val onCertBounds: (Rect) -> Unit,
    private val onShareCertificate: () -> Unit,
    private val data: ChallengeCompletionResponse,
    private val headlinePlain: String,
    private val headlineAccent: String
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        with(itemScope) {
            Spacer(Modifier.height(10.dp))
            // The card is drawn only when hasCertificateData accepts cert; cert!! on the next line
            // throws if that check passes for a null cert.
            if (hasCertificateData(cert)) {
                CertificateCard(cert!!, onCertBounds, onShareCertificate)
            }
            Spacer(Modifier.height(24.dp))

            // ── Headline: plain white line + accent gold line ────
            val tokensH = headlinePlain
            val tokensA = headlineAccent
            // One annotated string keeps both headline lines in a single centred Text: the plain
            // part takes the Text's white colour, and only the accent span is gold. For example,
            // plain "You did it" and accent "Challenge complete" give two lines, the second gold.
            // An empty plain part still leaves an empty first line.
            val annotated = buildAnnotatedString {
                append("$tokensH\n")
                withStyle(SpanStyle(color = SattvaColors.Gold)) {
                    append(tokensA)
                }
            }
            Text(
                text = annotated,
                style = SattvaType.inter(
                    size = 30,
                    weight = FontWeight.Bold
                ).copy(
                    lineHeight = 36.sp,
                    letterSpacing = (-0.6).sp
                ),
                color = Color.White,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(Modifier.height(14.dp))

            // ── Body lines ───────────────────────────────────────
            // Resolve primary/secondary body lines.
            // Falls back to splitting body at the first ". " when
            // bodyPrimary is blank.
            val primary: String?
            val secondary: String?
            if (!data.bodyPrimary.isNullOrBlank()) {
                // When bodyPrimary is set, body is ignored entirely, and a blank bodySecondary
                // becomes null so it is not drawn.
                primary = data.bodyPrimary
                secondary = data.bodySecondary.takeIf { !it.isNullOrBlank() }
            } else {
                val bodyStr = data.body.orEmpty()
                // idx > 0 excludes both "not found" (-1) and a ". " at the very start. For
                // example, "Great run. See you soon." gives idx 9, so primary is "Great run." (end
                // index 10 keeps the period) and secondary is "See you soon." (from index 11,
                // trimmed).
                val idx = bodyStr.indexOf(". ")
                if (idx > 0) {
                    primary = bodyStr.substring(0, idx + 1)
                    secondary = bodyStr.substring(idx + 2).trim()
                        .takeIf { it.isNotBlank() }
                } else {
                    // With no split point, the whole body becomes primary; an empty or blank body
                    // yields null, so no text is drawn.
                    primary = bodyStr.takeIf { it.isNotBlank() }
                    secondary = null
                }
            }

            // Secondary is only shown beneath a primary line; both branches end with the same 22dp
            // gap, so content below sits at the same offset either way.
            if (!primary.isNullOrBlank()) {
                Text(
                    text = primary,
                    style = SattvaType.inter(
                        size = 15,
                        weight = FontWeight.Medium
                    ).copy(
                        lineHeight = 22.sp
                    ),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )
                if (!secondary.isNullOrBlank()) {
                    Spacer(Modifier.height(6.dp))
                    // The secondary line is set smaller (13sp) and at 75% white so it reads as
                    // subordinate to the primary.
                    Text(
                        text = secondary,
                        style = SattvaType.inter(size = 13).copy(
                            lineHeight = 20.sp
                        ),
                        color = Color.White.copy(alpha = 0.75f),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                Spacer(Modifier.height(22.dp))
            } else {
                Spacer(Modifier.height(22.dp))
            }
        }
    }
}
