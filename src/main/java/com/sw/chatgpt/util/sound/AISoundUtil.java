package com.sw.chatgpt.util.sound;

/**
 * The voices a portrait can speak with, by the portrait's voice number.
 */
public class AISoundUtil {
    private static final SoundBean.Item[] ITEMS = {
            new SoundBean.Item(1, "小燕", "xiaoyan"),
            new SoundBean.Item(2, "小峰", "xiaofeng"),
            new SoundBean.Item(3, "小琪", "xiaoqi"),
            new SoundBean.Item(4, "小宇", "xiaoyu"),
    };

    /** The voice with this number, or null for an unknown number. */
    public static SoundBean.Item getSoundItem(int voice) {
        // Linear scan in which the first match wins, so ids must stay unique; callers must handle
        // null.
        for (SoundBean.Item item : ITEMS) {
            if (item.getId() == voice) {
                return item;
            }
        }
        return null;
    }
}
