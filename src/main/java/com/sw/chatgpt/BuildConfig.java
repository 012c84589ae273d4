package com.sw.chatgpt;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.aiwriting.assistant";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "AIWritingAssistant";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "v1.0.1";
}
