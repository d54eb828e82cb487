// Stand-in for the chat SDK's EMPushConfig: which push services the chat client should use.
package com.hyphenate.push;

import android.content.Context;

public class EMPushConfig {
    private final String fcmSenderId;
    private final boolean hwPush;

    private EMPushConfig(Builder builder) {
        fcmSenderId = builder.fcmSenderId;
        hwPush = builder.hwPush;
    }

    public String getFcmSenderId() {
        return fcmSenderId;
    }

    public boolean isHwPush() {
        return hwPush;
    }

    public static class Builder {
        private String fcmSenderId;
        private boolean hwPush;

        public Builder(Context context) {
        }

        public Builder enableHWPush() {
            hwPush = true;
            return this;
        }

        public Builder enableFCM(String senderId) {
            fcmSenderId = senderId;
            return this;
        }

        public EMPushConfig build() {
            return new EMPushConfig(this);
        }
    }
}
