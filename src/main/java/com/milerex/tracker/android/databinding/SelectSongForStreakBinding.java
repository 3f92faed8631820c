/*
 * Binds the views of the select_song_for_streak layout to typed final fields, so callers can reach
 * them without their own lookups. Both inflate overloads inflate that layout and pass the result
 * to bind. bind searches for each required child by ID, casts it to its declared type, and builds
 * the binding only when every search succeeds. Otherwise it throws, naming the first ID it could
 * not find. The binding holds only these references and changes nothing after construction.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectSongForStreakBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. bind casts whatever view it is given to LinearLayout, so
   * a root of another type fails with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView back;

  public final View chantTabIndication;

  public final TextView chantsTab;

  public final TextView guidedTab;

  public final View guidedTabIndication;

  public final ImageView ico;

  public final ListView lstv;

  /**
   * This field is the root itself, not a searched child. bind assigns the cast root here, so it is
   * the same object as getRoot() and can never be reported missing.
   */
  public final LinearLayout parentLayout;

  public final EditText searchs;

  public final TextView tvChoose;

  public final View viewHighlighterLine;

  private SelectSongForStreakBinding(LinearLayout rootView, ImageView back,
      View chantTabIndication, TextView chantsTab, TextView guidedTab,
      View guidedTabIndication, ImageView ico, ListView lstv,
      LinearLayout parentLayout, EditText searchs, TextView tvChoose,
      View viewHighlighterLine) {
    this.rootView = rootView;
    this.back = back;
    this.chantTabIndication = chantTabIndication;
    this.chantsTab = chantsTab;
    this.guidedTab = guidedTab;
    this.guidedTabIndication = guidedTabIndication;
    this.ico = ico;
    this.lstv = lstv;
    this.parentLayout = parentLayout;
    this.searchs = searchs;
    this.tvChoose = tvChoose;
    this.viewHighlighterLine = viewHighlighterLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SelectSongForStreakBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SelectSongForStreakBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand, so the returned root is
    // the layout's own root rather than parent. parent must be non-null when attachToParent is
    // true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.select_song_for_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelectSongForStreakBinding bind(View rootView) {
    int id;
    // Each step records the ID before searching, so a break leaves id naming the view that was not
    // found. The searches run in a fixed order, so if both ico and tvChoose are absent, only ico
    // is reported.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.chantTabIndication;
      View chantTabIndication = ViewBindings.findChildViewById(rootView, R.id.chantTabIndication);
      if (chantTabIndication == null) {
        break missingId;
      }

      id = R.id.chants_tab;
      TextView chantsTab = (TextView) ViewBindings.findChildViewById(rootView, R.id.chants_tab);
      if (chantsTab == null) {
        break missingId;
      }

      id = R.id.guided_tab;
      TextView guidedTab = (TextView) ViewBindings.findChildViewById(rootView, R.id.guided_tab);
      if (guidedTab == null) {
        break missingId;
      }

      id = R.id.guidedTabIndication;
      View guidedTabIndication = ViewBindings.findChildViewById(rootView, R.id.guidedTabIndication);
      if (guidedTabIndication == null) {
        break missingId;
      }

      id = R.id.ico;
      ImageView ico = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ico);
      if (ico == null) {
        break missingId;
      }

      id = R.id.lstv;
      ListView lstv = (ListView) ViewBindings.findChildViewById(rootView, R.id.lstv);
      if (lstv == null) {
        break missingId;
      }

      // This cast runs between the lstv and searchs lookups. A root ViewGroup that is not a
      // LinearLayout but holds the first seven views fails here with a ClassCastException, before
      // searchs is ever checked.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.searchs;
      EditText searchs = (EditText) ViewBindings.findChildViewById(rootView, R.id.searchs);
      if (searchs == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_choose);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.viewHighlighterLine;
      View viewHighlighterLine = ViewBindings.findChildViewById(rootView, R.id.viewHighlighterLine);
      if (viewHighlighterLine == null) {
        break missingId;
      }

      // Reached only after all ten searches returned non-null views.
      return new SelectSongForStreakBinding((LinearLayout) rootView, back, chantTabIndication,
          chantsTab, guidedTab, guidedTabIndication, ico, lstv, parentLayout, searchs, tvChoose,
          viewHighlighterLine);
    }
    // getResourceName yields "package:type/entry", for example
    // "com.milerex.tracker.android:id/lstv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
