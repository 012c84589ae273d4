// Stand-in for the maker's toast library (com.silas.toast, not served): platform Toasts, shown
// on the main thread whichever thread asks.
package com.silas.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.silas.toast.style.BlackToastStyle;

public class ToastUtil {
    private static Context context;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        ToastUtil.context = context.getApplicationContext();
    }

    public static void setStyle(BlackToastStyle style) {
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT, false);
    }

    public static void showAtCenter(CharSequence text) {
        show(text, Toast.LENGTH_SHORT, true);
    }

    public static void showAlert(CharSequence text) {
        show(text, Toast.LENGTH_LONG, true);
    }

    private static void show(CharSequence text, int duration, boolean center) {
        handler.post(() -> {
            Toast toast = Toast.makeText(context, text, duration);
            if (center) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.show();
        });
    }
}
