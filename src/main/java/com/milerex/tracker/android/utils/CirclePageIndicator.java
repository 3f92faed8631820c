package com.milerex.tracker.android.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Draws one circle per page of a ViewPager, each in the page color with a stroke ring, and fills
 * the circle of the current page. It follows the pager as pages are selected.
 */
public class CirclePageIndicator extends View implements PageIndicator {
  private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private float radius;
  private ViewPager viewPager;
  private ViewPager.OnPageChangeListener listener;
  private int currentPage;

  public CirclePageIndicator(Context context) {
    this(context, null);
  }

  public CirclePageIndicator(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    float density = getResources().getDisplayMetrics().density;
    radius = 3 * density;
    pagePaint.setStyle(Paint.Style.FILL);
    pagePaint.setColor(Color.TRANSPARENT);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setColor(Color.WHITE);
    strokePaint.setStrokeWidth(density);
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setColor(Color.WHITE);
  }

  public float getRadius() {
    return radius;
  }

  public void setRadius(float radius) {
    this.radius = radius;
    requestLayout();
    invalidate();
  }

  public int getFillColor() {
    return fillPaint.getColor();
  }

  public void setFillColor(int color) {
    fillPaint.setColor(color);
    invalidate();
  }

  public int getPageColor() {
    return pagePaint.getColor();
  }

  public void setPageColor(int color) {
    pagePaint.setColor(color);
    invalidate();
  }

  public int getStrokeColor() {
    return strokePaint.getColor();
  }

  public void setStrokeColor(int color) {
    strokePaint.setColor(color);
    invalidate();
  }

  public float getStrokeWidth() {
    return strokePaint.getStrokeWidth();
  }

  public void setStrokeWidth(float width) {
    strokePaint.setStrokeWidth(width);
    invalidate();
  }

  public int getCurrentItem() {
    return currentPage;
  }

  @Override
  public void setViewPager(ViewPager view) {
    if (viewPager != null) {
      viewPager.removeOnPageChangeListener(this);
    }
    viewPager = view;
    viewPager.addOnPageChangeListener(this);
    currentPage = viewPager.getCurrentItem();
    requestLayout();
    invalidate();
  }

  @Override
  public void setViewPager(ViewPager view, int initialPosition) {
    setViewPager(view);
    setCurrentItem(initialPosition);
  }

  @Override
  public void setCurrentItem(int item) {
    if (viewPager != null) {
      viewPager.setCurrentItem(item);
    }
    currentPage = item;
    invalidate();
  }

  @Override
  public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    this.listener = listener;
  }

  @Override
  public void notifyDataSetChanged() {
    requestLayout();
    invalidate();
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    if (listener != null) {
      listener.onPageScrollStateChanged(state);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (listener != null) {
      listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }
  }

  @Override
  public void onPageSelected(int position) {
    currentPage = position;
    invalidate();
    if (listener != null) {
      listener.onPageSelected(position);
    }
  }

  private int pageCount() {
    PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
    return adapter == null ? 0 : adapter.getCount();
  }

  /** Circles are 2 * radius wide with a gap of one radius between them. */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int count = pageCount();
    int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius
        + Math.max(count - 1, 0) * radius + 1);
    int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int count = pageCount();
    if (count == 0) {
      return;
    }
    float total = count * 2 * radius + (count - 1) * radius;
    float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2f;
    float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    float ringRadius = radius - strokePaint.getStrokeWidth() / 2f;
    for (int i = 0; i < count; i++) {
      float cx = left + radius + i * 3 * radius;
      canvas.drawCircle(cx, cy, radius, pagePaint);
      if (strokePaint.getStrokeWidth() > 0) {
        canvas.drawCircle(cx, cy, ringRadius, strokePaint);
      }
    }
    canvas.drawCircle(left + radius + Math.min(currentPage, count - 1) * 3 * radius, cy, radius, fillPaint);
  }
}
