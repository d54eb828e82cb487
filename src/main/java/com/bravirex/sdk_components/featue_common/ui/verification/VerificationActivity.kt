package com.bravirex.sdk_components.featue_common.ui.verification

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapActivityVerificationBinding
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.di.VerificationActivityScope
import com.bravirex.sdk_components.featue_common.navigation.MetamapNavigation
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Hosts a verification flow, started by MetamapSdk: its screens run in the navigation host,
 * beginning with the data prefetch. The flow ends with a result holding ARG_IDENTITY_ID and
 * ARG_VERIFICATION_ID.
 */
class VerificationActivity : AppCompatActivity(), SdkKoinComponent {

    private lateinit var binding: MetamapActivityVerificationBinding

    private val activityScope: VerificationActivityScope by inject()
    private val prefetchDataHolder: PrefetchDataHolder by inject()

    internal val verificationVm: VerificationVm by viewModel()

    /**
     * Built on first use, once the flow is loaded, and shared with the screens through the
     * activity's scope.
     */
    internal val navigation: MetamapNavigation by lazy {
        activityScope.scope.get(MetamapNavigation::class, null) { parametersOf(this) }
    }

    private val isDarkMode
        get() = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MetamapActivityVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The graph starts at the data prefetch; set here, a recreated host gets its back stack back.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.graph = navHost.navController.navInflater.inflate(R.xml.metamap_nav_graph)
            .apply { setStartDestination(R.id.dataPrefetchFragment) }
        binding.toolbar.onCloseClick {
            // Before the flow is loaded there is nothing to confirm: closing just ends.
            if (prefetchDataHolder.hasVerificationFlow) navigation.navigateTo(ExitFragment.destination()) else finish()
        }
        binding.toolbar.onLanguageClick { navigation.openLanguageSelectFragment() }
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is ActivityViewReceiver) {
                    f.initToolbar(binding.toolbar)
                    f.initPoweredByView(binding.llPoweredBy, isDarkMode)
                }
            }
        }, true)
    }

    override fun onDestroy() {
        // A recreated activity gets its own navigation; it restores the step from saved state.
        activityScope.close()
        super.onDestroy()
    }
}
