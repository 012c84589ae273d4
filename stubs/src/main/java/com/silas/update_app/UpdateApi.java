// Stand-in for the maker's update library (com.silas.update_app, not served): no update check is
// made; it keeps the context for its preferences.
package com.silas.update_app;

import android.content.Context;

public class UpdateApi {
    private static Context context;

    public static void init(Context context) {
        UpdateApi.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
