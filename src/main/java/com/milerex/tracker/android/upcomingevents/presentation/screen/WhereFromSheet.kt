/*
 * Renders a modal bottom sheet that asks where the user is, by device location or by postal code,
 * and then shows the eligibility outcome for one event. On each recomposition, WhereFromSheet
 * reads DemoUiState and picks one step: the ask step, a loading spinner, an in-person-only result,
 * an eligible result, or an error. Taps go back to UpcomingEventsDemoViewModel, and final choices
 * leave through onResult. All event copy comes from ApiEventItem.whereFrom, which by default is
 * looked up in the events list view model, and an empty label hides its element. The location-off
 * card runs a Play services settings check and reports back once the settings flow ends.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.milerex.tracker.android.R
import com.milerex.tracker.android.upcomingevents.analytics.UpcomingEventsAnalytics
import com.milerex.tracker.android.upcomingevents.data.model.ApiEventItem
import com.milerex.tracker.android.upcomingevents.domain.model.BlissEligibilityResult
import com.milerex.tracker.android.upcomingevents.presentation.components.BlissButtonVariant
import com.milerex.tracker.android.upcomingevents.presentation.components.BlissEventButton
import com.milerex.tracker.android.upcomingevents.presentation.components.BlissResultBadge
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.BlissEventsListUiState
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.BlissEventsListViewModel
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.DemoUiState
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.LocServices
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.LocSource
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.LocStep
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventColors
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventDimension
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventShape
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventSpacing
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventType
import com.milerex.tracker.android.upcomingevents.ui.theme.HaloBrush
import androidx.hilt.navigation.compose.hiltViewModel
import java.util.Locale

/**
 * Test tag set on the sheet's outer content column. It is internal, so code in the same module,
 * such as UI tests, can find the sheet by it.
 */
internal const val WHERE_FROM_SHEET_TAG = "whereFromSheet"

/** Interval of the location request used for the location-settings check. */
private const val LOCATION_SETTINGS_INTERVAL_MS = 10_000L

/**
 * Colour passed as the sheet's scrimColor. The sheet's own container is transparent, so the
 * SheetTop to SheetBottom gradient drawn by the content column is the visible surface.
 */
private val Scrim = Color(0x9E06040C)
private val SheetTop = Color(0xFF221646)
private val SheetBottom = Color(0xFF170F32)
/**
 * Colour of the 16dp rule that EventEyebrow draws before the event label.
 */
private val EyebrowRule = Color(0xFFA78BFA).copy(alpha = 0.8f)
/**
 * Fill of the icon circle in CurrentLocationRow, used only in the Idle state; active states leave
 * the circle transparent.
 */
private val OptionIconFill = Color(0x12FFFFFF)
/**
 * Background of the postal code input row, drawn inside the input shape's clip.
 */
private val InputFill = Color(0x05FFFFFF)
/**
 * Border of the postal field while it has focus and no error; an error border takes priority over
 * it.
 */
private val FocusBorder = Color(0xFFA78BFA)
/**
 * Colour of the outer glow stroke that PostalCodeField draws only while the field is focused.
 */
private val FocusGlow = Color(0x24A78BFA)
/**
 * Width of the focus glow stroke; the stroke is placed so that all of this width lies outside the
 * field's bounds.
 */
private val FocusGlowWidth = 3.dp
/**
 * Corner radius of the glow rectangle, which is drawn outside the input shape rather than clipped
 * to it.
 */
private val FocusGlowRadius = 11.5.dp
/**
 * Ring colour passed to BlissResultBadge on the eligible (check mark) result step.
 */
private val TickRing = Color(0xFFFDBA74)
/**
 * Ring colour passed to BlissResultBadge on the in-person-only (pin) result step.
 */
private val PinRing = Color(0xFFF0A868)
/**
 * Border and fill of CurrentLocationRow while it is Locating or Detected; in the Idle state it has
 * the line2 border and no fill.
 */
private val OptionActiveBorder = Color(0xFFA78BFA)
private val OptionActiveFill = Color(0x1F7C3AED)
/**
 * Vertical gap between the sheet's children, also used inside the loading and error steps.
 */
private val SheetGap = 12.dp
/**
 * Caps the content width so that on wide screens the column stays centred instead of stretching to
 * the sheet's full width.
 */
private val SheetContentMaxWidth = 600.dp

