/*
 * Locates the about-app layout's views and hands them to FragmentAboutAppBinding's constructor.
 * The static table maps each id to a slot, mapBindings walks the root to fill a 12-slot array, and
 * the private constructor casts each slot to its view type. With nothing to evaluate, a single
 * dirty flag drives the cycle: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is set.
 */
package garbedor.golfapp.databinding;

import garbedor.golfapp.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAboutAppBindingImpl extends FragmentAboutAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ScrollView, and the ids take slots 1 to 11 in layout order.
        // The casts in the private constructor read these exact slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llWelcome, 1);
        sViewsWithIds.put(R.id.llWebsite, 2);
        sViewsWithIds.put(R.id.privacypolicy, 3);
        sViewsWithIds.put(R.id.termscondition, 4);
        sViewsWithIds.put(R.id.rateApp, 5);
        sViewsWithIds.put(R.id.inviteFriends, 6);
        // For example, tvClubName sits in slot 7, so bindings[7] is the TextView passed in the
        // tvClubName position.
        sViewsWithIds.put(R.id.tvClubName, 7);
        sViewsWithIds.put(R.id.tvClubId, 8);
        sViewsWithIds.put(R.id.tvVersion, 9);
        sViewsWithIds.put(R.id.tvBuildNo, 10);
        sViewsWithIds.put(R.id.tvRightsReserved, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAboutAppBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the 11 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAboutAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots arrive out of
        // sequence: inviteFriends, slot 6, comes first, and llWelcome, slot 1, comes third.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the root's own tag comes before setRootTag, which tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the single initial bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards mDirtyFlags in hasPendingBindings and executeBindings.
        synchronized(this) {
                // Bit 0 is the only flag, because the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts as all ones, so this reports true even before the constructor's
            // invalidateAll; after executeBindings it reports false until the next invalidateAll.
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
            // There is nothing to evaluate, so this only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
