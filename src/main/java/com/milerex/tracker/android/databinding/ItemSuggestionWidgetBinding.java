/*
 * Holds typed references to the views of the item_suggestion_widget layout, so callers need no
 * lookups of their own. Both inflate overloads build the layout and hand its root to bind. bind
 * looks up each required child by id, checks each result for null and passes them all to the
 * private constructor, so a binding exists only when every listed view was found. The root must be
 * a LinearLayout, and it is exposed both through getRoot and as layWidgets.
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

public final class ItemSuggestionWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgSuggest;

  @NonNull
  public final RelativeLayout layHeader;

  @NonNull
  public final LinearLayout layRefresh;

  @NonNull
  public final RelativeLayout laySuggest;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout layWidgets;

  @NonNull
  public final ProgressBar pbWidget;

  @NonNull
  public final TextView tvRefreshtime;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtSuggesDes;

  @NonNull
  public final TextView txtSuggesTitle;

  private ItemSuggestionWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRefresh,
      @NonNull ImageView imgSuggest, @NonNull RelativeLayout layHeader,
      @NonNull LinearLayout layRefresh, @NonNull RelativeLayout laySuggest,
      @NonNull LinearLayout layWidgets, @NonNull ProgressBar pbWidget,
      @NonNull TextView tvRefreshtime, @NonNull TextView txtError, @NonNull TextView txtSuggesDes,
      @NonNull TextView txtSuggesTitle) {
    this.rootView = rootView;
    this.imgRefresh = imgRefresh;
    this.imgSuggest = imgSuggest;
    this.layHeader = layHeader;
    this.layRefresh = layRefresh;
    this.laySuggest = laySuggest;
    this.layWidgets = layWidgets;
    this.pbWidget = pbWidget;
    this.tvRefreshtime = tvRefreshtime;
    this.txtError = txtError;
    this.txtSuggesDes = txtSuggesDes;
    this.txtSuggesTitle = txtSuggesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false, so the returned view is the layout's own root, which bind needs, rather than
    // the parent. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_suggestion_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionWidgetBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of the view that was not found.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view
    // in this order. For example, if img_refresh is found but img_suggest is not, the block ends
    // at the second check and the exception names img_suggest.
    missingId: {
      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.img_suggest;
      ImageView imgSuggest = ViewBindings.findChildViewById(rootView, id);
      if (imgSuggest == null) {
        break missingId;
      }

      id = R.id.lay_header;
      RelativeLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.lay_refresh;
      LinearLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.lay_suggest;
      RelativeLayout laySuggest = ViewBindings.findChildViewById(rootView, id);
      if (laySuggest == null) {
        break missingId;
      }

      // The root itself fills this field. The cast throws ClassCastException if the root is not a
      // LinearLayout, and id keeps its previous value because no lookup happens here.
      LinearLayout layWidgets = (LinearLayout) rootView;

      id = R.id.pb_widget;
      ProgressBar pbWidget = ViewBindings.findChildViewById(rootView, id);
      if (pbWidget == null) {
        break missingId;
      }

      id = R.id.tv_refreshtime;
      TextView tvRefreshtime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshtime == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_suggesDes;
      TextView txtSuggesDes = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggesDes == null) {
        break missingId;
      }

      id = R.id.txt_suggesTitle;
      TextView txtSuggesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggesTitle == null) {
        break missingId;
      }

      return new ItemSuggestionWidgetBinding((LinearLayout) rootView, imgRefresh, imgSuggest,
          layHeader, layRefresh, laySuggest, layWidgets, pbWidget, tvRefreshtime, txtError,
          txtSuggesDes, txtSuggesTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message ends in something like id/img_suggest instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
