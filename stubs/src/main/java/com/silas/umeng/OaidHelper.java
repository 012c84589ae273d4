/* Stand-in for the maker's OAID helper (com.silas.umeng): the device advertising id is not
   available off a device, so it answers empty. */
package com.silas.umeng;

import android.content.Context;

public class OaidHelper {
    public static String getOaid(Context context) {
        return "";
    }
}
