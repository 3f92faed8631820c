/*
 * Renders the challenge completion screen from a completion response and lets the user save the
 * certificate as a PNG, share a text summary, and follow bonus, next-step and footer links.
 * CompletionScreen collects the completion data, loading and error flows and picks one of a
 * skeleton, an error card or the content list. CertificateCard, the first list item, reports its
 * window rectangle through onPositioned into certRect, and the download button later reads that
 * rectangle to copy those pixels with PixelCopy and pass them to saveCertificateBitmap on the IO
 * dispatcher. Link taps go through openBonusLink and openNextStepLink, which send any configured
 * event name through cioEvent and then act on the lowercased link type.
 */
package com.milerex.tracker.android.challenge.ui.screens

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.PixelCopy
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.milerex.tracker.android.R
import com.milerex.tracker.android.challenge.data.api.ChallengeCompletionResponse
import com.milerex.tracker.android.challenge.data.api.CompletionBonus
import com.milerex.tracker.android.challenge.data.api.CompletionButton
import com.milerex.tracker.android.challenge.data.api.CompletionCertificate
import com.milerex.tracker.android.challenge.ui.AppViewModel
import com.milerex.tracker.android.challenge.ui.components.GlassCard
import com.milerex.tracker.android.challenge.ui.components.TopNav
import com.milerex.tracker.android.challenge.ui.theme.SattvaColors
import com.milerex.tracker.android.challenge.ui.theme.SattvaType
import com.milerex.tracker.android.dashboard.adapter.InterstitialPopupDialog
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.SattvaWebView
import com.milerex.tracker.android.utils.cioEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * Root composable of the screen; challengeId drives loading, and the three collected flows decide
 * which body sits under the top bar. certRect and isDownloading are screen-local state shared
 * between the card's position callback and the download button, and listState is shared with
 * CompletionContent so both the download and share actions can scroll the same list.
 */
