package com.valberex.imlib.ui

import com.hyphenate.easecallkit.ui.EaseVideoCallActivity

/**
 * The one-to-one call screen registered with the call kit.
 */
class VideoCallActivity : EaseVideoCallActivity()
