/*
 * Empty marker class that carries only the BindingBuildInfo annotation.
 */
package io.bhex.app;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