@Composable
fun CompletionScreen(vm: AppViewModel, challengeId: String = "") {
	val data by vm.completionData.collectAsState()
	val loading by vm.completionLoading.collectAsState()
	val error by vm.completionError.collectAsState()
	val context = LocalContext.current
	val scope = rememberCoroutineScope()

	// Stays null until CertificateCard has been laid out at least once; it keeps its last value
	// afterwards.
	var certRect by remember { mutableStateOf<Rect?>(null) }
	var isDownloading by remember { mutableStateOf(false) }

	// The same check decides whether CompletionContent draws the card, so the download icon only
	// appears when there is a card whose pixels can be copied.
	val hasCertificate = data?.certificate.hasCertificateData()
	val listState = rememberLazyListState()

	// System back takes the same route as the footer's back_to_home action.
	BackHandler { vm.navigateBackFromRegistered() }

	// Keyed on challengeId, so a changed id loads again; a blank id never triggers a load, and the
	// flows keep whatever they already hold.
	LaunchedEffect(challengeId) {
		if (challengeId.isNotBlank()) {
			vm.loadCompletion(challengeId)
		}
	}

	// Keyed on the name itself: the event fires when the screen enters composition with a
	// non-blank name and again whenever the name changes, but not on ordinary recompositions.
	LaunchedEffect(data?.landingEventName) {
		data?.landingEventName?.takeIf { it.isNotBlank() }?.let { cioEvent(it) }
	}

	// Fallbacks for the share text, checked in order: with a blank shareTitle and a certificate
	// titled "Morning Calm", the subject becomes "Morning Calm"; with no certificate either, it
	// becomes "Challenge Complete". The share event fires before any of this, whether or not a
	// certificate exists.
	val onShareCertificate: () -> Unit = {
		data?.shareEventName?.takeIf { it.isNotBlank() }?.let { cioEvent(it) }
		val certificate = data?.certificate
		val shareTitle = data?.shareTitle?.takeIf { it.isNotBlank() }
			?: certificate?.challengeTitle ?: "Challenge Complete"
		val shareDescription = data?.shareDescription?.takeIf { it.isNotBlank() }
			?: "I just completed the ${certificate?.challengeTitle ?: "challenge"} on Sattva!"
		scope.launch {
			// animateScrollToItem suspends until the scroll ends, so the chooser opens only after
			// the list is back at the top.
			listState.animateScrollToItem(0)
			val shareIntent = Intent(Intent.ACTION_SEND).apply {
				type = "text/plain"
				putExtra(Intent.EXTRA_SUBJECT, shareTitle)
				putExtra(Intent.EXTRA_TEXT, shareDescription)
			}
			// createChooser forces the app picker on every share, with shareTitle as its heading.
			context.startActivity(Intent.createChooser(shareIntent, shareTitle))
		}
	}

	Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
		TopNav(
			{
				Text(
					(data?.dayBadge ?: "DAY 21 · COMPLETE").uppercase(Locale.ROOT),
					color = SattvaColors.Gold,
					style = SattvaType.inter(13, FontWeight.SemiBold).copy(letterSpacing = 2.sp),
				)
			},
			{ },
			{
				// Without a certificate a 32dp spacer takes the icon's place, so the slot keeps
				// the same width.
				if (hasCertificate) {
					Box(
						modifier = Modifier
							.size(32.dp)
							.clip(RoundedCornerShape(9.dp))
							.background(Color.White.copy(alpha = 0.08f))
							.clickable(enabled = !isDownloading) {
							// isDownloading disables this click while a copy is in flight; it
							// turns true only after a usable rectangle is found and is reset in
							// both branches of the PixelCopy callback.
							scope.launch {
								// The certificate card lives in the first list item. It is brought
								// on screen and given frames to lay out and draw before the copy.
								listState.scrollToItem(0)
								withFrameNanos { }
								withFrameNanos { }
								// certRect is read only after the frame waits because it is
								// written by onGloballyPositioned in CertificateCard. A missing
								// rectangle or a context that is not an Activity ends the attempt
								// silently, with no toast.
								val rect = certRect ?: return@launch
								val activity = context as? Activity ?: return@launch
								// Bitmap.createBitmap throws for a zero width or height, so a card
								// that has not been measured yet is skipped here.
								if (rect.width() > 0 && rect.height() > 0) {
									isDownloading = true
									Toast.makeText(
										context,
										RemoteStringHelper.getString(context, "str_downloading_certificate", R.string.str_downloading_certificate),
										Toast.LENGTH_SHORT,
									).show()
									// The bitmap matches the rectangle one to one: Rect(66, 300,
									// 1014, 960) gives a 948 by 660 ARGB_8888 bitmap, about 2.5 MB
									// in memory.
									val bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
									// Copy the on-screen certificate area into the bitmap
									PixelCopy.request(activity.window, rect, bitmap, { result ->
										if (result == PixelCopy.SUCCESS) {
											// The callback runs on the main-looper Handler passed
											// below, so the state writes and toasts stay on the
											// main thread. Only the file write moves to
											// Dispatchers.IO, and isDownloading is cleared after
											// withContext returns.
											scope.launch {
												val saved = withContext(Dispatchers.IO) { saveCertificateBitmap(context, bitmap) }
												isDownloading = false
												// A successful save shows no further toast beyond
												// the earlier downloading message.
												if (!saved) {
													Toast.makeText(
														context,
														RemoteStringHelper.getString(context, "str_unable_to_download_certificate", R.string.str_unable_to_download_certificate),
														Toast.LENGTH_SHORT,
													).show()
												}
											}
										} else {
											// Any result code other than SUCCESS ends the attempt
											// here without saving anything.
											isDownloading = false
											Toast.makeText(
												context,
												RemoteStringHelper.getString(context, "str_unable_to_download_certificate", R.string.str_unable_to_download_certificate),
												Toast.LENGTH_SHORT,
											).show()
										}
									}, Handler(Looper.getMainLooper()))
								}
							}
							},
						contentAlignment = Alignment.Center,
					) {
						Icon(
							painterResource(R.drawable.ic_certificate_download),
							contentDescription = "Download certificate",
							modifier = Modifier.size(16.dp),
							tint = Color.White,
						)
					}
				} else {
					Spacer(modifier = Modifier.size(32.dp))
				}
			},
		)

		// Branch order matters: loading wins even when earlier data exists, and the error card
		// shows only when there is no data, so a failed reload keeps showing the previous content.
		// The else branch covers the state before any load, such as a blank challengeId.
		when {
			loading -> {
				// Skeleton loader while fetching completion data
				CompletionSkeleton()
			}
			error != null && data == null -> {
				// Retry passes the same challengeId, even a blank one, which the LaunchedEffect
				// above would skip.
				CompletionError(
					message = error!!,
					onRetry = { vm.loadCompletion(challengeId) },
				)
			}
			data != null -> {
				// onPositioned writes straight into certRect, which links the card's layout to the
				// download button in the top bar.
				CompletionContent(
					response = data!!,
					onPositioned = { certRect = it },
					onBackToHome = { vm.navigateBackFromRegistered() },
					onShareCertificate = onShareCertificate,
					listState = listState,
				)
			}
			else -> {
				// Fallback skeleton
				CompletionSkeleton()
			}
		}
	}
}

// ---------------------------------------------------------------------------
// Skeleton loader (shown while data is fetching / isLoading)
// ---------------------------------------------------------------------------

@Composable
private fun CompletionSkeleton() {
	// One brush is shared by every placeholder block, so they all shimmer in step; the 220dp first
	// block matches the certificate card's height.
	val brush = shimmerBrush()
	Column(modifier = Modifier.fillMaxSize().padding(horizontal = 22.dp, vertical = 10.dp)) {
		Spacer(Modifier.height(10.dp))
		Box(modifier = Modifier.fillMaxWidth().height(220.dp).background(brush, RoundedCornerShape(14.dp)))
		Spacer(Modifier.height(24.dp))
		Box(
			modifier = Modifier
				.fillMaxWidth(0.75f)
				.height(34.dp)
				.align(Alignment.CenterHorizontally)
				.background(brush, RoundedCornerShape(8.dp)),
		)
		Spacer(Modifier.height(10.dp))
		// Three body-text bars, the last cut to 60% width so it reads like a paragraph's closing
		// line.
		for (i in 0 until 3) {
			Box(
				modifier = Modifier
					.fillMaxWidth(if (i == 2) 0.6f else 1f)
					.height(14.dp)
					.background(brush, RoundedCornerShape(4.dp)),
			)
			Spacer(Modifier.height(6.dp))
		}
		Spacer(Modifier.height(16.dp))
		Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
			for (i in 0 until 3) {
				Box(modifier = Modifier.weight(1f).height(60.dp).background(brush, RoundedCornerShape(12.dp)))
			}
		}
		Spacer(Modifier.height(16.dp))
		Box(modifier = Modifier.fillMaxWidth().height(90.dp).background(brush, RoundedCornerShape(18.dp)))
		Spacer(Modifier.height(12.dp))
		Box(modifier = Modifier.fillMaxWidth().height(180.dp).background(brush, RoundedCornerShape(22.dp)))
		Spacer(Modifier.height(16.dp))
		Box(
			modifier = Modifier
				.align(Alignment.CenterHorizontally)
				.width(200.dp)
				.height(14.dp)
				.background(brush, RoundedCornerShape(4.dp)),
		)
	}
}

