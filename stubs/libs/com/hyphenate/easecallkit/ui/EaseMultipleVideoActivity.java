// Stand-in for the call kit's group call screen.
package com.hyphenate.easecallkit.ui;

public class EaseMultipleVideoActivity extends EaseVideoCallActivity {
}
