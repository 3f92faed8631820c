package com.milerex.tracker.android.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the crop screen: shows the bitmap fitted to the view and, over it, a crop
 * rectangle (or circle) of a fixed aspect ratio. A drag that starts on a corner resizes the
 * rectangle from the opposite corner; any other drag inside it moves it. The rectangle is kept in
 * bitmap coordinates, so getCropRect needs no mapping.
 */
public class CropImageView extends AppCompatImageView {
    private static final int MODE_NONE = 0;
    private static final int MODE_MOVE = 1;
    private static final int MODE_RESIZE = 2;

    private final Paint outsidePaint = new Paint();
    private final Paint edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final RectF crop = new RectF();
    private final RectF shown = new RectF();
    private final Path circlePath = new Path();
    private final float handleSize;

    private Bitmap bitmap;
    // width / height of the crop; 0 leaves it free
    private float aspect;
    private boolean circle;
    private int mode = MODE_NONE;
    private float lastX, lastY, anchorX, anchorY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        float density = getResources().getDisplayMetrics().density;
        handleSize = 24 * density;
        outsidePaint.setColor(0x99000000);
        edgePaint.setStyle(Paint.Style.STROKE);
        edgePaint.setColor(Color.WHITE);
        edgePaint.setStrokeWidth(2 * density);
    }

    /**
     * Shows the bitmap with a centred crop of aspectX:aspectY covering four fifths of it; a zero
     * aspect leaves the crop free.
     */
    public void setImage(Bitmap bitmap, int aspectX, int aspectY, boolean circle) {
        this.bitmap = bitmap;
        this.aspect = aspectX > 0 && aspectY > 0 ? (float) aspectX / aspectY : 0f;
        this.circle = circle;
        setImageBitmap(bitmap);
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        float cw = w * 4 / 5f, ch = h * 4 / 5f;
        if (aspect > 0) {
            if (cw / ch > aspect) {
                cw = ch * aspect;
            } else {
                ch = cw / aspect;
            }
        }
        crop.set((w - cw) / 2, (h - ch) / 2, (w + cw) / 2, (h + ch) / 2);
        updateMatrix();
    }

    /** The crop in bitmap pixels, inside the bitmap. */
    public Rect getCropRect() {
        Rect r = new Rect();
        crop.round(r);
        if (bitmap != null && !r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            r.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        return r;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            invalidate();
            return;
        }
        matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        matrix.invert(inverse);
        setImageMatrix(matrix);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        matrix.mapRect(shown, crop);
        canvas.save();
        if (circle) {
            circlePath.reset();
            circlePath.addOval(shown, Path.Direction.CW);
            canvas.clipOutPath(circlePath);
        } else {
            canvas.clipOutRect(shown);
        }
        canvas.drawRect(0, 0, getWidth(), getHeight(), outsidePaint);
        canvas.restore();
        if (circle) {
            canvas.drawOval(shown, edgePaint);
        } else {
            canvas.drawRect(shown, edgePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float[] p = {event.getX(), event.getY()};
        inverse.mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(p[0], p[1]);
                return mode != MODE_NONE;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_MOVE) {
                    moveBy(p[0] - lastX, p[1] - lastY);
                } else if (mode == MODE_RESIZE) {
                    resizeTo(p[0], p[1]);
                }
                lastX = p[0];
                lastY = p[1];
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                return true;
            default:
                return true;
        }
    }

    private void startDrag(float x, float y) {
        lastX = x;
        lastY = y;
        // the handle size in bitmap pixels
        float handle = inverse.mapRadius(handleSize);
        boolean nearLeft = Math.abs(x - crop.left) < handle, nearRight = Math.abs(x - crop.right) < handle;
        boolean nearTop = Math.abs(y - crop.top) < handle, nearBottom = Math.abs(y - crop.bottom) < handle;
        if ((nearLeft || nearRight) && (nearTop || nearBottom)) {
            mode = MODE_RESIZE;
            anchorX = nearLeft ? crop.right : crop.left;
            anchorY = nearTop ? crop.bottom : crop.top;
        } else if (crop.contains(x, y)) {
            mode = MODE_MOVE;
        } else {
            mode = MODE_NONE;
        }
    }

    private void moveBy(float dx, float dy) {
        dx = Math.max(-crop.left, Math.min(dx, bitmap.getWidth() - crop.right));
        dy = Math.max(-crop.top, Math.min(dy, bitmap.getHeight() - crop.bottom));
        crop.offset(dx, dy);
    }

    private void resizeTo(float x, float y) {
        float dirX = x < anchorX ? -1 : 1, dirY = y < anchorY ? -1 : 1;
        // room from the anchor to the bitmap's edge in the drag's direction
        float maxW = dirX < 0 ? anchorX : bitmap.getWidth() - anchorX;
        float maxH = dirY < 0 ? anchorY : bitmap.getHeight() - anchorY;
        float min = inverse.mapRadius(handleSize) * 2;
        float w = Math.min(Math.max(Math.abs(x - anchorX), min), maxW);
        float h = Math.min(Math.max(Math.abs(y - anchorY), min), maxH);
        if (aspect > 0) {
            w = Math.max(w, h * aspect);
            h = w / aspect;
            if (w > maxW) {
                w = maxW;
                h = w / aspect;
            }
            if (h > maxH) {
                h = maxH;
                w = h * aspect;
            }
        }
        float ex = anchorX + dirX * w, ey = anchorY + dirY * h;
        crop.set(Math.min(anchorX, ex), Math.min(anchorY, ey), Math.max(anchorX, ex), Math.max(anchorY, ey));
    }
}
