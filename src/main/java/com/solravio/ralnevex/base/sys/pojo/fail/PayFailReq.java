/*
 * Carries the fields of a payment-failure request as plain strings, each read and written through
 * a getter and setter with no validation or defaults. Any field that is never set stays null. It
 * implements Serializable but declares no serialVersionUID, so the JVM derives one from the class
 * shape.
 */
package com.solravio.ralnevex.base.sys.pojo.fail;

import java.io.Serializable;

/**
 * 付款失败请求参数
 */
public class PayFailReq implements Serializable {

  private String channelId;
  private String method;
  private String orderId;
  private String os;
  private String responseId;
  /**
   * Stored exactly as given; the class neither checks nor alters the token.
   */
  private String token;
  /**
   * Kept as free text, so any version comparison must be done by the caller.
   */
  private String usingVersion;
  private String visitGagaId;

  public String getChannelId() {
    return channelId;
  }

  public String getMethod() {
    return method;
  }

  public String getOrderId() {
    return orderId;
  }

  public String getOs() {
    return os;
  }

  public String getResponseId() {
    return responseId;
  }

  public String getToken() {
    return token;
  }

  public String getUsingVersion() {
    return usingVersion;
  }

  public String getVisitGagaId() {
    return visitGagaId;
  }

  public void setChannelId(String channelId) {
    this.channelId = channelId;
  }

  public void setMethod(String method) {
    this.method = method;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public void setOs(String os) {
    this.os = os;
  }

  public void setResponseId(String responseId) {
    this.responseId = responseId;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public void setUsingVersion(String usingVersion) {
    this.usingVersion = usingVersion;
  }

  public void setVisitGagaId(String visitGagaId) {
    this.visitGagaId = visitGagaId;
  }
}
