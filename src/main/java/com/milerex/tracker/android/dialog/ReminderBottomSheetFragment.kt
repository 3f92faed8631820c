/*
 * Shows a bottom sheet that asks for a phone number to send reminders to.
 * ReminderBottomSheetFragment keeps the texts, lists and callbacks its caller sets in public vars
 * and passes them into ReminderSheetUi inside a ComposeView; any text left null falls back to a
 * RemoteStringHelper lookup with a string resource as default. ReminderSheetUi keeps the dial
 * code, the typed number and the current error as Compose state. The country chip asks the
 * fragment to show a picker and writes the chosen dial code back. On the send button,
 * validatePhone returns an English message or null, localizeValidationError turns that message
 * into display text, and a valid number goes to onSubmit, where the fragment dismisses itself and
 * then calls onSendReminder.
 */
package com.milerex.tracker.android.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.RemoteStringHelper
import kotlinx.coroutines.delay

// ── Gradientes del modal ────────────────────────────────────────────────
private val SheetGrad: Brush =
    Brush.verticalGradient(listOf(Color(0xFF4A28A8), Color(0xFF2E1880)))
/**
 * Fixed pixel end points (0,0) to (100,100) with the default clamp tiling, so on the 60dp bell and
 * the full-width button everything past 100px along the diagonal shows the end colour.
 */
private val GoldGrad: Brush =
    Brush.linearGradient(
        listOf(Color(0xFFF5C86B), Color(0xFFE8A94A)),
        start = Offset(0f, 0f),
        end = Offset(100f, 100f),
    )

// ── Paleta de acentos / inputs / trust / checks ─────────────────────────
private val Gold             = Color(0xFFF5C86B)
/**
 * ARGB values with alpha in the top byte: 0x14 is about 8% white for the resting fill, 0x2E about
 * 18% for its border, 0x1F about 12% for the focused fill.
 */
private val InputNormalFill  = Color(0x14FFFFFF)
private val InputNormalBorder= Color(0x2EFFFFFF)
private val InputFocusFill   = Color(0x1FFFFFFF)
private val InputFocusBorder = Color(0xFFF5C86B)   // gold
/**
 * Error fill uses alpha 0x1A, about 10%, and the error border 0xCC, 80%.
 */
private val InputErrorFill   = Color(0x1AFF5555)
private val InputErrorBorder = Color(0xCCFF6B6B)   // red 80%
/**
 * Trust box fill uses alpha 0x12, about 7%; the check circle fill uses 0x40, 64 of 255, about 25%.
 */
private val TrustFill        = Color(0x1286EFA8)
private val TrustBorder      = Color(0x3386EFA8)   // green 20%
private val CheckFill        = Color(0x4086EFA8)   // green 25%
private val CheckGreen       = Color(0xFF86EFA8)   // green

/**
 * Translucent whites for the subtitle and trust text (85%), the footer link (60%) and the phone
 * hint (50%).
 */
private val White85 = Color.White.copy(alpha = 0.85f)
private val White60 = Color.White.copy(alpha = 0.6f)
private val White50 = Color.White.copy(alpha = 0.5f)
private val DarkPurple = Color(0xFF1A0B3D)
private val ErrorRed   = Color(0xFFFF6B6B)

/**
 * Bell circular dorado con balanceo de sacudida.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
private fun BellIcon(text: String = "🔔") {
    // remember keeps the Animatable across recompositions; both its start value and its target are
    // 0°, so all visible motion comes from the keyframes.
    val rotation = remember { Animatable(0f) }
    // Dispara la sacudida tras un pequeño delay; la animación dura 950ms
    // y vuelve a 0° pasando por los keyframes.
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once each time the bell enters composition, so the shake plays
        // once after this 380ms pause.
        delay(380)
        rotation.animateTo(
            targetValue = 0f,
            animationSpec = keyframes {
                // Every keyframe time below must fall within this duration; the last frame lands
                // exactly at 950ms on 0°.
                durationMillis = 950
                // Angles alternate in sign and shrink, 18°, -14°, 9° … -0.5°, giving a damped
                // swing.
                18f at 114
                -14f at 285
                9f at 437
                -6f at 561
                3.5f at 665
                -2f at 751
                1f at 827
                -0.5f at 884
                0f at 950
            },
        )
    }
    Box(
        modifier = Modifier
            .size(60.dp)
            .background(GoldGrad, RoundedCornerShape(18.dp)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text,
            modifier = Modifier.graphicsLayer {
                // The angle is read inside the graphicsLayer block, so each animation frame
                // updates only the draw layer instead of recomposing the Text.
                rotationZ = rotation.value
                // Pivot at the horizontal centre of the top edge, so the glyph swings from its top
                // like a hanging bell.
                transformOrigin = TransformOrigin(0.5f, 0f)
            },
            fontSize = 28.sp,
        )
    }
}

/**
 * Chip con el código activo (ej. "+91 ▾"). Click abre el country picker.
 */
