/*
 * Connects the fragment_mine_vest view tree, rooted in a LinearLayout, to the final fields of its
 * base binding. The static table gives each of the twenty-four views with ids a slot from 1 to 24.
 * The public constructor has mapBindings walk the root and fill a twenty-five-slot array, and the
 * private constructor casts every slot to its widget class while passing them in the base
 * constructor's field-name order. Because the layout declares no variables or expressions, the
 * binding's only state is one dirty bit: invalidateAll sets it and requests a rebind, and
 * executeBindings just clears it.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

/**
 * Concrete binding of fragment_mine_vest; the layout has no variables.
 */
public class FragmentMineVestBindingImpl extends FragmentMineVestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_nickname, 2);
        sViewsWithIds.put(R.id.tv_id, 3);
        sViewsWithIds.put(R.id.iv_login, 4);
        sViewsWithIds.put(R.id.cl_vip_status, 5);
        sViewsWithIds.put(R.id.tv_vip_status, 6);
        sViewsWithIds.put(R.id.tv_vip_status_time, 7);
        sViewsWithIds.put(R.id.tv_go_subscription, 8);
        sViewsWithIds.put(R.id.iv_invite_cash, 9);
        sViewsWithIds.put(R.id.tv_daily_task, 10);
        sViewsWithIds.put(R.id.tv_collection_list, 11);
        sViewsWithIds.put(R.id.cl_binding, 12);
        sViewsWithIds.put(R.id.tv_binding, 13);
        sViewsWithIds.put(R.id.tv_my_portrait, 14);
        sViewsWithIds.put(R.id.tv_customer_server, 15);
        sViewsWithIds.put(R.id.tv_answer_feedback, 16);
        sViewsWithIds.put(R.id.tv_function_feedback, 17);
        sViewsWithIds.put(R.id.switch_feedback_float, 18);
        sViewsWithIds.put(R.id.tv_complaint, 19);
        sViewsWithIds.put(R.id.tv_pc, 20);
        sViewsWithIds.put(R.id.tv_web_alert, 21);
        sViewsWithIds.put(R.id.tv_invite_people, 22);
        sViewsWithIds.put(R.id.tv_more_setting, 23);
        // The highest slot is 24, so with the root in slot 0 the array passed to mapBindings needs
        // 25 entries. Another view with an id would need slot 25 and a length of 26.
        sViewsWithIds.put(R.id.tv_logout, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineVestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMineVestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot and argument positions differ: clBinding sits in slot 12 yet is the first view
        // argument, and tvWebAlert, slot 21, is the last. A wrong index hands the wrong view to a
        // field, or throws ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 is always the root, here the LinearLayout; its tag is cleared before setRootTag
        // stores this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * Accepts any variableId, ignores the value and reports true in every case.
     */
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
        // No view is updated here. Clearing the bit under the lock is all a rebind does, after
        // which hasPendingBindings returns false.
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
