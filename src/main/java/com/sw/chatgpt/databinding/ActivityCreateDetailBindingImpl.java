/*
 * Builds and drives the binding for activity_create_detail, which has one included toolbar binding
 * and no variables of its own. The constructor has mapBindings walk the view tree into a four-slot
 * array, hands the slots to the parent, then marks the binding dirty so a first rebind is
 * scheduled. mDirtyFlags is shared under the object lock by invalidateAll, the toolbar change
 * callback, hasPendingBindings and executeBindings. Each binding pass clears the flags and
 * forwards execution to the toolbar binding.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.chatgpt.BR;
import com.sw.chatgpt.R;

/**
 * Concrete binding of activity_create_detail: the included toolbar (slot 1) and two views.
 */
public class ActivityCreateDetailBindingImpl extends ActivityCreateDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included toolbar and 2 and 3 the views in
        // sViewsWithIds; the count matches the size given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Within the root (slot 0), include_toolbar_black_create fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_black_create"},
            new int[] {1},
            new int[] {com.sw.chatgpt.R.layout.include_toolbar_black_create});
        // Maps each view id to its slot so mapBindings can store that view at that index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_create_content, 2);
        sViewsWithIds.put(R.id.tv_create_start, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views and included binding indexed by slot;
        // the private constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCreateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange handles as id 0, the
        // toolbar.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.sw.chatgpt.databinding.IncludeToolbarBlackCreateBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings matched on.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs for the first
        // time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is this layout's own flag; the toolbar keeps separate flags, reset by
                // toolbar.invalidateAll below.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists when this binding's flags are non-zero or, checked next, the
            // toolbar has pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so the included binding observes with this lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other id falls through and returns false.
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarBlackCreateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarBlackCreateBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1L and reports true; any other field
            // id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No flag is tested after clearing because the layout has no expressions; the pass
            // only forwards to the toolbar.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass, so its views update together with
        // this layout.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
