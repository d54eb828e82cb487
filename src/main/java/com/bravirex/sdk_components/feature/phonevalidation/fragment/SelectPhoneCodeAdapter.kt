/*
 * Feeds a searchable list of countries to a RecyclerView. Search text from onQueryTextChange goes
 * into query, and phones recomputes the filtered list from it. Each new value of phones triggers a
 * full refresh while the lifecycle owner is active. Tapping a row updates selectedLanguageId and
 * publishes the country on selectedPhoneCode, which the host observes.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SearchView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.Country
import java.util.Locale

internal class SelectPhoneCodeAdapter(
    val lifecycleOwner: LifecycleOwner,
    val allCountries: List<Country>,
    var selectedLanguageId: String,
) : RecyclerView.Adapter<PhoneCodeViewHolder>(),
    SearchView.OnQueryTextListener {
    val selectedPhoneCode = MutableLiveData<Country>()
    val query = MutableLiveData<String>()
    val phones =
        MediatorLiveData<List<Country>>().apply {
            // postValue hands the result to the main thread later, so filtering shows up
            // asynchronously rather than within the keystroke call.
            addSource(query) { postValue(filterPhones(allCountries, it)) }
            // This self-observation also makes the mediator active, which addSource needs before
            // query changes reach it; each value rebinds every row because no diff is computed.
            observe(lifecycleOwner) { notifyDataSetChanged() }
            // Until this posted value arrives, phones.value is null and getItemCount reports 0.
            postValue(allCountries)
        }

    /**
     * A country matches when its code, dialing code or name starts with the query, ignoring case
     * in the default locale. For example, "ar" matches code "AR" and name "Argentina", and "54"
     * matches dialing code 54. A blank query returns the list unchanged.
     */
    private fun filterPhones(
        phones: List<Country>,
        query: String?,
    ): List<Country> =
        if (query.isNullOrBlank()) {
            phones
        } else {
            phones.filter { phoneCode ->
                phoneCode.code.lowercase(Locale.getDefault())
                    .startsWith(query.lowercase(Locale.getDefault())) ||
                    phoneCode.dialingCode.toString()
                        .lowercase(Locale.getDefault())
                        .startsWith(query.lowercase(Locale.getDefault())) ||
                    phoneCode.name
                        .lowercase(Locale.getDefault())
                        .startsWith(query.lowercase(Locale.getDefault()))
            }
        }

    override fun getItemCount(): Int = phones.value?.size ?: 0

    override fun onQueryTextChange(newText: String?): Boolean {
        query.postValue(newText.orEmpty())
        return true
    }

    override fun onQueryTextSubmit(query: String?) = true

    override fun onBindViewHolder(
        holder: PhoneCodeViewHolder,
        position: Int,
    ) {
        // The !! relies on binds only happening for positions below getItemCount, which is nonzero
        // only once phones holds a value.
        val phoneCode = phones.value!![position]
        holder.bind(phoneCode, phoneCode.code == selectedLanguageId) {
            selectedLanguageId = phoneCode.code
            selectedPhoneCode.postValue(it)
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): PhoneCodeViewHolder {
        val rootView =
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.metamap_item_phone_code, viewGroup, false)
        return PhoneCodeViewHolder(rootView)
    }
}
