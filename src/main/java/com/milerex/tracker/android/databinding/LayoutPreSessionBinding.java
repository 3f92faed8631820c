/*
 * Gives typed access to thirteen views of the layout_pre_session layout, whose root is a
 * RelativeLayout. Callers inflate the layout or pass an existing root to bind; in both cases bind
 * resolves each ID in a fixed order. It calls the private constructor only when every view is
 * found, so a returned binding never holds a null field. Several IDs here (layHeight, tvDesc,
 * tvSubText, tvTitle, viewNext, viewPrev) also appear in LayoutProgressBinding. Each binding
 * searches only under its own root, so the shared names do not clash.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

/**
 * All view references are final and set together, so a binding always reflects one consistent view
 * tree.
 */
public final class LayoutPreSessionBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, the type the cast in bind enforces.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgDividerLine;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayoutCompat layHeight;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvBulletPoints;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  @NonNull
  public final AppCompatTextView tvHintBottom;

  @NonNull
  public final AppCompatTextView tvLargeTitle;

  @NonNull
  public final AppCompatTextView tvSubText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayoutCompat viewNext;

  @NonNull
  public final LinearLayoutCompat viewPrev;

  /**
   * Private; bind is the only caller and passes fourteen non-null references, the root plus
   * thirteen children.
   */
  private LayoutPreSessionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgDividerLine, @NonNull AppCompatImageView imgIcon,
      @NonNull LinearLayoutCompat layHeight, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvBulletPoints, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvHeaderTitle, @NonNull AppCompatTextView tvHintBottom,
      @NonNull AppCompatTextView tvLargeTitle, @NonNull AppCompatTextView tvSubText,
      @NonNull AppCompatTextView tvTitle, @NonNull LinearLayoutCompat viewNext,
      @NonNull LinearLayoutCompat viewPrev) {
    this.rootView = rootView;
    this.imgDividerLine = imgDividerLine;
    this.imgIcon = imgIcon;
    this.layHeight = layHeight;
    this.tvAuthor = tvAuthor;
    this.tvBulletPoints = tvBulletPoints;
    this.tvDesc = tvDesc;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvHintBottom = tvHintBottom;
    this.tvLargeTitle = tvLargeTitle;
    this.tvSubText = tvSubText;
    this.tvTitle = tvTitle;
    this.viewNext = viewNext;
    this.viewPrev = viewPrev;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately so the view is added at
    // most once.
    View root = inflater.inflate(R.layout.layout_pre_session, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed bind leaves the inflated root already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPreSessionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    // Lookups stop at the first null. If tvAuthor and tvHintBottom are both missing, the message
    // names only tvAuthor, because it is checked first.
    missingId: {
      id = R.id.imgDividerLine;
      AppCompatImageView imgDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (imgDividerLine == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Typed as LinearLayoutCompat, so a view with this ID of any other type fails the cast at
      // assignment with ClassCastException.
      id = R.id.layHeight;
      LinearLayoutCompat layHeight = ViewBindings.findChildViewById(rootView, id);
      if (layHeight == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvBulletPoints;
      AppCompatTextView tvBulletPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletPoints == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      AppCompatTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvHintBottom;
      AppCompatTextView tvHintBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvHintBottom == null) {
        break missingId;
      }

      id = R.id.tvLargeTitle;
      AppCompatTextView tvLargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeTitle == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      AppCompatTextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewNext and viewPrev are checked last, so they are reported only when all eleven earlier
      // views were found.
      id = R.id.viewNext;
      LinearLayoutCompat viewNext = ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
        break missingId;
      }

      id = R.id.viewPrev;
      LinearLayoutCompat viewPrev = ViewBindings.findChildViewById(rootView, id);
      if (viewPrev == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new LayoutPreSessionBinding((RelativeLayout) rootView, imgDividerLine, imgIcon,
          layHeight, tvAuthor, tvBulletPoints, tvDesc, tvHeaderTitle, tvHintBottom, tvLargeTitle,
          tvSubText, tvTitle, viewNext, viewPrev);
    }
    // Reached only by a break; the full resource name of id is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
