// Stand-in for devendroid's ReadMoreOption (served only on JitPack, not by Maven Central).
// Only the members the app calls: collapses a TextView's text to N lines or N characters and adds a
// clickable "more" label; the expanded text ends with a "less" label that collapses it again.
package com.devs.readmoreoption;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ReadMoreOption {
    public static final int TYPE_LINE = 1;
    public static final int TYPE_CHARACTER = 2;

    private final Builder b;

    private ReadMoreOption(Builder b) {
        this.b = b;
    }

    public void addReadMoreTo(final TextView textView, final CharSequence text) {
        if (b.expandAnimation && textView.getParent() instanceof ViewGroup) {
            LayoutTransition t = new LayoutTransition();
            t.enableTransitionType(LayoutTransition.CHANGING);
            ((ViewGroup) textView.getParent()).setLayoutTransition(t);
        }
        textView.setText(text);
        if (b.textLengthType == TYPE_CHARACTER) {
            if (text.length() > b.textLength) collapse(textView, text, b.textLength);
            return;
        }
        textView.post(() -> {
            if (textView.getLayout() == null || textView.getLineCount() <= b.textLength) return;
            int end = textView.getLayout().getLineEnd(b.textLength - 1);
            collapse(textView, text, Math.max(0, end - b.moreLabel.length() - 4));
        });
    }

    private void collapse(final TextView textView, final CharSequence text, int end) {
        SpannableStringBuilder s = new SpannableStringBuilder(text.subSequence(0, end)).append("... ");
        append(s, b.moreLabel, b.moreLabelColor, v -> expand(textView, text, end));
        show(textView, s);
    }

    private void expand(final TextView textView, final CharSequence text, final int end) {
        SpannableStringBuilder s = new SpannableStringBuilder(text).append(" ");
        append(s, b.lessLabel, b.lessLabelColor, v -> collapse(textView, text, end));
        show(textView, s);
    }

    private void append(SpannableStringBuilder s, String label, final int color, final View.OnClickListener click) {
        int start = s.length();
        s.append(label);
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                click.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(b.labelUnderLine);
                ds.setColor(color);
            }
        }, start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static void show(TextView textView, CharSequence s) {
        textView.setText(s, TextView.BufferType.SPANNABLE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static class Builder {
        private int textLength = 100;
        private int textLengthType = TYPE_CHARACTER;
        private String moreLabel = "read more";
        private String lessLabel = "read less";
        private int moreLabelColor = Color.BLUE;
        private int lessLabelColor = Color.BLUE;
        private boolean labelUnderLine;
        private boolean expandAnimation;

        public Builder(Context context) {
        }

        public Builder textLength(int length, int type) {
            textLength = length;
            textLengthType = type;
            return this;
        }

        public Builder moreLabel(String label) {
            moreLabel = label;
            return this;
        }

        public Builder lessLabel(String label) {
            lessLabel = label;
            return this;
        }

        public Builder moreLabelColor(int color) {
            moreLabelColor = color;
            return this;
        }

        public Builder lessLabelColor(int color) {
            lessLabelColor = color;
            return this;
        }

        public Builder labelUnderLine(boolean underLine) {
            labelUnderLine = underLine;
            return this;
        }

        public Builder expandAnimation(boolean animate) {
            expandAnimation = animate;
            return this;
        }

        public ReadMoreOption build() {
            return new ReadMoreOption(this);
        }
    }
}
