/*
 * Shows a spinner of every proof-of-residency type for one document page and, on confirm, moves to
 * the hint screen with the page rewritten to carry the chosen type. `destination` packs the page
 * and group into the fragment arguments, and the lazy fields read them back. `onCreate` sets
 * `mPorType` from saved state or a default before any view exists, and `setUpSpinner` in
 * `onViewCreated` depends on that value. Afterwards `mPorType` is the single holder of the choice:
 * the spinner listener writes it, `onSaveInstanceState` persists it, and the button handler reads
 * it.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelectPorTypeBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.PorType
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment

/**
 * Asks user to select the doc type from available list
 */
internal class SelectPorTypeFragment : BaseVerificationFragment(R.layout.metamap_fragment_select_por_type) {

    /**
     * Sent as the screen name with the button-click analytics event.
     */
    override val screenName: String = "SelectProofOfResidencyType"

    private val binding: MetamapFragmentSelectPorTypeBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSelectPorTypeBinding.bind(fragment.requireView())
    }

    /**
     * Fails with a null-pointer exception if the arguments lack a page, so the fragment must be
     * opened through `destination`.
     */
    private val docPage: DocPage<ProofOfResidency> by lazy {
        requireArguments().getParcelable<DocPage<ProofOfResidency>>(ARG_DOC_PAGE)!!
    }

    /**
     * `getInt` yields 0 when the key is absent; the value is only forwarded unchanged to the next
     * destination.
     */
    private val group: Int by lazy {
        requireArguments().getInt(ARG_DOCUMENT_GROUP)
    }

    /**
     * Assigned in `onCreate`, so it is always initialised before `setUpSpinner` reads it in
     * `onViewCreated`.
     */
    private lateinit var mPorType: PorType

    private fun setUpSpinner() {
        binding.spinnerProofOfOptionList.let { spinner ->
            val types = PorType.values()
            // Labels follow enum declaration order, so a spinner position maps straight to
            // `types[position]` in the listener below.
            spinner.adapter = ArrayAdapter(
                requireContext(),
                R.layout.metamap_item_por_type,
                types.map { getString(it.titleRes) }
            )

            // `mPorType` always holds one of `types`, so the index is never -1.
            val selected = types.indexOf(mPorType)
            spinner.setSelection(selected)

            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, elementId: Long) {
                    // Also fires for the initial or restored selection, which just reassigns the
                    // same value.
                    mPorType = types[position]
                }

                // Leaves the last chosen type in place.
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A saved name that is not an enum constant makes `valueOf` throw; on first creation the
        // default is `UTILITY_BILL`.
        mPorType = savedInstanceState?.getString(ARG_POR_TYPE)
            ?.let(PorType::valueOf)
            ?: PorType.UTILITY_BILL
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored by name so `onCreate` can rebuild it with `valueOf`.
        outState.putString(ARG_POR_TYPE, this.mPorType.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpSpinner()

        val doc = docPage.document

        binding.tvTitle.text = requireContext().getDocTitle(docPage.document)
        binding.tvSubtitle.text = doc
            .let {
                // A null or empty region gives just the country name, e.g. "Peru"; otherwise it
                // gives "Peru, Lima". A null country throws here.
                if (it.region.isNullOrEmpty()) {
                    String.format("%s", it.country!!.name)
                } else {
                    String.format("%s, %s", it.country!!.name, it.region)
                }
            }

        binding.btnActionPrimary.setOnClickListener {
            track(UserActionEvent(Clicked(), screenName, "nextButton"))
            // Only `porType` changes; the page held in the arguments stays as it was, so returning
            // here shows the original document.
            val page = docPage.copy(document = docPage.document.copy(porType = mPorType))
            navigation.navigateTo(ProofOfResidenceHintFragment.destination(page, group))
        }
    }

    companion object {

        /**
         * Used only as the saved-instance-state key, not as an argument key.
         */
        private const val ARG_POR_TYPE = "ARG_DOCUMENT_TYPE"
        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        private const val ARG_DOCUMENT_GROUP = "ARG_DOCUMENT_GROUP"

        @JvmStatic
        fun destination(docPage: DocPage<ProofOfResidency>, group: Int): MetamapDestination {
            val bundle = Bundle()
            bundle.putParcelable(ARG_DOC_PAGE, docPage)
            bundle.putInt(ARG_DOCUMENT_GROUP, group)
            // Arguments are read back lazily by `docPage` and `group`.
            return MetamapDestination(R.id.toSelectPorType, bundle)
        }
    }
}
