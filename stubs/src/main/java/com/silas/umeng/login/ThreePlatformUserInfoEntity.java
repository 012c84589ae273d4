// Stand-in for the maker's Umeng sign-in wrapper (com.silas.umeng.login, not served): the profile
// a platform sign-in returns (platform 3 is a guest on this device).
package com.silas.umeng.login;

public class ThreePlatformUserInfoEntity {
    private final String id;
    private final String name;
    private final String iconUrl;
    private final int loginPlatform;

    public ThreePlatformUserInfoEntity(String id, String name, String iconUrl, int loginPlatform) {
        this.id = id;
        this.name = name;
        this.iconUrl = iconUrl;
        this.loginPlatform = loginPlatform;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getLoginPlatform() {
        return loginPlatform;
    }
}
