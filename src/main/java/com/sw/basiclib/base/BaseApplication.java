/*
 * Exposes the application statically once onCreate runs; until then getInstance returns null.
 */
package com.sw.basiclib.base;

import android.app.Application;

public class BaseApplication extends Application {
    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }
}
