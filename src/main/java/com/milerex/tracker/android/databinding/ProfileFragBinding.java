/*
 * Binds the views of the profile_frag layout to typed final fields so callers can reach them
 * without repeated lookups. Both inflate overloads build a view tree and pass it to bind. bind
 * looks up 28 children by resource ID in a fixed order, casts each to its declared type and hands
 * them all to the private constructor. The root must be a LinearLayout, and it is stored both as
 * rootView and as parentLayout, so the two refer to the same object. If any child is absent, bind
 * throws a NullPointerException that names that ID, so an instance exists only when every lookup
 * succeeded.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileFragBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, and it is the same
   * object as the public parentLayout field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addFriends;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bell;

  @NonNull
  public final LinearLayout bottomActionBar;

  @NonNull
  public final TextView bs;

  @NonNull
  public final TextView bsValue;

  /**
   * Declared as AppCompatTextView, so the view with this ID must be that class or a subclass, or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnShare;

  @NonNull
  public final TextView cs;

  @NonNull
  public final TextView csValue;

  @NonNull
  public final TextView leaveASuprise;

  @NonNull
  public final TextView ls;

  @NonNull
  public final TextView lsDate;

  @NonNull
  public final TextView lsDateYear;

  @NonNull
  public final TextView lsValue;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final LinearLayout parentCon;

  /**
   * Not found by ID: bind fills it with the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView prfHence;

  /**
   * Typed as the app's CircularImageView, so the layout must use that class or a subclass here, or
   * the cast in bind fails with ClassCastException.
   */
  @NonNull
  public final CircularImageView prfImage;

  @NonNull
  public final TextView prfImageTxt;

  @NonNull
  public final TextView prfName;

  @NonNull
  public final TextView profileEdit;

  @NonNull
  public final ScrollView profileScroll;

  @NonNull
  public final TextView profileTitle;

  /**
   * The binding only looks this list up and sets neither an adapter nor a layout manager on it, so
   * the caller must supply both.
   */
  @NonNull
  public final RecyclerView rvProfileCards;

  @NonNull
  public final LinearLayout statsContainer;

  @NonNull
  public final TextView tm;

  @NonNull
  public final TextView tmValue;

  @NonNull
  public final TextView unfriend;

  /**
   * Private, so bind is the only way to build an instance, and bind passes an argument here only
   * after it has checked it for null.
   */
  private ProfileFragBinding(@NonNull LinearLayout rootView, @NonNull TextView addFriends,
      @NonNull ImageView back, @NonNull ImageView bell, @NonNull LinearLayout bottomActionBar,
      @NonNull TextView bs, @NonNull TextView bsValue, @NonNull AppCompatTextView btnShare,
      @NonNull TextView cs, @NonNull TextView csValue, @NonNull TextView leaveASuprise,
      @NonNull TextView ls, @NonNull TextView lsDate, @NonNull TextView lsDateYear,
      @NonNull TextView lsValue, @NonNull TextView notificationCount,
      @NonNull LinearLayout parentCon, @NonNull LinearLayout parentLayout,
      @NonNull TextView prfHence, @NonNull CircularImageView prfImage,
      @NonNull TextView prfImageTxt, @NonNull TextView prfName, @NonNull TextView profileEdit,
      @NonNull ScrollView profileScroll, @NonNull TextView profileTitle,
      @NonNull RecyclerView rvProfileCards, @NonNull LinearLayout statsContainer,
      @NonNull TextView tm, @NonNull TextView tmValue, @NonNull TextView unfriend) {
    this.rootView = rootView;
    this.addFriends = addFriends;
    this.back = back;
    this.bell = bell;
    this.bottomActionBar = bottomActionBar;
    this.bs = bs;
    this.bsValue = bsValue;
    this.btnShare = btnShare;
    this.cs = cs;
    this.csValue = csValue;
    this.leaveASuprise = leaveASuprise;
    this.ls = ls;
    this.lsDate = lsDate;
    this.lsDateYear = lsDateYear;
    this.lsValue = lsValue;
    this.notificationCount = notificationCount;
    this.parentCon = parentCon;
    this.parentLayout = parentLayout;
    this.prfHence = prfHence;
    this.prfImage = prfImage;
    this.prfImageTxt = prfImageTxt;
    this.prfName = prfName;
    this.profileEdit = profileEdit;
    this.profileScroll = profileScroll;
    this.profileTitle = profileTitle;
    this.rvProfileCards = rvProfileCards;
    this.statsContainer = statsContainer;
    this.tm = tm;
    this.tmValue = tmValue;
    this.unfriend = unfriend;
  }

  /**
   * Meets the ViewBinding contract but returns the narrower LinearLayout type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-specific layout params and is not
   * attached anywhere until the caller adds it.
   */
  @NonNull
  public static ProfileFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching. inflate with true would return parent instead of the layout's root, so attaching
    // is done separately below and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.profile_frag, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an existing view tree. Each lookup searches the views beneath rootView for one ID, a
   * view of the wrong class raises ClassCastException at its cast, and an absent one ends the
   * labelled block.
   */
  @NonNull
  public static ProfileFragBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved, so after a break it still names the view that was not
    // found.
    int id;
    // Breaking out of this block reports the first required view that is missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both
      // add_friends and back were absent, only add_friends would be reported.
      id = R.id.add_friends;
      TextView addFriends = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addFriends == null) {
        break missingId;
      }
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      id = R.id.bell;
      ImageView bell = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bell == null) {
        break missingId;
      }
      id = R.id.bottom_action_bar;
      LinearLayout bottomActionBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomActionBar == null) {
        break missingId;
      }
      id = R.id.bs;
      TextView bs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bs == null) {
        break missingId;
      }
      id = R.id.bs_value;
      TextView bsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bsValue == null) {
        break missingId;
      }
      id = R.id.btn_share;
      AppCompatTextView btnShare = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }
      id = R.id.cs;
      TextView cs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cs == null) {
        break missingId;
      }
      id = R.id.cs_value;
      TextView csValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (csValue == null) {
        break missingId;
      }
      id = R.id.leave_a_suprise;
      TextView leaveASuprise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leaveASuprise == null) {
        break missingId;
      }
      id = R.id.ls;
      TextView ls = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ls == null) {
        break missingId;
      }
      id = R.id.ls_date;
      TextView lsDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lsDate == null) {
        break missingId;
      }
      id = R.id.ls_date_year;
      TextView lsDateYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lsDateYear == null) {
        break missingId;
      }
      id = R.id.ls_value;
      TextView lsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lsValue == null) {
        break missingId;
      }
      id = R.id.notification_count;
      TextView notificationCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }
      id = R.id.parent_con;
      LinearLayout parentCon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentCon == null) {
        break missingId;
      }
      // The root itself fills parentLayout, so no lookup or null check is needed. If the root is
      // not a LinearLayout, this cast throws ClassCastException before prf_hence or any later ID
      // is checked.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.prf_hence;
      TextView prfHence = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prfHence == null) {
        break missingId;
      }
      id = R.id.prf_image;
      CircularImageView prfImage = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (prfImage == null) {
        break missingId;
      }
      id = R.id.prf_image_txt;
      TextView prfImageTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prfImageTxt == null) {
        break missingId;
      }
      id = R.id.prf_name;
      TextView prfName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prfName == null) {
        break missingId;
      }
      id = R.id.profile_edit;
      TextView profileEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileEdit == null) {
        break missingId;
      }
      id = R.id.profile_scroll;
      ScrollView profileScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (profileScroll == null) {
        break missingId;
      }
      id = R.id.profile_title;
      TextView profileTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }
      id = R.id.rvProfileCards;
      RecyclerView rvProfileCards = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProfileCards == null) {
        break missingId;
      }
      id = R.id.stats_container;
      LinearLayout statsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) {
        break missingId;
      }
      id = R.id.tm;
      TextView tm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tm == null) {
        break missingId;
      }
      id = R.id.tm_value;
      TextView tmValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tmValue == null) {
        break missingId;
      }
      id = R.id.unfriend;
      TextView unfriend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unfriend == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned views. The root cast here matches the one
      // already made for parentLayout.
      return new ProfileFragBinding((LinearLayout) rootView, addFriends, back, bell,
          bottomActionBar, bs, bsValue, btnShare, cs, csValue, leaveASuprise, ls, lsDate,
          lsDateYear, lsValue, notificationCount, parentCon, parentLayout, prfHence, prfImage,
          prfImageTxt, prfName, profileEdit, profileScroll, profileTitle, rvProfileCards,
          statsContainer, tm, tmValue, unfriend);
    }
    // getResourceName returns the full name of the entry, for example "<package>:id/bell" when the
    // bell view is missing, so the message identifies the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch as soon as bind runs, instead of leaving a null in a
    // field that is declared NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
