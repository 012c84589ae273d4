/*
 * Sets the binding's content view and creates the view model. Before any hook runs, it connects
 * the model's loading flag to one reusable progress dialog and its messages to short toasts, so
 * values the hooks set are already observed. EventBus registration follows useEventBus and is
 * undone in onDestroy, where the dialog is also dismissed.
 */
package com.sw.basiclib.base.mvvm;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.sw.basiclib.R;
import com.sw.basiclib.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;

/**
 * A screen with a data-binding layout and a view model of the class its second type argument
 * names. The hooks run in the order initIntentData, initData, initView, initListener,
 * initResponseListener; initResume runs on every resume.
 */
public abstract class BaseMvvmActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {
    /**
     * Set in onCreate and null before it.
     */
    protected B binding;
    protected VM viewModel;
    /**
     * Created on the first showLoading and reused for every later show.
     */
    private ProgressDialog loadingDialog;

    public abstract int getLayout();

    public void initIntentData() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void initResponseListener() {
    }

    public void initResume() {
    }

    public boolean useEventBus() {
        return false;
    }

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayout());
        // Lets LiveData expressions in the layout update while this screen is active.
        binding.setLifecycleOwner(this);
        // Reads the second type argument of the direct superclass, so a subclass must extend
        // BaseMvvmActivity directly with concrete types; an intermediate subclass or a type
        // variable there breaks this lookup.
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        // Scoped to this activity, so the same instance is returned after a configuration change
        // recreates the screen.
        viewModel = new ViewModelProvider(this).get(vmClass);
        viewModel.getShowLoading().observe(this, show -> {
            // A null value counts as false and hides the dialog.
            if (Boolean.TRUE.equals(show)) {
                showLoading();
            } else {
                hideLoading();
            }
        });
        viewModel.getShowMsg().observe(this, msg -> Toast.makeText(this, msg, Toast.LENGTH_SHORT).show());
        // useEventBus must give the same answer in onDestroy, which unregisters on the same test.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        initIntentData();
        initData();
        initView();
        initListener();
        initResponseListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initResume();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Shows the title in the included toolbar; its navigation icon goes back.
     */
    public void initTitle(String title) {
        // Either view may be absent from the layout; each one is handled on its own.
        TextView titleView = findViewById(R.id.toolbar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar instanceof Toolbar) {
            ((Toolbar) toolbar).setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        // Showing a dialog on a finishing activity can fail with a window error, so it is skipped.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    /**
     * Does nothing when no dialog was ever made or it is already hidden.
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
