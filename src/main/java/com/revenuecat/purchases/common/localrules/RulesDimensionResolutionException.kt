/*
 * Failures a dimension snapshot can end with: the user switched mid-collection, a named provider
 * threw, or one dimension path was supplied twice.
 */
package com.revenuecat.purchases.common.localrules

internal sealed class RulesDimensionResolutionException(message: String) : Exception(message) {
    class AppUserChanged : RulesDimensionResolutionException("the app user changed while dimensions were being collected")

    /**
     * reason holds the thrown exception's message, or its toString text when the message is null.
     */
    data class ProviderFailed(
        val providerName: String,
        val reason: String,
    ) : RulesDimensionResolutionException("dimension provider '$providerName' failed: $reason")

    data class ConflictingDimension(val path: String) :
        RulesDimensionResolutionException("two dimension sources supplied '$path'")
}
