// Stand-in for the WeChat open SDK's factory: an API that answers as when WeChat is not installed.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean sendReq(PayReq req) {
                Log.i("WXAPI", "WeChat is not installed, not paid: " + req.prepayId);
                return false;
            }
        };
    }
}
