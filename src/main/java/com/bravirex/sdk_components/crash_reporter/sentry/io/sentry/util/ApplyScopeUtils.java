package com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.util;

import io.sentry.hints.ApplyScopeData;
import io.sentry.hints.Cached;

import org.jetbrains.annotations.Nullable;

public final class ApplyScopeUtils {

  private ApplyScopeUtils() {}

  /**
   * A null hint is not Cached, so null also gets scope data applied.
   */
  public static boolean shouldApplyScopeData(final @Nullable Object hint) {
    // Scope is applied to every hint except cached ones, unless they also ask for it via ApplyScopeData
    return !(hint instanceof Cached) || hint instanceof ApplyScopeData;
  }
}
