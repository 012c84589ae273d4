/*
 * Fills in ActivityUserCenterBinding for the activity_user_center layout. A static table places
 * each view id in a 22-entry array, with slot 0 for the root ConstraintLayout and slot 1 for the
 * included transparent toolbar. The constructor gathers the views into that array, casts each slot
 * to its field type for the base constructor and marks the binding dirty. After that,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings forward to the toolbar
 * binding. mDirtyFlags tracks whether the toolbar has reported a change since the last execution.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class ActivityUserCenterBindingImpl extends ActivityUserCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots: index 0 for the root, 1 for the include, and 2 to 21 for the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include lives under the root in slot 0, and its binding is stored in slot 1, which
        // the constructor casts to IncludeToolbarTransparentBlackBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent_black"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_transparent_black});
        // Ids take slots 2 through 21, one each. An extra slot means raising the count here and
        // the count passed to mapBindings together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.tv_id, 4);
        sViewsWithIds.put(R.id.cl_vip_status, 5);
        sViewsWithIds.put(R.id.tv_vip_status, 6);
        sViewsWithIds.put(R.id.tv_vip_status_time, 7);
        sViewsWithIds.put(R.id.tv_go_subscription, 8);
        sViewsWithIds.put(R.id.iv_vip_symbol, 9);
        sViewsWithIds.put(R.id.iv_invite_cash, 10);
        sViewsWithIds.put(R.id.tv_collection_list, 11);
        sViewsWithIds.put(R.id.cl_binding, 12);
        sViewsWithIds.put(R.id.tv_binding, 13);
        sViewsWithIds.put(R.id.tv_my_portrait, 14);
        sViewsWithIds.put(R.id.tv_customer_server, 15);
        sViewsWithIds.put(R.id.tv_answer_feedback, 16);
        sViewsWithIds.put(R.id.tv_function_feedback, 17);
        sViewsWithIds.put(R.id.tv_invite_people, 18);
        sViewsWithIds.put(R.id.tv_more_setting, 19);
        sViewsWithIds.put(R.id.tv_logout, 20);
        sViewsWithIds.put(R.id.tv_web_alert, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root and returns the 22-slot array filled
        // according to sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen per field, not in sequence. clBinding, the first argument, is
        // bindings[12] because cl_binding maps to 12, and tvWebAlert, the last, is bindings[21].
        // The 1 is the one observed field, the toolbar.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.sw.chatgpt.databinding.IncludeToolbarTransparentBlackBinding) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            );
        // The base class has no field for the root, so it is held here, and its tag is cleared
        // after collection.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar local field 0, so its changes arrive in onFieldChange.
        setContainedBinding(this.toolbar);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set. It has no field in the mapping and keeps the binding
                // pending until executeBindings runs. The toolbar is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is asked only after this binding's lock is released.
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
        // Local field 0, the toolbar, is the only observed slot; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarTransparentBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarTransparentBlackBinding Toolbar, int fieldId) {
        // fieldId 0 sets bit 0x1 and reports a change; any other id is ignored.
        switch (fieldId) {
            case 0: {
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
            // Reset before the toolbar executes, so a change it reports in the meantime sets a new
            // bit.
            mDirtyFlags = 0;
        }
        // The layout has no bound expressions, so the only work is flushing the toolbar's pending
        // bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
