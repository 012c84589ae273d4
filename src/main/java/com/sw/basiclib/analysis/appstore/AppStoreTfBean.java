/*
 * Only a getter exposes channel, which starts as null.
 */
package com.sw.basiclib.analysis.appstore;

/**
 * 应用商店绑定结果,channel为服务端归因的渠道
 */
public class AppStoreTfBean {

    private String channel;

    public String getChannel() {
        return channel;
    }
}
