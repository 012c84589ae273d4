/*
 * Binds the multiple-select toolbar layout. Five view ids get slots 1 to 5 of a six-slot array,
 * the root toolbar takes slot 0, and the constructor casts each slot into the superclass's
 * parameter order. There are no variables or observed fields, so mDirtyFlags is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * object's lock.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

@SuppressWarnings("unchecked")
public class IncludeToolbarMultipleSelectToolBindingImpl extends IncludeToolbarMultipleSelectToolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 1);
        sViewsWithIds.put(R.id.ll_right, 2);
        sViewsWithIds.put(R.id.iv_select_1, 3);
        sViewsWithIds.put(R.id.iv_select_2, 4);
        sViewsWithIds.put(R.id.iv_select_3, 5);
    }
    /**
     * All bits are set, so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public IncludeToolbarMultipleSelectToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeToolbarMultipleSelectToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the images first, so slots 3, 4 and 5 come before ll_right at slot
        // 2 and the toolbar at slot 0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (Toolbar) bindings[0]
            , (TextView) bindings[1]
            );
        this.toolbar.setTag(null);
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

    /**
     * There is nothing to copy into views, and clearing the flag makes hasPendingBindings return
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
