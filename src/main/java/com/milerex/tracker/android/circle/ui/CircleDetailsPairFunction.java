/*
 * Packs two captured values and a type code into a Function1. On invoke it hands both values plus
 * the argument to one of two static methods. What first and second must hold differs by case, so
 * the constructor call must supply the shapes the chosen delegate expects.
 */
package com.milerex.tracker.android.circle.ui;

import com.stripe.android.checkout.CheckoutController;
import com.stripe.android.checkout.CheckoutControllerState;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class CircleDetailsPairFunction implements Function1 {
    // Selects which callback runs
    public final int type;
    /**
     * Serializable covers both an ArrayList and a String, the two shapes this value takes.
     */
    public final Serializable first;
    public final Object second;

    public CircleDetailsPairFunction(int type, Serializable first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // For type 0, first must be an ArrayList, second the details activity and the argument a
        // Pair. Otherwise first is a String, second an address state and the argument a
        // CheckoutControllerState.
        switch (type) {
            case 0:
                return CircleDetailsActivity.onInitialDataLoaded((ArrayList) first, (CircleDetailsActivity) second, (Pair) obj);
            default:
                return CheckoutController.f((String) first, (CheckoutController.Address.State) second, (CheckoutControllerState) obj);
        }
    }
}
