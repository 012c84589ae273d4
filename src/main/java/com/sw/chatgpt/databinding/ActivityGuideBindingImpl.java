/*
 * Builds the binding for the guide screen, whose layout has no variables, no includes and no
 * observed fields. The static block assigns slots 1 to 29 to the layout's views by id, and the
 * constructor has mapBindings walk the tree into a 30-slot array, then passes those views to the
 * parent constructor. After that, the only state is mDirtyFlags, set by invalidateAll and cleared
 * by executeBindings under the object lock. No expression is evaluated, so a binding pass only
 * resets the flag.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

/**
 * Builds the guide screen binding; the layout has no variables.
 */
public class ActivityGuideBindingImpl extends ActivityGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no included-layout table is needed.
        sIncludes = null;
        // Each view id gets a fixed slot, 1 through 29; slot 0 is the root, and mapBindings stores
        // each found view at its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_guide1, 1);
        sViewsWithIds.put(R.id.iv_guide_title1, 2);
        sViewsWithIds.put(R.id.tv_guide_sub_title1, 3);
        sViewsWithIds.put(R.id.iv_guide_main1, 4);
        sViewsWithIds.put(R.id.iv_guide_main2, 5);
        sViewsWithIds.put(R.id.iv_guide_main3, 6);
        sViewsWithIds.put(R.id.tv_guide_confirm1, 7);
        sViewsWithIds.put(R.id.cl_guide2, 8);
        sViewsWithIds.put(R.id.iv_guide_title2, 9);
        sViewsWithIds.put(R.id.tv_guide_sub_title2, 10);
        sViewsWithIds.put(R.id.iv_guide_main4, 11);
        sViewsWithIds.put(R.id.iv_guide_main5, 12);
        sViewsWithIds.put(R.id.iv_guide_main6, 13);
        sViewsWithIds.put(R.id.tv_guide_confirm2, 14);
        sViewsWithIds.put(R.id.cl_guide3, 15);
        sViewsWithIds.put(R.id.iv_guide_title3, 16);
        sViewsWithIds.put(R.id.tv_guide_sub_title3, 17);
        sViewsWithIds.put(R.id.iv_guide_main7, 18);
        sViewsWithIds.put(R.id.iv_guide_main8, 19);
        sViewsWithIds.put(R.id.vwv_guide, 20);
        sViewsWithIds.put(R.id.mvv_guide, 21);
        sViewsWithIds.put(R.id.tv_personal_assistant_name_open, 22);
        sViewsWithIds.put(R.id.tv_guide_confirm3, 23);
        sViewsWithIds.put(R.id.cl_guide4, 24);
        sViewsWithIds.put(R.id.iv_guide_title4, 25);
        sViewsWithIds.put(R.id.tv_guide_sub_title4, 26);
        sViewsWithIds.put(R.id.iv_guide_main9, 27);
        sViewsWithIds.put(R.id.iv_guide_main10, 28);
        sViewsWithIds.put(R.id.tv_guide_confirm4, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the root at 0 plus the 29 id slots 1 to 29, so a new id needs both a new slot
        // here and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (com.sw.chatgpt.view.video.MyGuideVideoView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (com.sw.chatgpt.view.video.GuideVideoWheelView) bindings[20]
            );
        // Slot 0 is the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings matched on.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists only while the flag is non-zero, between invalidateAll and the
            // next executeBindings.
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
        // With no observed fields, a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
