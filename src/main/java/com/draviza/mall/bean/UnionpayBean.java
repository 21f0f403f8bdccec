/*
 * Plain data holder of sixteen private fields, fifteen strings or ints plus one raw JSON element.
 * Each field has a getter and setter that pass values through with no logic or validation.
 */
package com.draviza.mall.bean;

import com.google.gson.JsonElement;

public class UnionpayBean {

  private String connectSys;
  private String merName;
  private String status;
  private String tid;
  private String settleRefId;
  private String merOrderId;
  private String targetSys;
  private String delegatedFlag;
  private String errCode;
  private String msgId;
  /**
   * totalAmount is a primitive int, so a value that was never set reads as 0 rather than null.
   * Callers cannot tell a missing amount from a zero one, and only whole numbers fit.
   */
  private int totalAmount;
  private String seqId;
  private String targetMid;
  private String mid;
  private String responseTimestamp;
  /**
   * Kept as a Gson JsonElement rather than a typed class. Any JSON shape (object, array, primitive
   * or JsonNull) can be stored as it is and interpreted later by the caller.
   */
  private JsonElement appPayRequest;

  public String getConnectSys() {
    return connectSys;
  }

  public String getMerName() {
    return merName;
  }

  public String getStatus() {
    return status;
  }

  public String getTid() {
    return tid;
  }

  public String getSettleRefId() {
    return settleRefId;
  }

  public String getMerOrderId() {
    return merOrderId;
  }

  public String getTargetSys() {
    return targetSys;
  }

  public String getDelegatedFlag() {
    return delegatedFlag;
  }

  public String getErrCode() {
    return errCode;
  }

  public String getMsgId() {
    return msgId;
  }

  public int getTotalAmount() {
    return totalAmount;
  }

  public String getSeqId() {
    return seqId;
  }

  public String getTargetMid() {
    return targetMid;
  }

  public String getMid() {
    return mid;
  }

  public String getResponseTimestamp() {
    return responseTimestamp;
  }

  /**
   * Returns the stored reference itself. Changes made through a mutable JsonElement such as a
   * JsonObject therefore alter this bean's value.
   */
  public JsonElement getAppPayRequest() {
    return appPayRequest;
  }

  public void setConnectSys(String connectSys) {
    this.connectSys = connectSys;
  }

  public void setMerName(String merName) {
    this.merName = merName;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTid(String tid) {
    this.tid = tid;
  }

  public void setSettleRefId(String settleRefId) {
    this.settleRefId = settleRefId;
  }

  public void setMerOrderId(String merOrderId) {
    this.merOrderId = merOrderId;
  }

  public void setTargetSys(String targetSys) {
    this.targetSys = targetSys;
  }

  public void setDelegatedFlag(String delegatedFlag) {
    this.delegatedFlag = delegatedFlag;
  }

  public void setErrCode(String errCode) {
    this.errCode = errCode;
  }

  public void setMsgId(String msgId) {
    this.msgId = msgId;
  }

  public void setTotalAmount(int totalAmount) {
    this.totalAmount = totalAmount;
  }

  public void setSeqId(String seqId) {
    this.seqId = seqId;
  }

  public void setTargetMid(String targetMid) {
    this.targetMid = targetMid;
  }

  public void setMid(String mid) {
    this.mid = mid;
  }

  public void setResponseTimestamp(String responseTimestamp) {
    this.responseTimestamp = responseTimestamp;
  }

  public void setAppPayRequest(JsonElement appPayRequest) {
    this.appPayRequest = appPayRequest;
  }
}
