package com.milerex.tracker.android.start;

import android.view.View;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Texts and taps of Compose content, read from its semantics tree (the one Compose's test rules use). */
class ComposeTexts {
    static boolean isCompose(View v) {
        return v.getClass().getName().equals("androidx.compose.ui.platform.AndroidComposeView");
    }

    static void collect(View v, List<String> out) {
        collect(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
    }

    private static void collect(SemanticsNode node, List<String> out) {
        SemanticsConfiguration c = node.getConfig();
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(c, SemanticsProperties.INSTANCE.getText());
        AnnotatedString edit = SemanticsConfigurationKt.getOrNull(c, SemanticsProperties.INSTANCE.getEditableText());
        List<String> desc = SemanticsConfigurationKt.getOrNull(c, SemanticsProperties.INSTANCE.getContentDescription());
        if (edit != null) out.add("[" + edit.getText() + "]");
        else if (text != null) for (AnnotatedString s : text) out.add(s.getText());
        else if (desc != null) out.add("(" + String.join(", ", desc) + ")");
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    /** Clicks the node whose text is (else contains) the given text, or its nearest clickable ancestor. */
    static boolean tap(View root, String text) {
        SemanticsNode node = find(root, text, true);
        if (node == null) node = find(root, text, false);
        for (; node != null; node = node.getParent()) {
            AccessibilityAction<Function0<Boolean>> click =
                    SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            if (click != null && click.getAction() != null) return click.getAction().invoke();
        }
        return false;
    }

    /** A finger's tap on the Compose text, for controls that read raw pointer input rather than semantics clicks. */
    static boolean touch(View root, String text) {
        SemanticsNode node = find(root, text, true);
        if (node == null) return false;
        androidx.compose.ui.geometry.Rect b = node.getBoundsInWindow();
        float x = (b.getLeft() + b.getRight()) / 2, y = (b.getTop() + b.getBottom()) / 2;
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        return true;
    }

    /** Whether the control (clickable node) holding the text shows its whole height, not cut by what lies around it. */
    static boolean shownWhole(View root, String text) {
        SemanticsNode node = find(root, text, true);
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        return node != null && Math.round(node.getBoundsInWindow().getHeight()) == node.getLayoutInfo().getHeight();
    }

    /** Adds the Compose content's text fields (nodes that take text) to out, in screen order. */
    static void fields(View v, List<Object> out) {
        fields(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
    }

    private static void fields(SemanticsNode node, List<Object> out) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) out.add(node);
        for (SemanticsNode child : node.getChildren()) fields(child, out);
    }

    /** Sets a text field's text as a keyboard would. */
    static void setText(Object field, String value) {
        AccessibilityAction<Function1<AnnotatedString, Boolean>> set =
                SemanticsConfigurationKt.getOrNull(((SemanticsNode) field).getConfig(), SemanticsActions.INSTANCE.getSetText());
        set.getAction().invoke(new AnnotatedString(value, new ArrayList<>(), new ArrayList<>()));
    }

    private static SemanticsNode find(View v, String text, boolean exact) {
        if (!v.isShown()) return null;
        if (isCompose(v)) return find(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), text, exact);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                SemanticsNode n = find(g.getChildAt(i), text, exact);
                if (n != null) return n;
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String text, boolean exact) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null) {
            for (AnnotatedString s : texts) {
                String t = s.getText();
                if (exact ? t.equalsIgnoreCase(text) : t.toLowerCase().contains(text.toLowerCase())) return node;
            }
        }
        List<String> names = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (exact && names != null && names.contains(text)) return node; // an icon's name (its content description), as a screen reader reads it
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode n = find(child, text, exact);
            if (n != null) return n;
        }
        return null;
    }
}
