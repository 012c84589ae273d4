// Stand-in for the maker's Umeng sign-in wrapper (com.silas.umeng.login, not served): no platform
// SDK runs here, so a sign-in returns the account this stand-in holds, and removing the WeChat
// grant does nothing.
package com.silas.umeng.login;

import android.app.Activity;
import android.content.Context;

public class UmThreePlatformAuthManager {
    /** The account a sign-in returns (a WeChat user, platform 1). */
    public static ThreePlatformUserInfoEntity account =
            new ThreePlatformUserInfoEntity("wx-stand-in-user", "微信用户", "", 1);

    public interface AuthListener {
        void onComplete(ThreePlatformUserInfoEntity entity);
    }

    public UmThreePlatformAuthManager(Context context) {
    }

    public void login(Activity activity, AuthListener listener) {
        listener.onComplete(account);
    }

    public void deleteWechatOauth(Activity activity) {
    }
}
