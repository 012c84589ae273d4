// Stand-in for the iFlytek speech SDK (com.iflytek.cloud): a text-to-speech engine that plays no
// sound. A read-aloud begins and ends on the main thread's next turns; stopSpeaking ends the
// current one with an error.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private static SpeechSynthesizer synthesizer;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private SynthesizerListener current;

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        if (synthesizer == null) {
            synthesizer = new SpeechSynthesizer();
        }
        if (listener != null) {
            listener.onInit(0);
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        params.put(key, value);
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        current = listener;
        handler.post(() -> {
            if (current == listener) {
                listener.onSpeakBegin();
                handler.post(() -> {
                    if (current == listener) {
                        current = null;
                        listener.onCompleted(null);
                    }
                });
            }
        });
        return 0;
    }

    public void stopSpeaking() {
        SynthesizerListener listener = current;
        current = null;
        if (listener != null) {
            listener.onCompleted(new SpeechError(20017, "stopped"));
        }
    }
}
