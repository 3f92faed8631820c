/*
 * Provides shared Compose pieces for the verification screens: a close button, text with
 * highlighted phrases, inline and footer link text, an email field, a locked-practice card and a
 * list card of unlocked practices. Callers own all data and receive taps through lambdas; the only
 * local state is the email field's focus flag and the locked card's image-failure flag. Every
 * click target here uses a remembered MutableInteractionSource with a null indication, so taps
 * show no ripple. PracticeAccessCard draws one private PracticeRow per item, and each row ends in
 * PurpleCheckIcon.
 */
package com.milerex.tracker.android.verification.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.milerex.tracker.android.R
import com.milerex.tracker.android.verification.model.UnlockedPracticeUiModel
import com.milerex.tracker.android.verification.ui.theme.VerifColors
import com.milerex.tracker.android.verification.ui.theme.VerifType
import com.milerex.tracker.android.verification.ui.theme.InterFamily

/**
 * Fills the 44dp tile in LockedInfoCard, so it shows behind the white lock icon and wherever the
 * remote image does not cover the tile.
 */
private val lockIconGradient = Brush.linearGradient(
    listOf(Color(0xFF7B5CFF), Color(0xFF5A3FE0))
)

/**
 * Paints the LockedInfoCard background from the top colour to the bottom colour.
 */
private val lockedCardGradient = Brush.verticalGradient(
    listOf(Color(0xFFFFEDC9), Color(0xFFFFFAF0))
)

/**
 * Draws a 36dp circular tap target holding a small translucent close icon and forwards taps to
 * onClick.
 */
@Composable
fun CloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The background gets its own CircleShape, so the circle draws even though the clip comes
    // after it in the chain.
    Box(
        modifier = modifier
            .size(36.dp)
            .background(Color(0x0D000000), CircleShape)
            .clip(CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // The "Close" content description is the button's only accessibility label, because the
        // Box itself sets no semantics.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            modifier = Modifier.size(16.dp),
            tint = Color(0x36000000)
        )
    }
}

/**
 * Renders fullLabel with each occurrence of a highlightLabels entry in accent purple, but the
 * whole Text is one click target: a tap anywhere calls onHighlightClick, and the HIGHLIGHT
 * annotations are never read here.
 */
@Composable
fun DynamicSupportText(
    fullLabel: String,
    highlightLabels: List<String>,
    onHighlightClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val annotatedString = buildAnnotatedString {
        // Holds the part of fullLabel not yet appended; each round cuts off everything up to the
        // end of the chosen match.
        var remainingText = fullLabel

        // Consume the label piece by piece, styling the earliest highlight found each round
        while (remainingText.isNotEmpty()) {
            // Finds each label's first index in the remaining text and keeps the smallest; on a
            // tie, minByOrNull keeps the earlier label in the list. For "Need help? Contact
            // support" with ["support", "Contact"], the indices are 19 and 11, so "Contact" is
            // styled first and " support" is left for the next round.
            val nextHighlight = highlightLabels
                .mapNotNull { label ->
                    val index = remainingText.indexOf(label)
                    if (index >= 0) index to label else null
                }
                .minByOrNull { it.first }

            if (nextHighlight != null) {
                val (index, label) = nextHighlight

                // Plain text before the match is appended only when the match does not start at
                // index 0, so no empty span is created.
                if (index > 0) {
                    withStyle(
                        SpanStyle(
                            color = VerifColors.SecondaryText,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = InterFamily
                        )
                    ) {
                        append(remainingText.substring(0, index))
                    }
                }

                // Tags the highlighted span with its label so a consumer of the AnnotatedString
                // could tell which phrase it is; pop() closes the annotation right after the
                // styled label.
                pushStringAnnotation(tag = "HIGHLIGHT", annotation = label)
                withStyle(
                    SpanStyle(
                        color = VerifColors.AccentPurple,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = InterFamily
                    )
                ) {
                    append(label)
                }
                pop()

                // Drops the matched label and the text before it. The loop ends once nothing
                // remains or no label is found.
                remainingText = remainingText.substring(index + label.length)
            } else {
                // No label occurs in the rest, so it is appended in the plain style and the loop
                // exits.
                withStyle(
                    SpanStyle(
                        color = VerifColors.SecondaryText,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = InterFamily
                    )
                ) {
                    append(remainingText)
                }
                break
            }
        }
    }

    Text(
        text = annotatedString,
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onHighlightClick
        )
    )
}

/**
 * Draws a prefix in accent purple followed by link text in the secondary colour. When enabled is
 * false, only the prefix fades to 40% alpha, and the click handler is removed.
 */
@Composable
fun InlineLinkText(
    prefix: String,
    linkText: String,
    onLinkClick: () -> Unit,
    enabled: Boolean = true,
    modifier: Modifier = Modifier
) {
    val annotatedText = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = if (enabled) VerifColors.AccentPurple else VerifColors.AccentPurple.copy(alpha = 0.4f),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = InterFamily
            )
        ) {
            // The trailing space separates the prefix from the link text, so callers pass both
            // without spacing.
            append("$prefix ")
        }

        withStyle(
            SpanStyle(
                color = VerifColors.SecondaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = InterFamily
            )
        ) {
            append(linkText)
        }
    }

    Text(
        text = annotatedText,
        modifier = modifier.then(
            if (enabled) {
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onLinkClick
                )
            } else {
                Modifier
            }
        )
    )
}

