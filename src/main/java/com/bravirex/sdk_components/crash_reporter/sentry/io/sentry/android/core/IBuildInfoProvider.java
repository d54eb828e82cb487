/*
 * Abstracts read-only build details: an integer SDK version and nullable build tags.
 */
package com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.android.core;

import org.jetbrains.annotations.Nullable;

public interface IBuildInfoProvider {

  int getSdkInfoVersion();

  @Nullable
  String getBuildTags();
}
