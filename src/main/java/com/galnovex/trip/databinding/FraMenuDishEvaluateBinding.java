/*
 * Gives typed access to the views of the fra_menu_dish_evaluate layout: an image, name and price
 * text, a RadioGroup with four RadioButtons, a block of titled value texts, like and dislike icons
 * with counts, and an included add-dish layout. Instances come from the static inflate methods,
 * which build a new tree, or from bind, which wraps an existing one. The class is abstract, so
 * both routes return a subclass that fills every final field once in its constructor.
 */
package com.galnovex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendero.framework.library.widgets.RoundCornersImageView;
import com.galnovex.trip.R;

/**
 * It cannot be constructed directly. The protected constructor takes every view, and the static
 * factories return a subclass that supplies them.
 */
public abstract class FraMenuDishEvaluateBinding extends ViewDataBinding {
  /**
   * This field holds a nested binding for an included layout rather than a view, so the views
   * inside it are reached through its own fields.
   */
  public final LayoutAddDishBinding addDish;
  public final TextView allEvaluate;
  public final ConstraintLayout clSupplementFacts;
  public final ImageView ivDislike;
  /**
   * ivFood is declared as RoundCornersImageView rather than a plain ImageView. Changing that
   * view's class in the layout means changing this type as well.
   */
  public final RoundCornersImageView ivFood;
  public final ImageView ivLike;
  public final LinearLayout llContent;
  public final LinearLayout llEvaluate;
  public final LinearLayout llFoodEvaluate;
  public final LinearLayout llSpec;
  public final RadioGroup rgCheckSpec;
  public final TextView titleCarbohydrate;
  public final TextView titleDietaryFiber;
  public final TextView titleFat;
  public final TextView titleProtein;
  public final TextView tvAtLeast;
  public final TextView tvCalorie;
  public final TextView tvCarbohydrate;
  public final TextView tvDietaryFiber;
  public final TextView tvDislikeNum;
  public final TextView tvEvaluate;
  public final TextView tvFat;
  public final TextView tvFoodName;
  public final TextView tvFoodPrice;
  public final TextView tvLikeNum;
  public final TextView tvLimit;
  public final TextView tvProtein;
  /**
   * tvSpec0 to tvSpec3 are RadioButtons despite the tv prefix used for text views, so they expose
   * checked state as well as text.
   */
  public final RadioButton tvSpec0;
  public final RadioButton tvSpec1;
  public final RadioButton tvSpec2;
  public final RadioButton tvSpec3;

  /**
   * Arguments follow the field order, sorted by name. Many share the TextView type, so swapping
   * two of them in a subclass call would compile and quietly send views to the wrong fields.
   */
  protected FraMenuDishEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAddDishBinding addDish, TextView allEvaluate, ConstraintLayout clSupplementFacts, ImageView ivDislike,
      RoundCornersImageView ivFood, ImageView ivLike, LinearLayout llContent, LinearLayout llEvaluate,
      LinearLayout llFoodEvaluate, LinearLayout llSpec, RadioGroup rgCheckSpec, TextView titleCarbohydrate,
      TextView titleDietaryFiber, TextView titleFat, TextView titleProtein, TextView tvAtLeast,
      TextView tvCalorie, TextView tvCarbohydrate, TextView tvDietaryFiber, TextView tvDislikeNum,
      TextView tvEvaluate, TextView tvFat, TextView tvFoodName, TextView tvFoodPrice, TextView tvLikeNum,
      TextView tvLimit, TextView tvProtein, RadioButton tvSpec0, RadioButton tvSpec1, RadioButton tvSpec2,
      RadioButton tvSpec3) {
    // The base class is set up first. _localFieldCount tells it how many observed objects this
    // binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.addDish = addDish;
    this.allEvaluate = allEvaluate;
    this.clSupplementFacts = clSupplementFacts;
    this.ivDislike = ivDislike;
    this.ivFood = ivFood;
    this.ivLike = ivLike;
    this.llContent = llContent;
    this.llEvaluate = llEvaluate;
    this.llFoodEvaluate = llFoodEvaluate;
    this.llSpec = llSpec;
    this.rgCheckSpec = rgCheckSpec;
    this.titleCarbohydrate = titleCarbohydrate;
    this.titleDietaryFiber = titleDietaryFiber;
    this.titleFat = titleFat;
    this.titleProtein = titleProtein;
    this.tvAtLeast = tvAtLeast;
    this.tvCalorie = tvCalorie;
    this.tvCarbohydrate = tvCarbohydrate;
    this.tvDietaryFiber = tvDietaryFiber;
    this.tvDislikeNum = tvDislikeNum;
    this.tvEvaluate = tvEvaluate;
    this.tvFat = tvFat;
    this.tvFoodName = tvFoodName;
    this.tvFoodPrice = tvFoodPrice;
    this.tvLikeNum = tvLikeNum;
    this.tvLimit = tvLimit;
    this.tvProtein = tvProtein;
    this.tvSpec0 = tvSpec0;
    this.tvSpec1 = tvSpec1;
    this.tvSpec2 = tvSpec2;
    this.tvSpec3 = tvSpec3;
  }

  /**
   * Uses the default component. root and attachToRoot behave as in LayoutInflater.inflate: the
   * tree is added to root only when attachToRoot is true.
   */
  public static FraMenuDishEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload ends here. inflateInternal inflates fra_menu_dish_evaluate and
   * returns the binding built for that tree.
   */
  @Deprecated
  public static FraMenuDishEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMenuDishEvaluateBinding>inflateInternal(inflater, R.layout.fra_menu_dish_evaluate, root, attachToRoot, component);
  }

  /**
   * With no parent and no attach, layout parameters declared on the XML root are dropped, and the
   * caller must add the view itself.
   */
  public static FraMenuDishEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMenuDishEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent and attach values are fixed at null and false, giving the parentless behaviour of
    // the one-argument overload.
    return ViewDataBinding.<FraMenuDishEvaluateBinding>inflateInternal(inflater, R.layout.fra_menu_dish_evaluate, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout; no new views are created.
   */
  public static FraMenuDishEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMenuDishEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type. The
    // layout id ties the view to this binding.
    return (FraMenuDishEvaluateBinding)bind(component, view, R.layout.fra_menu_dish_evaluate);
  }
}
