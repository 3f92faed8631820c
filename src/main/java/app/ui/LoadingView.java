/*
 * Black full-frame view that stacks a centred progress spinner and a centred message. It sizes
 * itself to a 1.777:1 box within its parent's limits. Both children start GONE, so they appear
 * only when a caller changes their visibility.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class LoadingView extends FrameLayout {

    public final ProgressBar progressBar;
    public final TextView messageView;

    public LoadingView(Context context) {
        // The style attribute comes from ThemeHelper instead of a fixed value.
        super(context, null, ThemeHelper.defaultStyleAttr(context));

        // Only used to fill in the message text further down.
        LoadingStrings strings = new LoadingStrings(context);

        setBackgroundColor(Color.BLACK);

        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        addView(progressBar, new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));

        // Converts 10 dp to pixels and rounds to the nearest whole pixel; at density 2.0 this
        // gives 20.5, which truncates to 20.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);

        messageView = new TextView(context);
        // This older two-argument form takes a Context, and the colour is set after it, so the
        // appearance cannot replace the white text.
        messageView.setTextAppearance(context, android.R.style.TextAppearance_Small);
        messageView.setTextColor(Color.WHITE);
        messageView.setVisibility(View.GONE);
        messageView.setPadding(padding, padding, padding, padding);
        messageView.setGravity(Gravity.CENTER);
        messageView.setText(strings.text);
        addView(messageView, new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }

    // Fits the view to a 1.777:1 aspect ratio within the given constraints.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        float ratio = 1.777f;
        int width;
        int height;
        // When both sides are fixed, the parent's size wins and the ratio is ignored.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            width = widthSize;
            height = heightSize;
        } else if (widthMode == MeasureSpec.EXACTLY || (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.UNSPECIFIED)) {
            width = widthSize;
            height = (int) (width / ratio);
        } else if (heightMode == MeasureSpec.EXACTLY || (heightMode == MeasureSpec.AT_MOST && widthMode == MeasureSpec.UNSPECIFIED)) {
            height = heightSize;
            width = (int) (height * ratio);
        } else if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            // Both sides are bounded, so the tighter side wins: for 1000 x 400, 1000 / 1.777 is
            // about 562.7, which is more than 400, so the height is 400 and the width is 710.
            if (heightSize < widthSize / ratio) {
                height = heightSize;
                width = (int) (height * ratio);
            } else {
                width = widthSize;
                height = (int) (width / ratio);
            }
        } else {
            // Reached only when both sides are UNSPECIFIED, where no bound exists to scale from.
            width = 0;
            height = 0;
        }

        // resolveSize keeps the result within the spec: an EXACTLY spec forces its size and an
        // AT_MOST spec caps it.
        width = resolveSize(width, widthMeasureSpec);
        height = resolveSize(height, heightMeasureSpec);

        // Children are measured inside the chosen box, because both sides are passed down as exact
        // sizes.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
