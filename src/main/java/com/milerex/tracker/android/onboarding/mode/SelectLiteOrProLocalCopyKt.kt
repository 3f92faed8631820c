@file:JvmName("SelectLiteOrProLocalCopyKt")

package com.milerex.tracker.android.onboarding.mode

import kotlin.text.isBlank

/**
 * Fills blank text fields from [local]. The heading highlight follows the heading and the
 * second description line follows the pro description.
 */
fun SelectLiteOrProUiState.withLocalCopyForMissingFields(local: SelectLiteOrProLocalCopy): SelectLiteOrProUiState =
    copy(
        heading = heading.ifBlank { local.heading },
        headingHighlight = if (heading.isBlank()) local.headingHighlight else headingHighlight,
        liteLabel = liteLabel.ifBlank { local.liteLabel },
        liteTitle = liteTitle.ifBlank { local.liteTitle },
        liteDescription = liteDescription.ifBlank { local.liteDescription },
        proLabel = proLabel.ifBlank { local.proLabel },
        proTitle = proTitle.ifBlank { local.proTitle },
        proDescription = proDescription.ifBlank { local.proDescription },
        proDescriptionSecondLine = if (proDescription.isBlank()) local.proDescriptionSecondLine else proDescriptionSecondLine,
        continueLabel = continueLabel.ifBlank { local.continueLabel },
    )
