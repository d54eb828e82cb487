// Stand-in for the vendor ID-verification SDK that hosts the face-scan plug-in (not served, not rebuilt):
// loads a plug-in by the class name its mode names, as the SDK does for plug-ins shipped beside it.
package com.ixrerex.core.plugins;

public class PluginRegistry {

    public enum PluginMode {
        FACE_JALLELOR("com.ixrerex.nv.jallelor.NVJallelorPlugin");

        final String className;

        PluginMode(String className) {
            this.className = className;
        }
    }

    /** The plug-in for mode, or null when it is not on the class path. */
    public static FragmentPlugin getPlugin(PluginMode mode) {
        try {
            return (FragmentPlugin) Class.forName(mode.className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
