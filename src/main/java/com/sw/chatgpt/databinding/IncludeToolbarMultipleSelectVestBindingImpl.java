/*
 * Binds the include_toolbar_multiple_select_vest layout. Five ids map to slots 1 to 5 of a
 * six-slot array that mapBindings fills, the root toolbar sits in slot 0, and the constructor
 * casts the slots into the superclass's order. With no variables or observed fields, mDirtyFlags
 * is the whole state: set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings under the object's lock.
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
public class IncludeToolbarMultipleSelectVestBindingImpl extends IncludeToolbarMultipleSelectVestBinding  {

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
     * Begins with every bit set, so the binding counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public IncludeToolbarMultipleSelectVestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeToolbarMultipleSelectVestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The images come first in the superclass order, so slots 3 to 5 precede ll_right at slot
        // 2 and the toolbar at slot 0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (Toolbar) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the root toolbar's tag, and setRootTag then attaches this binding to it.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
