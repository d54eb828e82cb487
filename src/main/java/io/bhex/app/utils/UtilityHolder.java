/*
 * Declares an empty final class with no members.
 */
package io.bhex.app.utils;

public final class UtilityHolder {
}
