/*
 * One-argument callback chosen by selector. 0 returns its number as a Long, 1 passes a String to
 * SplashScreen.syncAppLocaleCallback, 2 passes a placement scope to NfcCoilTextLayoutKt.d, and any
 * other value passes an AddressElement to AutocompleteAddressController.d.
 */
package androidx.compose.foundation.text;

import androidx.compose.ui.layout.Placeable;

import com.milerex.tracker.android.SplashScreen;
import com.stripe.android.common.nfcscan.ui.NfcCoilTextLayoutKt;
import com.stripe.android.uicore.elements.AddressElement;
import com.stripe.android.uicore.elements.AutocompleteAddressController;

import kotlin.jvm.functions.Function1;

public final class g0_2 implements Function1 {
    public final int p;

    public g0_2(int selector) {
        this.p = selector;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.p) {
            default: {
                AddressElement addressElement = (AddressElement)object;
                return AutocompleteAddressController.d(addressElement);
            }
            case 2: {
                return NfcCoilTextLayoutKt.d((Placeable.PlacementScope)object);
            }
            case 1: {
                String text = (String)object;
                return SplashScreen.syncAppLocaleCallback(text);
            }
            case 0: 
        }
        // Any Number is accepted and converted through longValue: Integer 5 returns Long 5, and
        // Double 2.9 returns 2.
        long value = ((Number)object).longValue();
        return value;
    }
}
