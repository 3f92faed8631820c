/*
 * Holds a payment request as nested mutable data classes, split into shopping details and the
 * buyer's name and email. Every field has a default, so the whole tree can be built with no
 * arguments and filled in later.
 */
package com.milerex.tracker.android.aol.courses.model

data class StripePaymentRequestModel(
    var shoppingRequest: ShoppingRequest = ShoppingRequest(),
    var user: User = User()
) {
    data class ShoppingRequest(
        var tokenizeCC: TokenizeCC = TokenizeCC(),
        var billingAddress: BillingAddressModel = BillingAddressModel(),
        var contactAddress: ContactAddress = ContactAddress(),
        var couponCode: String = "",
        var isStripeIntentPayment: Boolean = false,
        var products: Products = Products()
    ) {
        data class BillingAddressModel(
            var billingPhone: String = ""
        )
        data class ContactAddress(
            var contactPhone: String = ""
        )
        /**
         * A request carries one product, given by its id and type, not a list.
         */
        data class Products(
            var productSfId: String = "",
            var productType: String = ""
        )
    }

    data class User(
        var email: String = "",
        var firstName: String = "",
        var lastName: String = ""
    )
}
