package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Binds the journey details layout. Fields are set once in the private constructor and only bind
 * creates instances, so each is non-null and points into the same inflated tree.
 */
public final class ActivityJourneyDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView composeOptionsDialogHost;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgJouneryBanner;

  @NonNull
  public final AppCompatImageView imgTopBanner;

  @NonNull
  public final LinearLayoutCompat layJourneyOptions;

  @NonNull
  public final LinearLayoutCompat llButtonLayer;

  @NonNull
  public final LinearLayoutCompat llInnerContentLayer;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recylerViewJourneyList;

  @NonNull
  public final RecyclerView recylerViewTab;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final AppCompatTextView txtButton;

  @NonNull
  public final AppCompatTextView txtDAysCount;

  @NonNull
  public final AppCompatTextView txtDayDescription;

  @NonNull
  public final AppCompatTextView txtDaySubText;

  @NonNull
  public final AppCompatTextView txtDayTitle;

  @NonNull
  public final TextView txtJourneyOptionsLabel;

  @NonNull
  public final AppCompatTextView txtMinsDay;

  /**
   * txtOptions is typed LinearLayoutCompat, not a text view. The view under that id must be a
   * LinearLayoutCompat, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat txtOptions;

  @NonNull
  public final TextView txtOptionsLabel;

  @NonNull
  public final TextView txtPageTitle;

  /**
   * Typed as a plain View, so any view class under this id binds without a cast.
   */
  @NonNull
  public final View viewHighlighterLine;

  /**
   * Many parameters share a type. Swapping two in the call from bind still compiles but wires
   * fields to the wrong views, so keep both lists in the same order.
   */
  private ActivityJourneyDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView composeOptionsDialogHost, @NonNull ImageView imgBack,
      @NonNull AppCompatImageView imgJouneryBanner, @NonNull AppCompatImageView imgTopBanner,
      @NonNull LinearLayoutCompat layJourneyOptions, @NonNull LinearLayoutCompat llButtonLayer,
      @NonNull LinearLayoutCompat llInnerContentLayer, @NonNull RelativeLayout main,
      @NonNull RecyclerView recylerViewJourneyList, @NonNull RecyclerView recylerViewTab,
      @NonNull RelativeLayout rlHeadingLayer, @NonNull AppCompatTextView txtButton,
      @NonNull AppCompatTextView txtDAysCount, @NonNull AppCompatTextView txtDayDescription,
      @NonNull AppCompatTextView txtDaySubText, @NonNull AppCompatTextView txtDayTitle,
      @NonNull TextView txtJourneyOptionsLabel, @NonNull AppCompatTextView txtMinsDay,
      @NonNull LinearLayoutCompat txtOptions, @NonNull TextView txtOptionsLabel,
      @NonNull TextView txtPageTitle, @NonNull View viewHighlighterLine) {
    this.rootView = rootView;
    this.composeOptionsDialogHost = composeOptionsDialogHost;
    this.imgBack = imgBack;
    this.imgJouneryBanner = imgJouneryBanner;
    this.imgTopBanner = imgTopBanner;
    this.layJourneyOptions = layJourneyOptions;
    this.llButtonLayer = llButtonLayer;
    this.llInnerContentLayer = llInnerContentLayer;
    this.main = main;
    this.recylerViewJourneyList = recylerViewJourneyList;
    this.recylerViewTab = recylerViewTab;
    this.rlHeadingLayer = rlHeadingLayer;
    this.txtButton = txtButton;
    this.txtDAysCount = txtDAysCount;
    this.txtDayDescription = txtDayDescription;
    this.txtDaySubText = txtDaySubText;
    this.txtDayTitle = txtDayTitle;
    this.txtJourneyOptionsLabel = txtJourneyOptionsLabel;
    this.txtMinsDay = txtMinsDay;
    this.txtOptions = txtOptions;
    this.txtOptionsLabel = txtOptionsLabel;
    this.txtPageTitle = txtPageTitle;
    this.viewHighlighterLine = viewHighlighterLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object as main, since bind passes the root for both.
    return rootView;
  }

  @NonNull
  public static ActivityJourneyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJourneyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding happens below, so the root is never
    // attached twice.
    View root = inflater.inflate(R.layout.activity_journey_details, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJourneyDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is updated before the lookup, not after, which ties the break to this view. Moving the
      // assignment would report the previously checked id.
      id = R.ViewIds.composeOptionsDialogHost;
      // Each found view is cast to its field type. A view of another class under the id throws
      // ClassCastException rather than the missing-view error.
      ComposeView composeOptionsDialogHost = (ComposeView) ViewBindings.a(R.ViewIds.composeOptionsDialogHost, rootView);
      if (composeOptionsDialogHost == null) {
        break missingId;
      }

      id = R.ViewIds.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.a(R.ViewIds.imgBack, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = R.ViewIds.imgJouneryBanner;
      AppCompatImageView imgJouneryBanner = (AppCompatImageView) ViewBindings.a(R.ViewIds.imgJouneryBanner, rootView);
      if (imgJouneryBanner == null) {
        break missingId;
      }

      id = R.ViewIds.imgTopBanner;
      AppCompatImageView imgTopBanner = (AppCompatImageView) ViewBindings.a(R.ViewIds.imgTopBanner, rootView);
      if (imgTopBanner == null) {
        break missingId;
      }

      id = R.ViewIds.layJourneyOptions;
      LinearLayoutCompat layJourneyOptions = (LinearLayoutCompat) ViewBindings.a(R.ViewIds.layJourneyOptions, rootView);
      if (layJourneyOptions == null) {
        break missingId;
      }

      id = R.ViewIds.llButtonLayer;
      LinearLayoutCompat llButtonLayer = (LinearLayoutCompat) ViewBindings.a(R.ViewIds.llButtonLayer, rootView);
      if (llButtonLayer == null) {
        break missingId;
      }

      id = R.ViewIds.llInnerContentLayer;
      LinearLayoutCompat llInnerContentLayer = (LinearLayoutCompat) ViewBindings.a(R.ViewIds.llInnerContentLayer, rootView);
      if (llInnerContentLayer == null) {
        break missingId;
      }

      // main is the root itself and is never looked up, so it can't be reported missing. A root
      // that is not a RelativeLayout fails this cast instead.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.ViewIds.recylerViewJourneyList;
      RecyclerView recylerViewJourneyList = (RecyclerView) ViewBindings.a(R.ViewIds.recylerViewJourneyList, rootView);
      if (recylerViewJourneyList == null) {
        break missingId;
      }

      id = R.ViewIds.recylerViewTab;
      RecyclerView recylerViewTab = (RecyclerView) ViewBindings.a(R.ViewIds.recylerViewTab, rootView);
      if (recylerViewTab == null) {
        break missingId;
      }

      id = R.ViewIds.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = (RelativeLayout) ViewBindings.a(R.ViewIds.rlHeadingLayer, rootView);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.ViewIds.txtButton;
      AppCompatTextView txtButton = (AppCompatTextView) ViewBindings.a(R.ViewIds.txtButton, rootView);
      if (txtButton == null) {
        break missingId;
      }

      id = R.ViewIds.txtDAysCount;
      AppCompatTextView txtDAysCount = (AppCompatTextView) ViewBindings.a(R.ViewIds.txtDAysCount, rootView);
      if (txtDAysCount == null) {
        break missingId;
      }

      id = R.ViewIds.txtDayDescription;
      AppCompatTextView txtDayDescription = (AppCompatTextView) ViewBindings.a(R.ViewIds.txtDayDescription, rootView);
      if (txtDayDescription == null) {
        break missingId;
      }

      id = R.ViewIds.txtDaySubText;
      AppCompatTextView txtDaySubText = (AppCompatTextView) ViewBindings.a(R.ViewIds.txtDaySubText, rootView);
      if (txtDaySubText == null) {
        break missingId;
      }

      id = R.ViewIds.txtDayTitle;
      AppCompatTextView txtDayTitle = (AppCompatTextView) ViewBindings.a(R.ViewIds.txtDayTitle, rootView);
      if (txtDayTitle == null) {
        break missingId;
      }

      id = R.ViewIds.txtJourneyOptionsLabel;
      TextView txtJourneyOptionsLabel = (TextView) ViewBindings.a(R.ViewIds.txtJourneyOptionsLabel, rootView);
      if (txtJourneyOptionsLabel == null) {
        break missingId;
      }

      id = R.ViewIds.txtMinsDay;
      AppCompatTextView txtMinsDay = (AppCompatTextView) ViewBindings.a(R.ViewIds.txtMinsDay, rootView);
      if (txtMinsDay == null) {
        break missingId;
      }

      id = R.ViewIds.txtOptions;
      LinearLayoutCompat txtOptions = (LinearLayoutCompat) ViewBindings.a(R.ViewIds.txtOptions, rootView);
      if (txtOptions == null) {
        break missingId;
      }

      id = R.ViewIds.txtOptionsLabel;
      TextView txtOptionsLabel = (TextView) ViewBindings.a(R.ViewIds.txtOptionsLabel, rootView);
      if (txtOptionsLabel == null) {
        break missingId;
      }

      id = R.ViewIds.txtPageTitle;
      TextView txtPageTitle = (TextView) ViewBindings.a(R.ViewIds.txtPageTitle, rootView);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.ViewIds.viewHighlighterLine;
      View viewHighlighterLine = ViewBindings.a(R.ViewIds.viewHighlighterLine, rootView);
      if (viewHighlighterLine == null) {
        break missingId;
      }

      // Every lookup has passed before construction, so a failing bind never leaves a partial
      // binding behind.
      return new ActivityJourneyDetailsBinding((RelativeLayout) rootView, composeOptionsDialogHost,
          imgBack, imgJouneryBanner, imgTopBanner, layJourneyOptions, llButtonLayer,
          llInnerContentLayer, main, recylerViewJourneyList, recylerViewTab, rlHeadingLayer,
          txtButton, txtDAysCount, txtDayDescription, txtDaySubText, txtDayTitle,
          txtJourneyOptionsLabel, txtMinsDay, txtOptions, txtOptionsLabel, txtPageTitle,
          viewHighlighterLine);
    }
    // Only the first missing view, in check order, is reported. Later missing views show up one at
    // a time as earlier ones are restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
