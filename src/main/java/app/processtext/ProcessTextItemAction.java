/*
 * Click callback for one process-text menu entry: it captures the context, handler, read-only
 * flag, text and packed selection when the menu is built. On invoke it forwards them to the shared
 * launcher and then closes the scope it receives.
 */
package app.processtext;

import android.content.Context;
import android.content.pm.ResolveInfo;

import menu.ResourceScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import text.TextRange;

public final class ProcessTextItemAction implements Function1 {
    public final Context context;
    public final ResolveInfo info;
    public final boolean readOnly;
    public final String text;
    public final long selection;

    public ProcessTextItemAction(
        Context context,
        ResolveInfo info,
        boolean readOnly,
        String text,
        long selection
    ) {
        this.context = context;
        this.info = info;
        this.readOnly = readOnly;
        this.text = text;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        ResourceScope scope = (ResourceScope) scopeArg;
        Boolean readOnlyValue = readOnly;
        // The packed long is wrapped as a TextRange because the launcher casts its fifth argument
        // to that type.
        TextRange range = new TextRange(selection);
        ProcessTextActions.launcher.invoke(
            context,
            info,
            readOnlyValue,
            text,
            range
        );
        // Runs only after startActivity returns; if launching throws, the exception propagates and
        // the scope is not closed.
        scope.close();
        return Unit.INSTANCE;
    }
}
