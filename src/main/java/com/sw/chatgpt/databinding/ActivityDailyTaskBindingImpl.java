/*
 * Maps the daily-task view tree into 28 typed slots and keeps the included transparent toolbar
 * binding in step with this one. The public constructor has mapBindings walk the root once to fill
 * the array, and the private constructor casts and reorders the slots into the parent constructor.
 * Invalidation, pending checks, lifecycle owner and bind execution all go on to the toolbar
 * binding. mDirtyFlags is shared under this object's lock: bit 0 is set on a whole-toolbar change,
 * bit 1 by invalidateAll, and executeBindings clears both before running the toolbar.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.chatgpt.BR;
import com.sw.chatgpt.R;

public class ActivityDailyTaskBindingImpl extends ActivityDailyTaskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 slots: slot 0 is the root, slot 1 the toolbar, and slots 2 to 27 are the 26 id'd
        // views below; this must match the 28 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent"},
            new int[] {1},
            new int[] {com.sw.chatgpt.R.layout.include_toolbar_transparent});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow view order in the layout, not field order: iv_daily_task_title sits
        // in slot 2 and is passed as the parent's ivDailyTaskTitle argument.
        sViewsWithIds.put(R.id.iv_daily_task_title, 2);
        sViewsWithIds.put(R.id.v_bottom, 3);
        sViewsWithIds.put(R.id.cl_daily, 4);
        sViewsWithIds.put(R.id.tv_daily_task_tip, 5);
        sViewsWithIds.put(R.id.cl_daily_one, 6);
        sViewsWithIds.put(R.id.iv_photo1, 7);
        sViewsWithIds.put(R.id.tv_daily_task_ad, 8);
        sViewsWithIds.put(R.id.tv_daily_task_ad_tip, 9);
        sViewsWithIds.put(R.id.cl_daily_two, 10);
        sViewsWithIds.put(R.id.iv_photo2, 11);
        sViewsWithIds.put(R.id.tv_daily_task_ad2, 12);
        sViewsWithIds.put(R.id.tv_daily_task_ad_tip2, 13);
        sViewsWithIds.put(R.id.cl_good_comment, 14);
        sViewsWithIds.put(R.id.tv_good_comment_tip, 15);
        sViewsWithIds.put(R.id.iv_photo3, 16);
        sViewsWithIds.put(R.id.tv_good_comment_ad, 17);
        sViewsWithIds.put(R.id.tv_good_comment_ad_tip, 18);
        sViewsWithIds.put(R.id.tv_invite_code, 19);
        sViewsWithIds.put(R.id.tv_step_title, 20);
        sViewsWithIds.put(R.id.iv_step_1, 21);
        sViewsWithIds.put(R.id.iv_step_2, 22);
        sViewsWithIds.put(R.id.iv_step_3, 23);
        sViewsWithIds.put(R.id.tv_step_1, 24);
        sViewsWithIds.put(R.id.tv_step_2, 25);
        sViewsWithIds.put(R.id.tv_step_3, 26);
        sViewsWithIds.put(R.id.cl_open_vip, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityDailyTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityDailyTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so they pick slots out of sequence. For
        // example, bindings[4] goes to clDaily, bindings[27] to clOpenVip as a LinearLayout, and
        // bindings[3] to vBottom last. A swapped index would cast the wrong view, or fail with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as contained, so its rebinds run through this binding's execution.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first binding pass, so the toolbar gets bound even though no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so the all-ones starting value is reduced to bit 1
                // alone.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        // Schedules a pass rather than binding right away; executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; the toolbar tracks its own flags.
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
        // The parent call covers only this binding, so the owner is also given to the toolbar.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed, matching the count of 1 given to the
        // parent constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Any other fieldId falls through to false, leaving flags untouched and scheduling
            // nothing.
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
            // Cleared before the toolbar executes, so a change arriving mid-run marks a new bit
            // and leads to another pass.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so a binding pass only runs the toolbar's
        // pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