@Composable
private fun CountryCodeChip(text: String, onClick: () -> Unit) {
    // Height 52dp matches PhoneField so the chip and the field line up in the row; the 84dp
    // minimum keeps the width steady for short codes such as "+1".
    Box(
        modifier = Modifier
            .height(52.dp)
            .widthIn(min = 84.dp)
            .background(InputNormalFill, RoundedCornerShape(14.dp))
            .border(1.dp, InputNormalBorder, RoundedCornerShape(14.dp))
            .clickable { onClick() }
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Whatever dial string it is given is shown with a ▾; the click only forwards to onClick,
        // which in ReminderSheetUi opens the country picker.
        Text("$text ▾", color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * Input telefónico con estados normal / focus / error.
 */
@Composable
private fun PhoneField(
    value: String,
    onChange: (String) -> Unit,
    hasError: Boolean,
    hint: String = "98XXX XXXXX",
    modifier: Modifier = Modifier,
) {
    // Local focus flag, updated by onFocusChanged below, used only for choosing colours.
    var focused by remember { mutableStateOf(false) }
    // Error wins over focus: a focused field with hasError true still shows the red fill and
    // border.
    val fill = when {
        hasError -> InputErrorFill
        focused  -> InputFocusFill
        else     -> InputNormalFill
    }
    val border = when {
        hasError -> InputErrorBorder
        focused  -> InputFocusBorder
        else     -> InputNormalBorder
    }
    // The error border is 1.5dp instead of 1dp so the red outline stands out.
    val borderWidth = if (hasError) 1.5.dp else 1.dp

    // No input filtering happens here; every edit goes straight to onChange, and characters are
    // checked only when the send button runs validatePhone.
    BasicTextField(
        value = value,
        onValueChange = onChange,
        modifier = modifier
            .height(52.dp)
            .onFocusChanged { focused = it.isFocused },
        textStyle = TextStyle(color = Color.White, fontSize = 15.sp),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        singleLine = true,
        decorationBox = { inner ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(fill, RoundedCornerShape(14.dp))
                    .border(borderWidth, border, RoundedCornerShape(14.dp))
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                // Hint appears only while value is empty; it is placed before inner() so the
                // cursor draws over it.
                if (value.isEmpty()) Text(hint, color = White50, fontSize = 15.sp)
                inner()
            }
        },
    )
}

/**
 * Caja de promesas legales.
 * Acepta opcionalmente una lista dinámica de strings; por defecto sale de recursos traducidos.
 */
@Composable
private fun TrustBox(items: List<String> = emptyList()) {
    // Despite its name this holds the Context that RemoteStringHelper needs.
    val locale = LocalContext.current
    // A non-empty items list replaces the defaults entirely; only an empty list shows the two
    // built-in promises.
    val rows = items.ifEmpty {
        listOf(
            RemoteStringHelper.getString(locale, "str_trust_no_marketing", R.string.str_trust_no_marketing),
            RemoteStringHelper.getString(locale, "str_trust_reply_stop", R.string.str_trust_reply_stop),
        )
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(TrustFill, RoundedCornerShape(12.dp))
            .border(1.dp, TrustBorder, RoundedCornerShape(12.dp))
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // One TrustRow per string, 8dp apart.
        rows.forEach { TrustRow(it) }
    }
}

/**
 * One promise line: a small green check circle, 8dp of space, then the text.
 */
@Composable
private fun TrustRow(text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .size(16.dp)
                .background(CheckFill, CircleShape),
            contentAlignment = Alignment.Center,
        ) { Text("✓", color = CheckGreen, fontSize = 9.sp, fontWeight = FontWeight.Bold) }
        Spacer(Modifier.width(8.dp))
        // weight(1f) gives the text the rest of the row width, so a long promise wraps instead of
        // pushing past the edge.
        Text(
            text = text,
            color = White85,
            fontSize = 13.sp,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * Renders the reminder form; each nullable text parameter falls back to a RemoteStringHelper
 * string when null. onCountryPick receives a callback and must call it with the chosen
 * CountryCode, so the host decides how the picker looks while this composable keeps ownership of
 * dial.
 */
@Composable
internal fun ReminderSheetUi(
    initialPhone: String? = null,
    hint: String? = null,
    bellEmoji: String? = null,
    title: String? = null,
    label: String? = null,
    placeholder: String? = null,
    subtitle: String? = null,
    buttonText: String? = null,
    footerText: String? = null,
    items: List<String> = emptyList(),
    onSubmit: (String, String) -> Unit,
    onDismiss: () -> Unit,
    onCountryPick: ((CountryCode) -> Unit) -> Unit,
) {
    val locale = LocalContext.current
    // ── estado interno ──────────────────────────────────────────────
    var dial        by remember { mutableStateOf("+91") }
    var phone       by remember { mutableStateOf(initialPhone?.trim() ?: "") }
    // Holds the localized message or null; the LaunchedEffect keyed on phone clears it on every
    // edit and once on first composition, while changing the dial code leaves it in place.
    var error       by remember { mutableStateOf<String?>(null) }

    // Al cambiar el número se limpia el error anterior.
    LaunchedEffect(phone) { error = null }

    // verticalScroll sits before the padding modifiers, so the padding scrolls with the content
    // while the gradient and rounded top stay on the outer box.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            // Esquinas superiores redondeadas para que se vea como bottom sheet
            .background(
                SheetGrad,
                RoundedCornerShape(
                    topStart = 28.dp, topEnd = 28.dp,
                ),
            )
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 22.dp)
            .padding(top = 18.dp, bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        /* ── Header ────────────────────────────────────────────── */
        Box(
            Modifier
                .size(width = 44.dp, height = 5.dp)
                .background(Color.White.copy(alpha = 0.3f), CircleShape),
        )
        Spacer(Modifier.height(22.dp))
        BellIcon(text = bellEmoji ?: "🔔")
        Spacer(Modifier.height(16.dp))

        // The heading is built from three strings: title, then label and placeholder, which fill
        // the title prefix and accent keys.
        val titleText = title ?: RemoteStringHelper.getString(locale, "str_reminder_title_plain", R.string.str_reminder_title_plain)
        val labelText = label ?: RemoteStringHelper.getString(locale, "str_reminder_title_prefix", R.string.str_reminder_title_prefix)
        val placeholderText = placeholder ?: RemoteStringHelper.getString(locale, "str_reminder_title_accent", R.string.str_reminder_title_accent)

        // lineHeight works out to 22 × 1.2 = 26.4sp.
        Text(
            text = buildAnnotatedString {
                // With title "A", label "B" and placeholder "C" the text reads "A", a line break,
                // then "B C", with only "C" in gold.
                append("$titleText\n$labelText ")
                withStyle(SpanStyle(color = Gold)) {
                    append(placeholderText)
                }
            },
            color = Color.White,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.02).em,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp * 1.2f,
        )
        Spacer(Modifier.height(10.dp))

        Text(
            text = subtitle ?: RemoteStringHelper.getString(locale, "str_reminder_body_desc", R.string.str_reminder_body_desc),
            modifier = Modifier.fillMaxWidth(),
            color = White85,
            fontSize = 15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 23.25.sp,
        )

        /* ── Input de teléfono ─────────────────────────────────── */
        Spacer(Modifier.height(22.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Picking a country stores its dial into state, which updates the chip and switches
            // the rules validatePhone applies on the next send.
            CountryCodeChip(text = dial) {
                onCountryPick { country -> dial = country.dial }
            }
            Spacer(Modifier.width(8.dp))
            // The fallback hint repeats PhoneField's own default, because passing null is not
            // allowed.
            PhoneField(
                value = phone,
                onChange = { phone = it },
                hasError = error != null,
                hint = hint ?: "98XXX XXXXX",
                modifier = Modifier.weight(1f),
            )
        }
        // The message gets 4dp above and 10dp below; with no error a 14dp spacer is used instead.
        if (error != null) {
            Spacer(Modifier.height(4.dp))
            Text(
                "⚠  $error",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 4.dp),
                color = ErrorRed,
                fontSize = 12.sp,
            )
            Spacer(Modifier.height(10.dp))
        } else {
            Spacer(Modifier.height(14.dp))
        }

        /* ── Caja trust ────────────────────────────────────────── */
        TrustBox(items)

        /* ── CTA ───────────────────────────────────────────────── */
        Spacer(Modifier.height(22.dp))
        // Validation runs only at click time, against the dial and phone state current at that
        // moment.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(GoldGrad, RoundedCornerShape(16.dp))
                .clickable {
                    // validatePhone gets the untrimmed text; it trims internally.
                    val validationError = validatePhone(dial = dial, raw = phone)
                    if (validationError != null) {
                        // A failure is shown through the error state, which also turns the field
                        // red.
                        error = localizeValidationError(locale, validationError)
                    } else {
                        // Only the outer whitespace is removed: "98765 43210" with +91 passes
                        // validation and is submitted with its inner space and any hyphens kept.
                        onSubmit(dial, phone.trim())
                    }
                },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                buttonText ?: RemoteStringHelper.getString(locale, "str_send_reminders", R.string.str_send_reminders),
                color = DarkPurple, fontSize = 17.sp, fontWeight = FontWeight.Bold,
            )
        }
        // Small gap between the button and the optional skip link.
        Spacer(Modifier.height(4.dp))

        // Quita caracteres de formato/control invisibles antes de mostrar el pie.
        val footer = footerText
            ?.filter { it.category != CharCategory.FORMAT && !it.isISOControl() }
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
        // With skipLabel null, blank, or made only of format and control characters, no skip link
        // is drawn and onDismiss cannot be reached from the sheet.
        footer?.let {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onDismiss() }
                    .padding(vertical = 10.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The cleaned footer text doubles as the skip link's label.
                Text(it, color = White60, fontSize = 14.sp)
            }
        }
    }
}

