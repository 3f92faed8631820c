/*
 * Binds the R.layout.layout_cirlce_tab layout, a LinearLayoutCompat root with a highlight text
 * view and a tab label text view. inflate builds the tree detached, optionally attaches it to
 * parent, then passes it to bind. bind finds both children by id and throws, naming the first
 * missing one, so both fields are non-null on any returned instance.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCirlceTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtTabHighlightView;

  @NonNull
  public final AppCompatTextView txtTabText;

  private LayoutCirlceTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtTabHighlightView, @NonNull AppCompatTextView txtTabText) {
    this.rootView = rootView;
    this.txtTabHighlightView = txtTabHighlightView;
    this.txtTabText = txtTabText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCirlceTabBinding bind(@NonNull View rootView) {
    // id records which of the two lookups is running, so a failed check reports that view's name.
    int id;
    missingId: {
      id = R.id.txtTabHighlightView;
      AppCompatTextView txtTabHighlightView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtTabHighlightView);
      if (txtTabHighlightView == null) {
        break missingId;
      }

      id = R.id.txtTabText;
      AppCompatTextView txtTabText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtTabText);
      if (txtTabText == null) {
        break missingId;
      }

      // Both children exist at this point. The root must be a LinearLayoutCompat or the cast
      // throws ClassCastException.
      return new LayoutCirlceTabBinding((LinearLayoutCompat) rootView, txtTabHighlightView,
          txtTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCirlceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params, and the addView below does the attaching.
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_cirlce_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
