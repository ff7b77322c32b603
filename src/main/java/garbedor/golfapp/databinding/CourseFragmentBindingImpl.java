/*
 * Builds the course screen binding from an inflated root. mapBindings walks the view tree and
 * stores each view listed in sViewsWithIds at its slot in a 15-element array. The private
 * constructor casts those slots into the base class fields and tags the root, then schedules the
 * first bind. mDirtyFlags is the one piece of shared state; every read and write of it happens
 * under synchronized(this).
 */
package garbedor.golfapp.databinding;

import garbedor.golfapp.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for course_fragment. With no variables, its dirty flag only records whether
 * the first bind is still pending.
 */
public class CourseFragmentBindingImpl extends CourseFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other binding layouts.
        sIncludes = null;
        // Slot 0 is the root LinearLayout; the casts in the private constructor read these slots.
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in layout order. For example, left_arrow gets slot 1, which the
        // private constructor casts to Button and passes as the base class's leftArrow parameter.
        sViewsWithIds.put(R.id.left_arrow, 1);
        sViewsWithIds.put(R.id.hole_name, 2);
        sViewsWithIds.put(R.id.hole_number, 3);
        sViewsWithIds.put(R.id.hole_par, 4);
        sViewsWithIds.put(R.id.hole_stroke_index, 5);
        sViewsWithIds.put(R.id.right_arrow, 6);
        sViewsWithIds.put(R.id.hole_image, 7);
        sViewsWithIds.put(R.id.distance_from_hole, 8);
        sViewsWithIds.put(R.id.marker_list, 9);
        sViewsWithIds.put(R.id.location_button, 10);
        sViewsWithIds.put(R.id.flyover_button, 11);
        sViewsWithIds.put(R.id.pro_tips_button, 12);
        sViewsWithIds.put(R.id.scorecard_button, 13);
        sViewsWithIds.put(R.id.upload_button, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 15 must equal the highest slot here, 14, plus one for the root; a smaller array would leave
     * later ids without a slot.
     */
    public CourseFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root plus the 14 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CourseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is tracked. The casts follow the base
        // constructor's alphabetical parameters, so bindings[8] (distance_from_hole) comes first
        // and bindings[14] comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setRootTag then records this binding on root, so a later bind() on the same view can
        // find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with bit 0, the only flag this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the scheduling path does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
