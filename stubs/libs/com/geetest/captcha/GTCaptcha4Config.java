// Stand-in for Geetest captcha v4's GTCaptcha4Config (see GTCaptcha4Client.java): the options the app sets; the
// stand-in shows no challenge, so none of them changes anything.
package com.geetest.captcha;

import java.util.Map;

public class GTCaptcha4Config {
    public static class Builder {
        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setLanguage(String language) {
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceled) {
            return this;
        }

        public Builder setParams(Map<String, Object> params) {
            return this;
        }

        public GTCaptcha4Config build() {
            return new GTCaptcha4Config();
        }
    }
}
