/*
 * Connects weather_fragment_new to the abstract binding. mapBindings scans the inflated tree once
 * and puts the root ScrollView at index 0 and each view with an id at the index given in
 * sViewsWithIds. The private constructor casts those entries into the parent's eleven fields, tags
 * the root, and calls invalidateAll, which sets the single dirty bit and asks for a rebind. The
 * layout has no variables, so setVariable accepts any id without storing it, onFieldChange never
 * reports a change, and executeBindings only clears the flag.
 */
package garbedor.golfapp.databinding;

import garbedor.golfapp.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for weather_fragment_new. With no variables, its dirty flag only records
 * whether the first bind is still pending.
 */
public class WeatherFragmentNewBindingImpl extends WeatherFragmentNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ScrollView; the casts in the private constructor read these slots.
        sViewsWithIds = new SparseIntArray();
        // These indexes follow layout order, and the constructor remaps them into the parent's
        // alphabetical parameter list. For example, slot 11, coming_days_weather_container,
        // becomes the first argument.
        sViewsWithIds.put(R.id.weather_icon, 1);
        sViewsWithIds.put(R.id.current_temp_value, 2);
        sViewsWithIds.put(R.id.current_weather_text, 3);
        sViewsWithIds.put(R.id.layout_weather_attributes, 4);
        sViewsWithIds.put(R.id.wind_direction_value, 5);
        sViewsWithIds.put(R.id.ic_wind_direction, 6);
        sViewsWithIds.put(R.id.wind_speed_value, 7);
        sViewsWithIds.put(R.id.high_low_temp_value, 8);
        sViewsWithIds.put(R.id.sunrise_value, 9);
        sViewsWithIds.put(R.id.sunset_value, 10);
        sViewsWithIds.put(R.id.coming_days_weather_container, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public WeatherFragmentNewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root plus the 11 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WeatherFragmentNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot; a mismatch throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag starts as all ones from the field initializer and is narrowed here to
                // bit 0, the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returning true tells the caller the variable was accepted, though nothing is stored
            // or bound.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