// ---------------------------------------------------------------------------
// Error state (only when no data and fetch failed)
// ---------------------------------------------------------------------------

@Composable
private fun CompletionError(message: String, onRetry: () -> Unit) {
	// Shows the error message as given, under a fixed title; the whole Retry pill is the click
	// target.
	Box(modifier = Modifier.fillMaxSize().padding(22.dp), contentAlignment = Alignment.Center) {
		GlassCard(Modifier.fillMaxWidth()) {
			Column(
				modifier = Modifier.padding(32.dp).fillMaxWidth(),
				horizontalAlignment = Alignment.CenterHorizontally,
			) {
				Text("⚠️", style = SattvaType.inter(32))
				Spacer(Modifier.height(12.dp))
				Text(
					"Unable to load completion",
					color = Color.White,
					style = SattvaType.inter(16, FontWeight.SemiBold),
				)
				Spacer(Modifier.height(6.dp))
				Text(
					message,
					color = Color.White.copy(alpha = 0.65f),
					textAlign = TextAlign.Center,
					style = SattvaType.inter(12),
				)
				Spacer(Modifier.height(20.dp))
				Box(
					modifier = Modifier
						.clip(RoundedCornerShape(12.dp))
						.background(SattvaColors.Gold.copy(alpha = 0.12f))
						.border(1.dp, SattvaColors.Gold.copy(alpha = 0.3f), RoundedCornerShape(12.dp))
						.clickable { onRetry() }
						.padding(horizontal = 28.dp, vertical = 10.dp),
				) {
					Text("Retry", color = SattvaColors.Gold, style = SattvaType.inter(13, FontWeight.SemiBold))
				}
			}
		}
	}
}

// ---------------------------------------------------------------------------
// Main content
// ---------------------------------------------------------------------------

