package com.milerex.tracker.android.onb;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import com.milerex.tracker.android.start.ScreenDriver;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Types into a text field as a keyboard would: an EditText by id, or the n-th Compose/EditText field in screen order. */
final class Input {
    static void type(ScreenDriver d, String id, String value) {
        ((EditText) d.current.findViewById(d.current.getResources().getIdentifier(id, "id", d.current.getPackageName()))).setText(value);
    }

    static void type(ScreenDriver d, int n, String value) {
        List<Object> fields = new ArrayList<>();
        collect(d.current.getWindow().getDecorView(), fields);
        Object f = fields.get(n);
        if (f instanceof EditText) ((EditText) f).setText(value);
        else {
            AccessibilityAction<Function1<AnnotatedString, Boolean>> set =
                    SemanticsConfigurationKt.getOrNull(((SemanticsNode) f).getConfig(), SemanticsActions.INSTANCE.getSetText());
            set.getAction().invoke(new AnnotatedString(value, new ArrayList<>(), new ArrayList<>()));
        }
        d.run(1);
    }

    private static void collect(View v, List<Object> out) {
        if (!v.isShown()) return;
        if (v instanceof EditText) out.add(v);
        if (v.getClass().getName().equals("androidx.compose.ui.platform.AndroidComposeView"))
            collect(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private static void collect(SemanticsNode node, List<Object> out) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) out.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }
}
