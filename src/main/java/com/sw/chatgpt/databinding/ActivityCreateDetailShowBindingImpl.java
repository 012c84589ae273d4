/*
 * Supplies the concrete binding for activity_create_detail_show. Its constructor walks the
 * inflated tree once, using static tables that assign the root, the included toolbar and 12
 * id-bearing views to slots of a 14-entry array, then casts those slots into the parent's fields.
 * The layout declares no variables, so the only observed state is the toolbar binding, tracked as
 * local field 0. Dirty flags are guarded by synchronizing on the instance; executeBindings clears
 * them and forwards the work to the toolbar binding.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.BR;
import com.sw.chatgpt.R;

public class ActivityCreateDetailShowBindingImpl extends ActivityCreateDetailShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: index 0 is the root, 1 the included toolbar and 2 through 13 the ids
        // listed below; mapBindings is given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits directly under the root (index 0) and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_multiple_select_vest"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_multiple_select_vest});
        // Each put maps a view id to its slot; the constructor reads slots back by these same
        // indexes, so renumbering one side without the other would cast the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_create_show, 2);
        sViewsWithIds.put(R.id.tv_create_change_output_type, 3);
        sViewsWithIds.put(R.id.nsv_main, 4);
        sViewsWithIds.put(R.id.tv_create_show_num, 5);
        sViewsWithIds.put(R.id.tv_create_show_title_content, 6);
        sViewsWithIds.put(R.id.rtv_create_show_content, 7);
        sViewsWithIds.put(R.id.tv_create_show_content, 8);
        sViewsWithIds.put(R.id.ll_function, 9);
        sViewsWithIds.put(R.id.tv_create_show_rebuild, 10);
        sViewsWithIds.put(R.id.tv_create_show_share, 11);
        sViewsWithIds.put(R.id.tv_collection, 12);
        sViewsWithIds.put(R.id.tv_create_show_copy, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreateDetailShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses root once and fills the array from sIncludes and sViewsWithIds
        // before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCreateDetailShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the toolbar binding. Arguments follow the parent
        // constructor's order, not slot order: clCreateShow comes from slot 2 and llFunction from
        // slot 9.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.daquexian.flexiblerichtextview.FlexibleRichTextView) bindings[7]
            , (com.sw.chatgpt.databinding.IncludeToolbarMultipleSelectVestBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the inflated root carries; setRootTag below then attaches this binding
        // to the root so it can be found from the view.
        this.mboundView0.setTag(null);
        // Registers this binding as the toolbar binding's container, so rebind requests from the
        // toolbar are routed through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Leaves a bind pending so the first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), which is enough to make hasPendingBindings true; the
                // toolbar is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the same lock the writers use, then falls back to the
            // toolbar's state.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding shares this binding's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other id reports no change.
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarMultipleSelectVestBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarMultipleSelectVestBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and returns true to request a rebind;
        // any narrower field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // No variables exist in this layout, so every id is accepted and ignored;
                // returning true means no variable is ever reported as rejected.
                return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags first, since no expression here reads them; the only remaining work
            // is the toolbar's pending bindings.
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
