/*
 * Carries a chat type and an optional error message, fixed at construction because there are no
 * setters.
 */
package com.draviza.mall.entity.eventbus;

public class LiveEventBus {


  private int chatType;
  private String errorMsg;


  public LiveEventBus(int chatType) {
    this.chatType = chatType;
  }

  /**
   * The one-argument constructor leaves errorMsg null, so callers of getErrorMsg must allow for
   * null.
   */
  public LiveEventBus(int chatType, String errorMsg) {
    this.chatType = chatType;
    this.errorMsg = errorMsg;
  }

  public int getChatType() {
    return chatType;
  }

  public String getErrorMsg() {
    return errorMsg;
  }
}
