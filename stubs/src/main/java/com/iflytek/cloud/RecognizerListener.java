// Stand-in for the iFlytek speech SDK (com.iflytek.cloud): the recognizer's callbacks the app uses.
package com.iflytek.cloud;

public interface RecognizerListener {
    void onBeginOfSpeech();

    void onResult(RecognizerResult result, boolean isLast);

    void onError(SpeechError error);
}