/**
 * "Where are you from?" bottom sheet. Shows the ask step first, then the
 * eligibility loading / result / error steps driven by [uiState].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun WhereFromSheet(
    eventId: String,
    uiState: DemoUiState,
    vm: UpcomingEventsDemoViewModel,
    onNavigate: (route: String) -> Unit,
    /** Runs the given action; the device-location request goes through here so hosts can gate it. */
    onAction: (() -> Unit) -> Unit = { it() },
    /** Event shown in the sheet; defaults to the one with [eventId] in the events list. */
    event: ApiEventItem? = rememberSheetEvent(eventId),
    /** Called with the chosen outcome and an optional alternative event id. */
    onResult: (outcome: String, altId: String?) -> Unit = { _, _ -> },
) {
    // Keyed only on eventId, so the shown event is reported once per event id while the sheet is
    // composed, not on every recomposition. The city is read when the effect starts; if the event
    // arrives later, the effect does not run again.
    LaunchedEffect(eventId) {
        UpcomingEventsAnalytics.locationSheetShown(eventId, event?.city)
    }
    // skipPartiallyExpanded = true opens the sheet fully expanded, with no half-height resting
    // state.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Maximum content height is the screen height in dp times SHEET_MAX_HEIGHT_FRACTION. For
    // example, an 800dp screen gives 800 × 0.86 = 688dp. coerceAtLeast keeps the value from going
    // below zero.
    val sheetMaxHeight =
        (LocalConfiguration.current.screenHeightDp * SHEET_MAX_HEIGHT_FRACTION).dp.coerceAtLeast(0.dp)

    // Dismissal by scrim tap, back press or swipe calls vm.cancelLocSheet, which is the same call
    // the Cancel button makes. The container is transparent with no tonal elevation, so only the
    // gradient column shows.
    ModalBottomSheet(
        onDismissRequest = { vm.cancelLocSheet() },
        sheetState = state,
        shape = BlissEventShape.sheet,
        containerColor = Color.Transparent,
        tonalElevation = 0.dp,
        scrimColor = Scrim,
        // The sheet draws its own grab handle inside the content column.
        dragHandle = null,
    ) {
        // clip comes before background and border, so the gradient and the 1dp outline both follow
        // the sheet shape's rounded top corners.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .testTag(WHERE_FROM_SHEET_TAG)
                    .clip(BlissEventShape.sheet)
                    .background(Brush.verticalGradient(listOf(SheetTop, SheetBottom)))
                    .border(1.dp, BlissEventColors.line2, BlissEventShape.sheet),
        ) {
            // Content is capped at a share of the screen height and scrolls
            // when it grows beyond it.
            Column(
                modifier =
                    Modifier
                        .widthIn(max = SheetContentMaxWidth)
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .navigationBarsPadding()
                        .imePadding()
                        .heightIn(max = sheetMaxHeight)
                        .verticalScroll(rememberScrollState())
                        .padding(
                            start = BlissEventSpacing.screenPad,
                            top = 12.dp,
                            end = BlissEventSpacing.screenPad,
                            bottom = 18.dp,
                        ),
                verticalArrangement = Arrangement.spacedBy(SheetGap),
            ) {
                // The drawn grab handle is the first child, because the sheet's built-in
                // dragHandle is turned off.
                GrabHandle()
                // Branch order decides what wins when several state fields are set. LocStep.ASK
                // beats everything, loading beats any result, an in_person result is tested before
                // any other result, and an error shows only when no result exists. The else branch
                // falls back to the ask step.
                when {
                    uiState.locStep == LocStep.ASK ->
                        AskStep(
                            item = event,
                            state = uiState,
                            vm = vm,
                            onAction = onAction,
                            onSkip = { onResult("pay", null) },
                        )
                    // The title is the detected city; EligibilityLoadingStep shows the checking
                    // label instead when the city is blank.
                    uiState.eligibilityLoading ->
                        EligibilityLoadingStep(
                            title = uiState.loc?.city.orEmpty(),
                            subtitle = event?.whereFrom?.checkingLabel.orEmpty(),
                        )
                    // Only the exact direction string "in_person" selects the blocked step.
                    uiState.eligibilityResult != null &&
                        uiState.eligibilityResult.direction == "in_person" ->
                        BlockedResultStep(
                            result = uiState.eligibilityResult,
                            vm = vm,
                            onResult = onResult,
                            eventId = eventId,
                            distanceMi = uiState.distanceTo(eventId),
                        )
                    // Any other non-null result, whatever its direction, shows the eligible step.
                    uiState.eligibilityResult != null ->
                        EligibleResultStep(
                            result = uiState.eligibilityResult,
                            vm = vm,
                            onResult = onResult,
                            eventId = eventId,
                            distanceMi = uiState.distanceTo(eventId),
                        )
                    // EligibilityErrorStep draws nothing for a blank message, leaving only the
                    // grab handle visible.
                    uiState.eligibilityError != null ->
                        EligibilityErrorStep(
                            message = uiState.eligibilityError,
                        )
                    else ->
                        AskStep(
                            item = event,
                            state = uiState,
                            vm = vm,
                            onAction = onAction,
                            onSkip = { onResult("pay", null) },
                        )
                }
            }
        }
    }
}

/** Decorative drag handle at the top of the sheet. */
@Composable
private fun ColumnScope.GrabHandle() {
    // Fixed-size pill centred in the column. Its 2dp bottom padding adds to SheetGap before the
    // next child.
    Box(
        modifier =
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 2.dp)
                .width(BlissEventDimension.grabHandleWidth)
                .height(BlissEventDimension.grabHandleHeight)
                .clip(RoundedCornerShape(2.dp))
                .background(BlissEventColors.line2)
                // Purely visual; kept out of the accessibility tree.
                .clearAndSetSemantics {},
    )
}

/**
 * Ask step. It shows the event eyebrow, the title and intro, the current-location row, a
 * location-off card or location error, the OR divider and postal field, then Cancel/Continue and
 * an optional skip link. Every label comes from item.whereFrom. When item is null, all these
 * labels are empty and their elements hide, but the hard-coded location-off card can still appear.
 * onSkip runs after vm.closeLocSheet.
 */
