package com.milerex.tracker.android.signup.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.milerex.tracker.android.onboarding.data.EmailRequiredPopupScreenData
import com.milerex.tracker.android.signup.ui.components.InterFamily
import com.milerex.tracker.android.signup.ui.components.SignupActionButton
import com.milerex.tracker.android.signup.ui.components.SignupErrorText
import com.milerex.tracker.android.signup.ui.components.UnderlineSignupTextField

/**
 * Asks for an email when a Facebook account shared none; submitting retries the sign-in.
 */
@Composable
fun EmailRequiredDialog(
    popup: EmailRequiredPopupScreenData?,
    input: String,
    inputError: String?,
    isLoading: Boolean,
    onInputChanged: (String) -> Unit,
    onSubmit: () -> Unit,
    onDismiss: () -> Unit,
) {
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .background(Color(0xFF2A0B5E))
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = popup?.desc_text.orEmpty(),
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = InterFamily,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(20.dp))
            UnderlineSignupTextField(
                value = input,
                onValueChange = onInputChanged,
                placeholder = popup?.input?.placeholder_text.orEmpty(),
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done,
                onImeAction = onSubmit,
            )
            if (!inputError.isNullOrBlank()) {
                Spacer(Modifier.height(8.dp))
                SignupErrorText(inputError)
            }
            Spacer(Modifier.height(24.dp))
            SignupActionButton(
                label = popup?.button?.text.orEmpty(),
                onClick = onSubmit,
                enabled = input.isNotBlank(),
                isLoading = isLoading,
            )
        }
    }
}
