/*
 * Gives typed, named access to the views of the item_tree_home_data layout, so callers use fields
 * instead of looking views up by id. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind; both routes end in bind. bind looks up every
 * required id under the root in a fixed order and only calls the private constructor once all of
 * them are found. If any lookup returns null, it stops at that id and throws with the id's
 * resource name, so a binding that is returned never holds a null field. An instance keeps no
 * state besides final references, each set once in the constructor.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

/**
 * Implements ViewBinding so code that works on any binding can reach the root through getRoot. The
 * class is final and its constructor private, so the static bind method is the only way to get an
 * instance.
 */
public final class ItemTreeHomeDataBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it receives to that type; kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView bgImage;

  /**
   * The only button among these fields; its type is AppCompatImageButton, so the layout entry with
   * this id must be that class or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton expandButton;

  @NonNull
  public final AppCompatImageView imgBottomIcon;

  @NonNull
  public final AppCompatImageView imgShareIcon;

  @NonNull
  public final AppCompatImageView imgStrek;

  /**
   * Unlike the neighbouring image fields, this one is typed as the Material ShapeableImageView, so
   * callers can use its shape APIs without a cast.
   */
  @NonNull
  public final ShapeableImageView imgTopIcon;

  @NonNull
  public final AppCompatImageView imgTree;

  /**
   * The ten numbered image fields are separate members, not an array; code that walks them as a
   * sequence must name each one. The fields sit in alphabetical order rather than numeric order,
   * so Eight comes before Five and One.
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
  public final RelativeLayout layOfExpandStreak;

  /**
   * llMain and llTopSection are LinearLayoutCompat while llStreakLayer below is a plain
   * LinearLayout; each declared type has to match the layout entry, because bind casts to it.
   */
  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final LinearLayout llStreakLayer;

  @NonNull
  public final LinearLayoutCompat llTopSection;

  /**
   * A list nested inside this layout; nothing in this class sets its adapter or layout manager, so
   * whoever uses the binding must supply them.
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
  public final LinearLayoutCompat shareLay;

  @NonNull
  public final AppCompatTextView tvShareDesc;

  @NonNull
  public final AppCompatTextView tvShareTitle;

  /**
   * Typed as a plain TextView, unlike the AppCompatTextView fields around it, so
   * AppCompat-specific text methods are not available on it without a cast.
   */
  @NonNull
  public final TextView tvStreakLabel;

  @NonNull
  public final AppCompatTextView txtCompleteDescription;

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

  @NonNull
  public final AppCompatTextView txtTreeCountTop;

  /**
   * Each numbered text field is paired with a Today field of the same number, and both follow the
   * same alphabetical order as the numbered images above.
   */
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
   * Does no checking of its own and only stores the references, relying on bind to have verified
   * that each one is non-null. Parameter order must match the argument order in bind exactly: many
   * parameters share a type, so a swap would still compile yet wire the wrong view to a field.
   */
  private ItemTreeHomeDataBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView bgImage, @NonNull AppCompatImageButton expandButton,
      @NonNull AppCompatImageView imgBottomIcon, @NonNull AppCompatImageView imgShareIcon,
      @NonNull AppCompatImageView imgStrek, @NonNull ShapeableImageView imgTopIcon,
      @NonNull AppCompatImageView imgTree, @NonNull AppCompatImageView imgTreeEight,
      @NonNull AppCompatImageView imgTreeFive, @NonNull AppCompatImageView imgTreeFour,
      @NonNull AppCompatImageView imgTreeNine, @NonNull AppCompatImageView imgTreeOne,
      @NonNull AppCompatImageView imgTreePlanted, @NonNull AppCompatImageView imgTreeSeven,
      @NonNull AppCompatImageView imgTreeSix, @NonNull AppCompatImageView imgTreeTen,
      @NonNull AppCompatImageView imgTreeThree, @NonNull AppCompatImageView imgTreeTwo,
      @NonNull RelativeLayout layOfExpandStreak, @NonNull LinearLayoutCompat llMain,
      @NonNull LinearLayout llStreakLayer, @NonNull LinearLayoutCompat llTopSection,
      @NonNull RecyclerView recyclerViewPlants, @NonNull RelativeLayout rlImageLayer,
      @NonNull RelativeLayout rlPlantStreakLayer, @NonNull RelativeLayout rlShare,
      @NonNull LinearLayoutCompat shareLay, @NonNull AppCompatTextView tvShareDesc,
      @NonNull AppCompatTextView tvShareTitle, @NonNull TextView tvStreakLabel,
      @NonNull AppCompatTextView txtCompleteDescription, @NonNull AppCompatTextView txtCount,
      @NonNull AppCompatTextView txtCountX, @NonNull AppCompatTextView txtCurrentStreak,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtShare,
      @NonNull AppCompatTextView txtStreakCount, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtTreeCount, @NonNull AppCompatTextView txtTreeCountTop,
      @NonNull AppCompatTextView txtTreeEight, @NonNull AppCompatTextView txtTreeEightToday,
      @NonNull AppCompatTextView txtTreeFive, @NonNull AppCompatTextView txtTreeFiveToday,
      @NonNull AppCompatTextView txtTreeFour, @NonNull AppCompatTextView txtTreeFourToday,
      @NonNull AppCompatTextView txtTreeNine, @NonNull AppCompatTextView txtTreeNineToday,
      @NonNull AppCompatTextView txtTreeOne, @NonNull AppCompatTextView txtTreeOneToday,
      @NonNull AppCompatTextView txtTreeSeven, @NonNull AppCompatTextView txtTreeSevenToday,
      @NonNull AppCompatTextView txtTreeSix, @NonNull AppCompatTextView txtTreeSixToday,
      @NonNull AppCompatTextView txtTreeTen, @NonNull AppCompatTextView txtTreeTenToday,
      @NonNull AppCompatTextView txtTreeThree, @NonNull AppCompatTextView txtTreeThreeToday,
      @NonNull AppCompatTextView txtTreeTwo, @NonNull AppCompatTextView txtTreeTwoToday,
      @NonNull AppCompatTextView txtTreesPlanted, @NonNull AppCompatTextView txtUnlock) {
    // Each parameter shadows the field of the same name, so every assignment is qualified with
    // this.
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.expandButton = expandButton;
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
    this.layOfExpandStreak = layOfExpandStreak;
    this.llMain = llMain;
    this.llStreakLayer = llStreakLayer;
    this.llTopSection = llTopSection;
    this.recyclerViewPlants = recyclerViewPlants;
    this.rlImageLayer = rlImageLayer;
    this.rlPlantStreakLayer = rlPlantStreakLayer;
    this.rlShare = rlShare;
    this.shareLay = shareLay;
    this.tvShareDesc = tvShareDesc;
    this.tvShareTitle = tvShareTitle;
    this.tvStreakLabel = tvStreakLabel;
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

  /**
   * Returns the same view that was handed to bind, so after inflate it is the inflated layout root
   * itself and not the parent it may have been added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching. With a null parent, LayoutInflater
   * cannot turn the root's layout attributes into LayoutParams, so the root gets none until it is
   * added to a container.
   */
  @NonNull
  public static ItemTreeHomeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent, even without attaching, lets the inflater build LayoutParams of the
   * parent's type from the root's layout attributes.
   */
  @NonNull
  public static ItemTreeHomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards. With true, LayoutInflater would return
    // the parent rather than the inflated root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.item_tree_home_data, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The view is added before bind runs, so if bind then throws, the view
    // stays in the parent with no binding created.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, but it must be a RelativeLayout containing every
   * id listed below. Lookups go through ViewBindings.findChildViewById, which searches the
   * children of rootView rather than matching rootView itself.
   */
  @NonNull
  public static ItemTreeHomeDataBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the last value written survives a break and identifies
    // the view that was not found.
    int id;
    // The labeled block gives all failures one exit: each break skips the return and falls through
    // to the exception. Example: if bgImage and expandButton are found but imgBottomIcon is not,
    // id holds R.id.imgBottomIcon at the break, the message names that entry, and none of the
    // later views are looked up.
    missingId: {
      // id is written before each lookup, not after, so that it already names the view being
      // searched for if that search fails.
      id = R.id.bgImage;
      // findChildViewById is generic, so the result is cast to the declared variable type on
      // assignment. A view that has this id but a different class raises ClassCastException here
      // rather than taking the null break.
      AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.expandButton;
      AppCompatImageButton expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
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
      // The cast target here is ShapeableImageView, so the layout entry must be that Material
      // class or a subclass of it.
      ShapeableImageView imgTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTopIcon == null) {
        break missingId;
      }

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

      // Last of the image lookups; the container lookups that follow keep the same alphabetical
      // order as the fields.
      id = R.id.imgTreeTwo;
      AppCompatImageView imgTreeTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTreeTwo == null) {
        break missingId;
      }

      id = R.id.layOfExpandStreak;
      RelativeLayout layOfExpandStreak = ViewBindings.findChildViewById(rootView, id);
      if (layOfExpandStreak == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayoutCompat llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llStreakLayer;
      // Cast to the plain LinearLayout type declared for this field, not LinearLayoutCompat.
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
      // Only checked for presence; its items are not inspected or bound here.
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

      id = R.id.shareLay;
      LinearLayoutCompat shareLay = ViewBindings.findChildViewById(rootView, id);
      if (shareLay == null) {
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

      id = R.id.tvStreakLabel;
      // Cast to the plain TextView type declared for this field.
      TextView tvStreakLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakLabel == null) {
        break missingId;
      }

      id = R.id.txtCompleteDescription;
      AppCompatTextView txtCompleteDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteDescription == null) {
        break missingId;
      }

      id = R.id.txtCount;
      AppCompatTextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtCountX;
      AppCompatTextView txtCountX = ViewBindings.findChildViewById(rootView, id);
      if (txtCountX == null) {
        break missingId;
      }

      id = R.id.txtCurrentStreak;
      AppCompatTextView txtCurrentStreak = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentStreak == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtShare;
      AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txtStreakCount;
      AppCompatTextView txtStreakCount = ViewBindings.findChildViewById(rootView, id);
      if (txtStreakCount == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTreeCount;
      AppCompatTextView txtTreeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTreeCount == null) {
        break missingId;
      }

      id = R.id.txtTreeCountTop;
      AppCompatTextView txtTreeCountTop = ViewBindings.findChildViewById(rootView, id);
      if (txtTreeCountTop == null) {
        break missingId;
      }

      // From here the numbered text views alternate with their Today partners. When several ids
      // are missing at once, the message reports only the first absent one in this order.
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

      id = R.id.txtTreesPlanted;
      AppCompatTextView txtTreesPlanted = ViewBindings.findChildViewById(rootView, id);
      if (txtTreesPlanted == null) {
        break missingId;
      }

      // Last of the 62 lookups. Reaching the return below means every required view was found
      // under the root.
      id = R.id.txtUnlock;
      AppCompatTextView txtUnlock = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlock == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups, so a root that is not a
      // RelativeLayout but contains every id passes each search and then fails here with
      // ClassCastException. Arguments must stay in the constructor's parameter order.
      return new ItemTreeHomeDataBinding((RelativeLayout) rootView, bgImage, expandButton,
          imgBottomIcon, imgShareIcon, imgStrek, imgTopIcon, imgTree, imgTreeEight, imgTreeFive,
          imgTreeFour, imgTreeNine, imgTreeOne, imgTreePlanted, imgTreeSeven, imgTreeSix, imgTreeTen,
          imgTreeThree, imgTreeTwo, layOfExpandStreak, llMain, llStreakLayer, llTopSection, recyclerViewPlants, rlImageLayer, rlPlantStreakLayer, rlShare, shareLay, tvShareDesc, tvShareTitle, tvStreakLabel, txtCompleteDescription, txtCount, txtCountX, txtCurrentStreak, txtDescription, txtShare, txtStreakCount, txtTitle, txtTreeCount, txtTreeCountTop, txtTreeEight, txtTreeEightToday, txtTreeFive, txtTreeFiveToday, txtTreeFour, txtTreeFourToday, txtTreeNine, txtTreeNineToday, txtTreeOne, txtTreeOneToday, txtTreeSeven, txtTreeSevenToday, txtTreeSix, txtTreeSixToday, txtTreeTen, txtTreeTenToday, txtTreeThree, txtTreeThreeToday, txtTreeTwo, txtTreeTwoToday, txtTreesPlanted, txtUnlock);
    }
    // Turns the numeric id saved at the break into its readable package:type/entry name for the
    // message. getResourceName throws Resources.NotFoundException if the id is not known to the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException in line with the @NonNull fields; the caller gets no partly
    // filled binding, since the constructor has not run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
