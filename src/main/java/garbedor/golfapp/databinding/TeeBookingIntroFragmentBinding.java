/*
 * Declares the single booking button field of the tee booking intro layout, plus static factories
 * that inflate R.layout.tee_booking_intro_fragment or wrap a root view that is already inflated.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() through to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind. The subclass sets the
 * button through the protected constructor.
 */
package garbedor.golfapp.databinding;

import garbedor.golfapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the booking button of R.layout.tee_booking_intro_fragment. The layout has no variables.
 */
public abstract class TeeBookingIntroFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * The button is stored as passed; the subclass passes 0 for _localFieldCount since nothing is
   * observed.
   */
  protected TeeBookingIntroFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static TeeBookingIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root gives layout parameters and becomes the parent only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeeBookingIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeeBookingIntroFragmentBinding>inflateInternal(inflater, R.layout.tee_booking_intro_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TeeBookingIntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeeBookingIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root gets no container layout parameters.
    return ViewDataBinding.<TeeBookingIntroFragmentBinding>inflateInternal(inflater, R.layout.tee_booking_intro_fragment, null, false, component);
  }

  /**
   * The view must be the root of a tee_booking_intro_fragment layout.
   */
  public static TeeBookingIntroFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeeBookingIntroFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an inflated view; the cast relies on the binding for this layout id being this type.
    return (TeeBookingIntroFragmentBinding)bind(component, view, R.layout.tee_booking_intro_fragment);
  }
}
