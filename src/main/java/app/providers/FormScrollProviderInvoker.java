/*
 * One-argument callback whose kind picks between two forwards. Kind 0 casts the target to f2_2 and
 * the argument to b0_2 for FormScrollProviderKt.b, while any other kind casts them to String and
 * Method for OsSettingsDeviceProperties.c.
 */
package app.providers;

import androidx.compose.runtime.f2_2;
import androidx.compose.ui.layout.b0_2;

import com.stripe.android.common.nfcscan.security.OsSettingsDeviceProperties;
import com.stripe.android.uicore.FormScrollProviderKt;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

public final class FormScrollProviderInvoker implements Function1 {

    public final int kind;

    public final Object target;

    /**
     * The target comes first and kind second, unlike the sibling providers that take only a kind.
     */
    public FormScrollProviderInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return FormScrollProviderKt.b((f2_2) this.target, (b0_2) obj);
            default:
                return OsSettingsDeviceProperties.c((String) this.target, (Method) obj);
        }
    }
}
