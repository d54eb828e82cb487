/*
 * Process state built from the fixed string "stopped", carrying nothing else.
 */
package com.bravirex.sdk_components.analytics.events.process

class Stopped : ProcessState("stopped")
