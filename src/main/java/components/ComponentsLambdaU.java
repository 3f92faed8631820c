/*
 * Three-argument composable callback bound to one Context. It casts its untyped arguments and
 * passes the context, scope, composer and flags to ComponentsKt.scopeContent.
 */
package components;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.ui.components.ComponentsKt;

import kotlin.jvm.functions.Function3;

import scope.ContentScope;

public final class ComponentsLambdaU implements Function3 {
    public final Context context;

    public ComponentsLambdaU(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // The first argument must be a ContentScope and the third a boxed Integer, otherwise the
        // cast or unboxing throws.
        ContentScope scope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // The captured context goes first, ahead of the per-call values.
        return ComponentsKt.scopeContent(this.context, scope, composer, flags);
    }
}