/**
 * Matches the exact English strings returned by validatePhone and swaps each for its localized
 * string; any other message is shown unchanged, so a wording change on one side without the other
 * falls through to English.
 */
private fun localizeValidationError(context: Context, message: String): String = when (message) {
    "Please enter your phone number" -> RemoteStringHelper.getString(context, "str_enter_phone_number", R.string.str_enter_phone_number)
    "Only numbers are allowed" -> RemoteStringHelper.getString(context, "str_only_numbers_allowed", R.string.str_only_numbers_allowed)
    "Enter a valid 10-digit mobile number" -> RemoteStringHelper.getString(context, "str_enter_valid_10_digit_mobile", R.string.str_enter_valid_10_digit_mobile)
    "Enter a valid Indian mobile number" -> RemoteStringHelper.getString(context, "str_enter_valid_indian_mobile", R.string.str_enter_valid_indian_mobile)
    "Enter a valid 10-digit number" -> RemoteStringHelper.getString(context, "str_enter_valid_10_digit_number", R.string.str_enter_valid_10_digit_number)
    "Phone number is too short" -> RemoteStringHelper.getString(context, "str_phone_too_short", R.string.str_phone_too_short)
    "Phone number is too long" -> RemoteStringHelper.getString(context, "str_phone_too_long", R.string.str_phone_too_long)
    else -> message
}

