/*
 * Exposes the scan screen as a fragment plugin: getFragment passes any optional arguments to
 * NVJallelorFragment.newInstance, and preload does nothing.
 */
package com.ixrerex.nv.jallelor

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixrerex.core.plugins.FragmentPlugin
import com.ixrerex.nv.jallelor.view.fragment.NVJallelorFragment

class NVJallelorPlugin : FragmentPlugin {

    override fun getFragment(optArgs: Bundle?): Fragment {
        return NVJallelorFragment.newInstance(optArgs)
    }

    override fun preload(context: Context?) {}
}
