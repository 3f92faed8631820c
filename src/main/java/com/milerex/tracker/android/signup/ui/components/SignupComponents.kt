package com.milerex.tracker.android.signup.ui.components

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.milerex.tracker.android.R
import com.milerex.tracker.android.signup.ui.TermsLink

/** Shared building blocks of the signup and login screens. */

val LoraFamily = FontFamily(
    Font(R.font.lora_regular, FontWeight.Normal),
    Font(R.font.lora_semi_bold, FontWeight.SemiBold),
)

val InterFamily = FontFamily(
    Font(R.font.inter_regular, FontWeight.Normal),
    Font(R.font.inter_medium, FontWeight.Medium),
    Font(R.font.inter_semibold, FontWeight.SemiBold),
    Font(R.font.inter_bold, FontWeight.Bold),
)

val authenticSignatureFamily = FontFamily(Font(R.font.authentic_signature))

private val ScreenBrush = Brush.verticalGradient(listOf(Color(0xFF2A0B5E), Color(0xFF1A0044)))
private val ButtonBrush = Brush.horizontalGradient(listOf(Color(0xFF8D4BD6), Color(0xFF4900B0)))

/**
 * Full-screen frame of a signup step: [animationContent] and [content] scroll when [scrollable],
 * [bottomContent] and the support link stay at the bottom; when [scrollable] and the whole doesn't
 * fit the window, they scroll after the content instead of covering its end.
 */
@Composable
fun SignupScaffold(
    modifier: Modifier = Modifier,
    scrollable: Boolean = true,
    supportLinkText: String = "",
    supportLinkUrl: String = "",
    bottomContent: @Composable ColumnScope.() -> Unit = {},
    showLogo: Boolean = false,
    animationContent: @Composable ColumnScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    val context = LocalContext.current
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ScreenBrush)
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .imePadding()
            .then(if (scrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier)
            .padding(horizontal = 24.dp),
    ) {
        Column(
            modifier = Modifier
                .then(if (scrollable) Modifier else Modifier.weight(1f))
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (showLogo) {
                Spacer(Modifier.height(16.dp))
                Image(
                    painter = painterResource(R.drawable.app_logo),
                    contentDescription = null,
                    modifier = Modifier.size(64.dp),
                )
            }
            animationContent()
            content()
        }
        if (scrollable) Spacer(Modifier.weight(1f))
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            bottomContent()
            if (supportLinkText.isNotBlank()) {
                Text(
                    text = supportLinkText,
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 13.sp,
                    fontFamily = InterFamily,
                    textDecoration = TextDecoration.Underline,
                    modifier = Modifier
                        .padding(vertical = 12.dp)
                        .clickable(enabled = supportLinkUrl.isNotBlank()) {
                            runCatching {
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(supportLinkUrl)))
                            }
                        },
                )
            }
        }
    }
}

@Composable
fun SignupBackButton(
    onClick: () -> Unit,
    contentDescription: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .padding(top = 8.dp)
            .size(40.dp)
            .clip(CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_back_arrow_for_elipse_tranparent),
            contentDescription = contentDescription.ifBlank { null },
            tint = Color.White,
        )
    }
}

/** Gradient primary button; shows a spinner instead of the label while [isLoading]. */
@Composable
fun SignupActionButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
) {
    val clickable = enabled && !isLoading
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            .clip(RoundedCornerShape(26.dp))
            .background(ButtonBrush)
            .alpha(if (enabled) 1f else 0.5f)
            .clickable(enabled = clickable, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        if (isLoading) {
            CircularProgressIndicator(color = Color.White, strokeWidth = 2.dp, modifier = Modifier.size(22.dp))
        } else {
            Text(
                text = label,
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = InterFamily,
            )
        }
    }
}

@Composable
fun SignupErrorText(message: String?, modifier: Modifier = Modifier) {
    if (message.isNullOrBlank()) return
    Text(
        text = message,
        color = Color(0xFFFF6B6B),
        fontSize = 14.sp,
        fontFamily = InterFamily,
        modifier = modifier,
    )
}

/** Confirmation after a reset link was requested; [fallbackMessage] when the server sent none. */
@Composable
fun PasswordResetSentText(message: String, fallbackMessage: String, modifier: Modifier = Modifier) {
    Text(
        text = message.ifBlank { fallbackMessage },
        color = Color(0xFF7CE38B),
        fontSize = 14.sp,
        fontFamily = InterFamily,
        modifier = modifier,
    )
}

