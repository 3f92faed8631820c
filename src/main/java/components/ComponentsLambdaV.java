/*
 * Two-argument composable callback that captures a boolean, an h2_2 state and a Context. On invoke
 * it passes them in that same order, with the composer and unboxed flags, to
 * ComponentsKt.stateContent.
 */
package components;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import com.milerex.tracker.android.challenge.ui.components.ComponentsKt;

import kotlin.jvm.functions.Function2;

public final class ComponentsLambdaV implements Function2 {
    public final boolean flag;
    public final h2_2 state;
    public final Context context;

    /**
     * The parameter order matches the field and call order, so construction and forwarding line up
     * one to one.
     */
    public ComponentsLambdaV(boolean flag, h2_2 state, Context context) {
        this.flag = flag;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // flags is unboxed per call, and a null or non-Integer argument throws before stateContent
        // runs.
        return ComponentsKt.stateContent(this.flag, this.state, this.context, composer, flags);
    }
}
