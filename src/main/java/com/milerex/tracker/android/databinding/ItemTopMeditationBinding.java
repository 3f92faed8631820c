/*
 * Binds the item_top_meditation layout: a LinearLayout root holding two LinearLayout groups and
 * five text views. bind looks up all seven children by id in a fixed order. The first one not
 * found stops the search, and its resource name goes into a NullPointerException, so a binding is
 * returned only when every child exists. The inflate overloads create the layout and delegate to
 * bind.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class ItemTopMeditationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layFields;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMedCount;

  @NonNull
  public final TextView tvMedMins;

  @NonNull
  public final TextView tvMedTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build one, and bind reaches it only after every lookup
   * returned a non-null view.
   */
  private ItemTopMeditationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layFields, @NonNull LinearLayout layTitle, @NonNull TextView tvCount,
      @NonNull TextView tvMedCount, @NonNull TextView tvMedMins, @NonNull TextView tvMedTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layFields = layFields;
    this.layTitle = layTitle;
    this.tvCount = tvCount;
    this.tvMedCount = tvMedCount;
    this.tvMedMins = tvMedMins;
    this.tvMedTitle = tvMedTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_meditation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopMeditationBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of the view that was not found.
    int id;
    // Example: with lay_fields, lay_title and tv_count present but tv_med_count absent, the fourth
    // check breaks, id keeps R.id.tv_med_count, and the remaining three lookups never run.
    missingId: {
      id = R.id.lay_fields;
      LinearLayout layFields = ViewBindings.findChildViewById(rootView, id);
      if (layFields == null) {
        break missingId;
      }

      id = R.id.lay_title;
      LinearLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_med_count;
      TextView tvMedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMedCount == null) {
        break missingId;
      }

      id = R.id.tv_med_mins;
      TextView tvMedMins = ViewBindings.findChildViewById(rootView, id);
      if (tvMedMins == null) {
        break missingId;
      }

      id = R.id.tv_med_title;
      TextView tvMedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No field other than rootView holds the root. The cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new ItemTopMeditationBinding((LinearLayout) rootView, layFields, layTitle, tvCount,
          tvMedCount, tvMedMins, tvMedTitle, tvTitle);
    }
    // getResourceName maps the id to its full resource name for the message, giving text ending in
    // something like id/tv_med_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