@Composable
private fun CompletionContent(
	response: ChallengeCompletionResponse,
	onPositioned: (Rect) -> Unit,
	onBackToHome: () -> Unit,
	onShareCertificate: () -> Unit = {},
	listState: LazyListState = rememberLazyListState(),
) {
	// Builds the scrolling content as a fixed sequence of items: certificate and text, stats, the
	// optional bonus and next-step cards, then footer links. The certificate stays in the first
	// item whichever optional items are present, which the scrollToItem(0) calls in
	// CompletionScreen depend on.
	val cert = response.certificate
	val nextStep = response.nextStep
	val bonus = response.bonus

	// headlinePlain falls back only when null, so an empty string is kept; the accent falls back
	// from a blank headlineAccent to the certificate's userName, then to an empty string. With all
	// three missing, the headline reads "You arrived," followed by an empty gold line.
	val resolvedHeadline = response.headlinePlain ?: "You arrived,"
	val resolvedAccent = response.headlineAccent?.takeIf { it.isNotBlank() }
		?: cert?.userName?.takeIf { it.isNotBlank() } ?: ""

	LazyColumn(
		modifier = Modifier.fillMaxSize().navigationBarsPadding(),
		state = listState,
		contentPadding = PaddingValues(start = 22.dp, top = 20.dp, end = 22.dp, bottom = 40.dp),
		verticalArrangement = Arrangement.Top,
	) {
		item {
			Spacer(Modifier.height(10.dp))
			// When userName or challengeTitle is blank the card is not drawn, onPositioned never
			// fires, and the top bar hides the download icon through the same check.
			if (cert.hasCertificateData()) {
				CertificateCard(cert!!, onPositioned, onShareCertificate)
			}
			Spacer(Modifier.height(24.dp))
			Text(
				buildAnnotatedString {
					append("$resolvedHeadline\n")
					withStyle(SpanStyle(color = SattvaColors.Gold)) {
						append(resolvedAccent)
					}
				},
				modifier = Modifier.fillMaxWidth(),
				color = Color.White,
				textAlign = TextAlign.Center,
				style = SattvaType.inter(30, FontWeight.Bold).copy(letterSpacing = (-0.6).sp, lineHeight = 36.sp),
			)
			Spacer(Modifier.height(14.dp))

			val bodyPrimary = response.bodyPrimary?.takeIf { it.isNotBlank() }
			val bodySecondary = response.bodySecondary?.takeIf { it.isNotBlank() }
			// Without explicit parts, split the body after its first sentence
			val (primaryText, secondaryText) = if (bodyPrimary != null) {
				Pair<String?, String?>(bodyPrimary, bodySecondary)
			} else {
				val body = response.body ?: ""
				// Worked split: "Great work. Keep breathing daily." has ". " at index 10, so the
				// primary text is the first 11 characters, "Great work.", and the secondary text
				// starts at index 12, "Keep breathing daily.".
				val sentenceEnd = body.indexOf(". ")
				// Requiring an index above 0 means a body with no ". " (including one whose only
				// full stop is at the very end) or one that starts with ". " is shown whole as the
				// primary text.
				if (sentenceEnd > 0) {
					val rest = body.substring(sentenceEnd + 2).trim()
					Pair<String?, String?>(body.substring(0, sentenceEnd + 1), rest.takeIf { it.isNotBlank() })
				} else {
					Pair<String?, String?>(body.takeIf { it.isNotBlank() }, null)
				}
			}
			// The secondary line is drawn only inside this branch, so it never appears without a
			// primary line.
			if (!primaryText.isNullOrBlank()) {
				Text(
					primaryText,
					modifier = Modifier.fillMaxWidth(),
					color = Color.White,
					textAlign = TextAlign.Center,
					style = SattvaType.inter(15, FontWeight.SemiBold).copy(lineHeight = 22.sp),
				)
				if (!secondaryText.isNullOrBlank()) {
					Spacer(Modifier.height(6.dp))
					Text(
						secondaryText,
						modifier = Modifier.fillMaxWidth(),
						color = Color.White.copy(alpha = 0.75f),
						textAlign = TextAlign.Center,
						style = SattvaType.inter(13).copy(lineHeight = 20.sp),
					)
				}
			}
			Spacer(Modifier.height(22.dp))
		}

		item {
			val stats = response.stats
			Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
				if (!stats.isNullOrEmpty()) {
					for (stat in stats) {
						// The label is compared after uppercasing with Locale.ROOT, so "trees" and
						// "Trees" also match. A non-numeric or missing value parses to 0 and hides
						// the box, as "0" does.
						val isTrees = stat.label?.uppercase(Locale.ROOT) == "TREES"
						val count = stat.value?.toIntOrNull() ?: 0
						// Tree stats are hidden until at least one tree exists
						if (!(isTrees && count <= 0)) {
							// Example: icon "🌳" and value "12" give "🌳 12"; a blank icon adds no
							// leading space, and a null value shows "--".
							val valueText = StringBuilder().apply {
								val icon = stat.icon
								if (!icon.isNullOrBlank()) {
									append(stat.icon)
									append(" ")
								}
								append(stat.value ?: "--")
							}.toString()
							StatBox(valueText, stat.label ?: "", Modifier.weight(1f))
						}
					}
				} else {
					// A null or empty stats list gives two placeholder boxes instead of an empty
					// row.
					StatBox("--", "ATTENDED", Modifier.weight(1f))
					StatBox("--", "PRACTICED", Modifier.weight(1f))
				}
			}
			Spacer(Modifier.height(16.dp))
		}

		// The item exists only when a bonus is present, so the list's item count changes with the
		// response.
		if (bonus != null) {
			item {
				// The context is captured here so openBonusLink can start activities from the
				// click handler.
				val context = LocalContext.current
				BonusCard(bonus, onClick = { openBonusLink(bonus, context) })
				Spacer(Modifier.height(12.dp))
			}
		}

		if (nextStep != null) {
			// ---------------------------------------------------------------------------
			// Next step card
			// ---------------------------------------------------------------------------
			item {
				val context = LocalContext.current
				// This stays null when the context is not a FragmentActivity, and popup buttons
				// then do nothing.
				val manager = (context as? FragmentActivity)?.supportFragmentManager
				val accent = Color(0xFFF5C86B)
				Box(
					modifier = Modifier
						.fillMaxWidth()
						.clip(RoundedCornerShape(18.dp))
						.background(Brush.verticalGradient(listOf(Color(0xFF5B36C9), Color(0xFF2E1A80))))
						.border(1.dp, accent.copy(alpha = 0.3f), RoundedCornerShape(18.dp)),
				) {
					// The glow box is pushed past the top-end corner; the clip on the outer box
					// cuts it to the card's rounded outline.
					Box(
						modifier = Modifier
							.size(140.dp)
							.align(Alignment.TopEnd)
							.offset(30.dp, (-40).dp)
							.background(Brush.radialGradient(listOf(accent.copy(alpha = 0.25f), Color.Transparent))),
					)
					Column(modifier = Modifier.padding(20.dp)) {
						Box(
							modifier = Modifier
								.clip(RoundedCornerShape(20.dp))
								.background(accent.copy(alpha = 0.22f))
								.border(1.dp, accent.copy(alpha = 0.4f), RoundedCornerShape(20.dp))
								.padding(horizontal = 11.dp, vertical = 5.dp),
						) {
							Text(
								(nextStep.badge ?: "YOUR NEXT STEP").uppercase(Locale.ROOT),
								color = accent,
								style = SattvaType.inter(10, FontWeight.Bold).copy(letterSpacing = 1.8.sp),
							)
						}
						Spacer(Modifier.height(12.dp))
						Text(
							buildAnnotatedString {
								// Each part of the title falls back on its own, so a response with
								// only titleAccent still gets "Meet the" before it.
								append((nextStep.titlePlain ?: "Meet the") + " ")
								withStyle(SpanStyle(color = accent)) {
									append(nextStep.titleAccent ?: "Happiness Program")
								}
							},
							color = Color.White,
							style = SattvaType.inter(24, FontWeight.Bold).copy(letterSpacing = (-0.4).sp, lineHeight = 29.sp),
						)
						Spacer(Modifier.height(8.dp))
						Text(
							nextStep.body ?: "",
							color = Color.White.copy(alpha = 0.85f),
							style = SattvaType.inter(12).copy(lineHeight = 18.sp),
						)
						Spacer(Modifier.height(14.dp))
						Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
							val buttons = nextStep.buttons
							if (!buttons.isNullOrEmpty()) {
								// A button with style "primary" is always primary. With no style
								// set, only the last button is: two unstyled buttons make index 1
								// primary, while a last button styled "secondary" stays plain.
								buttons.forEachIndexed { index, button ->
									// Without a style, the last button is the primary one
									val isPrimary = button.style == "primary" ||
										(button.style.isNullOrBlank() && index == buttons.lastIndex)
									// weight(1f) splits the row's width equally among all buttons,
									// whatever their labels.
									val base = Modifier
										.weight(1f)
										.height(42.dp)
										.clip(RoundedCornerShape(10.dp))
									val styled = if (isPrimary) {
										base.background(Brush.horizontalGradient(listOf(Color(0xFF7C3AED), Color(0xFFA78BFA))))
									} else {
										base
											.background(Color.White.copy(alpha = 0.06f))
											.border(1.dp, Color.White.copy(alpha = 0.25f), RoundedCornerShape(10.dp))
									}
									Box(
										modifier = styled.clickable { openNextStepLink(button, response, manager, context) },
										contentAlignment = Alignment.Center,
									) {
										Text(
											button.label ?: "",
											color = Color.White,
											style = SattvaType.inter(14, FontWeight.SemiBold),
										)
									}
								}
							}
						}
					}
				}
				Spacer(Modifier.height(20.dp))
			}
		}

		// ---------------------------------------------------------------------------
		// Footer links
		// ---------------------------------------------------------------------------
		item {
			val footer = response.footer
			Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
				if (!footer.isNullOrEmpty()) {
					// style "accent" gives gold medium text and "muted" a dimmer white; any other
					// style, or none, uses the default white at 65% alpha.
					footer.forEachIndexed { index, footerItem ->
						val label = footerItem.label
						// An entry with a null label draws nothing, not even its own separator.
						if (label != null) {
							val isAccent = footerItem.style == "accent"
							val isMuted = footerItem.style == "muted"
							val color = when {
								isAccent -> SattvaColors.Gold
								isMuted -> Color.White.copy(alpha = 0.45f)
								else -> Color.White.copy(alpha = 0.65f)
							}
							val weight = if (isAccent) FontWeight.Medium else FontWeight.Normal
							Text(
								label,
								modifier = Modifier.clickable(enabled = footerItem.action != null) {
									// Only these two action values do anything; an item with any
									// other non-null action is still clickable but has no effect.
									when (footerItem.action) {
										"back_to_home" -> onBackToHome()
										"share_certificate" -> onShareCertificate()
									}
								},
								color = color,
								style = SattvaType.inter(11, weight),
							)
							// Separators follow each labelled item except the one at the list's
							// last index, so three labelled items read "A · B · C".
							if (index < footer.lastIndex) {
								Spacer(Modifier.width(10.dp))
								Text("·", color = Color.White.copy(alpha = 0.35f), style = SattvaType.inter(11))
								Spacer(Modifier.width(10.dp))
							}
						}
					}
				} else {
					// Fallback footer for a null or empty list; here only "Back to Home" has a
					// click handler.
					Text(
						"Share your certificate",
						color = Color.White.copy(alpha = 0.65f),
						style = SattvaType.inter(11),
					)
					Spacer(Modifier.width(4.dp))
					Text("·", color = Color.White.copy(alpha = 0.35f), style = SattvaType.inter(11))
					Spacer(Modifier.width(10.dp))
					Text(
						"Back to Home",
						modifier = Modifier.clickable { onBackToHome() },
						color = SattvaColors.Gold,
						style = SattvaType.inter(11, FontWeight.Medium),
					)
				}
			}
			Spacer(Modifier.height(24.dp))
		}
	}
}

