package com.sw.basiclib.analysis.csj_active;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * The request-body scheme shared with the server: the JSON text, Base64-encoded, sent as the
 * "data" field of the body; word lists arrive Base64-encoded the same way.
 */
public class CryptoOffsiteUtils {
    private static final CryptoOffsiteUtils INSTANCE = new CryptoOffsiteUtils();
    private static final CryptoOffsiteUtils TF_INSTANCE = new CryptoOffsiteUtils();

    public static CryptoOffsiteUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The attribution reports use their own instance, with the same scheme.
     */
    public static CryptoOffsiteUtils getTfInstance() {
        return TF_INSTANCE;
    }

    public String encrypt(String text) {
        // NO_WRAP keeps the output on one line, where DEFAULT would insert a line break every 76
        // characters.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public String decrypt(String text) {
        // DEFAULT decoding also accepts wrapped input. Malformed Base64 throws
        // IllegalArgumentException.
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /**
     * Example: {"a":1} becomes the map {data=eyJhIjoxfQ==}.
     */
    public HashMap<String, Object> encryptMap(String json) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("data", encrypt(json));
        return map;
    }
}
