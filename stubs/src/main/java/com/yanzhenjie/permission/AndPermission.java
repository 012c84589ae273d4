// Stand-in for AndPermission (com.yanzhenjie:permission): the served 2.0.2 has no array form of
// hasAlwaysDeniedPermission, which AdManage calls. Checks go to the platform; a runtime request asks
// nothing and answers from the permissions already held.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AndPermission {

    public static boolean hasPermissions(Context context, String[]... groups) {
        for (String[] group : groups) {
            for (String permission : group) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A permission not held whose rationale the system no longer shows ("don't ask again").
     */
    public static boolean hasAlwaysDeniedPermission(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (!hasPermissions(activity, new String[]{permission})
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static Request with(Context context) {
        return new Request(context);
    }

    public interface Action<T> {
        void onAction(T data);
    }

    public static class Request {
        private final Context context;
        private final List<String> permissions = new ArrayList<>();
        private Action<List<String>> granted;
        private Action<List<String>> denied;

        Request(Context context) {
            this.context = context;
        }

        public Request runtime() {
            return this;
        }

        public Request permission(String... permissions) {
            this.permissions.addAll(Arrays.asList(permissions));
            return this;
        }

        public Request permission(String[]... groups) {
            for (String[] group : groups) {
                permission(group);
            }
            return this;
        }

        public Request onGranted(Action<List<String>> granted) {
            this.granted = granted;
            return this;
        }

        public Request onDenied(Action<List<String>> denied) {
            this.denied = denied;
            return this;
        }

        public void start() {
            Action<List<String>> action = hasPermissions(context, permissions.toArray(new String[0])) ? granted : denied;
            if (action != null) {
                // Either action gets every requested permission; AndPermission hands onDenied only
                // the permissions that were refused.
                action.onAction(permissions);
            }
        }
    }
}
