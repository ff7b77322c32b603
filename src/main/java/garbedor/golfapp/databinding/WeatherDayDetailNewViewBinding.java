/*
 * Gives typed access to the four views with ids in the weather_day_detail_new_view layout. The
 * inflate overloads build the layout and its binding through ViewDataBinding.inflateInternal,
 * while the bind overloads wrap a view that is already inflated. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() on, so both kinds of call end in the same path. The
 * constructor sets the final view fields once, from a subclass, since the class is abstract.
 */
package garbedor.golfapp.databinding;

import garbedor.golfapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views with ids in R.layout.weather_day_detail_new_view: the day name, its icon and the
 * high and low temperatures. The layout has no variables.
 */
public abstract class WeatherDayDetailNewViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dayIcon;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final TextView maxTemp;

  @NonNull
  public final TextView minTemp;

  protected WeatherDayDetailNewViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dayIcon, TextView dayName, TextView maxTemp,
      TextView minTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayIcon = dayIcon;
    this.dayName = dayName;
    this.maxTemp = maxTemp;
    this.minTemp = minTemp;
  }

  @NonNull
  public static WeatherDayDetailNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherDayDetailNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<WeatherDayDetailNewViewBinding>inflateInternal(inflater, R.layout.weather_day_detail_new_view, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherDayDetailNewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherDayDetailNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view unattached and without parent layout parameters, so
    // the caller must add it.
    return ViewDataBinding.<WeatherDayDetailNewViewBinding>inflateInternal(inflater, R.layout.weather_day_detail_new_view, null, false, component);
  }

  /**
   * The view must be the root of a weather_day_detail_new_view layout.
   */
  public static WeatherDayDetailNewViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherDayDetailNewViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build, so the cast holds only for a
    // view inflated from this layout.
    return (WeatherDayDetailNewViewBinding)bind(component, view, R.layout.weather_day_detail_new_view);
  }
}
