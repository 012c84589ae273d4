/*
 * Sent as-is through name(), so renaming a constant changes the value on the wire.
 */
package com.sw.basiclib.analysis.ks_event;

/**
 * 快手回传事件
 */
public enum KsEventEnum {
    ACTIVE, OPEN_APP, Retained24H, RetainedNextDay, Retained2Day, Retained3Day, Retained4Day,
    Retained5Day, Retained6Day, Retained7Day, Retained14Day, Retained30Day
}
