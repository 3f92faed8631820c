/*
 * Inflates the item_tree_data layout and resolves 58 of its views by id into public final fields,
 * so callers reach each view through one object instead of repeated lookups. Both inflate
 * overloads end in bind. bind looks up each id in a fixed order, stops at the first one not found,
 * and throws a NullPointerException naming it. Only when every lookup succeeds does it call the
 * private constructor. The layout's root must be a RelativeLayout, because bind casts the root to
 * that type. The fields hold references to the views in the inflated tree, so anything done
 * through them acts on those same views.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

/**
 * Instances exist only through bind, since the constructor is private. Every field is therefore
 * set to a view that was actually found, and none changes after construction because all are
 * final.
 */
public final class ItemTreeDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, not a child found by
   * id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is filled from the view whose id bind looks up for it. The
   * Java type here must match the view class in the layout, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final AppCompatImageView imgBottomIcon;

  @NonNull
  public final AppCompatImageView imgShareIcon;

  @NonNull
  public final AppCompatImageView imgStrek;

  /**
   * Declared as ShapeableImageView rather than AppCompatImageView, so the layout's view with this
   * id must be that class or a subclass of it.
   */
  @NonNull
  public final ShapeableImageView imgTopIcon;

  @NonNull
  public final AppCompatImageView imgTree;

  /**
   * The ten imgTree fields named One to Ten are declared in alphabetical order of the spelled-out
   * number, not in numeric order. The same holds for the txtTree fields and their Today
   * counterparts below.
   */
  @NonNull
  public final AppCompatImageView imgTreeEight;

  @NonNull
  public final AppCompatImageView imgTreeFive;

  @NonNull
  public final AppCompatImageView imgTreeFour;

  @NonNull
  public final AppCompatImageView imgTreeNine;

  @NonNull
  public final AppCompatImageView imgTreeOne;

  @NonNull
  public final AppCompatImageView imgTreePlanted;

  @NonNull
  public final AppCompatImageView imgTreeSeven;

  @NonNull
  public final AppCompatImageView imgTreeSix;

  @NonNull
  public final AppCompatImageView imgTreeTen;

  @NonNull
  public final AppCompatImageView imgTreeThree;

  @NonNull
  public final AppCompatImageView imgTreeTwo;

  @NonNull
  public final LinearLayoutCompat llMain;

  /**
   * Unlike llMain and llTopSection, this is a plain LinearLayout, so its view must be a
   * LinearLayout or subclass. A LinearLayoutCompat there would fail the cast, since it does not
   * extend LinearLayout.
   */
  @NonNull
  public final LinearLayout llStreakLayer;

  @NonNull
  public final LinearLayoutCompat llTopSection;

  /**
   * Only the RecyclerView itself is bound here; no adapter or layout manager is set on it in this
   * class.
   */
  @NonNull
  public final RecyclerView recyclerViewPlants;

  @NonNull
  public final RelativeLayout rlImageLayer;

  @NonNull
  public final RelativeLayout rlPlantStreakLayer;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final AppCompatTextView tvShareDesc;

  @NonNull
  public final AppCompatTextView tvShareTitle;

  @NonNull
  public final AppCompatTextView txtCompleteDescription;

  /**
   * Filled from R.id.txt_count in bind. Several field names differ from their ids in this way, so
   * take a field's id from its lookup in bind rather than from the field name.
   */
  @NonNull
  public final AppCompatTextView txtCount;

  @NonNull
  public final AppCompatTextView txtCountX;

  @NonNull
  public final AppCompatTextView txtCurrentStreak;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtShare;

  @NonNull
  public final AppCompatTextView txtStreakCount;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTreeCount;

  /**
   * Bound to R.id.txtTreeCountToptree, so a search for this field's name alone will not find the
   * id it comes from.
   */
  @NonNull
  public final AppCompatTextView txtTreeCountTop;

  @NonNull
  public final AppCompatTextView txtTreeEight;

  @NonNull
  public final AppCompatTextView txtTreeEightToday;

  @NonNull
  public final AppCompatTextView txtTreeFive;

  @NonNull
  public final AppCompatTextView txtTreeFiveToday;

  @NonNull
  public final AppCompatTextView txtTreeFour;

  @NonNull
  public final AppCompatTextView txtTreeFourToday;

  @NonNull
  public final AppCompatTextView txtTreeNine;

  @NonNull
  public final AppCompatTextView txtTreeNineToday;

  @NonNull
  public final AppCompatTextView txtTreeOne;

  @NonNull
  public final AppCompatTextView txtTreeOneToday;

  @NonNull
  public final AppCompatTextView txtTreeSeven;

  @NonNull
  public final AppCompatTextView txtTreeSevenToday;

  @NonNull
  public final AppCompatTextView txtTreeSix;

  @NonNull
  public final AppCompatTextView txtTreeSixToday;

  @NonNull
  public final AppCompatTextView txtTreeTen;

  @NonNull
  public final AppCompatTextView txtTreeTenToday;

  @NonNull
  public final AppCompatTextView txtTreeThree;

  @NonNull
  public final AppCompatTextView txtTreeThreeToday;

  @NonNull
  public final AppCompatTextView txtTreeTwo;

  @NonNull
  public final AppCompatTextView txtTreeTwoToday;

  @NonNull
  public final AppCompatTextView txtTreesPlanted;

  @NonNull
  public final AppCompatTextView txtUnlock;

  /**
   * Takes the root and all 58 views in the same order as the fields are declared. Many
   * neighbouring parameters share the type AppCompatTextView or AppCompatImageView, so swapping
   * two arguments in the call from bind still compiles but binds a field to the wrong view.
   */
  private ItemTreeDataBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView bgImage,
      @NonNull AppCompatImageView imgBottomIcon, @NonNull AppCompatImageView imgShareIcon,
      @NonNull AppCompatImageView imgStrek, @NonNull ShapeableImageView imgTopIcon,
      @NonNull AppCompatImageView imgTree, @NonNull AppCompatImageView imgTreeEight,
      @NonNull AppCompatImageView imgTreeFive, @NonNull AppCompatImageView imgTreeFour,
      @NonNull AppCompatImageView imgTreeNine, @NonNull AppCompatImageView imgTreeOne,
      @NonNull AppCompatImageView imgTreePlanted, @NonNull AppCompatImageView imgTreeSeven,
      @NonNull AppCompatImageView imgTreeSix, @NonNull AppCompatImageView imgTreeTen,
      @NonNull AppCompatImageView imgTreeThree, @NonNull AppCompatImageView imgTreeTwo,
      @NonNull LinearLayoutCompat llMain, @NonNull LinearLayout llStreakLayer,
      @NonNull LinearLayoutCompat llTopSection, @NonNull RecyclerView recyclerViewPlants,
      @NonNull RelativeLayout rlImageLayer, @NonNull RelativeLayout rlPlantStreakLayer,
      @NonNull RelativeLayout rlShare, @NonNull AppCompatTextView tvShareDesc,
      @NonNull AppCompatTextView tvShareTitle, @NonNull AppCompatTextView txtCompleteDescription,
      @NonNull AppCompatTextView txtCount, @NonNull AppCompatTextView txtCountX,
      @NonNull AppCompatTextView txtCurrentStreak, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtShare, @NonNull AppCompatTextView txtStreakCount,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtTreeCount,
      @NonNull AppCompatTextView txtTreeCountTop, @NonNull AppCompatTextView txtTreeEight,
      @NonNull AppCompatTextView txtTreeEightToday, @NonNull AppCompatTextView txtTreeFive,
      @NonNull AppCompatTextView txtTreeFiveToday, @NonNull AppCompatTextView txtTreeFour,
      @NonNull AppCompatTextView txtTreeFourToday, @NonNull AppCompatTextView txtTreeNine,
      @NonNull AppCompatTextView txtTreeNineToday, @NonNull AppCompatTextView txtTreeOne,
      @NonNull AppCompatTextView txtTreeOneToday, @NonNull AppCompatTextView txtTreeSeven,
      @NonNull AppCompatTextView txtTreeSevenToday, @NonNull AppCompatTextView txtTreeSix,
      @NonNull AppCompatTextView txtTreeSixToday, @NonNull AppCompatTextView txtTreeTen,
      @NonNull AppCompatTextView txtTreeTenToday, @NonNull AppCompatTextView txtTreeThree,
      @NonNull AppCompatTextView txtTreeThreeToday, @NonNull AppCompatTextView txtTreeTwo,
      @NonNull AppCompatTextView txtTreeTwoToday, @NonNull AppCompatTextView txtTreesPlanted,
      @NonNull AppCompatTextView txtUnlock) {
    // Each argument is stored as an object reference, so the fields point at the very views inside
    // the inflated tree.
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.imgBottomIcon = imgBottomIcon;
    this.imgShareIcon = imgShareIcon;
    this.imgStrek = imgStrek;
    this.imgTopIcon = imgTopIcon;
    this.imgTree = imgTree;
    this.imgTreeEight = imgTreeEight;
    this.imgTreeFive = imgTreeFive;
    this.imgTreeFour = imgTreeFour;
    this.imgTreeNine = imgTreeNine;
    this.imgTreeOne = imgTreeOne;
    this.imgTreePlanted = imgTreePlanted;
    this.imgTreeSeven = imgTreeSeven;
    this.imgTreeSix = imgTreeSix;
    this.imgTreeTen = imgTreeTen;
    this.imgTreeThree = imgTreeThree;
    this.imgTreeTwo = imgTreeTwo;
    this.llMain = llMain;
    this.llStreakLayer = llStreakLayer;
    this.llTopSection = llTopSection;
    this.recyclerViewPlants = recyclerViewPlants;
    this.rlImageLayer = rlImageLayer;
    this.rlPlantStreakLayer = rlPlantStreakLayer;
    this.rlShare = rlShare;
    this.tvShareDesc = tvShareDesc;
    this.tvShareTitle = tvShareTitle;
    this.txtCompleteDescription = txtCompleteDescription;
    this.txtCount = txtCount;
    this.txtCountX = txtCountX;
    this.txtCurrentStreak = txtCurrentStreak;
    this.txtDescription = txtDescription;
    this.txtShare = txtShare;
    this.txtStreakCount = txtStreakCount;
    this.txtTitle = txtTitle;
    this.txtTreeCount = txtTreeCount;
    this.txtTreeCountTop = txtTreeCountTop;
    this.txtTreeEight = txtTreeEight;
    this.txtTreeEightToday = txtTreeEightToday;
    this.txtTreeFive = txtTreeFive;
    this.txtTreeFiveToday = txtTreeFiveToday;
    this.txtTreeFour = txtTreeFour;
    this.txtTreeFourToday = txtTreeFourToday;
    this.txtTreeNine = txtTreeNine;
    this.txtTreeNineToday = txtTreeNineToday;
    this.txtTreeOne = txtTreeOne;
    this.txtTreeOneToday = txtTreeOneToday;
    this.txtTreeSeven = txtTreeSeven;
    this.txtTreeSevenToday = txtTreeSevenToday;
    this.txtTreeSix = txtTreeSix;
    this.txtTreeSixToday = txtTreeSixToday;
    this.txtTreeTen = txtTreeTen;
    this.txtTreeTenToday = txtTreeTenToday;
    this.txtTreeThree = txtTreeThree;
    this.txtTreeThreeToday = txtTreeThreeToday;
    this.txtTreeTwo = txtTreeTwo;
    this.txtTreeTwoToday = txtTreeTwoToday;
    this.txtTreesPlanted = txtTreesPlanted;
    this.txtUnlock = txtUnlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view handed to bind, typed as RelativeLayout through a covariant override of
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ItemTreeDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch is never taken.
    // The root's layout_ attributes get no LayoutParams from a parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // is always false here; attaching is done below by addView instead.
    View root = inflater.inflate(R.layout.item_tree_data, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. With false, the returned root is not inside the parent, and adding it
    // is up to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the root whether or not it was attached, so its lookups run on the new tree
    // either way.
    return bind(root);
  }

  /**
   * Also binds a view tree inflated elsewhere, as long as it holds every required id. It either
   * returns a fully populated binding or throws; it never returns a partial one.
   */
  @NonNull
  public static ItemTreeDataBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, used for the error message below.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared error path,
    // with id holding the id that was just tried.
    missingId: {
      id = R.id.bgImage;
      // findChildViewById searches the views under rootView. Its generic result is cast to the
      // local's declared type on assignment, so a view of the wrong class throws
      // ClassCastException here instead of reaching the null check.
      AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.imgBottomIcon;
      AppCompatImageView imgBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomIcon == null) {
        break missingId;
      }

      id = R.id.imgShareIcon;
      AppCompatImageView imgShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgShareIcon == null) {
        break missingId;
      }

      id = R.id.imgStrek;
      AppCompatImageView imgStrek = ViewBindings.findChildViewById(rootView, id);
      if (imgStrek == null) {
        break missingId;
      }

      id = R.id.imgTopIcon;
      // This lookup expects a ShapeableImageView; a plain AppCompatImageView with this id would
      // fail the cast rather than the null check.
      ShapeableImageView imgTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTopIcon == null) {
        break missingId;
      }

      // Lookups run in field declaration order. If both imgTree and txtUnlock were missing, for
      // example, the exception would name imgTree, because its lookup comes first.
      id = R.id.imgTree;
      AppCompatImageView imgTree = ViewBindings.findChildViewById(rootView, id);
      if (imgTree == null) {
        break missingId;
      }

      id = R.id.imgTreeEight;
      AppCompatImageView imgTreeEight = ViewBindings.findChildViewById(rootView, id);
      if (imgTreeEight == null) {
        break missingId;
      }

      id = R.id.imgTreeFive;
      AppCompatImageView imgTreeFive = ViewBindings.findChildViewById(rootView, id);
      if (imgTreeFive == null) {
        break missingId;
      }

      id = R.id.imgTreeFour;
      AppCompatImageView imgTreeFour = ViewBindings.findChildViewById(rootView, id);
      if (imgTreeFour == null) {
        break missingId;
      }

      id = R.id.imgTreeNine;
      AppCompatImageView imgTreeNine = ViewBindings.findChildViewById(rootView, id);
      if (imgTreeNine == null) {
        break missingId;
      }

      id = R.id.imgTreeOne;
      AppCompatImageView imgTreeOne = ViewBindings.findChildViewById(rootView, id);
      if (imgTreeOne == null) {
        break missingId;
      }

      id = R.id.imgTreePlanted;
      AppCompatImageView imgTreePlanted = ViewBindings.findChildViewById(rootView, id);
      if (imgTreePlanted == null) {
        break missingId;
      }

      id = R.id.imgTreeSeven;
      AppCompatImageView imgTreeSeven = ViewBindings.findChildViewById(rootView, id);
      if (imgTreeSeven == null) {
        break missingId;
      }

      id = R.id.imgTreeSix;
      AppCompatImageView imgTreeSix = ViewBindings.findChildViewById(rootView, id);
      if (imgTreeSix == null) {
        break missingId;
      }

      id = R.id.imgTreeTen;
      AppCompatImageView imgTreeTen = ViewBindings.findChildViewById(rootView, id);
      if (imgTreeTen == null) {
        break missingId;
      }

      id = R.id.imgTreeThree;
      AppCompatImageView imgTreeThree = ViewBindings.findChildViewById(rootView, id);
      if (imgTreeThree == null) {
        break missingId;
      }

      id = R.id.imgTreeTwo;
      AppCompatImageView imgTreeTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTreeTwo == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayoutCompat llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llStreakLayer;
      LinearLayout llStreakLayer = ViewBindings.findChildViewById(rootView, id);
      if (llStreakLayer == null) {
        break missingId;
      }

      id = R.id.llTopSection;
      LinearLayoutCompat llTopSection = ViewBindings.findChildViewById(rootView, id);
      if (llTopSection == null) {
        break missingId;
      }

      id = R.id.recyclerViewPlants;
      RecyclerView recyclerViewPlants = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlants == null) {
        break missingId;
      }

      id = R.id.rlImageLayer;
      RelativeLayout rlImageLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlImageLayer == null) {
        break missingId;
      }

      id = R.id.rlPlantStreakLayer;
      RelativeLayout rlPlantStreakLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPlantStreakLayer == null) {
        break missingId;
      }

      id = R.id.rlShare;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.tvShareDesc;
      AppCompatTextView tvShareDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDesc == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      AppCompatTextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.txtCompleteDescription;
      AppCompatTextView txtCompleteDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteDescription == null) {
        break missingId;
      }

      // From here several ids use underscores, such as txt_count and txt_countX, while the locals
      // and fields use camel case. The id in the assignment, not the local's name, is what must
      // exist in the layout.
      id = R.id.txt_count;
      AppCompatTextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_countX;
      AppCompatTextView txtCountX = ViewBindings.findChildViewById(rootView, id);
      if (txtCountX == null) {
        break missingId;
      }

      id = R.id.txtCurrentStreak;
      AppCompatTextView txtCurrentStreak = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentStreak == null) {
        break missingId;
      }

      id = R.id.txt_description;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtShare;
      AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txt_streakCount;
      AppCompatTextView txtStreakCount = ViewBindings.findChildViewById(rootView, id);
      if (txtStreakCount == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTreeCount;
      AppCompatTextView txtTreeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTreeCount == null) {
        break missingId;
      }

      // The id name txtTreeCountToptree differs from the local and field txtTreeCountTop it fills.
      id = R.id.txtTreeCountToptree;
      AppCompatTextView txtTreeCountTop = ViewBindings.findChildViewById(rootView, id);
      if (txtTreeCountTop == null) {
        break missingId;
      }

      id = R.id.txtTreeEight;
      AppCompatTextView txtTreeEight = ViewBindings.findChildViewById(rootView, id);
      if (txtTreeEight == null) {
        break missingId;
      }

      id = R.id.txtTreeEightToday;
      AppCompatTextView txtTreeEightToday = ViewBindings.findChildViewById(rootView, id);
      if (txtTreeEightToday == null) {
        break missingId;
      }

      id = R.id.txtTreeFive;
      AppCompatTextView txtTreeFive = ViewBindings.findChildViewById(rootView, id);
      if (txtTreeFive == null) {
        break missingId;
      }

      id = R.id.txtTreeFiveToday;
      AppCompatTextView txtTreeFiveToday = ViewBindings.findChildViewById(rootView, id);
      if (txtTreeFiveToday == null) {
        break missingId;
      }

      id = R.id.txtTreeFour;
      AppCompatTextView txtTreeFour = ViewBindings.findChildViewById(rootView, id);
      if (txtTreeFour == null) {
        break missingId;
      }

      id = R.id.txtTreeFourToday;
      AppCompatTextView txtTreeFourToday = ViewBindings.findChildViewById(rootView, id);
      if (txtTreeFourToday == null) {
        break missingId;
      }

      id = R.id.txtTreeNine;
      AppCompatTextView txtTreeNine = ViewBindings.findChildViewById(rootView, id);
      if (txtTreeNine == null) {
        break missingId;
      }

      id = R.id.txtTreeNineToday;
      AppCompatTextView txtTreeNineToday = ViewBindings.findChildViewById(rootView, id);
      if (txtTreeNineToday == null) {
        break missingId;
      }

      id = R.id.txtTreeOne;
      AppCompatTextView txtTreeOne = ViewBindings.findChildViewById(rootView, id);
      if (txtTreeOne == null) {
        break missingId;
      }

      id = R.id.txtTreeOneToday;
      AppCompatTextView txtTreeOneToday = ViewBindings.findChildViewById(rootView, id);
      if (txtTreeOneToday == null) {
        break missingId;
      }

      id = R.id.txtTreeSeven;
      AppCompatTextView txtTreeSeven = ViewBindings.findChildViewById(rootView, id);
      if (txtTreeSeven == null) {
        break missingId;
      }

      id = R.id.txtTreeSevenToday;
      AppCompatTextView txtTreeSevenToday = ViewBindings.findChildViewById(rootView, id);
      if (txtTreeSevenToday == null) {
        break missingId;
      }

      id = R.id.txtTreeSix;
      AppCompatTextView txtTreeSix = ViewBindings.findChildViewById(rootView, id);
      if (txtTreeSix == null) {
        break missingId;
      }

      id = R.id.txtTreeSixToday;
      AppCompatTextView txtTreeSixToday = ViewBindings.findChildViewById(rootView, id);
      if (txtTreeSixToday == null) {
        break missingId;
      }

      id = R.id.txtTreeTen;
      AppCompatTextView txtTreeTen = ViewBindings.findChildViewById(rootView, id);
      if (txtTreeTen == null) {
        break missingId;
      }

      id = R.id.txtTreeTenToday;
      AppCompatTextView txtTreeTenToday = ViewBindings.findChildViewById(rootView, id);
      if (txtTreeTenToday == null) {
        break missingId;
      }

      id = R.id.txtTreeThree;
      AppCompatTextView txtTreeThree = ViewBindings.findChildViewById(rootView, id);
      if (txtTreeThree == null) {
        break missingId;
      }

      id = R.id.txtTreeThreeToday;
      AppCompatTextView txtTreeThreeToday = ViewBindings.findChildViewById(rootView, id);
      if (txtTreeThreeToday == null) {
        break missingId;
      }

      id = R.id.txtTreeTwo;
      AppCompatTextView txtTreeTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtTreeTwo == null) {
        break missingId;
      }

      id = R.id.txtTreeTwoToday;
      AppCompatTextView txtTreeTwoToday = ViewBindings.findChildViewById(rootView, id);
      if (txtTreeTwoToday == null) {
        break missingId;
      }

      // txt_treesPlanted fills txtTreesPlanted; this check and txtUnlock below are the last two
      // before construction.
      id = R.id.txt_treesPlanted;
      AppCompatTextView txtTreesPlanted = ViewBindings.findChildViewById(rootView, id);
      if (txtTreesPlanted == null) {
        break missingId;
      }

      id = R.id.txtUnlock;
      AppCompatTextView txtUnlock = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlock == null) {
        break missingId;
      }

      // Reached only after all 58 lookups succeed. The cast assumes the layout root is a
      // RelativeLayout; any other root type throws ClassCastException here, even when every child
      // was found.
      return new ItemTreeDataBinding((RelativeLayout) rootView, bgImage, imgBottomIcon,
          imgShareIcon, imgStrek, imgTopIcon, imgTree, imgTreeEight, imgTreeFive, imgTreeFour,
          imgTreeNine, imgTreeOne, imgTreePlanted, imgTreeSeven, imgTreeSix, imgTreeTen,
          imgTreeThree, imgTreeTwo, llMain, llStreakLayer, llTopSection, recyclerViewPlants,
          rlImageLayer, rlPlantStreakLayer, rlShare, tvShareDesc, tvShareTitle,
          txtCompleteDescription, txtCount, txtCountX, txtCurrentStreak, txtDescription, txtShare,
          txtStreakCount, txtTitle, txtTreeCount, txtTreeCountTop, txtTreeEight, txtTreeEightToday,
          txtTreeFive, txtTreeFiveToday, txtTreeFour, txtTreeFourToday, txtTreeNine, txtTreeNineToday,
          txtTreeOne, txtTreeOneToday, txtTreeSeven, txtTreeSevenToday, txtTreeSix, txtTreeSixToday,
          txtTreeTen, txtTreeTenToday, txtTreeThree, txtTreeThreeToday, txtTreeTwo, txtTreeTwoToday,
          txtTreesPlanted, txtUnlock);
    }
    // Reached only by break, with id set to the first missing view. getResourceName gives the full
    // name in package:type/entry form; if bgImage were absent, the name would end in id/bgImage.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so callers of bind and of both inflate
    // overloads never receive a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
