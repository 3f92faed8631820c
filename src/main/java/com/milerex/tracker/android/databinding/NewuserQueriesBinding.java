/*
 * Binds the newuser_queries layout, with a RelativeLayout root holding a set of LinearLayout,
 * ImageView and TextView children. Either inflate overload builds the tree from that resource and
 * hands the root to bind. bind looks up every child id in a fixed order and fills one immutable
 * holder, or throws on the first id it cannot find. The static methods keep no state, and each
 * call returns a new binding over the given views. Callers use the public fields after bind
 * returns, and they are never null at that point.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

/**
 * Each instance is built only inside bind, through the private constructor, so a binding exists
 * only when every listed view was found.
 */
public final class NewuserQueriesBinding implements ViewBinding {
  /**
   * This is the view bind was given, cast to RelativeLayout; a root of any other type throws
   * ClassCastException in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this is set once from the lookup result and is non-null, because
   * bind breaks out before construction when any lookup returns null.
   */
  @NonNull
  public final LinearLayout choosePrivacyC;

  @NonNull
  public final LinearLayout enbaleC;

  /**
   * The generic lookup result is cast to ImageView when assigned in bind, so a view with this id
   * of another class throws ClassCastException there.
   */
  @NonNull
  public final ImageView im2;

  @NonNull
  public final ImageView im3;

  @NonNull
  public final LinearLayout letsGetStartedC;

  @NonNull
  public final TextView tvAast;

  @NonNull
  public final TextView tvAllowAccess;

  @NonNull
  public final TextView tvChoosePri;

  @NonNull
  public final TextView tvChoosePri2;

  @NonNull
  public final TextView tvEveryonePrivacy;

  @NonNull
  public final TextView tvFriendsPrivacy;

  @NonNull
  public final TextView tvFtqPT;

  @NonNull
  public final TextView tvMePrivacy;

  @NonNull
  public final TextView tvNoMeditate;

  @NonNull
  public final TextView tvStateMind;

  @NonNull
  public final TextView tvWhatMedi;

  @NonNull
  public final TextView tvWhyMedi;

  @NonNull
  public final TextView tvYesMeditate;

  @NonNull
  public final TextView tvmeditatebefore;

  @NonNull
  public final TextView tvsomst;

  @NonNull
  public final TextView txtBemore;

  @NonNull
  public final TextView txtDoneAccess;

  @NonNull
  public final TextView txtDoneN;

  @NonNull
  public final TextView txtDonePri;

  @NonNull
  public final TextView txtDoneY;

  @NonNull
  public final TextView txtFeel;

  @NonNull
  public final TextView txtFigureout;

  @NonNull
  public final TextView txtGuided;

  @NonNull
  public final TextView txtImprovefocus;

  @NonNull
  public final TextView txtManagemy;

  @NonNull
  public final TextView txtMantra;

  @NonNull
  public final TextView txtMindfulness;

  @NonNull
  public final TextView txtNone;

  @NonNull
  public final TextView txtReduce;

  @NonNull
  public final TextView txtSelf;

  @NonNull
  public final TextView txtWelcome;

  /**
   * The last two fields are LinearLayouts found by id anywhere below the root, not only among its
   * direct children.
   */
  @NonNull
  public final LinearLayout whatmediateForYes;

  @NonNull
  public final LinearLayout whymediateForNo;

