/*
 * Turns the inflated customer-server-list view tree into typed fields and keeps the included
 * toolbar binding in step with this one. The public constructor walks the root once through
 * mapBindings, which fills a seven-slot array that the private constructor then hands, cast and
 * reordered, to the parent class. After that, invalidation, pending-binding checks, lifecycle
 * owner and bind execution all pass on to the toolbar binding. The long mDirtyFlags is shared
 * state, read and written under this object's lock: bit 0 is set when the toolbar reports a
 * change, bit 1 by invalidateAll, and executeBindings clears both.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.chatgpt.BR;
import com.sw.chatgpt.R;

public class ActivityCustomerServerListBindingImpl extends ActivityCustomerServerListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 0 is the root, slot 1 the included toolbar, slots 2 to 6 the id'd
        // views below; this count must equal the 7 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The layout in slot 0 includes the toolbar layout, tagged by the given string, and its
        // binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_black_create"},
            new int[] {1},
            new int[] {com.sw.chatgpt.R.layout.include_toolbar_black_create});
        // Maps each view id to its slot index, so mapBindings can drop each found view into the
        // array at that index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_online_server, 2);
        sViewsWithIds.put(R.id.tv_online_server, 3);
        sViewsWithIds.put(R.id.ll_vip_line, 4);
        sViewsWithIds.put(R.id.tv_vip_line, 5);
        sViewsWithIds.put(R.id.iv_vip_logo, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityCustomerServerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor so that every cast there reads an
        // already-filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerServerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, just the toolbar at local id 0. Arguments
        // follow the parent's parameter order, not slot order: bindings[6] becomes the ImageView
        // parameter and bindings[1] the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.sw.chatgpt.databinding.IncludeToolbarBlackCreateBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout that mapBindings read, so it no longer holds binding
        // data.
        this.rootLayout.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebinds are driven through
        // this binding.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with bit 1 only; the
                // toolbar's own state is reset directly on the next line.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock the writers use, so a flag set on another thread is seen here.
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, the only observed field; any other id returns false and no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarBlackCreateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarBlackCreateBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks bit 0 dirty; a single-property change on
            // the toolbar returns false here.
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
            // The flags are cleared before the toolbar runs, so a change reported during that run
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
