// Stand-in for the 7moor customer-service SDK (com.moor.imkf, not served): no chat service is
// reached.
package com.moor.imkf.utils;

import android.content.Context;

public class YKFUtils {
    public static void init(Context context) {
    }
}