  /**
   * The arguments follow the order of the lookups in bind, and the call at the end of bind must
   * match it one for one.
   */
  private NewuserQueriesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout choosePrivacyC, @NonNull LinearLayout enbaleC, @NonNull ImageView im2,
      @NonNull ImageView im3, @NonNull LinearLayout letsGetStartedC, @NonNull TextView tvAast,
      @NonNull TextView tvAllowAccess, @NonNull TextView tvChoosePri,
      @NonNull TextView tvChoosePri2, @NonNull TextView tvEveryonePrivacy,
      @NonNull TextView tvFriendsPrivacy, @NonNull TextView tvFtqPT, @NonNull TextView tvMePrivacy,
      @NonNull TextView tvNoMeditate, @NonNull TextView tvStateMind, @NonNull TextView tvWhatMedi,
      @NonNull TextView tvWhyMedi, @NonNull TextView tvYesMeditate,
      @NonNull TextView tvmeditatebefore, @NonNull TextView tvsomst, @NonNull TextView txtBemore,
      @NonNull TextView txtDoneAccess, @NonNull TextView txtDoneN, @NonNull TextView txtDonePri,
      @NonNull TextView txtDoneY, @NonNull TextView txtFeel, @NonNull TextView txtFigureout,
      @NonNull TextView txtGuided, @NonNull TextView txtImprovefocus,
      @NonNull TextView txtManagemy, @NonNull TextView txtMantra,
      @NonNull TextView txtMindfulness, @NonNull TextView txtNone, @NonNull TextView txtReduce,
      @NonNull TextView txtSelf, @NonNull TextView txtWelcome,
      @NonNull LinearLayout whatmediateForYes, @NonNull LinearLayout whymediateForNo) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.choosePrivacyC = choosePrivacyC;
    this.enbaleC = enbaleC;
    this.im2 = im2;
    this.im3 = im3;
    this.letsGetStartedC = letsGetStartedC;
    this.tvAast = tvAast;
    this.tvAllowAccess = tvAllowAccess;
    this.tvChoosePri = tvChoosePri;
    this.tvChoosePri2 = tvChoosePri2;
    this.tvEveryonePrivacy = tvEveryonePrivacy;
    this.tvFriendsPrivacy = tvFriendsPrivacy;
    this.tvFtqPT = tvFtqPT;
    this.tvMePrivacy = tvMePrivacy;
    this.tvNoMeditate = tvNoMeditate;
    this.tvStateMind = tvStateMind;
    this.tvWhatMedi = tvWhatMedi;
    this.tvWhyMedi = tvWhyMedi;
    this.tvYesMeditate = tvYesMeditate;
    this.tvmeditatebefore = tvmeditatebefore;
    this.tvsomst = tvsomst;
    this.txtBemore = txtBemore;
    this.txtDoneAccess = txtDoneAccess;
    this.txtDoneN = txtDoneN;
    this.txtDonePri = txtDonePri;
    this.txtDoneY = txtDoneY;
    this.txtFeel = txtFeel;
    this.txtFigureout = txtFigureout;
    this.txtGuided = txtGuided;
    this.txtImprovefocus = txtImprovefocus;
    this.txtManagemy = txtManagemy;
    this.txtMantra = txtMantra;
    this.txtMindfulness = txtMindfulness;
    this.txtNone = txtNone;
    this.txtReduce = txtReduce;
    this.txtSelf = txtSelf;
    this.txtWelcome = txtWelcome;
    this.whatmediateForYes = whatmediateForYes;
    this.whymediateForNo = whymediateForNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root, the same object that was given to bind or made by inflate.
    return rootView;
  }

  @NonNull
  public static NewuserQueriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewuserQueriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so attaching happens at most once, through addView
    // below.
    View root = inflater.inflate(R.layout.newuser_queries, parent, false);
    // With attachToParent true and a null parent this throws NullPointerException, so callers must
    // pair true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree still goes through the same id checks as a view handed straight to bind.
    return bind(root);
  }

  @NonNull
  public static NewuserQueriesBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the lookup that
    // failed.
    int id;
    // Each lookup below sets id first and then breaks here on null. This skips the construction
    // and falls through to the throw, so later ids are never searched once one is missing.
    missingId: {
      // Lookups run in a fixed order, and only the first missing view is reported. If both
      // tv_choosePri and txt_welcome were absent, id would stop at tv_choosePri and the message
      // would name only that one.
      id = R.id.choosePrivacyC;
      LinearLayout choosePrivacyC = ViewBindings.findChildViewById(rootView, id);
      if (choosePrivacyC == null) {
        break missingId;
      }

      id = R.id.enbaleC;
      LinearLayout enbaleC = ViewBindings.findChildViewById(rootView, id);
      if (enbaleC == null) {
        break missingId;
      }

      // Only the id is checked here, not what the view shows. A layout that keeps the id with the
      // right view class binds without error.
      id = R.id.im2;
      ImageView im2 = ViewBindings.findChildViewById(rootView, id);
      if (im2 == null) {
        break missingId;
      }

      id = R.id.im3;
      ImageView im3 = ViewBindings.findChildViewById(rootView, id);
      if (im3 == null) {
        break missingId;
      }

      id = R.id.letsGetStartedC;
      LinearLayout letsGetStartedC = ViewBindings.findChildViewById(rootView, id);
      if (letsGetStartedC == null) {
        break missingId;
      }

      // From here the TextView lookups follow the same pattern. A null result ends binding, and a
      // view of another class with this id throws ClassCastException when assigned.
      id = R.id.tv_aast;
      TextView tvAast = ViewBindings.findChildViewById(rootView, id);
      if (tvAast == null) {
        break missingId;
      }

      id = R.id.tv_allowAccess;
      TextView tvAllowAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowAccess == null) {
        break missingId;
      }

      id = R.id.tv_choosePri;
      TextView tvChoosePri = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePri == null) {
        break missingId;
      }

      id = R.id.tv_choosePri2;
      TextView tvChoosePri2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePri2 == null) {
        break missingId;
      }

      id = R.id.tv_everyone_privacy;
      TextView tvEveryonePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryonePrivacy == null) {
        break missingId;
      }

      id = R.id.tv_friends_privacy;
      TextView tvFriendsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsPrivacy == null) {
        break missingId;
      }

      // The id names mix underscores and camel case; the R.id constant must match the layout
      // exactly, or the lookup returns null.
      id = R.id.tvFtqPT;
      TextView tvFtqPT = ViewBindings.findChildViewById(rootView, id);
      if (tvFtqPT == null) {
        break missingId;
      }

      id = R.id.tv_me_privacy;
      TextView tvMePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvMePrivacy == null) {
        break missingId;
      }

      id = R.id.tv_noMeditate;
      TextView tvNoMeditate = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMeditate == null) {
        break missingId;
      }

      id = R.id.tv_stateMind;
      TextView tvStateMind = ViewBindings.findChildViewById(rootView, id);
      if (tvStateMind == null) {
        break missingId;
      }

      id = R.id.tvWhatMedi;
      TextView tvWhatMedi = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatMedi == null) {
        break missingId;
      }

      id = R.id.tvWhyMedi;
      TextView tvWhyMedi = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyMedi == null) {
        break missingId;
      }

      id = R.id.tv_yesMeditate;
      TextView tvYesMeditate = ViewBindings.findChildViewById(rootView, id);
      if (tvYesMeditate == null) {
        break missingId;
      }

      id = R.id.tvmeditatebefore;
      TextView tvmeditatebefore = ViewBindings.findChildViewById(rootView, id);
      if (tvmeditatebefore == null) {
        break missingId;
      }

      id = R.id.tvsomst;
      TextView tvsomst = ViewBindings.findChildViewById(rootView, id);
      if (tvsomst == null) {
        break missingId;
      }

      id = R.id.txt_bemore;
      TextView txtBemore = ViewBindings.findChildViewById(rootView, id);
      if (txtBemore == null) {
        break missingId;
      }

      id = R.id.txt_doneAccess;
      TextView txtDoneAccess = ViewBindings.findChildViewById(rootView, id);
      if (txtDoneAccess == null) {
        break missingId;
      }

      id = R.id.txt_doneN;
      TextView txtDoneN = ViewBindings.findChildViewById(rootView, id);
      if (txtDoneN == null) {
        break missingId;
      }

      id = R.id.txt_donePri;
      TextView txtDonePri = ViewBindings.findChildViewById(rootView, id);
      if (txtDonePri == null) {
        break missingId;
      }

      id = R.id.txt_doneY;
      TextView txtDoneY = ViewBindings.findChildViewById(rootView, id);
      if (txtDoneY == null) {
        break missingId;
      }

      id = R.id.txt_feel;
      TextView txtFeel = ViewBindings.findChildViewById(rootView, id);
      if (txtFeel == null) {
        break missingId;
      }

      id = R.id.txt_figureout;
      TextView txtFigureout = ViewBindings.findChildViewById(rootView, id);
      if (txtFigureout == null) {
        break missingId;
      }

      id = R.id.txt_guided;
      TextView txtGuided = ViewBindings.findChildViewById(rootView, id);
      if (txtGuided == null) {
        break missingId;
      }

      id = R.id.txt_improvefocus;
      TextView txtImprovefocus = ViewBindings.findChildViewById(rootView, id);
      if (txtImprovefocus == null) {
        break missingId;
      }

      id = R.id.txt_managemy;
      TextView txtManagemy = ViewBindings.findChildViewById(rootView, id);
      if (txtManagemy == null) {
        break missingId;
      }

      id = R.id.txt_mantra;
      TextView txtMantra = ViewBindings.findChildViewById(rootView, id);
      if (txtMantra == null) {
        break missingId;
      }

      id = R.id.txt_mindfulness;
      TextView txtMindfulness = ViewBindings.findChildViewById(rootView, id);
      if (txtMindfulness == null) {
        break missingId;
      }

      id = R.id.txt_none;
      TextView txtNone = ViewBindings.findChildViewById(rootView, id);
      if (txtNone == null) {
        break missingId;
      }

      id = R.id.txt_reduce;
      TextView txtReduce = ViewBindings.findChildViewById(rootView, id);
      if (txtReduce == null) {
        break missingId;
      }

      id = R.id.txt_self;
      TextView txtSelf = ViewBindings.findChildViewById(rootView, id);
      if (txtSelf == null) {
        break missingId;
      }

      // Every lookup searches the whole tree under the root again, so the cost grows with both the
      // number of ids and the size of the tree.
      id = R.id.txt_welcome;
      TextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      id = R.id.whatmediateForYes;
      LinearLayout whatmediateForYes = ViewBindings.findChildViewById(rootView, id);
      if (whatmediateForYes == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all of the views were found.
      id = R.id.whymediateForNo;
      LinearLayout whymediateForNo = ViewBindings.findChildViewById(rootView, id);
      if (whymediateForNo == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root is cast to RelativeLayout here, so a root
      // of the wrong type fails with ClassCastException even though all children were found.
      return new NewuserQueriesBinding((RelativeLayout) rootView, choosePrivacyC, enbaleC, im2, im3,
          letsGetStartedC, tvAast, tvAllowAccess, tvChoosePri, tvChoosePri2, tvEveryonePrivacy,
          tvFriendsPrivacy, tvFtqPT, tvMePrivacy, tvNoMeditate, tvStateMind, tvWhatMedi, tvWhyMedi,
          tvYesMeditate, tvmeditatebefore, tvsomst, txtBemore, txtDoneAccess, txtDoneN, txtDonePri,
          txtDoneY, txtFeel, txtFigureout, txtGuided, txtImprovefocus, txtManagemy, txtMantra,
          txtMindfulness, txtNone, txtReduce, txtSelf, txtWelcome, whatmediateForYes,
          whymediateForNo);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name, and it is thrown as
    // NullPointerException, not returned as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
