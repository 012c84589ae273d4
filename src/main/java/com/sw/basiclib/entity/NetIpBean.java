/*
 * Holds one ip string, readable through its getter but never set here.
 */
package com.sw.basiclib.entity;

public class NetIpBean {

    private String ip;

    public String getIp() {
        return ip;
    }
}