@Composable
private fun ColumnScope.AskStep(
    item: ApiEventItem?,
    state: DemoUiState,
    vm: UpcomingEventsDemoViewModel,
    onAction: (() -> Unit) -> Unit,
    onSkip: () -> Unit = {},
) {
    // The controller can be null when no software keyboard is available; dismissKeyboard allows
    // for that.
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Null when the event or its whereFrom block is missing, which turns every label below into an
    // empty string.
    val whereFrom = item?.whereFrom

    // "<title> - <day> <month>" eyebrow above the title.
    val titleEyebrowLabel =
        remember(item?.title, item?.day, item?.monthShort) {
            // Each date part is trimmed, and null or blank parts are dropped before joining, so a
            // missing day leaves no stray space.
            val titleEyebrow =
                listOf(item?.day, item?.monthShort)
                    .mapNotNull { part -> part?.trim()?.takeIf { it.isNotEmpty() } }
                    .joinToString(" ")
            // Empty pieces are filtered out before joining, so a label with only a title or only a
            // date has no dangling separator.
            listOf(item?.title?.trim().orEmpty(), titleEyebrow)
                .filter { it.isNotEmpty() }
                .joinToString(EVENT_LABEL_SEPARATOR)
        }
    // An empty label means no eyebrow row at all. Kotlin's uppercase() is locale-invariant.
    if (titleEyebrowLabel.isNotEmpty()) {
        EventEyebrow(text = titleEyebrowLabel.uppercase())
    }

    // SheetTitle returns early when both strings are empty, so no empty title block is emitted.
    SheetTitle(title = whereFrom?.titlePlain.orEmpty(), subtitle = whereFrom?.titleAccent.orEmpty())
    val bodyText = whereFrom?.intro.orEmpty()
    if (bodyText.isNotEmpty()) {
        Text(
            text = bodyText,
            modifier = Modifier.fillMaxWidth(),
            style = BlissEventType.bodySecondary,
        )
    }

    // The row shows Locating only for a device-source resolve, Detected once any location is
    // known, and Idle otherwise. It is disabled during any resolve. A click hides the keyboard
    // first, then runs vm.useDeviceLocation through onAction, so the host can gate it; the default
    // onAction just runs it.
    CurrentLocationRow(
        title = whereFrom?.useLocationLabel.orEmpty(),
        subtitle = whereFrom?.useLocationHint.orEmpty(),
        label = whereFrom?.checkingLabel.orEmpty(),
        state =
            when {
                // Only the device-location resolve shows the locating state on this row.
                state.locResolving && state.locResolvingSource == LocSource.DEVICE ->
                    LocationRowState.Locating
                // A known loc shows Detected even while a postal-code resolve is running, because
                // the Locating branch above needs the DEVICE source.
                state.loc != null -> LocationRowState.Detected
                else -> LocationRowState.Idle
            },
        city = state.loc?.city.orEmpty(),
        enabled = !state.locResolving,
        onClick = {
            dismissKeyboard(keyboard, focusManager)
            onAction { vm.useDeviceLocation() }
        },
    )

    // While location services are not OK, the card replaces the location error text, so a pending
    // locationError is hidden until services report OK.
    if (state.locationServices != LocServices.OK) {
        LocationServicesOffCard(
            stillOff = state.locationServices == LocServices.STILL_OFF,
            onClick = { vm.onLocationSettingsClosed() },
        )
    } else {
        // Enter slides the text in from half its own height above. For example, a 20px-tall
        // caption starts 10px higher while fading in.
        AnimatedVisibility(
            visible = state.locationError != null,
            enter = fadeIn() + slideInVertically { -it / 2 },
        ) {
            Text(
                text = state.locationError.orEmpty(),
                modifier = Modifier.fillMaxWidth(),
                style = BlissEventType.Desc.caption.copy(color = BlissEventColors.errorInk),
            )
        }
    }

    // OrDivider renders nothing when the label is empty.
    OrDivider(label = whereFrom?.or.orEmpty())

    val postalLabel = whereFrom?.postalLabel.orEmpty()
    val postalPlaceholder = whereFrom?.postalPlaceholder.orEmpty()
    // Either a label or a placeholder is enough to show the field. The same flag also picks the
    // button layout further down.
    val postalFieldVisible = postalLabel.isNotEmpty() || postalPlaceholder.isNotEmpty()
    if (postalFieldVisible) {
        val configuration = LocalConfiguration.current
        // Remembered per configuration, so a locale change recomputes it. A null first locale
        // falls back to Locale.getDefault(). A blank display country, as with a language-only
        // locale, also falls back to the default locale's country.
        val deviceCountry =
            remember(configuration) {
                val locale = ConfigurationCompat.getLocales(configuration)[0]
                val displayCountry = (locale ?: Locale.getDefault()).displayCountry
                (if (displayCountry.isBlank()) Locale.getDefault().displayCountry else displayCountry) ?: ""
            }
        // Detected place first, then the screen's country label, then the device locale.
        val country =
            state.loc?.country?.takeIf { it.isNotBlank() }
                ?: item?.whereFrom?.countryLabel?.takeIf { it.isNotBlank() }
                ?: deviceCountry
        // Pressing Done on the keyboard calls vm.checkPostalCode, the same call as the Continue
        // button. A non-null postalError turns the field border to the error colour.
        PostalCodeField(
            label = postalLabel,
            input = state.postalInput,
            country = country,
            placeholder = postalPlaceholder,
            error = state.postalError != null,
            onValueChange = { vm.updatePostalInput(it) },
            onDone = { vm.checkPostalCode() },
        )
        // Postal error caption, animated in the same way as the location error above.
        AnimatedVisibility(
            visible = state.postalError != null,
            enter = fadeIn() + slideInVertically { -it / 2 },
        ) {
            Text(
                text = state.postalError.orEmpty(),
                modifier = Modifier.fillMaxWidth(),
                style = BlissEventType.Desc.caption.copy(color = BlissEventColors.errorInk),
            )
        }
    }

    val cancelLabel = whereFrom?.cancelLabel.orEmpty()
    val continueLabel = whereFrom?.continueLabel.orEmpty()
    // With the postal field shown, Cancel and Continue share one row weighted 0.32 to 0.68. On a
    // 360dp row, minus the 9dp gap, that is about 112dp and 239dp. If only one label is present,
    // that button's weight takes the whole row.
    if (postalFieldVisible) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(9.dp),
        ) {
            // Cancel is disabled during any resolve, device or postal, so the sheet cannot be
            // cancelled mid-lookup from this button.
            if (cancelLabel.isNotEmpty()) {
                BlissEventButton(
                    text = cancelLabel,
                    onClick = {
                        dismissKeyboard(keyboard, focusManager)
                        vm.cancelLocSheet()
                    },
                    modifier = Modifier.weight(0.32f),
                    variant = BlissButtonVariant.Ghost,
                    enabled = !state.locResolving,
                )
            }
            // Continue shows its loading state only for resolves that are not from the DEVICE
            // source, meaning the postal-code check.
            if (continueLabel.isNotEmpty()) {
                BlissEventButton(
                    text = continueLabel,
                    onClick = {
                        dismissKeyboard(keyboard, focusManager)
                        vm.checkPostalCode()
                    },
                    modifier = Modifier.weight(0.68f),
                    variant = BlissButtonVariant.Primary,
                    loading = state.locResolving && state.locResolvingSource != LocSource.DEVICE,
                )
            }
        }
    } else {
        // Without a postal field there is no Continue button, and Cancel alone spans the full
        // width.
        if (cancelLabel.isNotEmpty()) {
            BlissEventButton(
                text = cancelLabel,
                onClick = {
                    dismissKeyboard(keyboard, focusManager)
                    vm.cancelLocSheet()
                },
                modifier = Modifier.fillMaxWidth(),
                variant = BlissButtonVariant.Ghost,
                enabled = !state.locResolving,
            )
        }
    }

    // Skip calls vm.closeLocSheet rather than cancelLocSheet, then onSkip, which WhereFromSheet
    // wires to onResult("pay", null). Unlike Cancel, it is not disabled during a resolve.
    val skipLabel = whereFrom?.skipLabel.orEmpty()
    if (skipLabel.isNotEmpty()) {
        BlissEventButton(
            text = skipLabel,
            onClick = {
                dismissKeyboard(keyboard, focusManager)
                vm.closeLocSheet()
                onSkip()
            },
            modifier = Modifier.fillMaxWidth(),
            variant = BlissButtonVariant.Linkish,
            labelColor = Color.White.copy(alpha = 0.6f),
        )
    }
}

