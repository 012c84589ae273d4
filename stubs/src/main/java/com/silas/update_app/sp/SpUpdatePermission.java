// Stand-in for the maker's update library (com.silas.update_app): remembers that the storage
// permission was asked for, so the update flow does not ask again.
package com.silas.update_app.sp;

import android.content.Context;

import com.silas.update_app.UpdateApi;

public class SpUpdatePermission {
    public static void saveShowPermissionStorage() {
        UpdateApi.getContext().getSharedPreferences("update_app", Context.MODE_PRIVATE)
                .edit().putBoolean("show_permission_storage", true).apply();
    }
}
