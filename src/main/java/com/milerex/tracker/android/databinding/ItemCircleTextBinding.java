/*
 * Binds the item_circle_text layout (an EditText, title, count and continue texts, and a
 * NestedScrollView) to typed fields. The inflate overloads inflate that layout and hand the root
 * to bind. bind fetches every required child by id in turn, throws on the first one missing, and
 * otherwise passes all of them to the private constructor. The root ConstraintLayout is stored
 * twice: once privately for getRoot and once publicly as rootView.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class ItemCircleTextBinding implements ViewBinding {
  /**
   * Private backing for getRoot. The trailing underscore separates it from the public rootView
   * field, which holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout layBottomFixed;

  @NonNull
  public final NestedScrollView nestedScrollViewCreateCircle;

  /**
   * Alias of the layout root, identical to rootView_. bind fills it by casting the root, not by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCircleTextBinding(@NonNull ConstraintLayout rootView_, @NonNull EditText editText,
      @NonNull LinearLayout layBottomFixed,
      @NonNull NestedScrollView nestedScrollViewCreateCircle,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvContinue,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvTitle) {
    this.rootView_ = rootView_;
    this.editText = editText;
    this.layBottomFixed = layBottomFixed;
    this.nestedScrollViewCreateCircle = nestedScrollViewCreateCircle;
    this.rootView = rootView;
    this.tvContinue = tvContinue;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemCircleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so layout params come from parent, then attaches only on request.
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_circle_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleTextBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.lay_bottom_fixed;
      LinearLayout layBottomFixed = ViewBindings.findChildViewById(rootView, id);
      if (layBottomFixed == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewCreateCircle;
      NestedScrollView nestedScrollViewCreateCircle = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewCreateCircle == null) {
        break missingId;
      }

      // The root becomes the public rootView alias with no lookup. A root of another type throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_continue;
      AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast root and rootView_ are the same object, so the private and public root fields
      // both point at one view.
      return new ItemCircleTextBinding((ConstraintLayout) rootView, editText, layBottomFixed,
          nestedScrollViewCreateCircle, rootView_, tvContinue, tvCount, tvTitle);
    }
    // Example: a layout without tv_count leaves id at R.id.tv_count, and getResourceName yields a
    // name of the form package:id/tv_count for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
