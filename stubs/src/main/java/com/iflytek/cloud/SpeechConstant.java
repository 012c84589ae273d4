// Stand-in for the iFlytek speech SDK (com.iflytek.cloud): only the constants the app uses.
package com.iflytek.cloud;

public class SpeechConstant {
    public static final String VOICE_NAME = "voice_name";
}
