// Stand-in for Baidu's OCR SDK (com.baidu.ocr.sdk, not served): the access token is handed out at
// once, as the licence-file sign-in would.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;

public class OCR {
    private static OCR instance;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        listener.onResult(new AccessToken("ocr-" + context.getPackageName()));
    }

    /** No text recognition here: every picture reads as no words. */
    public void recognizeGeneralBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        listener.onResult(new GeneralResult("{\"words_result_num\":0,\"words_result\":[]}"));
    }
}
