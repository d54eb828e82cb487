/*
 * Declares an empty final class with no members or behavior.
 */
package com.bravirex.metamap_sdk;

public final class SdkHolder {
}
