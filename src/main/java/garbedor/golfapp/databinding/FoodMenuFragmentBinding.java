/*
 * Exposes the three views with ids in the food_menu_fragment layout as final fields, and offers
 * static factories that inflate or bind that layout. Every inflate and bind path ends in a
 * ViewDataBinding call keyed by R.layout.food_menu_fragment, which returns the concrete subclass.
 * The short overloads only pass DataBindingUtil's default component to the deprecated ones.
 */
package garbedor.golfapp.databinding;

import garbedor.golfapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.food_menu_fragment: the category picture, its description and the button that
 * opens the menu. The layout has no variables.
 */
public abstract class FoodMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView promoDescription;

  @NonNull
  public final ImageView promoPic;

  /**
   * The subclass passes in the views it found in the inflated tree. These final fields are set
   * once here and then point at the same views for the binding's whole life.
   */
  protected FoodMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView promoDescription, ImageView promoPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.promoDescription = promoDescription;
    this.promoPic = promoPic;
  }

  @NonNull
  public static FoodMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the inflater take layout parameters from the parent. With attachToRoot
    // true, the inflated tree is also added to that parent.
    return ViewDataBinding.<FoodMenuFragmentBinding>inflateInternal(inflater, R.layout.food_menu_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FoodMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree comes back detached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FoodMenuFragmentBinding>inflateInternal(inflater, R.layout.food_menu_fragment, null, false, component);
  }

  /**
   * The view must be the root of a food_menu_fragment layout.
   */
  public static FoodMenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FoodMenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, hence the cast. The cast assumes the view
    // was inflated from this same layout.
    return (FoodMenuFragmentBinding)bind(component, view, R.layout.food_menu_fragment);
  }
}