/**
 * Draws the certificate artwork at a fixed 220dp height and, once the image has loaded, overlays
 * the name, honor line, quoted challenge title and date. It reports its window rectangle on every
 * layout pass, and a tap briefly scales it up and then calls onTap.
 */
@Composable
private fun CertificateCard(
	certificate: CompletionCertificate,
	onPositioned: (Rect) -> Unit,
	onTap: () -> Unit = {},
) {
	var isPressed by remember { mutableStateOf(false) }
	val scale by animateFloatAsState(
		targetValue = if (isPressed) 1.015f else 1f,
		animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
		label = "cert_scale",
	)
	// Each tap raises the scale to 1.015 for 200 ms. The effect relaunches whenever isPressed
	// changes, and only the true case waits and clears it.
	LaunchedEffect(isPressed) {
		if (isPressed) {
			delay(200)
			isPressed = false
		}
	}

	val cursiveFamily = FontFamily(Font(R.font.mr_de_haviland_regular))
	val inkColor = Color(0xFF1A0B3D)

	val url = certificate.url?.takeIf { it.isNotBlank() }
	// The painter exists only for a non-blank url. hasImage turns true only once Coil reports
	// Success, so the overlay text never sits over the shimmer alone.
	val painter = if (url != null) rememberAsyncImagePainter(url) else null
	val hasImage = painter?.state is AsyncImagePainter.State.Success
	val shimmer = shimmerBrush()

	Box(
		modifier = Modifier
			.fillMaxWidth()
			.height(220.dp)
			.graphicsLayer {
				scaleX = scale
				scaleY = scale
			}
			.onGloballyPositioned { coords ->
				val position = coords.localToWindow(Offset.Zero)
				val size = coords.size
				onPositioned(
					Rect(
						position.x.toInt(),
						position.y.toInt(),
						(position.x + size.width).toInt(),
						(position.y + size.height).toInt(),
					),
				)
			}
			.shadow(
				18.dp,
				RoundedCornerShape(0.dp),
				ambientColor = Color.Black.copy(alpha = 0.35f),
				spotColor = Color.Black.copy(alpha = 0.35f),
			)
			.background(shimmer, RoundedCornerShape(0.dp))
			.then(if (painter != null) Modifier.paint(painter, contentScale = ContentScale.FillBounds) else Modifier)
			.clickable {
				// isPressed is set before onTap runs, so the press animation plays even when the
				// callback does nothing.
				isPressed = true
				onTap()
			},
	) {
		if (hasImage) {
			// The insets and topOffset place the name line on the artwork: with 220dp height and
			// 10dp bottom padding, maxHeight is 210dp, so topOffset is about 95.6dp.
			BoxWithConstraints(modifier = Modifier.fillMaxSize().padding(start = 90.dp, end = 14.dp, bottom = 10.dp)) {
				// The name line sits just below the middle of the certificate artwork
				val topOffset = maxHeight * 0.455f
				Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
					Spacer(Modifier.height(topOffset))
					val userName = certificate.userName?.takeIf { it.isNotBlank() }
					if (userName != null) {
						Text(
							userName,
							modifier = Modifier.fillMaxWidth(),
							color = Color.Black,
							fontSize = 36.sp,
							fontWeight = FontWeight.Normal,
							fontFamily = cursiveFamily,
							textAlign = TextAlign.Center,
							lineHeight = 40.sp,
						)
					}
					Spacer(Modifier.height(4.dp))
					val honorLine = certificate.honorLine?.takeIf { it.isNotBlank() }
					if (honorLine != null) {
						Text(
							honorLine,
							color = inkColor.copy(alpha = 0.8f),
							fontSize = 8.sp,
							fontWeight = FontWeight.Normal,
							textAlign = TextAlign.Center,
						)
						Spacer(Modifier.height(3.dp))
					}
					val challengeTitle = certificate.challengeTitle?.takeIf { it.isNotBlank() }
					if (challengeTitle != null) {
						// The title is wrapped in straight double quotes on the certificate.
						Text(
							"\"" + challengeTitle + "\"",
							color = inkColor,
							fontSize = 9.sp,
							fontWeight = FontWeight.SemiBold,
							textAlign = TextAlign.Center,
							lineHeight = 13.sp,
						)
					}
					val completionDate = certificate.completionDate?.takeIf { it.isNotBlank() }
					if (completionDate != null) {
						Spacer(Modifier.height(6.dp))
						Text(
							completionDate,
							color = Color(0xFF3A30AA),
							fontSize = 10.sp,
							fontWeight = FontWeight.Medium,
							letterSpacing = 0.3.sp,
						)
					}
				}
			}
		}
	}
}

