// Stand-in for the WeChat open SDK's API (wechat-sdk-android: its classes fail bytecode
// verification under Robolectric). WeChat is never installed here: nothing is sent, no payment
// is made.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(PayReq req);
}
