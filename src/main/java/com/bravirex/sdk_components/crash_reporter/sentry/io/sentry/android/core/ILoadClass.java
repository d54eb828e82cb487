/*
 * Abstracts loading a class by name: returns a non-null Class or throws ClassNotFoundException.
 */
package com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.android.core;

import org.jetbrains.annotations.NotNull;

interface ILoadClass {

  @NotNull
  Class<?> loadClass(String className) throws ClassNotFoundException;
}
