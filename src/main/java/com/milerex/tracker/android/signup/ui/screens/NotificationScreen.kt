package com.milerex.tracker.android.signup.ui.screens

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.signup.ui.SignupStringsUiState
import com.milerex.tracker.android.signup.ui.SignupUiState
import com.milerex.tracker.android.signup.ui.components.InterFamily
import com.milerex.tracker.android.signup.ui.components.LoraFamily
import com.milerex.tracker.android.signup.ui.components.SignupActionButton
import com.milerex.tracker.android.signup.ui.components.SignupScaffold

/**
 * Asks for the notification permission once the account exists. The answer, granted or not, and
 * the skip link both continue with [onNext]; below API 33 no permission is needed.
 */
@Composable
fun NotificationScreen(
    state: SignupUiState,
    strings: SignupStringsUiState,
    onNext: () -> Unit,
) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { onNext() }
    SignupScaffold(
        bottomContent = {
            SignupActionButton(
                label = strings.notificationButtonText,
                onClick = {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        onNext()
                    }
                },
                isLoading = state.isLoading,
            )
            if (strings.notificationSkipText.isNotBlank()) {
                Text(
                    text = strings.notificationSkipText,
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 14.sp,
                    fontFamily = InterFamily,
                    modifier = Modifier.padding(vertical = 16.dp).clickable(onClick = onNext),
                )
            }
            Spacer(Modifier.height(12.dp))
        },
    ) {
        Spacer(Modifier.height(96.dp))
        Text(
            text = strings.notificationTitle,
            color = Color.White,
            fontSize = 30.sp,
            fontFamily = LoraFamily,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = strings.notificationDesc,
            color = Color.White.copy(alpha = 0.7f),
            fontSize = 16.sp,
            fontFamily = InterFamily,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
