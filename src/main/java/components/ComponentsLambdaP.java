/*
 * Two-argument composable callback that captures a Context, a boolean and a Function0. On each
 * invoke it delegates to ComponentsKt.toggleContent with the unboxed composer and flags.
 */
package components;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.ui.components.ComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentsLambdaP implements Function2 {
    public final boolean flag;
    public final Function0 action;
    public final Context context;

    /**
     * The constructor takes the context first, but toggleContent receives flag, action, context,
     * so the positions differ.
     */
    public ComponentsLambdaP(Context context, boolean flag, Function0 action) {
        this.flag = flag;
        this.action = action;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // action is forwarded as a value and is not called here.
        return ComponentsKt.toggleContent(this.flag, this.action, this.context, composer, flags);
    }
}