/** Short rule followed by the uppercase event label. */
@Composable
private fun EventEyebrow(text: String) {
    // A short rule, then the label. The label's weight uses fill = false, so it takes only the
    // width it needs and wraps before overflowing the row.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(9.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier =
                Modifier
                    .width(16.dp)
                    .height(1.dp)
                    .background(EyebrowRule),
        )
        Text(
            text = text,
            modifier = Modifier.weight(1f, fill = false),
            style = BlissEventType.bodySecondary,
        )
    }
}

/**
 * Two-line heading: title in screenTitle style and subtitle in serifAccent. centered aligns both
 * lines to the centre, as the result steps do; the ask step keeps them start-aligned.
 */
@Composable
private fun SheetTitle(
    title: String,
    subtitle: String,
    centered: Boolean = false,
) {
    // Returning before the Column keeps the parent's spacedBy from spending a gap on an empty
    // child.
    if (title.isEmpty() && subtitle.isEmpty()) return
    val textAlign = if (centered) TextAlign.Center else TextAlign.Start
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = if (centered) Alignment.CenterHorizontally else Alignment.Start,
    ) {
        if (title.isNotEmpty()) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                textAlign = textAlign,
                style = BlissEventType.screenTitle.copy(textAlign = textAlign),
            )
        }
        if (subtitle.isNotEmpty()) {
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth(),
                textAlign = textAlign,
                style = BlissEventType.serifAccent.copy(textAlign = textAlign),
            )
        }
    }
}

/**
 * "Use my current location" option row: shows the hint while idle, the
 * checking label while locating and the detected city afterwards.
 */
