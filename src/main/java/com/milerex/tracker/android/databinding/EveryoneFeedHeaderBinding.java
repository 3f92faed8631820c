/*
 * Wraps the view tree of the everyone_feed_header layout, a LinearLayout root, and gives typed,
 * final references to 58 named descendants so callers skip repeated findViewById calls. Both
 * inflate overloads inflate the layout and hand the root to bind, which looks up every required id
 * in a fixed order. If each lookup succeeds, bind calls the private constructor, which stores the
 * views. The first absent id stops the sequence and raises a NullPointerException naming that id,
 * so a binding object exists only when every listed view was found.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

/**
 * Instances come only from bind, directly or through inflate, so every public view field is
 * non-null for the object's whole life and never points at another view later.
 */
public final class EveryoneFeedHeaderBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which returns it as a LinearLayout, so callers get the
   * concrete root type without a cast.
   */
  private final LinearLayout rootView;

  /**
   * Each field name follows its layout id, with snake_case ids turned into camelCase
   * (meditating_holder becomes meditatingHolder), so renaming an id in the layout renames the
   * field and breaks any caller that uses it. Many views come in numbered sets of three, such as
   * badgeName1 to badgeName3.
   */
  public final TextView badgeName1;

  public final TextView badgeName2;

  public final TextView badgeName3;

  public final TextView days1;

  public final TextView days2;

  public final TextView days3;

  /**
   * Typed as a plain ImageView, unlike imgArrow and imgMilestone, so only ImageView methods are
   * available here without a cast.
   */
  public final ImageView image1Badge;

  public final TextView image1Txt;

  public final ImageView image2Badge;

  public final TextView image2Txt;

  public final ImageView image3Badge;

  public final TextView image3Txt;

  /**
   * imageTxt1 and image1Txt are separate ids bound to separate TextViews, so code that swaps the
   * digit and suffix order still compiles but reaches a different view.
   */
  public final TextView imageTxt1;

  public final TextView imageTxt2;

  public final TextView imageTxt3;

  /**
   * Declared as the AppCompat image class. bind receives it through a generic lookup, so a layout
   * element of an incompatible class would fail with a ClassCastException rather than a clean
   * missing-id error.
   */
  public final AppCompatImageView imgArrow;

  public final AppCompatImageView imgMilestone;

  public final RelativeLayout layMilestoneStat;

  public final TextView line1;

  public final TextView line2;

  /**
   * Bound from the snake_case id meditating_holder. Unlike meditatingTitle and meditatingfriend,
   * this field's name differs from its id.
   */
  public final LinearLayout meditatingHolder;

  public final TextView meditatingTitle;

  public final LinearLayout meditatingfriend;

  public final LinearLayout milestoneHolder;

  /**
   * Bound from milestone_holder_old, separate from milestoneHolder. bind requires both ids to be
   * present even if the layout hides one of them.
   */
  public final LinearLayout milestoneHolderOld;

  public final LinearLayout motivateHolder;

  public final TextView nameImage1;

  public final TextView nameImage2;

  public final TextView nameImage3;

  public final LinearLayout newbeeHolder;

  public final TextView newbeeImage1Txt;

  public final TextView newbeeImage2Txt;

  public final TextView newbeeImage3Txt;

  /**
   * Field names keep the exact casing of their ids, so this one has a lowercase "i" in Userimage
   * while profileImage1 and userImage1 do not.
   */
  public final CircularImageView newbeeUserimage1;

  public final CircularImageView newbeeUserimage2;

  public final CircularImageView newbeeUserimage3;

  public final TextView newbeeUsername1;

  public final TextView newbeeUsername2;

  public final TextView newbeeUsername3;

  /**
   * Spelled exactly as the id newdeeMessage, which differs from the newbee prefix used by the
   * nearby fields.
   */
  public final TextView newdeeMessage;

  public final RelativeLayout profileHolder1;

  public final RelativeLayout profileHolder2;

  public final RelativeLayout profileHolder3;

  public final CircularImageView profileImage1;

  public final CircularImageView profileImage2;

  public final CircularImageView profileImage3;

  public final RelativeLayout recentTitleHolder;

  /**
   * Only stored here. No adapter or layout manager is set anywhere in this class, so the caller
   * must configure the list before it can show items.
   */
  public final RecyclerView recyclerMileStoneList;

  public final TextView tvMilestoneDesc;

  public final TextView tvMilestoneHeader;

  public final TextView tvMotivateYourFriends;

  public final TextView tvRecent;

  public final CircularImageView userImage1;

  public final CircularImageView userImage2;

  public final CircularImageView userImage3;

  /**
   * users1 to users3 are the last ids bind checks, so any layout that fails earlier is reported
   * under an earlier id instead.
   */
  public final TextView users1;

  public final TextView users2;

  public final TextView users3;

  /**
   * The parameters must stay in the same order as the argument list in bind. Many neighbours share
   * a type, for example days1, days2 and days3, so a swap would still compile and silently bind
   * the wrong views.
   */
  private EveryoneFeedHeaderBinding(LinearLayout rootView, TextView badgeName1,
      TextView badgeName2, TextView badgeName3, TextView days1,
      TextView days2, TextView days3, ImageView image1Badge,
      TextView image1Txt, ImageView image2Badge, TextView image2Txt,
      ImageView image3Badge, TextView image3Txt, TextView imageTxt1,
      TextView imageTxt2, TextView imageTxt3,
      AppCompatImageView imgArrow, AppCompatImageView imgMilestone,
      RelativeLayout layMilestoneStat, TextView line1, TextView line2,
      LinearLayout meditatingHolder, TextView meditatingTitle,
      LinearLayout meditatingfriend, LinearLayout milestoneHolder,
      LinearLayout milestoneHolderOld, LinearLayout motivateHolder,
      TextView nameImage1, TextView nameImage2, TextView nameImage3,
      LinearLayout newbeeHolder, TextView newbeeImage1Txt,
      TextView newbeeImage2Txt, TextView newbeeImage3Txt,
      CircularImageView newbeeUserimage1, CircularImageView newbeeUserimage2,
      CircularImageView newbeeUserimage3, TextView newbeeUsername1,
      TextView newbeeUsername2, TextView newbeeUsername3,
      TextView newdeeMessage, RelativeLayout profileHolder1,
      RelativeLayout profileHolder2, RelativeLayout profileHolder3,
      CircularImageView profileImage1, CircularImageView profileImage2,
      CircularImageView profileImage3, RelativeLayout recentTitleHolder,
      RecyclerView recyclerMileStoneList, TextView tvMilestoneDesc,
      TextView tvMilestoneHeader, TextView tvMotivateYourFriends,
      TextView tvRecent, CircularImageView userImage1,
      CircularImageView userImage2, CircularImageView userImage3,
      TextView users1, TextView users2, TextView users3) {
    // No null checks here, because bind only calls this after every lookup has returned a non-null
    // view.
    this.rootView = rootView;
    this.badgeName1 = badgeName1;
    this.badgeName2 = badgeName2;
    this.badgeName3 = badgeName3;
    this.days1 = days1;
    this.days2 = days2;
    this.days3 = days3;
    this.image1Badge = image1Badge;
    this.image1Txt = image1Txt;
    this.image2Badge = image2Badge;
    this.image2Txt = image2Txt;
    this.image3Badge = image3Badge;
    this.image3Txt = image3Txt;
    this.imageTxt1 = imageTxt1;
    this.imageTxt2 = imageTxt2;
    this.imageTxt3 = imageTxt3;
    this.imgArrow = imgArrow;
    this.imgMilestone = imgMilestone;
    this.layMilestoneStat = layMilestoneStat;
    this.line1 = line1;
    this.line2 = line2;
    this.meditatingHolder = meditatingHolder;
    this.meditatingTitle = meditatingTitle;
    this.meditatingfriend = meditatingfriend;
    this.milestoneHolder = milestoneHolder;
    this.milestoneHolderOld = milestoneHolderOld;
    this.motivateHolder = motivateHolder;
    this.nameImage1 = nameImage1;
    this.nameImage2 = nameImage2;
    this.nameImage3 = nameImage3;
    this.newbeeHolder = newbeeHolder;
    this.newbeeImage1Txt = newbeeImage1Txt;
    this.newbeeImage2Txt = newbeeImage2Txt;
    this.newbeeImage3Txt = newbeeImage3Txt;
    this.newbeeUserimage1 = newbeeUserimage1;
    this.newbeeUserimage2 = newbeeUserimage2;
    this.newbeeUserimage3 = newbeeUserimage3;
    this.newbeeUsername1 = newbeeUsername1;
    this.newbeeUsername2 = newbeeUsername2;
    this.newbeeUsername3 = newbeeUsername3;
    this.newdeeMessage = newdeeMessage;
    this.profileHolder1 = profileHolder1;
    this.profileHolder2 = profileHolder2;
    this.profileHolder3 = profileHolder3;
    this.profileImage1 = profileImage1;
    this.profileImage2 = profileImage2;
    this.profileImage3 = profileImage3;
    this.recentTitleHolder = recentTitleHolder;
    this.recyclerMileStoneList = recyclerMileStoneList;
    this.tvMilestoneDesc = tvMilestoneDesc;
    this.tvMilestoneHeader = tvMilestoneHeader;
    this.tvMotivateYourFriends = tvMotivateYourFriends;
    this.tvRecent = tvRecent;
    this.userImage1 = userImage1;
    this.userImage2 = userImage2;
    this.userImage3 = userImage3;
    this.users1 = users1;
    this.users2 = users2;
    this.users3 = users3;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent: the layout params of the root come only from its own layout
   * attributes, and the view is not attached to anything.
   */
  public static EveryoneFeedHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * directly.
   */
  public static EveryoneFeedHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // that parent without adding the view yet, so the attach step below stays separate.
    View root = inflater.inflate(R.layout.everyone_feed_header, parent, false);
    if (attachToParent) {
      // addView runs before bind. If bind then throws for a missing id, the inflated root stays
      // attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is this layout's root. A root that is not a
   * LinearLayout passes the lookups but fails at the cast with a ClassCastException.
   */
  public static EveryoneFeedHeaderBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the throw below. Falling through to the end
    // of the block never happens, because the last statement inside returns.
    missingId: {
      // id is set before each lookup, so the value left after a break always matches the view that
      // was missing.
      id = R.id.badgeName1;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when nothing matches. If rootView is not a ViewGroup, this first lookup already fails and
      // badgeName1 is reported.
      TextView badgeName1 = ViewBindings.findChildViewById(rootView, id);
      if (badgeName1 == null) {
        // Stops at the first missing view, so when several ids are absent only the earliest in
        // this order is reported. Example: if days2 and users3 are both missing, the error names
        // days2.
        break missingId;
      }

      id = R.id.badgeName2;
      TextView badgeName2 = ViewBindings.findChildViewById(rootView, id);
      if (badgeName2 == null) {
        break missingId;
      }

      id = R.id.badgeName3;
      TextView badgeName3 = ViewBindings.findChildViewById(rootView, id);
      if (badgeName3 == null) {
        break missingId;
      }

      id = R.id.days1;
      TextView days1 = ViewBindings.findChildViewById(rootView, id);
      if (days1 == null) {
        break missingId;
      }

      id = R.id.days2;
      TextView days2 = ViewBindings.findChildViewById(rootView, id);
      if (days2 == null) {
        break missingId;
      }

      id = R.id.days3;
      TextView days3 = ViewBindings.findChildViewById(rootView, id);
      if (days3 == null) {
        break missingId;
      }

      id = R.id.image1Badge;
      ImageView image1Badge = ViewBindings.findChildViewById(rootView, id);
      if (image1Badge == null) {
        break missingId;
      }

      id = R.id.image1Txt;
      TextView image1Txt = ViewBindings.findChildViewById(rootView, id);
      if (image1Txt == null) {
        break missingId;
      }

      id = R.id.image2Badge;
      ImageView image2Badge = ViewBindings.findChildViewById(rootView, id);
      if (image2Badge == null) {
        break missingId;
      }

      id = R.id.image2Txt;
      TextView image2Txt = ViewBindings.findChildViewById(rootView, id);
      if (image2Txt == null) {
        break missingId;
      }

      id = R.id.image3Badge;
      ImageView image3Badge = ViewBindings.findChildViewById(rootView, id);
      if (image3Badge == null) {
        break missingId;
      }

      id = R.id.image3Txt;
      TextView image3Txt = ViewBindings.findChildViewById(rootView, id);
      if (image3Txt == null) {
        break missingId;
      }

      id = R.id.imageTxt1;
      TextView imageTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (imageTxt1 == null) {
        break missingId;
      }

      id = R.id.imageTxt2;
      TextView imageTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (imageTxt2 == null) {
        break missingId;
      }

      id = R.id.imageTxt3;
      TextView imageTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (imageTxt3 == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgMilestone;
      AppCompatImageView imgMilestone = ViewBindings.findChildViewById(rootView, id);
      if (imgMilestone == null) {
        break missingId;
      }

      id = R.id.layMilestoneStat;
      RelativeLayout layMilestoneStat = ViewBindings.findChildViewById(rootView, id);
      if (layMilestoneStat == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The id is meditating_holder, while the local variable and the field use the camelCase
      // name, the only place where the two spellings meet.
      id = R.id.meditating_holder;
      LinearLayout meditatingHolder = ViewBindings.findChildViewById(rootView, id);
      if (meditatingHolder == null) {
        break missingId;
      }

      id = R.id.meditatingTitle;
      TextView meditatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (meditatingTitle == null) {
        break missingId;
      }

      id = R.id.meditatingfriend;
      LinearLayout meditatingfriend = ViewBindings.findChildViewById(rootView, id);
      if (meditatingfriend == null) {
        break missingId;
      }

      id = R.id.milestone_holder;
      LinearLayout milestoneHolder = ViewBindings.findChildViewById(rootView, id);
      if (milestoneHolder == null) {
        break missingId;
      }

      id = R.id.milestone_holder_old;
      LinearLayout milestoneHolderOld = ViewBindings.findChildViewById(rootView, id);
      if (milestoneHolderOld == null) {
        break missingId;
      }

      id = R.id.motivate_holder;
      LinearLayout motivateHolder = ViewBindings.findChildViewById(rootView, id);
      if (motivateHolder == null) {
        break missingId;
      }

      id = R.id.nameImage1;
      TextView nameImage1 = ViewBindings.findChildViewById(rootView, id);
      if (nameImage1 == null) {
        break missingId;
      }

      id = R.id.nameImage2;
      TextView nameImage2 = ViewBindings.findChildViewById(rootView, id);
      if (nameImage2 == null) {
        break missingId;
      }

      id = R.id.nameImage3;
      TextView nameImage3 = ViewBindings.findChildViewById(rootView, id);
      if (nameImage3 == null) {
        break missingId;
      }

      id = R.id.newbee_holder;
      LinearLayout newbeeHolder = ViewBindings.findChildViewById(rootView, id);
      if (newbeeHolder == null) {
        break missingId;
      }

      id = R.id.newbeeImage1Txt;
      TextView newbeeImage1Txt = ViewBindings.findChildViewById(rootView, id);
      if (newbeeImage1Txt == null) {
        break missingId;
      }

      id = R.id.newbeeImage2Txt;
      TextView newbeeImage2Txt = ViewBindings.findChildViewById(rootView, id);
      if (newbeeImage2Txt == null) {
        break missingId;
      }

      id = R.id.newbeeImage3Txt;
      TextView newbeeImage3Txt = ViewBindings.findChildViewById(rootView, id);
      if (newbeeImage3Txt == null) {
        break missingId;
      }

      id = R.id.newbeeUserimage1;
      CircularImageView newbeeUserimage1 = ViewBindings.findChildViewById(rootView, id);
      if (newbeeUserimage1 == null) {
        break missingId;
      }

      id = R.id.newbeeUserimage2;
      CircularImageView newbeeUserimage2 = ViewBindings.findChildViewById(rootView, id);
      if (newbeeUserimage2 == null) {
        break missingId;
      }

      id = R.id.newbeeUserimage3;
      CircularImageView newbeeUserimage3 = ViewBindings.findChildViewById(rootView, id);
      if (newbeeUserimage3 == null) {
        break missingId;
      }

      id = R.id.newbeeUsername1;
      TextView newbeeUsername1 = ViewBindings.findChildViewById(rootView, id);
      if (newbeeUsername1 == null) {
        break missingId;
      }

      id = R.id.newbeeUsername2;
      TextView newbeeUsername2 = ViewBindings.findChildViewById(rootView, id);
      if (newbeeUsername2 == null) {
        break missingId;
      }

      id = R.id.newbeeUsername3;
      TextView newbeeUsername3 = ViewBindings.findChildViewById(rootView, id);
      if (newbeeUsername3 == null) {
        break missingId;
      }

      id = R.id.newdeeMessage;
      TextView newdeeMessage = ViewBindings.findChildViewById(rootView, id);
      if (newdeeMessage == null) {
        break missingId;
      }

      id = R.id.profileHolder1;
      RelativeLayout profileHolder1 = ViewBindings.findChildViewById(rootView, id);
      if (profileHolder1 == null) {
        break missingId;
      }

      id = R.id.profileHolder2;
      RelativeLayout profileHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (profileHolder2 == null) {
        break missingId;
      }

      id = R.id.profileHolder3;
      RelativeLayout profileHolder3 = ViewBindings.findChildViewById(rootView, id);
      if (profileHolder3 == null) {
        break missingId;
      }

      id = R.id.profileImage1;
      CircularImageView profileImage1 = ViewBindings.findChildViewById(rootView, id);
      if (profileImage1 == null) {
        break missingId;
      }

      id = R.id.profileImage2;
      CircularImageView profileImage2 = ViewBindings.findChildViewById(rootView, id);
      if (profileImage2 == null) {
        break missingId;
      }

      id = R.id.profileImage3;
      CircularImageView profileImage3 = ViewBindings.findChildViewById(rootView, id);
      if (profileImage3 == null) {
        break missingId;
      }

      id = R.id.recent_title_holder;
      RelativeLayout recentTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (recentTitleHolder == null) {
        break missingId;
      }

      // Looked up with the same generic call as every other view, so the RecyclerView type comes
      // from the variable's declared type, not from a check on the id.
      id = R.id.recyclerMileStoneList;
      RecyclerView recyclerMileStoneList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMileStoneList == null) {
        break missingId;
      }

      id = R.id.tvMilestoneDesc;
      TextView tvMilestoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMilestoneDesc == null) {
        break missingId;
      }

      id = R.id.tvMilestoneHeader;
      TextView tvMilestoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMilestoneHeader == null) {
        break missingId;
      }

      id = R.id.tvMotivateYourFriends;
      TextView tvMotivateYourFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvMotivateYourFriends == null) {
        break missingId;
      }

      id = R.id.tvRecent;
      TextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.userImage1;
      CircularImageView userImage1 = ViewBindings.findChildViewById(rootView, id);
      if (userImage1 == null) {
        break missingId;
      }

      id = R.id.userImage2;
      CircularImageView userImage2 = ViewBindings.findChildViewById(rootView, id);
      if (userImage2 == null) {
        break missingId;
      }

      id = R.id.userImage3;
      CircularImageView userImage3 = ViewBindings.findChildViewById(rootView, id);
      if (userImage3 == null) {
        break missingId;
      }

      id = R.id.users1;
      TextView users1 = ViewBindings.findChildViewById(rootView, id);
      if (users1 == null) {
        break missingId;
      }

      id = R.id.users2;
      TextView users2 = ViewBindings.findChildViewById(rootView, id);
      if (users2 == null) {
        break missingId;
      }

      // Last required lookup. Passing it means all 58 views were found and the constructor call
      // below can run.
      id = R.id.users3;
      TextView users3 = ViewBindings.findChildViewById(rootView, id);
      if (users3 == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root of the wrong type with all ids
      // present throws ClassCastException instead of the missing-id error.
      return new EveryoneFeedHeaderBinding((LinearLayout) rootView, badgeName1, badgeName2,
          badgeName3, days1, days2, days3, image1Badge, image1Txt, image2Badge, image2Txt,
          image3Badge, image3Txt, imageTxt1, imageTxt2, imageTxt3, imgArrow, imgMilestone,
          layMilestoneStat, line1, line2, meditatingHolder, meditatingTitle, meditatingfriend,
          milestoneHolder, milestoneHolderOld, motivateHolder, nameImage1, nameImage2, nameImage3,
          newbeeHolder, newbeeImage1Txt, newbeeImage2Txt, newbeeImage3Txt, newbeeUserimage1,
          newbeeUserimage2, newbeeUserimage3, newbeeUsername1, newbeeUsername2, newbeeUsername3,
          newdeeMessage, profileHolder1, profileHolder2, profileHolder3, profileImage1,
          profileImage2, profileImage3, recentTitleHolder, recyclerMileStoneList, tvMilestoneDesc,
          tvMilestoneHeader, tvMotivateYourFriends, tvRecent, userImage1, userImage2, userImage3,
          users1, users2, users3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, for example "<package>:id/days2".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the message "Missing required view with ID: "
    // followed by that resource name. Callers that want to recover must catch this exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
