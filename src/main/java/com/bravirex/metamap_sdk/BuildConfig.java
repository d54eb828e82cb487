package com.bravirex.metamap_sdk;

/**
 * Build constants of the SDK's release build.
 */
public final class BuildConfig {
  public static final String FLAVOR = "prod";
}
