// Stand-in for chinaums UnifyPay (not served): a payment request (channel "01" WeChat, "04" Alipay; the server's pay data).
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