@Composable
private fun CurrentLocationRow(
    title: String,
    subtitle: String,
    label: String = "",
    state: LocationRowState,
    city: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The row hides completely when both the idle title and the hint are empty, even if the state
    // is Locating or Detected.
    if (title.isEmpty() && subtitle.isEmpty()) return
    val primary: String
    val secondary: String
    // Locating shows only the checking label, and Detected only the city. So a Detected row with
    // an empty city shows just the check icon.
    when (state) {
        LocationRowState.Idle -> {
            primary = title
            secondary = subtitle
        }
        LocationRowState.Locating -> {
            primary = label
            secondary = ""
        }
        LocationRowState.Detected -> {
            primary = ""
            secondary = city
        }
    }
    // Both Locating and Detected use the active border and fill.
    val active = state != LocationRowState.Idle
    val shape = RoundedCornerShape(11.dp)
    // A private interaction source with indication = null means no ripple on tap; the active
    // styling is the only visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(shape)
                .background(if (active) OptionActiveFill else Color.Transparent)
                .border(1.dp, if (active) OptionActiveBorder else BlissEventColors.line2, shape)
                .semantics(mergeDescendants = true) {
                    // The merged node reads as a button. Its description joins the visible
                    // non-empty lines with ". ". For example, Detected with city "Leeds" reads
                    // just "Leeds".
                    role = Role.Button
                    contentDescription =
                        listOf(primary, secondary)
                            .filter { it.isNotEmpty() }
                            .joinToString(". ")
                }.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    onClick = onClick,
                ).padding(horizontal = 12.dp, vertical = 11.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 26dp circle holding the state icon, filled only while Idle.
        Box(
            modifier =
                Modifier
                    .size(26.dp)
                    .clip(CircleShape)
                    .background(if (active) Color.Transparent else OptionIconFill),
            contentAlignment = Alignment.Center,
        ) {
            // Idle shows the location drawable, Locating a small spinner, and Detected a check
            // mark. Each is decorative, since the row's merged description already carries the
            // text.
            when (state) {
                LocationRowState.Idle ->
                    Icon(
                        painter = painterResource(R.drawable.ic_current_location_bliss_event),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = BlissEventColors.ink,
                    )
                LocationRowState.Locating ->
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        color = BlissEventColors.haloOrchid,
                        strokeWidth = 2.dp,
                    )
                LocationRowState.Detected ->
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = BlissEventColors.haloOrchid,
                    )
            }
        }
        // The text column takes all width left after the icon, and each line is emitted only when
        // non-empty.
        Column(modifier = Modifier.weight(1f)) {
            if (primary.isNotEmpty()) {
                Text(text = primary, style = BlissEventType.bodyPrimary)
            }
            if (secondary.isNotEmpty()) {
                Text(text = secondary, style = BlissEventType.metaLabel)
            }
        }
    }
}

/**
 * The three visual states of CurrentLocationRow. AskStep derives them from locResolving,
 * locResolvingSource and loc.
 */
private enum class LocationRowState { Idle, Locating, Detected }

/**
 * Inline "Location is turned off" card. The button asks Play services to
 * resolve the location settings, falling back to the system Location
 * settings screen; [onClick] runs once that flow is over.
 */
@Composable
private fun LocationServicesOffCard(
    stillOff: Boolean,
    onClick: () -> Unit,
) {
    // Context passed to LocationServices.getSettingsClient for the settings check.
    val context = LocalContext.current
    // Set when the flow starts and cleared by onSettingsResult on every ending path: check
    // success, either launcher's result, or a launch that throws. While set, the button is
    // disabled and further taps are ignored.
    var settingsRequestInFlight by remember { mutableStateOf(false) }
    // Ends the flow: it clears the in-flight flag, then calls onClick, which AskStep wires to
    // vm.onLocationSettingsClosed.
    val onSettingsResult = {
        settingsRequestInFlight = false
        onClick()
    }
    // Receives the result of the system dialog that Play services offers for enabling location.
    // The result code is ignored, so accepting and declining both end the flow the same way.
    val resolutionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            onSettingsResult()
        }
    // Receives control back from the system Location settings screen, again ignoring the result
    // code.
    val settingsLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSettingsResult()
        }
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(BlissEventShape.card)
                .background(BlissEventColors.fill)
                .border(1.dp, BlissEventColors.line, BlissEventShape.card)
                .padding(
                    horizontal = BlissEventSpacing.cardPadH,
                    vertical = BlissEventSpacing.cardPadV,
                ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // stillOff switches to the follow-up wording after an earlier attempt left location off.
        Text(
            text = if (stillOff) {
                "Location is still turned off"
            } else {
                "Location is turned off"
            },
            style = BlissEventType.bodyPrimary,
        )
        val subtitle = if (stillOff) {
            "Turn it on to use your current location, or enter your postal code below."
        } else {
            "Turn on Location Services to use your current location, or enter your postal code below."
        }
        Text(
            text = subtitle,
            style = BlissEventType.bodySecondary,
        )
        // Disabled while a request is in flight. The early return below also drops a second tap
        // that lands before recomposition disables the button.
        BlissEventButton(
            text = "Turn on location",
            onClick = turnOn@{
                if (settingsRequestInFlight) return@turnOn
                settingsRequestInFlight = true
                // This request only asks whether current settings can satisfy a balanced-power
                // request at a 10-second interval; no location updates are requested here.
                val request =
                    LocationSettingsRequest
                        .Builder()
                        .addLocationRequest(
                            LocationRequest
                                .Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, LOCATION_SETTINGS_INTERVAL_MS)
                                .build(),
                        ).build()
                // The check runs asynchronously. Success means settings already allow such a
                // request, so the flow ends at once without showing any screen.
                LocationServices
                    .getSettingsClient(context)
                    .checkLocationSettings(request)
                    .addOnSuccessListener { onSettingsResult() }
                    .addOnFailureListener { failure ->
                        val resolution = (failure as? ResolvableApiException)?.status?.resolution
                        if (resolution != null) {
                            runCatching {
                                // runCatching makes a launch that throws still end the flow, so
                                // the button is never left disabled.
                                resolutionLauncher.launch(IntentSenderRequest.Builder(resolution).build())
                            }.onFailure { onSettingsResult() }
                        } else {
                            runCatching {
                                // Opens the system Location settings screen by its intent action;
                                // the launcher ends the flow when the user comes back.
                                settingsLauncher.launch(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
                            }.onFailure { onSettingsResult() }
                        }
                    }
            },
            modifier = Modifier.fillMaxWidth(),
            variant = BlissButtonVariant.Ghost,
            enabled = !settingsRequestInFlight,
        )
    }
}

