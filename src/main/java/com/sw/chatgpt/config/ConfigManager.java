package com.sw.chatgpt.config;

/**
 * App ids and links. Kotlin callers read these both as fields and through getters, so this stays
 * Java. The third-party ids are empty: those sign-ins and shares are not offered.
 */
public class ConfigManager {
    /** Set by MyApplication from the package name before the SDKs start. */
    public static APP app = APP.AIWritingAssistant;

    /**
     * Created when the class loads. All callers share this one instance and see each other's
     * writes to its public fields.
     */
    private static final ConfigManager INSTANCE = new ConfigManager();

    public String XF_APP_ID = "";
    public String ApplogAppID = "";
    public String AD_ID = "1";
    public String WECHAT_APP_ID = "";
    public String QQ_APP_ID = "";
    public String PARTNER_ID = "";
    public String DEFAULT_HEAD = "https://www.static-host.example/static/img/default_head.png";
    /** Emoji, stripped from what the user types. */
    public String DEFAULT_REGEX = "[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]";
    public String URL_VIP_RULE = "https://www.static-host.example/static/html/vip_rule.html";
    public String SHARE_URL = "https://www.static-host.example/static/html/share.html?app=1";

    /**
     * These are instance fields, so Java reaches them through getInstance().
     */
    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public String getXF_APP_ID() {
        return XF_APP_ID;
    }

    public String getApplogAppID() {
        return ApplogAppID;
    }

    public String getAD_ID() {
        return AD_ID;
    }

    public String getWECHAT_APP_ID() {
        return WECHAT_APP_ID;
    }

    public String getQQ_APP_ID() {
        return QQ_APP_ID;
    }

    public String getDEFAULT_HEAD() {
        return DEFAULT_HEAD;
    }

    public String getDEFAULT_REGEX() {
        return DEFAULT_REGEX;
    }

    public String getSHARE_URL() {
        return SHARE_URL;
    }
}
