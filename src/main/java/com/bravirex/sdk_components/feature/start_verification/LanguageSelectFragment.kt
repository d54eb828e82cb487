/*
 * Lets the user pick a display language and applies it by recreating the host activity. When the
 * view is created, it builds a LanguageAdapter preselected with LocaleManager's current language
 * id. The radio buttons are tinted with the prefetched config's button color, or with the accent
 * color when the config or its color is null. The primary button reads the adapter's current
 * selection, tracks the click and stores the new locale. It then navigates back, closes the
 * navigation scope and recreates the activity.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelectLanguageBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import org.koin.android.ext.android.getKoinScope

import kotlin.LazyThreadSafetyMode

internal class LanguageSelectFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_select_language) {

    private val binding: MetamapFragmentSelectLanguageBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSelectLanguageBinding.bind(fragment.requireView())
    }

    /**
     * Resolved from the Koin scope on first access and cached from then on, so the lookup happens
     * once, during onViewCreated.
     */
    private val prefetchDataHolder: PrefetchDataHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<PrefetchDataHolder>(PrefetchDataHolder::class, null, null)
    }

    override val screenName: String = "languageSelect"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = LanguageAdapter(
            selectedLanguageId = LocaleManager.getLanguageId(),
            radioButtonColor = prefetchDataHolder.getPrefetchedData().config?.buttonColor
                ?: ContextCompat.getColor(view.context, R.color.metamap_color_accent)
        )
        binding.rvLanguages.adapter = adapter

        binding.btnActionPrimary.setOnClickListener {
            // Read at click time, so this holds the row the user tapped last, or the starting
            // language if no row was tapped.
            val selectedLang = adapter.selectedLanguageId

            track(UserActionEvent(Clicked(), screenName, "startButton"))

            val activity: FragmentActivity = requireActivity()
            // The locale is stored before recreate is called, so the new value is already saved
            // when the activity is rebuilt.
            LocaleManager.setNewLocale(activity, selectedLang)

            navigation.back()
            navigationScope.close()
            requireActivity().recreate()
        }
    }

    companion object {
        /**
         * Builds the navigation target for this screen from its action id and an empty argument
         * bundle.
         */
        fun destination(): MetamapDestination = MetamapDestination(
            R.id.toLanguageSelect,
            Bundle()
        )
    }
}