/** `── OR ──` divider between the current-location row and the postal code field. */
@Composable
private fun OrDivider(label: String) {
    // Renders nothing when the label is empty. The two weighted lines split the width left after
    // the label equally.
    if (label.isEmpty()) return
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier =
                Modifier
                    .weight(1f)
                    .height(1.dp)
                    .background(BlissEventColors.line),
        )
        // The label is uppercased and drawn in a small, widely spaced eyebrow style between the
        // two lines.
        Text(
            text = label.uppercase(),
            style =
                BlissEventType.Desc.eyebrow.copy(
                    color = BlissEventColors.ink3,
                    fontSize = 10.sp,
                    letterSpacing = 0.16.em,
                    lineHeight = 13.sp,
                ),
        )
        Box(
            modifier =
                Modifier
                    .weight(1f)
                    .height(1.dp)
                    .background(BlissEventColors.line),
        )
    }
}

/** Postal-code text field with a focus glow and the country shown at the end. */
@Composable
private fun PostalCodeField(
    label: String,
    input: String,
    country: String,
    placeholder: String,
    error: Boolean,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
) {
    // Shared with BasicTextField, so the field's focus can be read here for the border and glow.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    // Error beats focus for the border colour. A focused field with an error gets the error
    // border, yet still shows the glow, which depends only on focus.
    val borderColor =
        when {
            error -> BlissEventColors.errorInk
            focused -> FocusBorder
            else -> BlissEventColors.line2
        }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(5.dp),
    ) {
        if (label.isNotEmpty()) {
            Text(
                text = label.uppercase(),
                style = BlissEventType.bodySubtle,
            )
        }
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .drawBehind {
                        if (!focused) return@drawBehind
                        // Glow stroke drawn around the outside of the field.
                        val strokeWidth = FocusGlowWidth.toPx()
                        // The rectangle grows by half the stroke width on every side, and the
                        // stroke is centred on that edge. With a 3dp width, the inset is -1.5dp
                        // and the stroke covers -3dp to 0dp, entirely outside the field.
                        val inset = -strokeWidth / 2f
                        drawRoundRect(
                            color = FocusGlow,
                            topLeft = Offset(inset, inset),
                            size = Size(size.width - inset * 2f, size.height - inset * 2f),
                            cornerRadius = CornerRadius(FocusGlowRadius.toPx()),
                            style = Stroke(width = strokeWidth),
                        )
                    }.clip(BlissEventShape.input)
                    .background(InputFill)
                    .border(1.dp, borderColor, BlissEventShape.input)
                    .padding(horizontal = 12.dp, vertical = 11.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Single-line field with an ASCII keyboard and a Done action. Its content description
            // is the label, which can be empty when only a placeholder is configured.
            BasicTextField(
                value = input,
                onValueChange = onValueChange,
                modifier =
                    Modifier
                        .weight(1f)
                        .semantics { contentDescription = label },
                textStyle = BlissEventType.bodyPrimary,
                keyboardOptions =
                    KeyboardOptions(
                        keyboardType = KeyboardType.Ascii,
                        imeAction = ImeAction.Done,
                    ),
                keyboardActions = KeyboardActions(onDone = { onDone() }),
                singleLine = true,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(BlissEventColors.haloOrchid),
                decorationBox = { innerTextField ->
                    if (input.isEmpty()) {
                        // The placeholder is shown only while the input is empty and is emitted
                        // before the inner text field.
                        Text(
                            text = placeholder,
                            style = BlissEventType.bodySubtle,
                        )
                    }
                    innerTextField()
                },
            )
            // The country is shown at the end of the row on one line, and is hidden when empty.
            if (country.isNotEmpty()) {
                Text(
                    text = country,
                    maxLines = 1,
                    style = BlissEventType.bodySubtle,
                )
            }
        }
    }
}