/**
 * Bonus row with an icon tile, a badge with an optional status chip, a title and a subtitle. Only
 * the round arrow on the right receives onClick.
 */
@Composable
private fun BonusCard(bonus: CompletionBonus, onClick: () -> Unit = {}) {
	val pink = Color(0xFFF7B2C4)
	val violet = Color(0xFFA78BFA)
	val green = Color(0xFF86EFAC)

	Box(
		modifier = Modifier
			.fillMaxWidth()
			.clip(RoundedCornerShape(14.dp))
			.background(Brush.linearGradient(listOf(pink.copy(alpha = 0.15f), violet.copy(alpha = 0.1f))))
			.border(1.dp, pink.copy(alpha = 0.3f), RoundedCornerShape(14.dp))
			.padding(14.dp),
	) {
		Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
			Box(
				modifier = Modifier
					.size(64.dp)
					.clip(RoundedCornerShape(12.dp))
					.background(Brush.linearGradient(listOf(pink, violet))),
				contentAlignment = Alignment.Center,
			) {
				val iconUrl = bonus.iconUrl
				// A null or blank iconUrl falls back to the book emoji in the gradient tile.
				if (iconUrl != null && iconUrl.isNotBlank()) {
					AsyncImage(
						model = bonus.iconUrl,
						contentDescription = null,
						modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(12.dp)),
						contentScale = ContentScale.Crop,
					)
				} else {
					Text("📖", fontSize = 28.sp)
				}
			}
			Spacer(modifier = Modifier.width(12.dp))
			Column(modifier = Modifier.weight(1f)) {
				Row(
					modifier = Modifier.fillMaxWidth(),
					horizontalArrangement = Arrangement.spacedBy(8.dp),
					verticalAlignment = Alignment.CenterVertically,
				) {
					val badge = bonus.badge ?: "YOUR BONUS"
					// weight with fill = false lets a long badge shrink and ellipsize before the
					// status chip is squeezed out.
					Text(
						badge.uppercase(Locale.ROOT),
						modifier = Modifier.weight(1f, fill = false),
						color = pink,
						style = SattvaType.inter(12, FontWeight.Bold).copy(letterSpacing = 1.5.sp),
					)
					val status = bonus.status?.takeIf { it.isNotBlank() }
					if (status != null) {
						Box(
							modifier = Modifier
								.clip(RoundedCornerShape(11.dp))
								.background(green.copy(alpha = 0.18f))
								.border(1.dp, green.copy(alpha = 0.4f), RoundedCornerShape(11.dp))
								.padding(horizontal = 8.dp, vertical = 4.dp),
						) {
							// softWrap = false keeps the status chip on a single line.
							Text(
								"✓ " + status.uppercase(Locale.ROOT),
								color = green,
								softWrap = false,
								style = SattvaType.inter(10, FontWeight.Bold).copy(letterSpacing = 1.sp),
							)
						}
					}
				}
				Spacer(Modifier.height(4.dp))
				val title = bonus.title?.takeIf { it.isNotBlank() }
				if (title != null) {
					Text(title, color = Color.White, style = SattvaType.inter(18, FontWeight.Bold))
				}
				val subtitle = bonus.subtitle?.takeIf { it.isNotBlank() }
				if (subtitle != null) {
					Text(
						subtitle,
						color = Color.White.copy(alpha = 0.8f),
						style = SattvaType.inter(14).copy(lineHeight = 20.sp),
					)
				}
			}
			Spacer(modifier = Modifier.width(8.dp))
			// This circle is the card's only click target.
			Box(
				modifier = Modifier
					.size(32.dp)
					.clip(CircleShape)
					.background(pink.copy(alpha = 0.18f))
					.border(1.dp, pink.copy(alpha = 0.35f), CircleShape)
					.clickable { onClick() },
				contentAlignment = Alignment.Center,
			) {
				Text("→", color = pink, style = SattvaType.inter(16, FontWeight.Bold))
			}
		}
	}
}

