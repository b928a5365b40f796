/*
 * Builds the concrete binding for the pochmel layout. The public constructor has mapBindings walk
 * the view tree once, filling an array indexed by the numbers in sViewsWithIds, with slot 0 for
 * the root. The private constructor casts each slot into the matching PochmelBinding field. The
 * layout has no variables or observed fields, so a single dirty bit is tracked: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it under the same lock.
 */
package evsavo.navigator.floodwate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iambedant.text.OutlineTextView;

import pl.droidsonroids.gif.GifTextView;

import evsavo.navigator.floodwate.R;

public class PochmelBindingImpl extends PochmelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its array slot. The slots must match the indices cast in the
        // private constructor; for example, ugugdata is slot 5.
        sViewsWithIds.put(R.id.gamarjoba, 1);
        sViewsWithIds.put(R.id.jnj, 2);
        sViewsWithIds.put(R.id.katana, 3);
        sViewsWithIds.put(R.id.ugug, 4);
        sViewsWithIds.put(R.id.ugugdata, 5);
        sViewsWithIds.put(R.id.ugugPrivacy, 6);
        sViewsWithIds.put(R.id.ugugTerms, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public PochmelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: slot 0 for the root plus slots 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PochmelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so slots 6 and 7
        // come before slot 5.
        super(bindingComponent, root, 0
            , (VideoView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (GifTextView) bindings[3]
            , (TextView) bindings[4]
            , (OutlineTextView) bindings[6]
            , (OutlineTextView) bindings[7]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, which the inflated layout used to mark it. setRootTag then stores
        // this binding on the root so later lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so a binding pass is scheduled for the new instance.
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
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. The method stores nothing and returns true for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never reports a change that would trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, because there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
