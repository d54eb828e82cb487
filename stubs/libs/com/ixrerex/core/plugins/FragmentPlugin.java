// Stand-in for the vendor ID-verification SDK that hosts the face-scan plug-in (not served, not rebuilt):
// a plug-in that contributes one screen.
package com.ixrerex.core.plugins;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public interface FragmentPlugin {
    Fragment getFragment(Bundle optArgs);

    void preload(Context context);
}
