package com.draviza.mall.http.person;

import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.loopj.android.http.RequestParams;

import static com.draviza.mall.http.base.LegacyHttp.post;

/** Legacy withdrawal accounts (POST legacy/SPCapitalRequest/<method>). */
public class SPCapitalRequest {

    /** Binds a withdrawal account {type, card, cash_name}. */
    public static void addCard(RequestParams params, SPSuccessListener s, SPFailuredListener f) {
        post("SPCapitalRequest/addCard", params, null, s, f);
    }

    /** Asks to withdraw {money, pay_type, paypwd} from the balance. */
    public static void withdrawals(RequestParams params, SPSuccessListener s, SPFailuredListener f) {
        post("SPCapitalRequest/withdrawals", params, null, s, f);
    }
}
