package com.valberex.imlib.ui

import com.hyphenate.easecallkit.ui.EaseMultipleVideoActivity

/**
 * The group call screen registered with the call kit.
 */
class MultipleVideoActivity : EaseMultipleVideoActivity()
