/*
 * Holds typed references to the views of the activity_journey_details layout in twenty-two public
 * final fields, among them a ComposeView and two RecyclerViews, with one field being the root
 * itself. The inflate methods inflate that layout and hand its root to bind, and callers that
 * already hold a root can call bind directly. bind resolves the children by id one after another.
 * It either throws on the first that is absent or passes all of them, in parameter order, to the
 * private constructor, which only stores them.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityJourneyDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ComposeView is bound like the other views; only its presence and class are checked here.
   */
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

  @NonNull
  public final LinearLayoutCompat txtOptions;

  @NonNull
  public final TextView txtOptionsLabel;

  @NonNull
  public final TextView txtPageTitle;

  /**
   * Typed as plain View, so bind accepts any view class under this id without a cast.
   */
  @NonNull
  public final View viewHighlighterLine;

  /**
   * Private, so instances come only from bind, after every view has been checked.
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
    return rootView;
  }

  @NonNull
  public static ActivityJourneyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the root then gets no
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJourneyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires, while
    // a non-null parent still shapes its layout params; the manual addView then attaches it, and
    // throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_journey_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the root whether or not it was attached, so the checks are the same in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static ActivityJourneyDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so when several views are missing the
      // error names the earliest of them, here composeOptionsDialogHost if it is absent.
      id = R.id.composeOptionsDialogHost;
      ComposeView composeOptionsDialogHost = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.composeOptionsDialogHost);
      if (composeOptionsDialogHost == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBack);
      // Cast to plain ImageView, so any ImageView subclass satisfies this id.
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgJouneryBanner;
      AppCompatImageView imgJouneryBanner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgJouneryBanner);
      if (imgJouneryBanner == null) {
        break missingId;
      }

      id = R.id.imgTopBanner;
      AppCompatImageView imgTopBanner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgTopBanner);
      if (imgTopBanner == null) {
        break missingId;
      }

      id = R.id.layJourneyOptions;
      LinearLayoutCompat layJourneyOptions = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.layJourneyOptions);
      if (layJourneyOptions == null) {
        break missingId;
      }

      id = R.id.llButtonLayer;
      LinearLayoutCompat llButtonLayer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llButtonLayer);
      if (llButtonLayer == null) {
        break missingId;
      }

      id = R.id.llInnerContentLayer;
      LinearLayoutCompat llInnerContentLayer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llInnerContentLayer);
      if (llInnerContentLayer == null) {
        break missingId;
      }

      // main needs no lookup or null check because it is the root; a root that is not a
      // RelativeLayout fails here with ClassCastException before the remaining children are
      // checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recylerViewJourneyList;
      RecyclerView recylerViewJourneyList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recylerViewJourneyList);
      if (recylerViewJourneyList == null) {
        break missingId;
      }

      id = R.id.recylerViewTab;
      RecyclerView recylerViewTab = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recylerViewTab);
      if (recylerViewTab == null) {
        break missingId;
      }

      id = R.id.rlHeadingLayer;
      // The lookup searches beneath the root, so this RelativeLayout may sit at any depth in the
      // tree.
      RelativeLayout rlHeadingLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlHeadingLayer);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.txtButton;
      AppCompatTextView txtButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtButton);
      if (txtButton == null) {
        break missingId;
      }

      id = R.id.txtDAysCount;
      AppCompatTextView txtDAysCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtDAysCount);
      if (txtDAysCount == null) {
        break missingId;
      }

      id = R.id.txtDayDescription;
      AppCompatTextView txtDayDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtDayDescription);
      if (txtDayDescription == null) {
        break missingId;
      }

      id = R.id.txtDaySubText;
      AppCompatTextView txtDaySubText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtDaySubText);
      if (txtDaySubText == null) {
        break missingId;
      }

      id = R.id.txtDayTitle;
      AppCompatTextView txtDayTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtDayTitle);
      if (txtDayTitle == null) {
        break missingId;
      }

      id = R.id.txtJourneyOptionsLabel;
      TextView txtJourneyOptionsLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtJourneyOptionsLabel);
      if (txtJourneyOptionsLabel == null) {
        break missingId;
      }

      id = R.id.txtMinsDay;
      AppCompatTextView txtMinsDay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtMinsDay);
      if (txtMinsDay == null) {
        break missingId;
      }

      id = R.id.txtOptions;
      // The cast here is to LinearLayoutCompat; if the layout declares another type under this id,
      // the cast throws ClassCastException rather than the missing-view error.
      LinearLayoutCompat txtOptions = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.txtOptions);
      if (txtOptions == null) {
        break missingId;
      }

      id = R.id.txtOptionsLabel;
      // Plain TextView cast, so an AppCompatTextView under this id would also pass.
      TextView txtOptionsLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtOptionsLabel);
      if (txtOptionsLabel == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      TextView txtPageTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtPageTitle);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.viewHighlighterLine;
      // No cast follows, so only absence can fail this step.
      View viewHighlighterLine = ViewBindings.findChildViewById(rootView, R.id.viewHighlighterLine);
      if (viewHighlighterLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly: many share a type, such
      // as the six AppCompatTextViews, so swapping two would compile yet bind each field to the
      // wrong view.
      return new ActivityJourneyDetailsBinding((RelativeLayout) rootView, composeOptionsDialogHost,
          imgBack, imgJouneryBanner, imgTopBanner, layJourneyOptions, llButtonLayer,
          llInnerContentLayer, main, recylerViewJourneyList, recylerViewTab, rlHeadingLayer,
          txtButton, txtDAysCount, txtDayDescription, txtDaySubText, txtDayTitle,
          txtJourneyOptionsLabel, txtMinsDay, txtOptions, txtOptionsLabel, txtPageTitle,
          viewHighlighterLine);
    }
    // Only reached by a break; the id left from the failed step becomes its full resource name,
    // for example the one for viewHighlighterLine if that final lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