/**
 * A controlled single-line field: the caller holds value and updates it in onValueChange, and this
 * function only tracks focus to colour the border.
 */
@Composable
fun EmailInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "Enter email address",
    onDone: (() -> Unit)? = null
) {
    // Focus is local state, so the border turns purple while the field is focused and returns to
    // the Border colour on blur.
    var isFocused by remember { mutableStateOf(false) }
    val borderColor = if (isFocused) VerifColors.AccentPurple else VerifColors.Border

    // The keyboard's Done action calls onDone only when one is given; with null it does nothing.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .onFocusChanged { isFocused = it.isFocused },
        textStyle = TextStyle(
            color = VerifColors.PrimaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = InterFamily
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = { onDone?.invoke() }),
        singleLine = true,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White, RoundedCornerShape(16.dp))
                    .border(1.dp, borderColor, RoundedCornerShape(16.dp))
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // The placeholder is drawn under the inner text field only while value is empty,
                // at 18sp against the 16sp input text.
                if (value.isEmpty()) {
                    Text(
                        text = placeholder,
                        style = TextStyle(
                            color = VerifColors.Placeholder,
                            fontSize = 18.sp,
                            fontFamily = InterFamily
                        )
                    )
                }
                // The inner text field must be called inside the decoration box, or the editable
                // text and cursor do not appear.
                innerTextField()
            }
        }
    )
}

/**
 * Lays out a prefix and link text side by side and centred. Only the underlined link text is
 * clickable; the prefix ignores taps.
 */
@Composable
fun FooterActionText(
    prefix: String,
    linkText: String,
    onLinkClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "$prefix ",
            style = TextStyle(
                color = Color(0xFF7A52FF),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = InterFamily
            )
        )
        Text(
            text = linkText,
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onLinkClick
            ),
            style = TextStyle(
                color = Color(0x9A000000),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = InterFamily,
                textDecoration = TextDecoration.Underline
            )
        )
    }
}

/**
 * Shows a 74dp gradient card with an image or lock tile on the left and two lines of text beside
 * it; it takes no click handler.
 */
@Composable
fun LockedInfoCard(
    title: String = "Locked Practice",
    subtitle: String = "Daily SKY",
    imageUrl: String? = null,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(74.dp)
            .shadow(2.dp, RoundedCornerShape(10.dp), clip = false)
            .clip(RoundedCornerShape(10.dp))
            .background(lockedCardGradient)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(lockIconGradient),
            contentAlignment = Alignment.Center
        ) {
            // Falls back to the lock icon once loading the image has failed
            var imageFailed by remember(imageUrl) { mutableStateOf(false) }

            // The failure flag is keyed on imageUrl, so a new URL gets a fresh load attempt. A
            // null or blank URL goes straight to the lock icon.
            if (!imageUrl.isNullOrBlank() && !imageFailed) {
                // A load error sets imageFailed, which recomposes this Box into the lock-icon
                // branch; ContentScale.Crop fills the whole 44dp tile.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    onError = { imageFailed = true },
                    contentScale = ContentScale.Crop
                )
            } else {
                Icon(
                    imageVector = Icons.Default.Lock,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.White
                )
            }
        }

        Spacer(modifier = Modifier.width(12.dp))

        Column {
            Text(
                text = title,
                style = VerifType.cardLabel
            )
            // A 3dp gap separates the label-styled title from the card-title-styled subtitle.
            Spacer(modifier = Modifier.height(3.dp))
            Text(
                text = subtitle,
                style = VerifType.cardTitle
            )
        }
    }
}

/**
 * Lists unlocked practices in one beige rounded card and passes the tapped item to onSelect.
 */
@Composable
fun PracticeAccessCard(
    items: List<UnlockedPracticeUiModel> = emptyList(),
    onSelect: (UnlockedPracticeUiModel) -> Unit = {},
    modifier: Modifier = Modifier
) {
    // An empty list emits nothing at all, with no card, shadow or padding, so callers need no
    // emptiness check.
    if (items.isEmpty()) return

    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(2.dp, RoundedCornerShape(18.dp), clip = false)
            .background(VerifColors.CardBeige, RoundedCornerShape(18.dp))
            .padding(horizontal = 16.dp)
    ) {
        // The onClick lambda captures each item, so a row tap reports that row's model rather than
        // an index.
        items.forEachIndexed { index, item ->
            PracticeRow(
                text = item.name,
                onClick = { onSelect(item) }
            )
            // Dividers go only between rows, so n items give n − 1 dividers and none after the
            // last row.
            if (index < items.lastIndex) {
                HorizontalDivider(
                    thickness = 0.8.dp,
                    color = VerifColors.Divider
                )
            }
        }
    }
}

/**
 * One full-width row: the practice name on the left and a check icon on the right. The whole row,
 * including its 14dp vertical padding, is the tap area.
 */
@Composable
private fun PracticeRow(
    text: String,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .padding(vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = VerifType.bodyStrong
        )
        PurpleCheckIcon()
    }
}

/**
 * Draws the ic_verified_check drawable at 28dp as decoration with no content description; the size
 * is appended after the caller's modifier.
 */
@Composable
fun PurpleCheckIcon(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.ic_verified_check),
        contentDescription = null,
        modifier = modifier.size(28.dp)
    )
}
