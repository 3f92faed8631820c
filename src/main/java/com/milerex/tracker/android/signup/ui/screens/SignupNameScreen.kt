/*
 * Renders the signup step that collects a display name and an optional profile photo over a
 * full-screen background image. Values come in through SignupUiState and SignupStringsUiState, and
 * every user action goes back out through the three callbacks; the screen keeps no name or photo
 * state of its own. Picking a photo takes two launches: the system content picker returns a Uri,
 * its bytes are copied into a fixed cache file, and then the CropImage activity is started on that
 * file. Only a RESULT_OK crop reply with a non-empty "image-path" reaches onPhotoSelected, as a
 * file Uri. While strings load, a dimmed spinner overlay is drawn above the form.
 */
package com.milerex.tracker.android.signup.ui.screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.R
import com.milerex.tracker.android.signup.ui.SignupStringsUiState
import com.milerex.tracker.android.signup.ui.SignupUiState
import com.milerex.tracker.android.signup.ui.components.PhotoPickerCircle
import com.milerex.tracker.android.signup.ui.components.SignupActionButton
import com.milerex.tracker.android.signup.ui.components.UnderlineSignupTextField
import com.milerex.tracker.android.signup.ui.components.InterFamily
import com.milerex.tracker.android.signup.ui.components.LoraFamily
import com.milerex.tracker.android.crop.CropImage
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * state.name, state.photoUri, state.error, state.isLoading and state.isStringsLoading drive what
 * is shown. Text edits, photo picks and continue requests are only forwarded, so the caller must
 * write them back into state for the screen to change.
 */
@Composable
fun SignupNameScreen(
    state: SignupUiState,
    strings: SignupStringsUiState,
    onNameChanged: (String) -> Unit,
    onPhotoSelected: (Uri) -> Unit,
    onContinue: () -> Unit
) {
    // Back presses are consumed and ignored on this screen
    BackHandler(enabled = true) {}

    val context: Context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // The file is remembered and always has the same name, so each new pick overwrites the
    // previous copy instead of adding another cache file.
    val photoFile = remember { File(context.cacheDir, "signup_photo.jpg") }
    val nameFocusRequester = remember { FocusRequester() }

    // Focus Name field when screen is shown (best-effort).
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect runs once when the screen enters composition, not on every
        // recomposition.
        try {
            nameFocusRequester.requestFocus()
        } catch (_: IllegalStateException) {
            // ignore if focus target not yet attached during composition
        }
    }

    // Use the lightweight in-app CropImage activity.
    // When the crop activity returns, its result path is provided under
    // the key "image-path" in the returned Intent.
    val cropLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A cancelled crop, a null result Intent or a missing extra all fall through silently,
            // so the current photo stays unchanged.
            val path = result.data?.getStringExtra("image-path")
            if (!path.isNullOrEmpty()) {
                // forward a file Uri to the caller so it can decode/store as needed
                val out = Uri.fromFile(File(path))
                onPhotoSelected(out)
            }
        }
    }

    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        // If user selected an image, copy it to cache and open CropImage activity.
        if (uri != null) {
            // The scope is tied to this composition, so leaving the screen mid-copy cancels the
            // coroutine before the crop activity starts.
            coroutineScope.launch {
                try {
                    // copy stream to photoFile on IO thread
                    withContext(Dispatchers.IO) {
                        // Both streams are closed by use even if copyTo throws, and the copy
                        // replaces the whole contents of photoFile.
                        context.contentResolver.openInputStream(uri)?.use { input ->
                            photoFile.outputStream().use { output -> input.copyTo(output) }
                        }
                    }
                    // All crop options travel as Intent extras. circleCrop is sent as the String
                    // "true" rather than a Boolean, so the receiver must read it as a string
                    // extra.
                    val intent = Intent(context, CropImage::class.java).apply {
                        putExtra("image-path", photoFile.absolutePath)
                        putExtra("scale", true)
                        putExtra("aspectX", 1)
                        putExtra("aspectY", 1)
                        putExtra("outputX", 300)
                        putExtra("outputY", 300)
                        putExtra("circleCrop", true.toString())
                    }
                    // This runs after withContext returns, back on the scope's dispatcher, so the
                    // activity is launched only once the copy has finished.
                    cropLauncher.launch(intent)
                } catch (e: Exception) {
                    // Any failure in the copy or the launch is only printed; no callback fires and
                    // no error reaches state.
                    e.printStackTrace()
                }
            }
        }
    }

    // Children are drawn in order: the background image, then the form, then the loading overlay
    // on top.
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(R.drawable.bliss_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // systemBarsPadding and imePadding come before verticalScroll, so the scroll viewport
        // stops above the bars and the keyboard. The later paddings come after the scroll, so they
        // pad the scrolled content itself.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .imePadding()
                .verticalScroll(rememberScrollState())
                // horizontal screen padding
                .padding(horizontal = 24.dp)
                // push content below the top and add bottom spacing
                .padding(top = 48.dp, bottom = 40.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Title
            Text(
                text = strings.whatsYourName,
                color = Color.White,
                fontWeight = FontWeight.Normal,
                fontFamily = LoraFamily,
                fontSize = 32.sp
            )

            Spacer(modifier = Modifier.height(10.dp))

            // Subtitle
            Text(
                text = strings.namePersonalizeBliss,
                color = Color.White.copy(alpha = 0.6f),
                fontWeight = FontWeight.Normal,
                fontFamily = InterFamily,
                fontSize = 14.sp
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Avatar picker (opens the system gallery picker)
            val photoLabel = strings.photoLabel.ifBlank { "Photo" }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                // The avatar shows state.photoUri, so a cropped photo appears only after the
                // caller stores the Uri it received.
                PhotoPickerCircle(
                    label = photoLabel,
                    onClick = { galleryLauncher.launch("image/*") },
                    photoUri = state.photoUri
                )
            }

            // Input over 40 characters is dropped whole, not cut down. Pasting 41 characters into
            // an empty field leaves the name empty. Pressing Done on the keyboard calls
            // onContinue, the same as the button.
            Spacer(modifier = Modifier.height(32.dp))

            // Name field - underline style
            UnderlineSignupTextField(
                value = state.name,
                // Names are capped at 40 characters
                onValueChange = { if (it.length <= 40) onNameChanged(it) },
                placeholder = strings.nameHint,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
                onImeAction = onContinue,
                focusRequester = nameFocusRequester,
                placeholderColor = Color.White.copy(alpha = 0.7f)
            )

            // Show error if present
            if (!state.error.isNullOrEmpty()) {
                // Both the 8dp gap and the message are skipped when error is null or empty, so the
                // layout does not reserve space for it.
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = state.error,
                    color = Color(0xFFFF6B6B),
                    fontFamily = InterFamily,
                    fontSize = 13.sp
                )
            }

            Spacer(modifier = Modifier.height(40.dp))

            // Neither the button nor the keyboard action checks the name here; both call
            // onContinue directly.
            SignupActionButton(
                label = strings.nameContinueLabel,
                onClick = onContinue,
                isLoading = state.isLoading
            )
        }

        // The overlay depends only on isStringsLoading, not isLoading, so it covers the form while
        // the labels above may still be unloaded.
        if (state.isStringsLoading) {
            Box(
                modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f), RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                // The spinner is centred by the enclosing Box's contentAlignment.
                CircularProgressIndicator(color = Color.White)
            }
        }
    }
}
