/*
 * Takes five untyped arguments (context, resolved handler, read-only flag, full text, packed
 * selection range), cuts out the selected substring and starts the handler's activity with it.
 * Every argument is cast without a check, so a caller passing the wrong type fails with
 * ClassCastException here.
 */
package app.processtext;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

import text.TextRange;

/**
 * Launcher for external process text actions.
 *
 * This starts the activity of the given PROCESS_TEXT handler with the selected part of the text.
 */
public final class ProcessTextActionLauncher implements Function5 {
    @Override
    public final Object invoke(Object contextArg, Object infoArg, Object readOnlyArg, Object textArg, Object selectionArg) {
        Context context = (Context) contextArg;
        ResolveInfo info = (ResolveInfo) infoArg;
        // Unboxing throws NullPointerException if the flag argument is null.
        boolean readOnly = (Boolean) readOnlyArg;
        CharSequence text = (CharSequence) textArg;
        TextRange selection = (TextRange) selectionArg;
        // Both ends are unpacked from the one long value; subSequence throws if end is before
        // start or past the text length. For example, "hello world" with range 6..11 sends
        // "world".
        String selectedText = text.subSequence(TextRange.start(selection.packedValue), TextRange.end(selection.packedValue)).toString();
        Intent intent = new Intent()
            .setAction("android.intent.action.PROCESS_TEXT")
            .setType("text/plain")
            .putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
        ActivityInfo activityInfo = info.activityInfo;
        // Setting the package and class makes the intent explicit, so only the chosen handler
        // receives it and no chooser is shown.
        Intent target = intent.setClassName(
            activityInfo.packageName,
            activityInfo.name
        );
        target.putExtra("android.intent.extra.PROCESS_TEXT", selectedText);
        context.startActivity(target);
        return Unit.INSTANCE;
    }
}
