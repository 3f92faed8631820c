/*
 * Builds one snapshot of rule dimensions by asking each provider in turn for values at a single
 * evaluation time, then adding custom variables under "custom". The first provider error or
 * rejected merge stops the run with a failure, but coroutine cancellation is passed through. The
 * app user ID is read before and after collection, and a change between the two reads discards the
 * result.
 */
package com.revenuecat.purchases.common.localrules

import com.revenuecat.purchases.common.DateProvider
import com.revenuecat.purchases.common.DefaultDateProvider
import com.revenuecat.purchases.rules.Value
import java.util.concurrent.CancellationException

internal class RulesDimensionResolver(
    private val providers: List<RulesDimensionProvider>,
    private val currentAppUserId: () -> String,
    private val dateProvider: DateProvider = DefaultDateProvider(),
) {
    @Suppress("SwallowedException")
    suspend fun snapshot(
        customVariables: Map<String, RulesDimensionValue> = emptyMap(),
    ): Result<RulesDimensionSnapshot> {
        val userId = currentAppUserId()
        // Every provider and the stored evaluated_at share this one date, so all values describe
        // the same moment.
        val evaluationDate = dateProvider.now
        // evaluated_at holds milliseconds since the epoch, e.g. 1500 for a date 1.5 seconds after
        // it.
        val results = mutableMapOf<String, Value>(
            "evaluated_at" to Value.IntValue(evaluationDate.time),
        )

        for (provider in providers) {
            val dimensions = try {
                provider.dimensions(evaluationDate)
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                // Later providers are never asked once one throws.
                return Result.failure(
                    RulesDimensionResolutionException.ProviderFailed(
                        providerName = provider.name,
                        reason = exception.message ?: exception.toString(),
                    ),
                )
            }

            results.addRootDimensions(dimensions)?.let {
                return Result.failure(it)
            }
        }

        results.addNestedDimensions("custom", customVariables)?.let {
            return Result.failure(it)
        }

        // Dimensions gathered while the user switched would belong to a mix of users.
        if (currentAppUserId() != userId) {
            return Result.failure(RulesDimensionResolutionException.AppUserChanged())
        }

        return Result.success(
            RulesDimensionSnapshot(
                values = results,
                evaluationDate = evaluationDate,
            ),
        )
    }
}
