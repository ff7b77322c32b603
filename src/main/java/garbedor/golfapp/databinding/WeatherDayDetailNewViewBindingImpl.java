/*
 * Builds the day-detail binding by finding the root and its four views with ids, then passing them
 * to the parent's fields. The public constructor is where this starts: mapBindings walks the root
 * once and returns five slots, with slot 0 holding the root and slots 1 to 4 placed as
 * sViewsWithIds says. The private constructor then tags the root and calls invalidateAll, which
 * narrows mDirtyFlags from all ones to bit 0 and requests a rebind. executeBindings only clears
 * that bit, and hasPendingBindings reports true until it has run.
 */
package garbedor.golfapp.databinding;

import garbedor.golfapp.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for weather_day_detail_new_view. With no variables, its dirty flag only records
 * whether the first bind is still pending.
 */
public class WeatherDayDetailNewViewBindingImpl extends WeatherDayDetailNewViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root DailyWeatherView; the casts in the private constructor read these
        // slots.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes that the private constructor casts: dayName
        // reads slot 1, dayIcon slot 2, maxTemp slot 3 and minTemp slot 4.
        sViewsWithIds.put(R.id.day_name, 1);
        sViewsWithIds.put(R.id.day_icon, 2);
        sViewsWithIds.put(R.id.max_temp, 3);
        sViewsWithIds.put(R.id.min_temp, 4);
    }
    // views
    @NonNull
    private final garbedor.golfapp.weather.DailyWeatherView mboundView0;

    public WeatherDayDetailNewViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root plus the 4 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WeatherDayDetailNewViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order (dayIcon, dayName, maxTemp, minTemp),
        // not slot order, so bindings[2] comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (garbedor.golfapp.weather.DailyWeatherView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag to zero is what makes hasPendingBindings return false after the
            // first bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
