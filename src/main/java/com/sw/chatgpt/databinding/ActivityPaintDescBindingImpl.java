/*
 * Completes the activity_paint_desc binding by mapping its hierarchy into ten slots, passing the
 * typed views to the base constructor and linking the included toolbar binding as a child. The
 * constructor marks everything dirty and requests a rebind. With no expressions in this layout, a
 * rebind only clears mDirtyFlags and then runs the toolbar's pending bindings. Invalidation,
 * pending checks and the lifecycle owner are passed on to the toolbar, and mDirtyFlags is always
 * accessed under the lock on this.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.BR;

public class ActivityPaintDescBindingImpl extends ActivityPaintDescBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0 carries the include, the toolbar binding goes to 1, and the
        // eight id-mapped views fill 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_white_right"},
            new int[] {1},
            new int[] {com.sw.chatgpt.R.layout.include_toolbar_white_right});
        sViewsWithIds = new SparseIntArray();
        // rv_tab1 to rv_tab3 take slots 2 to 4 in the same order as their constructor parameters.
        sViewsWithIds.put(com.sw.chatgpt.R.id.rv_tab1, 2);
        sViewsWithIds.put(com.sw.chatgpt.R.id.rv_tab2, 3);
        sViewsWithIds.put(com.sw.chatgpt.R.id.rv_tab3, 4);
        sViewsWithIds.put(com.sw.chatgpt.R.id.cl_bottom, 5);
        // tv_send gets slot 6 but is the last constructor argument, since arguments follow field
        // names: tvFlag 7, tvMsg 8, tvRandom 9, tvSend 6.
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_send, 6);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_flag, 7);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_msg, 8);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_random, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPaintDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[10] indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPaintDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // First argument is clBottom from bindings[5]; the count of 1 reserves local field 0 for
        // the toolbar.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.sw.chatgpt.databinding.IncludeToolbarWhiteRightBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapping has read it.
        this.rootLayout.setTag(null);
        // Makes this binding the toolbar's container so its changes reach onFieldChange here.
        setContainedBinding(this.toolbar);
        // Tags root with this binding so the binding can be found from the view.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, one above the toolbar's 0x1.
                mDirtyFlags = 0x2L;
        }
        // Child is invalidated as well, so both rebind on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 or 0x2, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field: the toolbar.
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarWhiteRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarWhiteRightBinding Toolbar, int fieldId) {
        // A whole-binding change sets bit 0x1 and returns true; other field ids return false and
        // leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar runs, so a flag raised during its binding is not lost.
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings are the only work this pass does.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
    flag mapping end*/
}
