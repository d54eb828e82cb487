/*
 * Reports the build flavor by comparing two fixed string literals, so neither result depends on
 * input or runtime state.
 */
package io.bhex.app.utils;

import io.bhex.utils.Strings;

public class BuildUtils {

    public static boolean isGoogleFlavor() {
        return Strings.equalsIgnoreCase("Google", "Google");
    }

    public static boolean isTestFlavor() {
        return Strings.equalsIgnoreCase("Google", "Test");
    }
}
