// Stand-in for the panel-switch library's PanelSwitchHelper. It watches the inputs inside the
// screen's PanelSwitchLayout: an input taking focus reports the edit focus and the keyboard shown,
// losing it reports the keyboard hidden (there is no soft keyboard to measure here, so height 0).
package com.effective.android.panel;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener;
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener;
import com.effective.android.panel.view.PanelSwitchLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, which measures the soft keyboard through the window and also switches
 * panels, this stub reports the keyboard as shown exactly while an input has focus, always with
 * height 0.
 */
public class PanelSwitchHelper {
    private static final String TAG = "PanelSwitchHelper";

    private final List<OnKeyboardStateListener> keyboardListeners;
    private final List<OnEditFocusChangeListener> focusListeners;
    private final boolean log;
    private final List<EditText> inputs = new ArrayList<>();

    /**
     * Inputs are gathered once, when built, from the first PanelSwitchLayout found depth-first,
     * and each one's own OnFocusChangeListener is replaced.
     */
    private PanelSwitchHelper(Builder builder) {
        keyboardListeners = builder.keyboardListeners;
        focusListeners = builder.focusListeners;
        log = builder.log;
        View panelLayout = findPanelLayout(builder.root);
        if (panelLayout != null) {
            collectInputs(panelLayout);
        }
        for (EditText input : inputs) {
            input.setOnFocusChangeListener(this::onFocusChange);
        }
    }

    /** Hides the keyboard (clears the input's focus); true when there was one to hide. */
    public boolean hookSystemBackByPanelSwitcher() {
        for (EditText input : inputs) {
            if (input.hasFocus()) {
                input.clearFocus();
                return true;
            }
        }
        return false;
    }

    private void onFocusChange(View view, boolean hasFocus) {
        if (log) {
            Log.d(TAG, "focus " + hasFocus);
        }
        for (OnEditFocusChangeListener listener : focusListeners) {
            listener.onFocusChange(view, hasFocus);
        }
        for (OnKeyboardStateListener listener : keyboardListeners) {
            listener.onKeyboardChange(hasFocus, 0);
        }
    }

    private static View findPanelLayout(View view) {
        if (view instanceof PanelSwitchLayout) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findPanelLayout(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void collectInputs(View view) {
        if (view instanceof EditText) {
            inputs.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectInputs(group.getChildAt(i));
            }
        }
    }

    public static class Builder {
        private final View root;
        private final List<OnKeyboardStateListener> keyboardListeners = new ArrayList<>();
        private final List<OnEditFocusChangeListener> focusListeners = new ArrayList<>();
        private boolean log;

        public Builder(Activity activity) {
            root = activity.getWindow().getDecorView();
        }

        public Builder(Fragment fragment) {
            root = fragment.requireView();
        }

        public Builder addKeyboardStateListener(OnKeyboardStateListener listener) {
            keyboardListeners.add(listener);
            return this;
        }

        public Builder addEditTextFocusChangeListener(OnEditFocusChangeListener listener) {
            focusListeners.add(listener);
            return this;
        }

        public Builder logTrack(boolean log) {
            this.log = log;
            return this;
        }

        public PanelSwitchHelper build() {
            return new PanelSwitchHelper(this);
        }
    }
}
