package com.milerex.tracker.android.signup.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.signup.model.CountryItem
import com.milerex.tracker.android.signup.model.flagEmoji
import com.milerex.tracker.android.signup.ui.components.InterFamily
import kotlin.coroutines.cancellation.CancellationException

/**
 * Country list for the mobile number. Countries without code support are shown dimmed and can
 * only be picked when [showOtherOption] is set. Picking a row reports its dial code and ISO code
 * and closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountryPickerBottomSheet(
    selectedIso: String,
    showOtherOption: Boolean,
    onCountrySelected: (String, String) -> Unit,
    onDismiss: () -> Unit,
    loadCountries: suspend () -> List<CountryItem>,
) {
    var countries by remember { mutableStateOf<List<CountryItem>>(emptyList()) }
    var loadAttempt by remember { mutableStateOf(0) }
    var loadFailed by remember { mutableStateOf(false) }
    LaunchedEffect(loadAttempt) {
        loadFailed = false
        countries = try {
            loadCountries()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            loadFailed = true
            emptyList()
        }
    }
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = Color(0xFF2A0B5E)) {
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            if (loadFailed) {
                item {
                    Text(
                        text = "Couldn't load countries. Tap to retry.",
                        color = Color.White,
                        fontSize = 16.sp,
                        fontFamily = InterFamily,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { loadAttempt++ }
                            .padding(horizontal = 24.dp, vertical = 14.dp),
                    )
                }
            }
            items(countries) { country ->
                val iso = country.Iso.orEmpty()
                val dialCode = country.DialCode.orEmpty()
                val enabled = country.OtpSupported != false || showOtherOption
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(if (iso == selectedIso) Color.White.copy(alpha = 0.1f) else Color.Transparent)
                        .clickable(enabled = enabled) {
                            onCountrySelected(dialCode, iso)
                            onDismiss()
                        }
                        .padding(horizontal = 24.dp, vertical = 14.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val color = if (enabled) Color.White else Color.White.copy(alpha = 0.4f)
                    Text(text = "${country.flagEmoji()}  ${country.Name.orEmpty()}", color = color, fontSize = 16.sp, fontFamily = InterFamily)
                    Text(text = dialCode, color = color, fontSize = 16.sp, fontFamily = InterFamily)
                }
            }
        }
    }
}
