/*
 * Binds the views of the item_widget_today_suggestion layout to typed fields, so widget code can
 * fill them without searching the tree itself. inflate creates the tree from the layout and passes
 * its root to bind. bind looks up each required child in a fixed order, leaves the id of the first
 * absent one in a local, and throws NullPointerException naming it. If all are found, it hands
 * them to the private constructor. The fields cover refresh and progress views, a suggestion
 * group, a recent group with two numbered entries, and three tvT label and value pairs.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class ItemWidgetTodaySuggestionBinding implements ViewBinding {
  /**
   * Root LinearLayout; layWidgets is assigned the same object in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgTodaySuggest;

  @NonNull
  public final ImageView imgrecent1;

  @NonNull
  public final ImageView imgrecent2;

  /**
   * layData, layStreak, laySuggest and layRecent are looked up as descendants, unlike layWidgets,
   * so each must carry its own id in the layout.
   */
  @NonNull
  public final LinearLayout layData;

  @NonNull
  public final RelativeLayout layHeader;

  @NonNull
  public final LinearLayout layRecent;

  @NonNull
  public final LinearLayout layRefresh;

  @NonNull
  public final LinearLayout layStreak;

  @NonNull
  public final RelativeLayout laySuggest;

  @NonNull
  public final LinearLayout layWidgets;

  @NonNull
  public final RelativeLayout layrecent1;

  @NonNull
  public final RelativeLayout layrecent2;

  @NonNull
  public final ProgressBar pbWidget;

  @NonNull
  public final TextView tvRefreshtime;

  /**
   * tvT1 to tvT3 each pair with a tvTnValue view; bind requires all six, so removing one from the
   * layout breaks binding.
   */
  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT1Value;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvT2Value;

  @NonNull
  public final TextView tvT3;

  @NonNull
  public final TextView tvT3Value;

  @NonNull
  public final TextView txtError;

  /**
   * The two numbered recent entries each bind a title and a description TextView; bind checks R1
   * before R2.
   */
  @NonNull
  public final TextView txtR1Des;

  @NonNull
  public final TextView txtR1Title;

  @NonNull
  public final TextView txtR2Des;

  @NonNull
  public final TextView txtR2Title;

  @NonNull
  public final TextView txtRecentTitle;

  @NonNull
  public final TextView txtSuggesDes;

  @NonNull
  public final TextView txtSuggesTitle;

  /**
   * Only bind calls this, so every argument is already non-null; the constructor stores the
   * references and changes none of the views.
   */
  private ItemWidgetTodaySuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRefresh, @NonNull ImageView imgTodaySuggest,
      @NonNull ImageView imgrecent1, @NonNull ImageView imgrecent2, @NonNull LinearLayout layData,
      @NonNull RelativeLayout layHeader, @NonNull LinearLayout layRecent,
      @NonNull LinearLayout layRefresh, @NonNull LinearLayout layStreak,
      @NonNull RelativeLayout laySuggest, @NonNull LinearLayout layWidgets,
      @NonNull RelativeLayout layrecent1, @NonNull RelativeLayout layrecent2,
      @NonNull ProgressBar pbWidget, @NonNull TextView tvRefreshtime, @NonNull TextView tvT1,
      @NonNull TextView tvT1Value, @NonNull TextView tvT2, @NonNull TextView tvT2Value,
      @NonNull TextView tvT3, @NonNull TextView tvT3Value, @NonNull TextView txtError,
      @NonNull TextView txtR1Des, @NonNull TextView txtR1Title, @NonNull TextView txtR2Des,
      @NonNull TextView txtR2Title, @NonNull TextView txtRecentTitle,
      @NonNull TextView txtSuggesDes, @NonNull TextView txtSuggesTitle) {
    this.rootView = rootView;
    this.imgRefresh = imgRefresh;
    this.imgTodaySuggest = imgTodaySuggest;
    this.imgrecent1 = imgrecent1;
    this.imgrecent2 = imgrecent2;
    this.layData = layData;
    this.layHeader = layHeader;
    this.layRecent = layRecent;
    this.layRefresh = layRefresh;
    this.layStreak = layStreak;
    this.laySuggest = laySuggest;
    this.layWidgets = layWidgets;
    this.layrecent1 = layrecent1;
    this.layrecent2 = layrecent2;
    this.pbWidget = pbWidget;
    this.tvRefreshtime = tvRefreshtime;
    this.tvT1 = tvT1;
    this.tvT1Value = tvT1Value;
    this.tvT2 = tvT2;
    this.tvT2Value = tvT2Value;
    this.tvT3 = tvT3;
    this.tvT3Value = tvT3Value;
    this.txtError = txtError;
    this.txtR1Des = txtR1Des;
    this.txtR1Title = txtR1Title;
    this.txtR2Des = txtR2Des;
    this.txtR2Title = txtR2Title;
    this.txtRecentTitle = txtRecentTitle;
    this.txtSuggesDes = txtSuggesDes;
    this.txtSuggesTitle = txtSuggesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object as layWidgets; both are the cast rootView.
    return rootView;
  }

  @NonNull
  public static ItemWidgetTodaySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the root element's XML attributes are not applied to the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetTodaySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root, not the parent;
    // attachment happens below if asked for.
    View root = inflater.inflate(R.layout.item_widget_today_suggestion, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any
      // binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetTodaySuggestionBinding bind(@NonNull View rootView) {
    // Carries the current lookup id out of the labelled block when a lookup fails.
    int id;
    // Each null check breaks to the throw after the block; the return inside runs only if none do.
    missingId: {
      id = R.id.imgRefresh;
      // The generic return takes the declared type, so a view of another class with this id throws
      // ClassCastException on assignment.
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.imgTodaySuggest;
      ImageView imgTodaySuggest = ViewBindings.findChildViewById(rootView, id);
      if (imgTodaySuggest == null) {
        break missingId;
      }

      id = R.id.imgrecent1;
      ImageView imgrecent1 = ViewBindings.findChildViewById(rootView, id);
      if (imgrecent1 == null) {
        break missingId;
      }

      id = R.id.imgrecent2;
      ImageView imgrecent2 = ViewBindings.findChildViewById(rootView, id);
      if (imgrecent2 == null) {
        break missingId;
      }

      id = R.id.layData;
      LinearLayout layData = ViewBindings.findChildViewById(rootView, id);
      if (layData == null) {
        break missingId;
      }

      id = R.id.layHeader;
      RelativeLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.layRecent;
      LinearLayout layRecent = ViewBindings.findChildViewById(rootView, id);
      if (layRecent == null) {
        break missingId;
      }

      id = R.id.layRefresh;
      LinearLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.layStreak;
      LinearLayout layStreak = ViewBindings.findChildViewById(rootView, id);
      if (layStreak == null) {
        break missingId;
      }

      id = R.id.laySuggest;
      RelativeLayout laySuggest = ViewBindings.findChildViewById(rootView, id);
      if (laySuggest == null) {
        break missingId;
      }

      // The root itself serves as layWidgets, so it is cast rather than looked up. id keeps its
      // previous value here, but the next lookup overwrites it before any use.
      LinearLayout layWidgets = (LinearLayout) rootView;

      // Resumes the lookups after the root cast; id is set again before each search.
      id = R.id.layrecent1;
      RelativeLayout layrecent1 = ViewBindings.findChildViewById(rootView, id);
      if (layrecent1 == null) {
        break missingId;
      }

      id = R.id.layrecent2;
      RelativeLayout layrecent2 = ViewBindings.findChildViewById(rootView, id);
      if (layrecent2 == null) {
        break missingId;
      }

      id = R.id.pbWidget;
      ProgressBar pbWidget = ViewBindings.findChildViewById(rootView, id);
      if (pbWidget == null) {
        break missingId;
      }

      id = R.id.tvRefreshtime;
      TextView tvRefreshtime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshtime == null) {
        break missingId;
      }

      // The label and value views are searched in label, then value order, so a layout missing
      // both tvT1 and tvT1Value reports tvT1.
      id = R.id.tvT1;
      TextView tvT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tvT1Value;
      TextView tvT1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvT1Value == null) {
        break missingId;
      }

      id = R.id.tvT2;
      TextView tvT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvT2 == null) {
        break missingId;
      }

      id = R.id.tvT2Value;
      TextView tvT2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvT2Value == null) {
        break missingId;
      }

      id = R.id.tvT3;
      TextView tvT3 = ViewBindings.findChildViewById(rootView, id);
      if (tvT3 == null) {
        break missingId;
      }

      id = R.id.tvT3Value;
      TextView tvT3Value = ViewBindings.findChildViewById(rootView, id);
      if (tvT3Value == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtR1Des;
      TextView txtR1Des = ViewBindings.findChildViewById(rootView, id);
      if (txtR1Des == null) {
        break missingId;
      }

      id = R.id.txtR1Title;
      TextView txtR1Title = ViewBindings.findChildViewById(rootView, id);
      if (txtR1Title == null) {
        break missingId;
      }

      id = R.id.txtR2Des;
      TextView txtR2Des = ViewBindings.findChildViewById(rootView, id);
      if (txtR2Des == null) {
        break missingId;
      }

      id = R.id.txtR2Title;
      TextView txtR2Title = ViewBindings.findChildViewById(rootView, id);
      if (txtR2Title == null) {
        break missingId;
      }

      id = R.id.txtRecentTitle;
      TextView txtRecentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRecentTitle == null) {
        break missingId;
      }

      id = R.id.txtSuggesDes;
      TextView txtSuggesDes = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggesDes == null) {
        break missingId;
      }

      id = R.id.txtSuggesTitle;
      TextView txtSuggesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggesTitle == null) {
        break missingId;
      }

      // Every one of the 29 child lookups succeeded; rootView is cast to LinearLayout for the root
      // field as well as reused as layWidgets.
      return new ItemWidgetTodaySuggestionBinding((LinearLayout) rootView, imgRefresh,
          imgTodaySuggest, imgrecent1, imgrecent2, layData, layHeader, layRecent, layRefresh,
          layStreak, laySuggest, layWidgets, layrecent1, layrecent2, pbWidget, tvRefreshtime, tvT1,
          tvT1Value, tvT2, tvT2Value, tvT3, tvT3Value, txtError, txtR1Des, txtR1Title, txtR2Des,
          txtR2Title, txtRecentTitle, txtSuggesDes, txtSuggesTitle);
    }
    // For example, if txtR2Des is absent, id is R.id.txtR2Des, and getResourceName gives its full
    // name in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names one view, the first absent one in lookup order; fixing it may reveal the
    // next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
