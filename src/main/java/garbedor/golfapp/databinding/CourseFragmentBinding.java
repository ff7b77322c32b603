/*
 * Exposes the fourteen views with ids in the course screen layout as public final fields, so
 * callers reach them without findViewById. The static inflate and bind factories come in pairs:
 * each plain overload adds DataBindingUtil's default component and forwards to its deprecated
 * twin. That twin hands R.layout.course_fragment to ViewDataBinding, and the library returns the
 * concrete subclass, which fills these fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views with ids in R.layout.course_fragment. The layout declares no variables.
 */
public abstract class CourseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView distanceFromHole;

  @NonNull
  public final Button flyoverButton;

  @NonNull
  public final ImageView holeImage;

  @NonNull
  public final TextView holeName;

  @NonNull
  public final TextView holeNumber;

  @NonNull
  public final TextView holePar;

  @NonNull
  public final TextView holeStrokeIndex;

  @NonNull
  public final Button leftArrow;

  @NonNull
  public final Button locationButton;

  @NonNull
  public final RecyclerView markerList;

  @NonNull
  public final Button proTipsButton;

  @NonNull
  public final Button rightArrow;

  @NonNull
  public final Button scorecardButton;

  @NonNull
  public final Button uploadButton;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order, so a subclass
   * must pass its slots to match. For example, distanceFromHole comes first but sits in slot 8.
   */
  protected CourseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distanceFromHole, Button flyoverButton, ImageView holeImage, TextView holeName,
      TextView holeNumber, TextView holePar, TextView holeStrokeIndex, Button leftArrow,
      Button locationButton, RecyclerView markerList, Button proTipsButton, Button rightArrow,
      Button scorecardButton, Button uploadButton) {
    // _localFieldCount is the number of observable fields the binding tracks;
    // CourseFragmentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceFromHole = distanceFromHole;
    this.flyoverButton = flyoverButton;
    this.holeImage = holeImage;
    this.holeName = holeName;
    this.holeNumber = holeNumber;
    this.holePar = holePar;
    this.holeStrokeIndex = holeStrokeIndex;
    this.leftArrow = leftArrow;
    this.locationButton = locationButton;
    this.markerList = markerList;
    this.proTipsButton = proTipsButton;
    this.rightArrow = rightArrow;
    this.scorecardButton = scorecardButton;
    this.uploadButton = uploadButton;
  }

  /**
   * The view is added to root only when attachToRoot is true; otherwise root just supplies layout
   * params.
   */
  @NonNull
  public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept only so the overload above can supply the component; callers should prefer the
   * three-argument form.
   */
  @NonNull
  @Deprecated
  public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseFragmentBinding>inflateInternal(inflater, R.layout.course_fragment, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseFragmentBinding>inflateInternal(inflater, R.layout.course_fragment, null, false, component);
  }

  /**
   * The view must be the root of an already inflated course_fragment layout.
   */
  public static CourseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library resolved this layout id to a subclass of this type.
    return (CourseFragmentBinding)bind(component, view, R.layout.course_fragment);
  }
}
