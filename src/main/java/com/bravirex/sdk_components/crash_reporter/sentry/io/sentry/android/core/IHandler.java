/*
 * Abstracts posting a Runnable and reporting the implementation's Thread.
 */
package com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.android.core;

import org.jetbrains.annotations.NotNull;

interface IHandler {

  void post(@NotNull Runnable runnable);

  @NotNull
  Thread getThread();
}
