/*
 * Serializable holder for three public string fields: account, app and token.
 */
package com.pelvador.classsdk.data.model;

import java.io.Serializable;

public class InterstitialInfo implements Serializable {
    public String account_id;
    public String app_id;
    public String token;
}