/** Bordered card listing the result's label/value rows. */
@Composable
private fun ResultCard(result: BlissEligibilityResult) {
    // Card container for the result rows. It is shown only when the result has at least one row.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(BlissEventShape.card)
                .background(BlissEventColors.fill)
                .border(1.dp, BlissEventColors.line, BlissEventShape.card)
                .padding(horizontal = 13.dp, vertical = 12.dp),
    ) {
        // A 1dp divider goes before every row except the first, so three rows get two dividers.
        result.rows.forEachIndexed { i, row ->
            if (i > 0) {
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(BlissEventColors.line),
                )
            }
            SheetKvRow(
                label = row.label,
                value = row.value,
            )
        }
    }
}

/**
 * Label on the start side and an optional value on the end side. Both are merged into one
 * accessibility node.
 */
@Composable
private fun SheetKvRow(
    label: String,
    value: String,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {
                    // Reads as "label: value", or just the label when there is no value.
                    contentDescription = if (value.isNotEmpty()) "$label: $value" else label
                }.padding(vertical = BlissEventSpacing.kvPad),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f, fill = false),
            style = BlissEventType.bodySecondary,
        )
        if (value.isNotEmpty()) {
            // The 12dp spacer is added only when a value follows, so a label-only row has no
            // trailing gap.
            Spacer(Modifier.width(12.dp))
            Text(
                text = value,
                modifier = Modifier.weight(1f, fill = false),
                textAlign = TextAlign.End,
                style = BlissEventType.bodyPrimary,
            )
        }
    }
}

/** Spinner shown while the eligibility check runs; the city (or checking label) is shown below it. */
@Composable
private fun EligibilityLoadingStep(
    title: String,
    subtitle: String = "",
) {
    // Spinner and caption, centred, with 32dp of vertical padding.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(SheetGap),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(26.dp),
            color = BlissEventColors.haloOrchid,
            strokeWidth = 2.dp,
        )
        // A blank city falls back to the checking label; if both are blank, only the spinner
        // shows.
        val text = if (title.isBlank()) subtitle else title
        if (text.isNotBlank()) {
            Text(
                text = text,
                textAlign = TextAlign.Center,
                style =
                    BlissEventType.Title.card.copy(
                        color = BlissEventColors.ink,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 18.sp,
                    ),
            )
        }
    }
}

/**
 * Centred error message. Nothing is drawn for a blank message.
 */
@Composable
private fun EligibilityErrorStep(message: String) {
    if (message.isBlank()) return
    Column(
        modifier = Modifier.padding(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(SheetGap),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = message,
            textAlign = TextAlign.Center,
            style = BlissEventType.bodySecondary.copy(textAlign = TextAlign.Center),
        )
    }
}

