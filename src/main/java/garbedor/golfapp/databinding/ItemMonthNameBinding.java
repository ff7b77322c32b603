/*
 * Exposes the month title text view and the nested news RecyclerView of the item_month_name
 * layout, one instance per inflated view. Every inflate and bind overload ends in ViewDataBinding
 * with R.layout.item_month_name, and the forms without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package garbedor.golfapp.databinding;

import garbedor.golfapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemMonthNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView monthName;

  @NonNull
  public final RecyclerView news;

  /**
   * Both views arrive already resolved; the subclass passes them from its bindings array in this
   * parameter order.
   */
  protected ItemMonthNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView monthName, RecyclerView news) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthName = monthName;
    this.news = news;
  }

  /**
   * attachToRoot false suits RecyclerView adapters, where the RecyclerView adds item views itself.
   */
  @NonNull
  public static ItemMonthNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonthNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMonthNameBinding>inflateInternal(inflater, R.layout.item_month_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonthNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonthNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMonthNameBinding>inflateInternal(inflater, R.layout.item_month_name, null, false, component);
  }

  /**
   * For a row view inflated elsewhere; the layout id lets the library match the view to this
   * binding.
   */
  public static ItemMonthNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonthNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMonthNameBinding)bind(component, view, R.layout.item_month_name);
  }
}
