/*
 * Declares typed fields for the tee booking screen's four views, plus static factories that
 * inflate R.layout.tee_booking_fragment or wrap a root view that is already inflated. The
 * factories without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind. The concrete subclass
 * supplies the views through the protected constructor.
 */
package garbedor.golfapp.databinding;

import garbedor.golfapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.tee_booking_fragment: the booking web view and its back, home and forward
 * buttons. The layout has no variables.
 */
public abstract class TeeBookingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgForward;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final WebView webview;

  /**
   * Fields are assigned straight from the arguments, so the subclass must pass back, forward, home
   * and web view in exactly this order; _localFieldCount is 0 from the subclass, as nothing is
   * observed.
   */
  protected TeeBookingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgForward, ImageView imgHome, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgForward = imgForward;
    this.imgHome = imgHome;
    this.webview = webview;
  }

  @NonNull
  public static TeeBookingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout parameters unless attachToRoot is true, in which case the inflated
    // layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeeBookingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeeBookingFragmentBinding>inflateInternal(inflater, R.layout.tee_booking_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TeeBookingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeeBookingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the fragment's root gets no layout parameters from
    // a container.
    return ViewDataBinding.<TeeBookingFragmentBinding>inflateInternal(inflater, R.layout.tee_booking_fragment, null, false, component);
  }

  /**
   * The view must be the root of a tee_booking_fragment layout.
   */
  public static TeeBookingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeeBookingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that is already inflated; the cast depends on the binding made
    // for tee_booking_fragment being this type.
    return (TeeBookingFragmentBinding)bind(component, view, R.layout.tee_booking_fragment);
  }
}
