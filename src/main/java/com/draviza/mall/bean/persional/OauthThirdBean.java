package com.draviza.mall.bean.persional;

import java.io.Serializable;

/** A third-party login kind (oauth) and whether the account is bound to it (is_third 1). */
public class OauthThirdBean implements Serializable {
    private int oauth;
    private int is_third;

    public int getOauth() {
        return oauth;
    }

    public int is_third() {
        return is_third;
    }
}
