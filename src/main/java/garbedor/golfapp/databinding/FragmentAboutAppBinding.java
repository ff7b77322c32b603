/*
 * Holds final references to the eleven views of the about-app layout, six LinearLayouts and five
 * TextViews, and offers static factories that produce this binding either by inflating the layout
 * or by binding an existing view. The short overloads fetch DataBindingUtil's default component
 * and delegate to the deprecated ones, which pass R.layout.fragment_about_app to ViewDataBinding's
 * inflateInternal or bind. The constructor only stores views that a subclass has already located,
 * so each field is set once and never changes.
 */
package garbedor.golfapp.databinding;

import garbedor.golfapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.fragment_about_app: the clickable link rows and the club and version texts. The
 * layout has no variables.
 */
public abstract class FragmentAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout inviteFriends;

  @NonNull
  public final LinearLayout llWebsite;

  @NonNull
  public final LinearLayout llWelcome;

  @NonNull
  public final LinearLayout privacypolicy;

  @NonNull
  public final LinearLayout rateApp;

  @NonNull
  public final LinearLayout termscondition;

  @NonNull
  public final TextView tvBuildNo;

  @NonNull
  public final TextView tvClubId;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvRightsReserved;

  @NonNull
  public final TextView tvVersion;

  /**
   * Views arrive in alphabetical order of their names, not in layout order, so a subclass must
   * pair each argument with the right position; _localFieldCount is the number of observed fields,
   * which FragmentAboutAppBindingImpl passes as 0.
   */
  protected FragmentAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout inviteFriends, LinearLayout llWebsite, LinearLayout llWelcome,
      LinearLayout privacypolicy, LinearLayout rateApp, LinearLayout termscondition,
      TextView tvBuildNo, TextView tvClubId, TextView tvClubName, TextView tvRightsReserved,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteFriends = inviteFriends;
    this.llWebsite = llWebsite;
    this.llWelcome = llWelcome;
    this.privacypolicy = privacypolicy;
    this.rateApp = rateApp;
    this.termscondition = termscondition;
    this.tvBuildNo = tvBuildNo;
    this.tvClubId = tvClubId;
    this.tvClubName = tvClubName;
    this.tvRightsReserved = tvRightsReserved;
    this.tvVersion = tvVersion;
  }

  /**
   * The root supplies layout params. The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the static return type; the object returned is whatever binding
    // inflateInternal builds for this layout id.
    return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, R.layout.fragment_about_app, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout params from a container.
    return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, R.layout.fragment_about_app, null, false, component);
  }

  /**
   * The view must be the root of a fragment_about_app layout.
   */
  public static FragmentAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and this cast holds as long as the layout id maps
    // to a subclass of this class.
    return (FragmentAboutAppBinding)bind(component, view, R.layout.fragment_about_app);
  }
}
