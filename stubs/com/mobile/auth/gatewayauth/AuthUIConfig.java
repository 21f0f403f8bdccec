// Stand-in for Aliyun number auth (not served): the auth page's look; no carrier one-key login is available here, so no page shows it.
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {
    private AuthUIConfig() {
    }

    public static class Builder {
        public Builder setWebViewStatusBarColor(int color) {
            return this;
        }

        public Builder setWebNavColor(int color) {
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