/**
 * Validación simple por país. Devuelve mensaje de error o null si OK.
 */
private fun validatePhone(dial: String, raw: String): String? {
    // Surrounding whitespace is ignored, so a blank entry counts as empty on the next line.
    val clean = raw.trim()
    if (clean.isEmpty()) return "Please enter your phone number"
    // Solo dígitos / espacios / guiones.
    if (Regex("[0-9 \\-]").replace(clean, "").isNotEmpty()) {
        // Reached when removing every ASCII digit, space and hyphen still leaves something: "+91
        // 98765" leaves "+", and "(987) 654" leaves "()".
        return "Only numbers are allowed"
    }
    // Spaces and hyphens are dropped here, so only the digit count matters below.
    val digits = clean.filter { it.isDigit() }
    // Dial codes other than "+91" and "+1" share a loose length check.
    return when (dial) {
        "+91" -> when {
            // "98765-43210" yields "9876543210": 10 digits, passes this check.
            digits.length != 10 -> "Enter a valid 10-digit mobile number"
            // The first digit must be 6, 7, 8 or 9, so "5876543210" is rejected here.
            digits[0] !in "6789" -> "Enter a valid Indian mobile number"
            else -> null
        }
        "+1"  -> if (digits.length != 10) "Enter a valid 10-digit number" else null
        else  -> when {
            // Allowed range is 5 to 15 digits inclusive: 4 digits is too short, 16 too long.
            digits.length < 5  -> "Phone number is too short"
            digits.length > 15 -> "Phone number is too long"
            else -> null
        }
    }
}