/**
 * One stat tile: the value above an uppercased label. The caller passes weight(1f) through
 * modifier, so tiles in a row share its width equally.
 */
@Composable
private fun StatBox(value: String, label: String, modifier: Modifier) {
	Box(
		modifier = modifier
			.clip(RoundedCornerShape(12.dp))
			.background(Color.White.copy(alpha = 0.08f))
			.border(1.dp, Color.White.copy(alpha = 0.18f), RoundedCornerShape(12.dp))
			.padding(horizontal = 6.dp, vertical = 10.dp),
		contentAlignment = Alignment.Center,
	) {
		Column(horizontalAlignment = Alignment.CenterHorizontally) {
			Text(
				value,
				color = Color(0xFFF5C86B),
				fontSize = 18.sp,
				fontWeight = FontWeight.SemiBold,
			)
			Text(
				label.uppercase(Locale.ROOT),
				modifier = Modifier.padding(top = 4.dp),
				color = Color.White.copy(alpha = 0.65f),
				fontSize = 10.sp,
				letterSpacing = 1.sp,
			)
		}
	}
}

/**
 * Sends the bonus event, then opens the bonus link as an in-app web page for "weblink" or as an
 * ACTION_VIEW intent for "deep_link"; any other or missing type does nothing.
 */
private fun openBonusLink(bonus: CompletionBonus, context: Context) {
	val analyticsTag = bonus.eventName
	// The event fires before the link is checked, so a tap on a bonus with no usable link is still
	// recorded.
	if (!analyticsTag.isNullOrBlank()) cioEvent(analyticsTag)

	val link = bonus.link?.link
	// Lowercasing with Locale.ROOT lets "WebLink" or "DEEP_LINK" match the lowercase branches
	// below.
	val type = bonus.link?.type?.lowercase(Locale.ROOT)

	when (type) {
		"weblink" -> {
			if (!link.isNullOrBlank()) context.startActivity(Intent(context, SattvaWebView::class.java).putExtra("weburl", link))
		}
		"deep_link" -> {
			if (!link.isNullOrBlank()) {
				// The from_in_app extra goes with the intent. An ActivityNotFoundException is
				// caught so an unhandled URI does not crash the screen; other exceptions still
				// propagate.
				val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply { putExtra("from_in_app", true) }
				try {
					context.startActivity(intent)
				} catch (e: android.content.ActivityNotFoundException) {
					// No installed activity handles this URI.
				}
			}
		}
	}
}

// ---------------------------------------------------------------------------
// Utility helpers
// ---------------------------------------------------------------------------

