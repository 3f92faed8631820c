/*
 * Three-argument composable callback that captures a boolean and a Context. On invoke it passes
 * them with the scope, composer and unboxed flags to ComponentsKt.flaggedScopeContent.
 */
package components;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.ui.components.ComponentsKt;

import kotlin.jvm.functions.Function3;

import scope.ContentScope;

public final class ComponentsLambdaK implements Function3 {
    public final boolean flag;
    public final Context context;

    public ComponentsLambdaK(boolean flag, Context context) {
        this.flag = flag;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // The arguments arrive untyped: the first must be a ContentScope, the second a Composer
        // and the third a boxed Integer, or the casts throw.
        ContentScope scope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // The captured values come first, then the per-call scope, composer and flags.
        return ComponentsKt.flaggedScopeContent(this.flag, this.context, scope, composer, flags);
    }
}