/**
 * Bottom sheet hosting [ReminderSheetUi]. Callers set the texts, lists and callbacks after
 * [newInstance] and before showing it; a send passes the dial code and number to [onSendReminder],
 * the skip link calls [onSkip].
 */
class ReminderBottomSheetFragment : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {
    /**
     * These vars are read when the ComposeView composes, so they must be set before the sheet is
     * shown; nulls select the fallback strings in ReminderSheetUi. They live only in the instance
     * and are not saved to a Bundle.
     */
    var defaultValue: String? = null
    var phonePlaceholder: String? = null
    var bellIcon: String? = null
    var titlePlain: String? = null
    var titlePrefix: String? = null
    var titleAccent: String? = null
    var bodyDescription: String? = null
    var primaryButton: String? = null
    var skipLabel: String? = null
    /**
     * Empty keeps TrustBox's two default promises.
     */
    var assurances: List<String> = emptyList()
    /**
     * Each entry becomes one picker row; the initial "+91" shown on the chip does not come from
     * this list.
     */
    var countryCodes: List<CountryCode> = emptyList()
    /**
     * Receives the dial code and the trimmed number after a valid send.
     */
    var onSendReminder: ((String, String) -> Unit)? = null
    var onSkip: (() -> Unit)? = null

    /**
     * Only onSendReminder is checked, so a sheet with null texts or a null onSkip still shows,
     * using fallback strings.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (a rotation, a process restore), the sheet has lost the texts
        // and callbacks its caller set, so it closes instead of taking a number nobody receives.
        if (onSendReminder == null) dismiss()
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View = androidx.compose.ui.platform.ComposeView(requireContext()).apply {
        // setContent reads the fields when the composition runs, so values changed after that are
        // not guaranteed to appear.
        setContent {
            // Both onSubmit and onDismiss call dismiss() before the caller's callback.
            // onCountryPick lists each code as "flag name (dial)" in an AlertDialog and hands the
            // tapped entry, looked up by index in countryCodes, back to the sheet.
            ReminderSheetUi(
                initialPhone = defaultValue,
                hint = phonePlaceholder,
                bellEmoji = bellIcon,
                title = titlePlain,
                label = titlePrefix,
                placeholder = titleAccent,
                subtitle = bodyDescription,
                buttonText = primaryButton,
                footerText = skipLabel,
                items = assurances,
                onSubmit = { dial, phone ->
                    dismiss()
                    onSendReminder?.invoke(dial, phone)
                },
                onDismiss = {
                    dismiss()
                    onSkip?.invoke()
                },
                onCountryPick = { onPicked ->
                    android.app.AlertDialog.Builder(requireContext())
                        .setItems(countryCodes.map { "${it.flag} ${it.name} (${it.dial})" }.toTypedArray()) { _, which ->
                            onPicked(countryCodes[which])
                        }
                        .show()
                }
            )
        }
    }

    companion object {
        /**
         * No arguments Bundle is attached; all setup goes through the public vars.
         */
        fun newInstance(): ReminderBottomSheetFragment = ReminderBottomSheetFragment()
    }
}
