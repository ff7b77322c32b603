/*
 * Declares the typed view references for the weather screen layout and the static entry points
 * that produce them. Each inflate overload either passes on the parent and the attach flag or uses
 * no parent. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * then reach ViewDataBinding.inflateInternal with R.layout.weather_fragment_new. bind works on a
 * view already inflated from that layout and casts what the library's bind returns. The fields are
 * final and are set once by the protected constructor, which a subclass calls with the views it
 * found in the layout.
 */
package garbedor.golfapp.databinding;

import garbedor.golfapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views with ids in R.layout.weather_fragment_new: the current conditions, the
 * attributes block and the row of coming days. The layout has no variables.
 */
public abstract class WeatherFragmentNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout comingDaysWeatherContainer;

  @NonNull
  public final TextView currentTempValue;

  @NonNull
  public final TextView currentWeatherText;

  @NonNull
  public final TextView highLowTempValue;

  @NonNull
  public final ImageView icWindDirection;

  @NonNull
  public final LinearLayout layoutWeatherAttributes;

  @NonNull
  public final TextView sunriseValue;

  @NonNull
  public final TextView sunsetValue;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView windDirectionValue;

  @NonNull
  public final TextView windSpeedValue;

  /**
   * The parameters are in alphabetical order by field name, not in layout order. A subclass must
   * pass the views in exactly this order, or the fields get the wrong views. Two views of the same
   * type swapped, such as two TextViews, would not fail at the cast.
   */
  protected WeatherFragmentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout comingDaysWeatherContainer, TextView currentTempValue,
      TextView currentWeatherText, TextView highLowTempValue, ImageView icWindDirection,
      LinearLayout layoutWeatherAttributes, TextView sunriseValue, TextView sunsetValue,
      ImageView weatherIcon, TextView windDirectionValue, TextView windSpeedValue) {
    // The local field count goes up to the base class; the generated subclass passes 0 because
    // this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.comingDaysWeatherContainer = comingDaysWeatherContainer;
    this.currentTempValue = currentTempValue;
    this.currentWeatherText = currentWeatherText;
    this.highLowTempValue = highLowTempValue;
    this.icWindDirection = icWindDirection;
    this.layoutWeatherAttributes = layoutWeatherAttributes;
    this.sunriseValue = sunriseValue;
    this.sunsetValue = sunsetValue;
    this.weatherIcon = weatherIcon;
    this.windDirectionValue = windDirectionValue;
    this.windSpeedValue = windSpeedValue;
  }

  /**
   * The root supplies layout params. The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static WeatherFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeatherFragmentNewBinding>inflateInternal(inflater, R.layout.weather_fragment_new, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static WeatherFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root's layout_ attributes are not turned into
    // layout params, because there is no parent to create them.
    return ViewDataBinding.<WeatherFragmentNewBinding>inflateInternal(inflater, R.layout.weather_fragment_new, null, false, component);
  }

  /**
   * The view must be the root of a weather_fragment_new layout.
   */
  public static WeatherFragmentNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherFragmentNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WeatherFragmentNewBinding)bind(component, view, R.layout.weather_fragment_new);
  }
}
