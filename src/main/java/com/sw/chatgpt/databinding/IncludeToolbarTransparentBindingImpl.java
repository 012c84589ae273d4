/*
 * Locates the toolbar and its title when include_toolbar_transparent is inflated or bound, then
 * keeps only a dirty flag. mapBindings fills a two-slot array that the private constructor passes
 * upward. The constructor then schedules one pass. executeBindings clears the flag without
 * touching any view, and hasPendingBindings reports true until that happens. All reads and writes
 * of the flag hold the instance lock.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

/**
 * Concrete binding of include_toolbar_transparent; the layout has no variables.
 */
public class IncludeToolbarTransparentBindingImpl extends IncludeToolbarTransparentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id lookup covers the untagged title, which lands in slot 1. The tagged root Toolbar
        // takes slot 0, so mapBindings is asked for two slots.
        sViewsWithIds.put(R.id.toolbar_title, 1);
    }

    public IncludeToolbarTransparentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeToolbarTransparentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag that marked the root during mapBindings.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Initialisers have already set mDirtyFlags to all ones. This call lowers it to 0x1 and
        // asks for a rebind.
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
        // The layout declares no variables.
        return true;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
