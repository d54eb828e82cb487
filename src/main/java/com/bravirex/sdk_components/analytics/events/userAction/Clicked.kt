/*
 * User action state with the fixed value "clicked" and no other data.
 */
package com.bravirex.sdk_components.analytics.events.userAction

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

class Clicked : SimpleUploadState("clicked")
