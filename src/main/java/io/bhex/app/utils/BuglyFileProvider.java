/*
 * Subclass of the androidx FileProvider that adds no behaviour and gives the provider a distinct
 * class name.
 */
package io.bhex.app.utils;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
