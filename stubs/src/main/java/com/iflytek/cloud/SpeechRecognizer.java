// Stand-in for the iFlytek speech SDK (com.iflytek.cloud): a recognizer with no microphone. It
// hears nothing: stopListening ends the session with an empty last result on the main thread.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechRecognizer {
    private static SpeechRecognizer recognizer;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecognizerListener current;

    public static synchronized SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (recognizer == null) {
            recognizer = new SpeechRecognizer();
        }
        if (listener != null) {
            listener.onInit(0);
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startListening(RecognizerListener listener) {
        current = listener;
        handler.post(listener::onBeginOfSpeech);
        return 0;
    }

    public void stopListening() {
        RecognizerListener listener = current;
        current = null;
        if (listener != null) {
            handler.post(() -> listener.onResult(new RecognizerResult(""), true));
        }
    }

    public void cancel() {
        current = null;
    }
}
