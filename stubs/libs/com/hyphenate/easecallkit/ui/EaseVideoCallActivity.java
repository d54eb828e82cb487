// Stand-in for the call kit's call screen: no RTC engine, so it shows whom it calls and ends on leaving.
package com.hyphenate.easecallkit.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallEndReason;
import com.hyphenate.easecallkit.base.EaseCallType;

public class EaseVideoCallActivity extends AppCompatActivity {
    private long start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(String.valueOf(getIntent().getStringExtra("username")));
        setContentView(text);
        start = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EaseCallKit.getInstance().getCallListener() != null) {
            EaseCallType type = EaseCallType.values()[getIntent().getIntExtra("type", 0)];
            // Always reports a hangup with no channel name, unlike the kit, which gives the real
            // reason and channel.
            EaseCallKit.getInstance().getCallListener().onEndCallWithReason(type, null,
                    EaseCallEndReason.EaseCallEndReasonHangup, System.currentTimeMillis() - start);
        }
    }
}