/** The legal line; each link text found in [fullText] is underlined and opens its url. */
@Composable
fun TermsText(fullText: String, termsLinks: List<TermsLink>, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val text = buildAnnotatedString {
        append(fullText)
        termsLinks.forEach { link ->
            val start = fullText.indexOf(link.text)
            if (start >= 0 && link.text.isNotEmpty()) {
                addStyle(SpanStyle(textDecoration = TextDecoration.Underline, color = Color.White), start, start + link.text.length)
                addStringAnnotation("url", link.url, start, start + link.text.length)
            }
        }
    }
    ClickableText(
        text = text,
        modifier = modifier,
        style = TextStyle(
            color = Color.White.copy(alpha = 0.6f),
            fontSize = 12.sp,
            fontFamily = InterFamily,
            textAlign = TextAlign.Center,
        ),
        onClick = { offset ->
            text.getStringAnnotations("url", offset, offset).firstOrNull()?.let { annotation ->
                if (annotation.item.isNotBlank()) {
                    runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(annotation.item))) }
                }
            }
        },
    )
}

@Composable
fun AlreadyHaveAccountRow(
    alreadyHaveAccountText: String,
    loginLabel: String,
    onLoginClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = alreadyHaveAccountText,
            color = Color.White.copy(alpha = 0.7f),
            fontSize = 14.sp,
            fontFamily = InterFamily,
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = loginLabel,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = InterFamily,
            modifier = Modifier.clickable(onClick = onLoginClick),
        )
    }
}

/** Outlined provider button (Google, Facebook, Apple, email, phone). */
@Composable
fun SocialAuthButton(
    text: String,
    icon: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    contentColor: Color = Color.Black,
    borderColor: Color = Color.Transparent,
    iconSize: Float = 20f,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            .clip(RoundedCornerShape(26.dp))
            .background(backgroundColor)
            .border(BorderStroke(1.dp, borderColor), RoundedCornerShape(26.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        Image(painter = icon, contentDescription = null, modifier = Modifier.size(iconSize.dp))
        Spacer(Modifier.width(12.dp))
        Text(
            text = text,
            color = contentColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = InterFamily,
        )
    }
}

/** Single-line field drawn with an underline; [onImeAction] runs on the keyboard action. */
@Composable
fun UnderlineSignupTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    keyboardType: KeyboardType,
    imeAction: ImeAction,
    modifier: Modifier = Modifier,
    onImeAction: () -> Unit = {},
    focusRequester: FocusRequester? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: (@Composable () -> Unit)? = null,
    placeholderColor: Color = Color.White.copy(alpha = 0.5f),
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.weight(1f).padding(vertical = 10.dp)) {
                if (value.isEmpty()) {
                    Text(text = placeholder, color = placeholderColor, fontSize = 18.sp, fontFamily = InterFamily)
                }
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    singleLine = true,
                    textStyle = TextStyle(color = Color.White, fontSize = 18.sp, fontFamily = InterFamily),
                    cursorBrush = SolidColor(Color.White),
                    visualTransformation = visualTransformation,
                    keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
                    keyboardActions = KeyboardActions(onAny = { onImeAction() }),
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier),
                )
            }
            trailingIcon?.invoke()
        }
        HorizontalDivider(color = Color.White.copy(alpha = 0.4f))
    }
}

/** Mobile number field with the country flag and dial code in front; the prefix opens the picker. */
@Composable
fun UnderlineMobileInputRow(
    dialCode: String,
    flagEmoji: String,
    mobileState: String,
    onMobileChanged: (String) -> Unit,
    onCountryClick: (() -> Unit)?,
    hintText: String,
    focusRequester: FocusRequester? = null,
    onImeAction: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "$flagEmoji $dialCode",
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = InterFamily,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .then(if (onCountryClick != null) Modifier.clickable(onClick = onCountryClick) else Modifier),
            )
            Box(modifier = Modifier.weight(1f).padding(vertical = 10.dp)) {
                if (mobileState.isEmpty()) {
                    Text(text = hintText, color = Color.White.copy(alpha = 0.5f), fontSize = 18.sp, fontFamily = InterFamily)
                }
                BasicTextField(
                    value = mobileState,
                    onValueChange = onMobileChanged,
                    singleLine = true,
                    textStyle = TextStyle(color = Color.White, fontSize = 18.sp, fontFamily = InterFamily),
                    cursorBrush = SolidColor(Color.White),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onAny = { onImeAction() }),
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier),
                )
            }
        }
        HorizontalDivider(color = Color.White.copy(alpha = 0.4f))
    }
}

/** Round photo slot of the name step; shows the chosen photo or the [label]. */
@Composable
fun PhotoPickerCircle(label: String, onClick: () -> Unit, photoUri: Uri?, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(96.dp)
            .clip(CircleShape)
            .background(Color.White.copy(alpha = 0.12f))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        if (photoUri != null) {
            AsyncImage(
                model = photoUri,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
        } else {
            Text(text = label, color = Color.White, fontSize = 12.sp, fontFamily = InterFamily, textAlign = TextAlign.Center)
        }
    }
}
