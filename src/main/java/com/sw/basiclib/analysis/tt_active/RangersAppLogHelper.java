/*
 * A single shared instance that holds no state, so calling init again only logs again.
 */
package com.sw.basiclib.analysis.tt_active;

import android.content.Context;

import com.silas.log.KLog;

/**
 * 字节跳动 AppLog(Rangers) 初始化;SDK 不在本工程中,这里只记日志
 */
public class RangersAppLogHelper {

    private static final RangersAppLogHelper INSTANCE = new RangersAppLogHelper();

    public static RangersAppLogHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
        KLog.e("RangersAppLog init " + appId);
    }
}
