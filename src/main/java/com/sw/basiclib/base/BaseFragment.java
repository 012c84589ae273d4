/*
 * Adds a class-based activity start; requireContext throws if the fragment is detached.
 */
package com.sw.basiclib.base;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(requireContext(), clazz));
    }
}
