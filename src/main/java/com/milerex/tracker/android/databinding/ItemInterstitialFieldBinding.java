/*
 * Wraps the item_interstitial_field layout: an editable value, an icon and a label under a
 * LinearLayout root. Both inflate overloads build the tree and hand it to bind, which may also
 * take a view inflated elsewhere. bind resolves each child by id in order and throws on the first
 * one missing, so each public field is non-null once constructed.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milerex.tracker.android.R;

public final class ItemInterstitialFieldBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etValue;

  public final ImageView ivIcon;

  public final TextView tvLabel;

  private ItemInterstitialFieldBinding(LinearLayout rootView, EditText etValue, ImageView ivIcon,
      TextView tvLabel) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemInterstitialFieldBinding inflate(LayoutInflater inflater) {
    // Without a parent the root's layout attributes get no LayoutParams and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  public static ItemInterstitialFieldBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens through addView when
    // requested, so a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.item_interstitial_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInterstitialFieldBinding bind(View rootView) {
    // Each lookup records its id so the first missing child can be reported.
    int id;
    missingId: {
      id = R.id.etValue;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a non-LinearLayout root with all
      // children present throws ClassCastException rather than the missing-view error.
      return new ItemInterstitialFieldBinding((LinearLayout) rootView, etValue, ivIcon, tvLabel);
    }
    // With ivIcon absent, id still holds R.id.ivIcon, so the message names that entry and tvLabel
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
