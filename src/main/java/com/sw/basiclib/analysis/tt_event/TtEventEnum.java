/*
 * Each constant's name() is the event string sent to the server.
 */
package com.sw.basiclib.analysis.tt_event;

/**
 * 巨量(头条)回传事件
 */
public enum TtEventEnum {
    OpenApp, REGISTER, ThreePlatformAuthLogin, RetainedNextDay
}
