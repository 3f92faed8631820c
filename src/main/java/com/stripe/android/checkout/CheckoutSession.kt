package com.stripe.android.checkout

import com.stripe.android.paymentelement.CheckoutSessionPreview
import com.stripe.android.paymentsheet.verticalmode.CurrencySelectorOptions

/**
 * Represents a checkout session.
 *
 * @property id Unique identifier for the checkout session
 * @property status Current status of the session
 * @property liveMode Whether this is a live mode session
 * @property currency Session currency code
 * @property customerEmail Customer's email address, if provided
 * @property tax Tax configuration for this session
 * @property totalSummary Total amounts breakdown, if available
 * @property lineItems Items included in this checkout
 * @property shippingOptions Available shipping rate options
 */
@CheckoutSessionPreview
class CheckoutSession internal constructor(
    val id: String,
    val status: Status,
    val liveMode: Boolean,
    val currency: String,
    val customerEmail: String?,
    val tax: Tax,
    val totalSummary: TotalSummary?,
    val lineItems: List<LineItem>,
    val shippingOptions: List<ShippingRate>,
    internal val currencySelectorOptions: CurrencySelectorOptions?,
) {

    /**
     * Status of the checkout session.
     */
    @CheckoutSessionPreview
    enum class Status {
        Open,

        Complete,

        Expired,

        /**
         * Fallback for any session status this client does not recognise, so new server values
         * need not fail parsing.
         */
        Unknown
    }

    /**
     * Information about an individual line item.
     */
    @CheckoutSessionPreview
    data class LineItem(
        val id: String,

        /** Product or item name. */
        val name: String,

        /** Quantity being purchased. */
        val quantity: Int,

        /** Price per unit, if provided. */
        val unitAmount: Long?,

        /** Subtotal for this line item. */
        val subtotal: Long,

        /** Total for this line item. */
        val total: Long,
    )

    /**
     * Total amounts breakdown for the checkout session.
     */
    @CheckoutSessionPreview
    data class TotalSummary(
        /** Subtotal amount */
        val subtotal: Long,
        /** Total amount due today */
        val totalDueToday: Long,
        /** Total amount due */
        val totalAmountDue: Long,
        /** List of discounts applied */
        val discountAmounts: List<DiscountAmount>,
        /** List of tax amounts applied */
        val taxAmounts: List<TaxAmount>,
        /** Shipping rate applied to the total */
        val shippingRate: ShippingRate?,
        /** Applied balance, if any */
        val appliedBalance: Long?
    )

    /**
     * Discount amount applied to the checkout session.
     */
    @CheckoutSessionPreview
    data class DiscountAmount(
        /** Discount amount */
        val amount: Long,
        /** Display name of the discount */
        val displayName: String
    )

    /**
     * Tax amount applied to the checkout session.
     */
    @CheckoutSessionPreview
    data class TaxAmount(
        /** Tax amount */
        val amount: Long,
        /** Whether the tax is inclusive of the item amount */
        val inclusive: Boolean,
        /** Display name of the tax */
        val displayName: String,
        /** Tax percentage */
        val percentage: Double,
    )

    /**
     * Shipping rate applied to the checkout session.
     */
    @CheckoutSessionPreview
    data class ShippingRate(
        /** Shipping rate ID */
        val id: String,
        /** Shipping amount */
        val amount: Long,
        /** Display name of the shipping rate */
        val displayName: String,
        val deliveryEstimate: String?
    )

    /**
     * Tax configuration details.
     */
    @CheckoutSessionPreview
    data class Tax(
        val status: Status
    ) {

        /**
         * Status of tax calculation for the checkout session.
         */
        @CheckoutSessionPreview
        enum class Status {
            /** Up-to-date tax data */
            Ready,
            /** Shipping address data is required to calculate tax */
            RequiresShippingAddress,
            /** Billing address data is required to calculate tax */
            RequiresBillingAddress,
            /**
             * Fallback for tax statuses this client does not recognise.
             */
            Unknown
        }
    }

    /**
     * Hand-written instead of a data class, so no copy() or componentN() becomes public API;
     * currencySelectorOptions is internal but still takes part in equality, so two sessions that
     * differ only in currency selector options are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An is-check rather than a class comparison; this is consistent because the class is
        // final and cannot be subclassed.
        if (other !is CheckoutSession) return false

        if (id != other.id) return false
        if (status != other.status) return false
        if (liveMode != other.liveMode) return false
        if (currency != other.currency) return false
        if (customerEmail != other.customerEmail) return false
        if (tax != other.tax) return false
        if (totalSummary != other.totalSummary) return false
        // List equality is element-wise and order-sensitive, so the same line items in a different
        // order make sessions unequal.
        if (lineItems != other.lineItems) return false
        if (shippingOptions != other.shippingOptions) return false
        if (currencySelectorOptions != other.currencySelectorOptions) return false

        return true
    }

    /**
     * Must use the same ten fields as equals so that equal sessions hash alike; adding a property
     * means updating equals, hashCode and toString together.
     */
    override fun hashCode(): Int {
        // Each step is result = 31 * result + field hash, folding fields in declaration order; Int
        // overflow wraps silently, which is expected for hashing.
        var result = id.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + liveMode.hashCode()
        result = 31 * result + currency.hashCode()
        // Nullable fields contribute 0 when null, so a missing email, summary or selector option
        // still changes the result through the multiply-by-31 chain.
        result = 31 * result + (customerEmail?.hashCode() ?: 0)
        result = 31 * result + tax.hashCode()
        result = 31 * result + (totalSummary?.hashCode() ?: 0)
        result = 31 * result + lineItems.hashCode()
        result = 31 * result + shippingOptions.hashCode()
        result = 31 * result + (currencySelectorOptions?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints customerEmail as-is, so logging a session writes the email address into the output.
     */
    override fun toString(): String {
        return "CheckoutSession(" +
                "id=$id, " +
                "status=$status, " +
                "liveMode=$liveMode, " +
                "currency=$currency, " +
                "customerEmail=$customerEmail, " +
                "tax=$tax, " +
                "totalSummary=$totalSummary, " +
                "lineItems=$lineItems, " +
                "shippingOptions=$shippingOptions, " +
                "currencySelectorOptions=$currencySelectorOptions" +
                ")"
    }
}