private fun CompletionCertificate?.hasCertificateData(): Boolean {
	// An extension on a nullable receiver, so callers pass data?.certificate directly. Only
	// userName and challengeTitle are required; the image url is not checked.
	return this != null &&
		!userName.isNullOrBlank() &&
		!challengeTitle.isNullOrBlank()
}

/**
 * Sends the button's event, then acts on its lowercased link type: a web page, an ACTION_VIEW deep
 * link, or the response's interstitial popup shown through the given FragmentManager. Unknown or
 * missing types do nothing after the event.
 */
private fun openNextStepLink(
	button: CompletionButton,
	response: ChallengeCompletionResponse,
	manager: FragmentManager?,
	context: Context,
) {
	val analyticsTag = button.link?.eventName
	if (!analyticsTag.isNullOrBlank()) {
		cioEvent(analyticsTag)
	}
	val type = button.link?.type?.lowercase(Locale.ROOT)
	when (type) {
		"weblink" -> {
			val link = button.link?.link
			if (!link.isNullOrBlank()) context.startActivity(Intent(context, SattvaWebView::class.java).putExtra("weburl", link))
		}
		"popup" -> {
			val popup = response.interstitialPopup
			// Committing a fragment transaction after the manager has saved its state throws
			// IllegalStateException, so the popup is skipped then, as it is when there is no popup
			// data or no manager.
			if (popup != null && manager != null && !manager.isStateSaved) {
				InterstitialPopupDialog.showSafely(
					InterstitialPopupDialog.newInstance(context, popup, ""),
					manager,
					"interstitial_popup",
				)
			}
		}
		"deep_link" -> {
			val link = button.link?.link
			if (!link.isNullOrBlank()) {
				val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply { putExtra("from_in_app", true) }
				try {
					context.startActivity(intent)
				} catch (e: android.content.ActivityNotFoundException) {
					// No installed activity handles this URI.
				}
			}
		}
	}
}

/**
 * Returns a diagonal gradient that slides across the component: the offset runs from 0 to 1000 in
 * 1200 ms with linear easing and jumps back to 0 on each repeat.
 */
@Composable
private fun shimmerBrush(): Brush {
	val translate by rememberInfiniteTransition(label = "completion_shimmer").animateFloat(
		initialValue = 0f,
		targetValue = 1000f,
		animationSpec = infiniteRepeatable(
			animation = tween(durationMillis = 1200, easing = LinearEasing),
			repeatMode = RepeatMode.Restart,
		),
		label = "completion_shimmer_translate",
	)
	val colors = listOf(
		Color.White.copy(alpha = 0.08f),
		Color.White.copy(alpha = 0.18f),
		Color.White.copy(alpha = 0.08f),
	)
	// The bright band spans 300px along the diagonal: at translate 500 it runs from (200, 200) to
	// (500, 500), and the default clamp tile mode fills outside it with the dim end colour.
	return Brush.linearGradient(
		colors = colors,
		start = Offset(translate - 300f, translate - 300f),
		end = Offset(translate, translate),
	)
}

// ---------------------------------------------------------------------------
// Save bitmap to the device's Pictures folder
// ---------------------------------------------------------------------------

private fun saveCertificateBitmap(
	context: Context,
	bitmap: Bitmap,
	fileName: String = "sattva_certificate_" + System.currentTimeMillis() + ".png",
): Boolean {
	// Writes the bitmap as a lossless PNG into a subfolder of the shared Pictures directory and
	// returns true on success. Any exception, or a null insert uri or output stream on API 29 and
	// up, gives false. The default fileName includes the current time in milliseconds, so repeated
	// saves get separate files.
	return try {
		val resolver = context.contentResolver
		// From API 29 the image goes through MediaStore with a relative path; older releases write
		// a file directly into the public directory.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			val values = ContentValues().apply {
				put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
				put(MediaStore.Images.Media.MIME_TYPE, "image/png")
				put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Sattva")
				// IS_PENDING = 1 keeps the new entry hidden from other apps while its bytes are
				// being written.
				put(MediaStore.Images.Media.IS_PENDING, 1)
			}
			// A null uri means the MediaStore row was not created, and the save reports failure.
			val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
			// openOutputStream may return null, which the elvis turns into a failed save; use
			// closes the stream before the entry is published.
			resolver.openOutputStream(uri)?.use { out ->
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
			} ?: return false
			// The values are cleared so the update below only flips IS_PENDING to 0, which makes
			// the finished image visible.
			values.clear()
			values.put(MediaStore.Images.Media.IS_PENDING, 0)
			resolver.update(uri, values, null, null)
		} else {
			// mkdirs simply returns false if the folder already exists, and the file is then
			// written into it.
			val picDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Sattva")
			picDir.mkdirs()
			val file = File(picDir, fileName)
			FileOutputStream(file).use { out ->
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
			}
			// The scan asks the media index to pick up the new file so gallery apps can list it.
			MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/png"), null)
		}
		true
	} catch (e: Exception) {
		// The exception is logged with its stack trace and turned into false, which the caller
		// shows as the unable-to-download toast.
		Log.e("ChallengeCompletion", "saveCertificateBitmap failed", e)
		false
	}
}
