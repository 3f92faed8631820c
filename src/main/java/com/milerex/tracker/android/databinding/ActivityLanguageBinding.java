/*
 * Binds the language screen layout, whose LinearLayout root holds a RecyclerView and two text
 * views, into an object of typed, non-null view references. Both inflate overloads inflate
 * detached and end in bind, which checks three required children in order and throws naming the
 * first one missing.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView rvLanguageList;

  @NonNull
  public final TextView tvChangeLanguage;

  @NonNull
  public final TextView tvSaveLanguage;

  private ActivityLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLayout, @NonNull RecyclerView rvLanguageList,
      @NonNull TextView tvChangeLanguage, @NonNull TextView tvSaveLanguage) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.rvLanguageList = rvLanguageList;
    this.tvChangeLanguage = tvChangeLanguage;
    this.tvSaveLanguage = tvSaveLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind expects; attaching is
    // done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Casting the root first means a root that is not a LinearLayout fails with
      // ClassCastException before any child lookup.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.rvLanguageList;
      RecyclerView rvLanguageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLanguageList == null) {
        break missingId;
      }

      id = R.id.tvChangeLanguage;
      TextView tvChangeLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLanguage == null) {
        break missingId;
      }

      // The field name tvSaveLanguage comes from the layout id tv_save_language, not from a
      // matching camel-case id like the other two.
      id = R.id.tv_save_language;
      TextView tvSaveLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaveLanguage == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((LinearLayout) rootView, parentLayout, rvLanguageList,
          tvChangeLanguage, tvSaveLanguage);
    }
    // Reports the first missing id; for example, a layout without the list gives a message ending
    // in id/rvLanguageList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
