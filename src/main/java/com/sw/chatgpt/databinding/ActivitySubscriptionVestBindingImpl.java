/*
 * Concrete binding for the subscription layout. It walks the inflated view tree once, fills the
 * parent's fields from the result, and tracks one observed child: the included toolbar binding.
 * Static tables give each view id a fixed slot index. mapBindings fills a 39-slot array by those
 * indexes, and the private constructor casts each slot to its field type. The layout has no
 * variables or expressions, so binding only clears dirty flags and runs the toolbar's pending
 * work. Invalidation, the lifecycle owner and pending checks are passed to the toolbar in the same
 * way.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;

import com.sw.chatgpt.R;

public class ActivitySubscriptionVestBindingImpl extends ActivitySubscriptionVestBinding {

    /**
     * Describes the include inside the root (slot 0): the toolbar layout goes into slot 1 and is
     * bound with its own binding class.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 39 must equal the slot count given to mapBindings. Slots 0 and 1 hold the root and the
        // toolbar, and slots 2 to 38 come from sViewsWithIds.
        sIncludes = new IncludedLayouts(39);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_subscription"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_subscription});
        // Each put ties a view id to the slot its view lands in. The constructor reads the same
        // indexes, so an entry here and its cast there must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_sub_top, 2);
        sViewsWithIds.put(R.id.iv_subscription_user_icon, 3);
        sViewsWithIds.put(R.id.tv_subscription_user_name, 4);
        sViewsWithIds.put(R.id.tv_forever, 5);
        sViewsWithIds.put(R.id.tv_normal, 6);
        sViewsWithIds.put(R.id.iv_super, 7);
        sViewsWithIds.put(R.id.tv_vip_function, 8);
        sViewsWithIds.put(R.id.ll_vip_super, 9);
        sViewsWithIds.put(R.id.ll_vip_normal, 10);
        sViewsWithIds.put(R.id.ll_vip_package, 11);
        sViewsWithIds.put(R.id.rv_subscription_vip_type, 12);
        sViewsWithIds.put(R.id.tv_subscription_evaluate, 13);
        sViewsWithIds.put(R.id.rv_subscription_comment, 14);
        sViewsWithIds.put(R.id.tv_subscription_warm_alert, 15);
        sViewsWithIds.put(R.id.tv_subscription_warm_alert_content, 16);
        sViewsWithIds.put(R.id.v_bottom, 17);
        sViewsWithIds.put(R.id.cl_bottom, 18);
        sViewsWithIds.put(R.id.cl_pay, 19);
        sViewsWithIds.put(R.id.cl_price, 20);
        sViewsWithIds.put(R.id.tv_price_now, 21);
        sViewsWithIds.put(R.id.tv_price_old, 22);
        sViewsWithIds.put(R.id.tv_subscription_wx_pay, 23);
        sViewsWithIds.put(R.id.tv_subscription_ali_pay, 24);
        sViewsWithIds.put(R.id.ll_agree, 25);
        sViewsWithIds.put(com.aiwriting.assistant.R.id.cb_info_agree, 26);
        sViewsWithIds.put(R.id.tv_vip_rule, 27);
        sViewsWithIds.put(R.id.tv_subscription_unlock_vip, 28);
        sViewsWithIds.put(R.id.cl_no_pay, 29);
        sViewsWithIds.put(R.id.tv_no_pay, 30);
        sViewsWithIds.put(R.id.marquee, 31);
        sViewsWithIds.put(R.id.sv_subscription_main, 32);
        sViewsWithIds.put(R.id.cl_main, 33);
        sViewsWithIds.put(R.id.svga_subscription_top, 34);
        sViewsWithIds.put(R.id.iv_vip_right_title, 35);
        sViewsWithIds.put(R.id.rv_vip_right, 36);
        sViewsWithIds.put(R.id.nsv_vip, 37);
        sViewsWithIds.put(R.id.tv_function_alert, 38);
    }
    /**
     * The ConstraintLayout in slot 0. It is kept only so its tag can be cleared, and it has no
     * public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's tree and returns the filled slot array, which the private
     * constructor then unpacks.
     */
    public ActivitySubscriptionVestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionVestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, used for the toolbar. Each cast
        // index must match the table above. For example, cbInfoAgree reads slot 26 because its id
        // was put at 26, and toolbar reads slot 1 from the include entry.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.sw.chatgpt.view.marquee.MyMarqueeView) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (com.sw.chatgpt.databinding.IncludeToolbarSubscriptionBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the slot walk used to find this view, leaving it empty afterwards.
        this.mboundView0.setTag(null);
        // Makes the toolbar binding send its rebind requests through this binding, so both are
        // bound in one pass.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag the mapping lists as null, a general refresh not tied to the
                // toolbar. The toolbar is invalidated separately just after, and requestRebind
                // schedules the pass.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the toolbar binding observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other id is not tracked and returns false, so it
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarSubscriptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarSubscriptionBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets flag 0x1 and reports a change. Specific field ids from the toolbar
            // fall through and return false.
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
        // No flag is read: with no expressions in the layout, the flags are reset to 0 and then
        // the toolbar's pending bindings run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
