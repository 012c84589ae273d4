package com.sw.chatgpt;

/**
 * Ids of the data-binding variables. The layouts declare none, so only _all is here.
 */
public class BR {
  /**
   * 0 is the id data binding uses to refresh all variables.
   */
  public static final int _all = 0;
}
