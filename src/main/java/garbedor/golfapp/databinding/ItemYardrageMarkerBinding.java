/*
 * Gives typed access to the marker-name TextView of an item_yardrage_marker row, along with the
 * static ways to get it: inflate a new row, with or without a parent, or bind a view that is
 * already inflated. Each overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_yardrage_marker, and the instance those calls return fills the field through the
 * protected constructor.
 */
package garbedor.golfapp.databinding;

import garbedor.golfapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views with ids in R.layout.item_yardrage_marker: one row of the marker list, whose
 * root is the marker name.
 */
public abstract class ItemYardrageMarkerBinding extends ViewDataBinding {
  @NonNull
  public final TextView markerName;

  /**
   * Only a subclass calls this, passing the view it found in the inflated tree; the field is
   * final, so that view stays fixed for the binding's lifetime.
   */
  protected ItemYardrageMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView markerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markerName = markerName;
  }

  @NonNull
  public static ItemYardrageMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYardrageMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is added to root only when attachToRoot is true, but root still supplies its layout
    // params either way.
    return ViewDataBinding.<ItemYardrageMarkerBinding>inflateInternal(inflater, R.layout.item_yardrage_marker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYardrageMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYardrageMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's own layout_ attributes from the XML are not applied.
    return ViewDataBinding.<ItemYardrageMarkerBinding>inflateInternal(inflater, R.layout.item_yardrage_marker, null, false, component);
  }

  public static ItemYardrageMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYardrageMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_yardrage_marker layout, because the layout id passed
    // here decides which binding type the cast receives.
    return (ItemYardrageMarkerBinding)bind(component, view, R.layout.item_yardrage_marker);
  }
}