/** Result shown when the event can only be attended in person. */
@Composable
private fun ColumnScope.BlockedResultStep(
    result: BlissEligibilityResult,
    vm: UpcomingEventsDemoViewModel,
    onResult: (outcome: String, altId: String?) -> Unit,
    eventId: String,
    distanceMi: Int?,
) {
    // Keyed on eventId and result, so a different result object for the same event reports again.
    // distanceMi is read when the effect starts and is not a key.
    LaunchedEffect(eventId, result) {
        UpcomingEventsAnalytics.inpersonResultShown(eventId, distanceMi)
    }
    // Arguments are positional. The eligible step makes the same call with its own size, ring
    // colour, alpha and two numbers, and both steps clip the inner circle and fill it with
    // HaloBrush.
    BlissResultBadge(
        54.dp,
        PinRing,
        PIN_RING_ALPHA,
        420,
        2600,
        Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = 6.dp),
        Modifier
            .clip(CircleShape)
            .background(HaloBrush),
    ) {
        Icon(
            imageVector = Icons.Filled.LocationOn,
            contentDescription = null,
            tint = BlissEventColors.ink,
        )
    }
    SheetTitle(
        title = result.titlePlain,
        subtitle = result.titleAccent,
        centered = true,
    )
    // The intro paragraph is hidden when empty; the title above already returns early when both of
    // its parts are empty.
    if (result.intro.isNotEmpty()) {
        Text(
            text = result.intro,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = BlissEventType.bodySecondary.copy(textAlign = TextAlign.Center),
        )
    }
    if (result.rows.isNotEmpty()) {
        ResultCard(result = result)
    }
    // Here the primary button is optional and is shown only with a non-empty label. It closes the
    // sheet, then reports primaryAction with no alternative id.
    if (result.primaryLabel.isNotEmpty()) {
        BlissEventButton(
            text = result.primaryLabel,
            onClick = {
                vm.closeLocSheet()
                onResult(result.primaryAction, null)
            },
            modifier = Modifier.fillMaxWidth(),
            variant = BlissButtonVariant.Primary,
        )
    }
    // The "change_location" action reopens the sheet for the same event through vm.openLocSheet
    // instead of closing it. Any other action closes the sheet and passes secondaryAction and
    // secondaryEventId to onResult.
    if (result.secondaryLabel.isNotEmpty()) {
        BlissEventButton(
            text = result.secondaryLabel,
            onClick = {
                if (result.secondaryAction == "change_location") {
                    // Back to the ask step of the same sheet.
                    vm.openLocSheet(eventId)
                } else {
                    vm.closeLocSheet()
                    onResult(result.secondaryAction, result.secondaryEventId)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            variant = BlissButtonVariant.Ghost,
        )
    }
    // Shown only when both the prompt and the link label are set. The whole line is clickable, not
    // just the highlighted link part, and it calls vm.declareTravelFromSheet.
    if (result.travelPrompt.isNotEmpty() && result.travelLinkLabel.isNotEmpty()) {
        val travelText =
            buildAnnotatedString {
                withStyle(SpanStyle(color = BlissEventColors.ink2)) {
                    // A space is appended to the prompt so that it does not run into the
                    // highlighted link label.
                    append(result.travelPrompt + " ")
                }
                withStyle(SpanStyle(color = BlissEventColors.haloOrchid, fontWeight = FontWeight.SemiBold)) {
                    append(result.travelLinkLabel)
                }
            }
        Text(
            text = travelText,
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable { vm.declareTravelFromSheet() }
                    .padding(vertical = 4.dp),
            textAlign = TextAlign.Center,
            style = BlissEventType.Desc.caption,
        )
    }
}

/** Result shown when the user can join the event's livestream. */
@Composable
private fun ColumnScope.EligibleResultStep(
    result: BlissEligibilityResult,
    vm: UpcomingEventsDemoViewModel,
    onResult: (outcome: String, altId: String?) -> Unit,
    eventId: String,
    distanceMi: Int?,
) {
    // Same reporting rule as the blocked step: it reruns when eventId or the result changes, and
    // distanceMi is captured at start.
    LaunchedEffect(eventId, result) {
        UpcomingEventsAnalytics.livestreamEligibleShown(eventId, distanceMi)
    }
    BlissResultBadge(
        BlissEventDimension.avatarSizeLarge,
        TickRing,
        TICK_RING_ALPHA,
        280,
        1800,
        Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = 6.dp),
        Modifier
            .clip(CircleShape)
            .background(HaloBrush),
    ) {
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = null,
            tint = BlissEventColors.ink,
        )
    }
    SheetTitle(
        title = result.titlePlain,
        subtitle = result.titleAccent,
        centered = true,
    )
    if (result.intro.isNotEmpty()) {
        Text(
            text = result.intro,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = BlissEventType.bodySecondary.copy(textAlign = TextAlign.Center),
        )
    }
    if (result.rows.isNotEmpty()) {
        ResultCard(result = result)
    }
    // Unlike the blocked step, this primary button is rendered whatever its label. It closes the
    // sheet and reports primaryAction with no alternative id.
    BlissEventButton(
        text = result.primaryLabel,
        onClick = {
            vm.closeLocSheet()
            onResult(result.primaryAction, null)
        },
        modifier = Modifier.fillMaxWidth(),
        variant = BlissButtonVariant.Primary,
    )
    // This secondary button calls vm.openLocSheet(eventId) whatever secondaryAction holds.
    if (result.secondaryLabel.isNotEmpty()) {
        BlissEventButton(
            text = result.secondaryLabel,
            onClick = { vm.openLocSheet(eventId) },
            modifier = Modifier.fillMaxWidth(),
            variant = BlissButtonVariant.Ghost,
        )
    }
}

/**
 * Hides the keyboard and clears focus before a sheet action runs, so the IME does not stay open
 * over the next step.
 */
private fun dismissKeyboard(
    keyboard: SoftwareKeyboardController?,
    focusManager: FocusManager,
) {
    // Null-safe call, because there may be no software keyboard controller.
    keyboard?.hide()
    // force = true clears focus even from a field that would otherwise keep it. runCatching means
    // an exception here never stops the click handler that follows.
    runCatching { focusManager.clearFocus(true) }
}

/** Looks the event up in the events list state. */
@Composable
private fun rememberSheetEvent(eventId: String): ApiEventItem? {
    // hiltViewModel returns the view model scoped to the current ViewModelStoreOwner, so the sheet
    // reads the same list state as other screens in that scope.
    val listViewModel: BlissEventsListViewModel = hiltViewModel()
    // The state is collected only while the lifecycle is at least STARTED.
    val state by listViewModel.state.collectAsStateWithLifecycle()
    // Null unless the list is in the Content state and contains the id. With duplicate ids, the
    // first match wins.
    return (state as? BlissEventsListUiState.Content)
        ?.response
        ?.events
        ?.firstOrNull { it.id == eventId }
}

/**
 * Joins the event title and its date in the ask-step eyebrow; internal, so it can be shared within
 * the module.
 */
internal const val EVENT_LABEL_SEPARATOR = " - "

/**
 * Alpha passed to BlissResultBadge with PinRing on the in-person step.
 */
private const val PIN_RING_ALPHA = 0.5f
/**
 * Alpha passed to BlissResultBadge with TickRing on the eligible step.
 */
private const val TICK_RING_ALPHA = 0.65f
/**
 * Share of the screen height that caps the sheet's scrollable content, as computed in
 * WhereFromSheet.
 */
private const val SHEET_MAX_HEIGHT_FRACTION = 0.86f
