/*
 * Exposes typed icon, title, message and date views for a notification row, along with the static
 * entry points that produce them. The inflate overloads build a new row from
 * R.layout.one_signal_notification_list_elem, and the bind overloads wrap a row that is already
 * inflated. Each overload without a component argument passes DataBindingUtil's default component
 * to the one that takes it.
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
 * Views of R.layout.one_signal_notification_list_elem, a row of the notification list.
 */
public abstract class OneSignalNotificationListElemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Only a subclass calls this, passing views it found in the inflated tree; the four fields are
   * final and keep those views for the binding's lifetime.
   */
  protected OneSignalNotificationListElemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, ImageView icon, TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static OneSignalNotificationListElemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneSignalNotificationListElemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is added to root only when attachToRoot is true, but root supplies its layout params
    // in both cases.
    return ViewDataBinding.<OneSignalNotificationListElemBinding>inflateInternal(inflater, R.layout.one_signal_notification_list_elem, root, attachToRoot, component);
  }

  @NonNull
  public static OneSignalNotificationListElemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneSignalNotificationListElemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's own layout_ attributes from the XML are not applied.
    return ViewDataBinding.<OneSignalNotificationListElemBinding>inflateInternal(inflater, R.layout.one_signal_notification_list_elem, null, false, component);
  }

  public static OneSignalNotificationListElemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneSignalNotificationListElemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the layout id given here decides which
    // binding type the cast receives.
    return (OneSignalNotificationListElemBinding)bind(component, view, R.layout.one_signal_notification_list_elem);
  }
}
