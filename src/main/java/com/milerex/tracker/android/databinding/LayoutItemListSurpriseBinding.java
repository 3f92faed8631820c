/*
 * Binds the surprise list row: a LinearLayoutCompat root with a CircularImageView, a
 * RelativeLayout named profileHolder, an AppCompatImageView and four text views. Both inflate
 * overloads inflate layout_item_list_surprise and pass the result to bind. bind finds each of the
 * seven children by id in declaration order and throws on the first one that is absent. The
 * binding keeps the root private and exposes the children as public final fields for the caller to
 * populate.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class LayoutItemListSurpriseBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the app's CircularImageView, so the layout must declare this view as that class or a
   * subclass, or the cast in bind fails.
   */
  public final CircularImageView imgProfileIcon;

  public final AppCompatImageView imgSurprise;

  /**
   * Lookups search the whole subtree under rootView, so each child is found whether or not it sits
   * inside profileHolder.
   */
  public final RelativeLayout profileHolder;

  public final AppCompatTextView tvSurpriseContent;

  public final AppCompatTextView tvSurpriseSend;

  public final AppCompatTextView tvSurpriseSendTime;

  public final AppCompatTextView txtInitial;

  /**
   * Argument order matches the lookup order in bind; all seven views reach here non-null.
   */
  private LayoutItemListSurpriseBinding(LinearLayoutCompat rootView,
      CircularImageView imgProfileIcon, AppCompatImageView imgSurprise,
      RelativeLayout profileHolder, AppCompatTextView tvSurpriseContent,
      AppCompatTextView tvSurpriseSend, AppCompatTextView tvSurpriseSendTime,
      AppCompatTextView txtInitial) {
    this.rootView = rootView;
    this.imgProfileIcon = imgProfileIcon;
    this.imgSurprise = imgSurprise;
    this.profileHolder = profileHolder;
    this.tvSurpriseContent = tvSurpriseContent;
    this.tvSurpriseSend = tvSurpriseSend;
    this.tvSurpriseSendTime = tvSurpriseSendTime;
    this.txtInitial = txtInitial;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Overload for callers without a parent; the row is not attached anywhere, and layout parameters
   * declared on its root have no parent to be generated from.
   */
  public static LayoutItemListSurpriseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemListSurpriseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens below via addView, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_list_surprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemListSurpriseBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and is reported.
    int id;
    missingId: {
      // The custom view is checked first, so if it is missing, the exception names imgProfileIcon
      // regardless of which other views exist.
      id = R.id.imgProfileIcon;
      CircularImageView imgProfileIcon = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfileIcon == null) {
        break missingId;
      }

      id = R.id.imgSurprise;
      AppCompatImageView imgSurprise = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSurprise == null) {
        break missingId;
      }

      id = R.id.profileHolder;
      RelativeLayout profileHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileHolder == null) {
        break missingId;
      }

      id = R.id.tvSurpriseContent;
      AppCompatTextView tvSurpriseContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSurpriseContent == null) {
        break missingId;
      }

      id = R.id.tvSurpriseSend;
      AppCompatTextView tvSurpriseSend = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSurpriseSend == null) {
        break missingId;
      }

      id = R.id.tvSurpriseSendTime;
      AppCompatTextView tvSurpriseSendTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSurpriseSendTime == null) {
        break missingId;
      }

      // txtInitial is the last lookup, so it is reported only when all six earlier views exist.
      id = R.id.txtInitial;
      AppCompatTextView txtInitial = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInitial == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayoutCompat comes after every lookup, so a wrong root type
      // throws ClassCastException instead of the missing-view exception.
      return new LayoutItemListSurpriseBinding((LinearLayoutCompat) rootView, imgProfileIcon,
          imgSurprise, profileHolder, tvSurpriseContent, tvSurpriseSend, tvSurpriseSendTime,
          txtInitial);
    }
    // id names the lookup that broke out of the block, and getResourceName converts it into the
    // readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
