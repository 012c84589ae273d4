/*
 * Inflates its binding in onCreateView and creates its view model in onViewCreated. Messages
 * become toasts. Loading requests go to the host's dialog when the host is a BaseMvvmActivity and
 * are dropped otherwise. Observers, binding updates and EventBus registration follow the view
 * lifecycle, so they start again when the view is rebuilt.
 */
package com.sw.basiclib.base.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.sw.basiclib.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;

/**
 * The fragment form of BaseMvvmActivity, with the same hooks in the same order.
 */
public abstract class BaseMvvmFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment {
    protected B binding;
    protected VM viewModel;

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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        // Uses the view lifecycle, not the fragment's, so bindings stop updating once the view is
        // destroyed while the fragment remains.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Same type-argument lookup as the activity, so a direct subclass with concrete types is
        // required.
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        // Scoped to the fragment, so the same model is returned when its view is rebuilt.
        viewModel = new ViewModelProvider(this).get(vmClass);
        viewModel.getShowLoading().observe(getViewLifecycleOwner(), show -> {
            if (getActivity() instanceof BaseMvvmActivity) {
                if (Boolean.TRUE.equals(show)) {
                    ((BaseMvvmActivity<?, ?>) getActivity()).showLoading();
                } else {
                    ((BaseMvvmActivity<?, ?>) getActivity()).hideLoading();
                }
            }
        });
        viewModel.getShowMsg().observe(getViewLifecycleOwner(), msg -> Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show());
        // The check skips registering an object EventBus already holds, which it would reject with
        // an exception.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initIntentData();
        initData();
        initView();
        initListener();
        initResponseListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        initResume();
    }

    @Override
    public void onDestroyView() {
        // Unregisters along with the view, so a fragment kept in the back stack gets no events
        // until its view is rebuilt.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
