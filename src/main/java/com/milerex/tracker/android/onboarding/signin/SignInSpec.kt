package com.milerex.tracker.android.onboarding.signin

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Layout and typography constants for the sign-in screen.
 */
object SignInSpec {
    // Back control.
    val BACK_MARGIN_START = 10.dp
    val BACK_MARGIN_TOP = 8.dp

    val CONTENT_PADDING_HORIZONTAL = 24.dp

    // Title.
    val TITLE_FONT_SIZE = 32.sp
    val TITLE_LINE_HEIGHT = 40.sp

    // Auth-provider buttons.
    val AUTH_BUTTON_MIN_HEIGHT = 52.dp
    val AUTH_BUTTON_CORNER_RADIUS = 26.dp
    val AUTH_BUTTON_SPACING = 12.dp
    val AUTH_ICON_MARGIN_START = 20.dp
    val AUTH_ICON_SIZE = 24.dp
    val AUTH_LABEL_PADDING_START = 52.dp
    val AUTH_LABEL_PADDING_END = 52.dp
    val AUTH_LABEL_FONT_SIZE = 16.sp
    val AUTH_LABEL_LINE_HEIGHT = 20.sp

    // Terms, ring and login prompt.
    val TERMS_FONT_SIZE = 12.sp
    val TERMS_LINE_HEIGHT = 16.sp
    val RING_SIZE = 120.dp
    val PROMPT_FONT_SIZE = 16.sp

    // Vertical spacing.
    val SPACE_BACK_TO_TITLE = 24.dp
    val SPACE_TITLE_TO_BUTTONS = 32.dp
    val SPACE_BUTTONS_TO_TERMS = 20.dp
    val SPACE_TERMS_TO_RING = 24.dp
    val SPACE_RING_TO_PROMPT = 16.dp
    val SPACE_PROMPT_TO_LOGIN = 12.dp
    val SPACE_LOGIN_TO_BOTTOM = 24.dp
}
