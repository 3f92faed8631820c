/*
 * Pairs a map of named dimension values with the date they were evaluated for.
 */
package com.revenuecat.purchases.common.localrules

import com.revenuecat.purchases.rules.Value
import java.util.Date

data class RulesDimensionSnapshot(
    val values: Map<String, Value>,
    val evaluationDate: Date,
)
