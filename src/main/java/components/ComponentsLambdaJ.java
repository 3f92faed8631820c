/*
 * Two-argument composable callback bound to one Context. Each invoke casts the composer, unboxes
 * the flags and calls ComponentsKt.contextContent with the stored context.
 */
package components;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.ui.components.ComponentsKt;

import kotlin.jvm.functions.Function2;

public final class ComponentsLambdaJ implements Function2 {
    public final Context context;

    public ComponentsLambdaJ(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Unboxing fails with an exception if flags is null or not an Integer.
        int flags = (Integer) flagsArg;
        return ComponentsKt.contextContent(this.context, composer, flags);
    }
}
