package com.stripe.android.checkout.injection;

/**
 * Parameter type of the accessor constructor of {@link DaggerCheckoutComponent.Factory}.
 */
public final class SyntheticMarker {
}
