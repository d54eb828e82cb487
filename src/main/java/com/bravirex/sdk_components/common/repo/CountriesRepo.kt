/*
 * Supplies the list of selectable countries, with names read from string resources in the current
 * app language, and builds ordered views of that list for country pickers. Lookups, filtering and
 * ordering all go through getAll. getAll first syncs the context locale with LocaleManager, then
 * rebuilds the cached list when it is empty or the language has changed, so each call sees names
 * in the language current at that moment. The suggested/remaining split feeds
 * reorderWithAllowedRegions, which joins the two groups back into one ordered list.
 * shouldShowSelectRegion stands apart and checks only a code and a document type.
 */
package com.bravirex.sdk_components.common.repo

import android.app.Application
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.models.clean.Countries
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputData

/**
 * Keeps the application context only to read string resources and the locale; each instance owns
 * its own cache, so two instances build and hold separate lists.
 */
class CountriesRepo(
    private val context: Application,
) {
    /**
     * Order matters: it is the order of the default suggestions when no current country is given,
     * and its first entry, US, seeds defaultFirstCountry.
     */
    private val defaultPriorityCountries = listOf("US", "AR", "MX", "BR", "CL", "CO", "PE", "VE")
    /**
     * Cache of the localized list, empty until the first getAll call; getAll hands out this same
     * list object, so a list obtained earlier is cleared and refilled in place when the language
     * later changes.
     */
    private val default = ArrayList<Country>()
    /**
     * Resolved once during construction, which works only because defaultPriorityCountries and
     * default are declared above it and already initialized; moving this line above them would
     * reach a property that is still null. Being a val, it keeps the Country built at
     * construction, so after a language change it is no longer the instance held in the rebuilt
     * list and keeps the old name.
     */
    val defaultFirstCountry: Country? = getCountryByCode(defaultPriorityCountries.first())

    /**
     * Resolves against the stored context, so the text follows whatever locale that context holds
     * at the moment of the call.
     */
    private fun getString(stringResId: Int): String {
        return context.getString(stringResId)
    }

    /**
     * Entry point for every lookup below: nothing reads default directly, so the locale check runs
     * before each use.
     */
    private fun getAll(): List<Country> {
        updateDataIfNeeded()
        return default
    }

    // Rebuilds the localized country names when the app language differs from the context locale
    private fun updateDataIfNeeded() {
        // Compares only the language part, so a change of region with the same language does not
        // trigger a rebuild.
        val isLocaleChanged =
            LocaleManager.getContextLocale(context).language != LocaleManager.languageId
        if (isLocaleChanged) {
            // Runs before the rebuild below, so the getString calls in generateCountriesList
            // happen after the context has been given the new language.
            LocaleManager.setNewLocale(
                context,
                LocaleManager.languageId,
            )
        }

        // The empty check covers the first call; after that, only a language change pays for
        // resolving every string resource again. Clearing before adding keeps each code in the
        // list once.
        if (default.isEmpty() || isLocaleChanged) {
            default.clear()
            default.addAll(generateCountriesList())
        }
    }

    /**
     * Each Country gets a two-letter code, its localized name, an integer and a flag, in that
     * order; the code is the only field the lookups here match on. The integer is not unique: CA
     * and US both use 1, and KZ and RU both use 7, so it cannot serve as a key. The order of this
     * list is the order callers get from getAll and filterSupported.
     */
    private fun generateCountriesList() = listOf(
        Country("AD", getString(R.string.metamap_country_ad), 376, true),
        Country("AE", getString(R.string.metamap_country_ae), 971, true),
        Country("AF", getString(R.string.metamap_country_af), 93, true),
        Country("AG", getString(R.string.metamap_country_ag), 1268, true),
        Country("AI", getString(R.string.metamap_country_ai), 1264, true),
        Country("AL", getString(R.string.metamap_country_al), 355, true),
        Country("AM", getString(R.string.metamap_country_am), 374, true),
        Country("AO", getString(R.string.metamap_country_ao), 244, true),
        Country("AR", getString(R.string.metamap_country_ar), 54, true),
        Country("AS", getString(R.string.metamap_country_as), 1684, true),
        Country("AT", getString(R.string.metamap_country_at), 43, true),
        Country("AU", getString(R.string.metamap_country_au), 61, true),
        Country("AW", getString(R.string.metamap_country_aw), 297, true),
        Country("AZ", getString(R.string.metamap_country_az), 994, true),
        Country("BA", getString(R.string.metamap_country_ba), 387, true),
        Country("BB", getString(R.string.metamap_country_bb), 1246, true),
        Country("BD", getString(R.string.metamap_country_bd), 880, true),
        Country("BE", getString(R.string.metamap_country_be), 32, true),
        Country("BF", getString(R.string.metamap_country_bf), 226, true),
        Country("BG", getString(R.string.metamap_country_bg), 359, true),
        Country("BH", getString(R.string.metamap_country_bh), 973, true),
        Country("BI", getString(R.string.metamap_country_bi), 257, true),
        Country("BJ", getString(R.string.metamap_country_bj), 229, true),
        Country("BM", getString(R.string.metamap_country_bm), 1441, true),
        Country("BN", getString(R.string.metamap_country_bn), 673, true),
        Country("BO", getString(R.string.metamap_country_bo), 591, true),
        Country("BR", getString(R.string.metamap_country_br), 55, true),
        Country("BS", getString(R.string.metamap_country_bs), 1242, true),
        Country("BT", getString(R.string.metamap_country_bt), 975, true),
        Country("BW", getString(R.string.metamap_country_bw), 267, true),
        Country("BY", getString(R.string.metamap_country_by), 375, false),
        Country("BZ", getString(R.string.metamap_country_bz), 501, true),
        Country("CA", getString(R.string.metamap_country_ca), 1, true),
        Country("CD", getString(R.string.metamap_country_cd), 243, true),
        Country("CF", getString(R.string.metamap_country_cf), 236, true),
        Country("CG", getString(R.string.metamap_country_cg), 242, true),
        Country("CH", getString(R.string.metamap_country_ch), 41, true),
        Country("CI", getString(R.string.metamap_country_ci), 225, true),
        Country("CL", getString(R.string.metamap_country_cl), 56, true),
        Country("CM", getString(R.string.metamap_country_cm), 237, true),
        Country("CN", getString(R.string.metamap_country_cn), 86, true),
        Country("CO", getString(R.string.metamap_country_co), 57, true),
        Country("CR", getString(R.string.metamap_country_cr), 506, true),
        Country("CU", getString(R.string.metamap_country_cu), 53, false),
        Country("CV", getString(R.string.metamap_country_cv), 238, true),
        Country("CY", getString(R.string.metamap_country_cy), 357, true),
        Country("CW", getString(R.string.metamap_country_cw), 599, true),
        Country("CZ", getString(R.string.metamap_country_cz), 420, true),
        Country("DE", getString(R.string.metamap_country_de), 49, true),
        Country("DJ", getString(R.string.metamap_country_dj), 253, true),
        Country("DK", getString(R.string.metamap_country_dk), 45, true),
        Country("DM", getString(R.string.metamap_country_dm), 1767, true),
        Country("DO", getString(R.string.metamap_country_do), 1849, true),
        Country("DZ", getString(R.string.metamap_country_dz), 213, true),
        Country("EC", getString(R.string.metamap_country_ec), 593, true),
        Country("EE", getString(R.string.metamap_country_ee), 372, true),
        Country("EG", getString(R.string.metamap_country_eg), 20, true),
        Country("ER", getString(R.string.metamap_country_er), 291, true),
        Country("ES", getString(R.string.metamap_country_es), 34, true),
        Country("ET", getString(R.string.metamap_country_et), 251, true),
        Country("FI", getString(R.string.metamap_country_fi), 358, true),
        Country("FJ", getString(R.string.metamap_country_fj), 679, true),
        Country("FR", getString(R.string.metamap_country_fr), 33, true),
        Country("GA", getString(R.string.metamap_country_ga), 241, true),
        Country("GB", getString(R.string.metamap_country_gb), 44, true),
        Country("GD", getString(R.string.metamap_country_gd), 1473, true),
        Country("GE", getString(R.string.metamap_country_ge), 995, true),
        Country("GH", getString(R.string.metamap_country_gh), 233, true),
        Country("GM", getString(R.string.metamap_country_gm), 220, true),
        Country("GN", getString(R.string.metamap_country_gn), 224, true),
        Country("GQ", getString(R.string.metamap_country_gq), 240, true),
        Country("GR", getString(R.string.metamap_country_gr), 30, true),
        Country("GT", getString(R.string.metamap_country_gt), 502, true),
        Country("GU", getString(R.string.metamap_country_gu), 1671, true),
        Country("GW", getString(R.string.metamap_country_gw), 245, true),
        Country("GY", getString(R.string.metamap_country_gy), 592, true),
        Country("HK", getString(R.string.metamap_country_hk), 852, true),
        Country("HN", getString(R.string.metamap_country_hn), 504, true),
        Country("HR", getString(R.string.metamap_country_hr), 385, true),
        Country("HT", getString(R.string.metamap_country_ht), 509, true),
        Country("HU", getString(R.string.metamap_country_hu), 36, true),
        Country("ID", getString(R.string.metamap_country_id), 62, true),
        Country("IE", getString(R.string.metamap_country_ie), 353, true),
        Country("IL", getString(R.string.metamap_country_il), 972, true),
        Country("IN", getString(R.string.metamap_country_in), 91, true),
        Country("IQ", getString(R.string.metamap_country_iq), 964, false),
        Country("IR", getString(R.string.metamap_country_ir), 98, false),
        Country("IS", getString(R.string.metamap_country_is), 354, true),
        Country("IT", getString(R.string.metamap_country_it), 39, true),
        Country("JM", getString(R.string.metamap_country_jm), 1876, true),
        Country("JO", getString(R.string.metamap_country_jo), 962, true),
        Country("JP", getString(R.string.metamap_country_jp), 81, true),
        Country("KE", getString(R.string.metamap_country_ke), 254, true),
        Country("KG", getString(R.string.metamap_country_kg), 996, true),
        Country("KH", getString(R.string.metamap_country_kh), 855, true),
        Country("KI", getString(R.string.metamap_country_ki), 686, true),
        Country("KM", getString(R.string.metamap_country_km), 269, true),
        Country("KN", getString(R.string.metamap_country_kn), 1869, true),
        Country("KP", getString(R.string.metamap_country_kp), 850, false),
        Country("KR", getString(R.string.metamap_country_kr), 82, true),
        Country("XK", getString(R.string.metamap_country_xk), 383, true),
        Country("KW", getString(R.string.metamap_country_kw), 965, true),
        Country("KY", getString(R.string.metamap_country_ky), 1345, true),
        Country("KZ", getString(R.string.metamap_country_kz), 7, true),
        Country("LA", getString(R.string.metamap_country_la), 856, true),
        Country("LB", getString(R.string.metamap_country_lb), 961, true),
        Country("LC", getString(R.string.metamap_country_lc), 1758, true),
        Country("LI", getString(R.string.metamap_country_li), 423, true),
        Country("LK", getString(R.string.metamap_country_lk), 94, true),
        Country("LR", getString(R.string.metamap_country_lr), 231, false),
        Country("LS", getString(R.string.metamap_country_ls), 266, true),
        Country("LT", getString(R.string.metamap_country_lt), 370, true),
        Country("LU", getString(R.string.metamap_country_lu), 352, true),
        Country("LV", getString(R.string.metamap_country_lv), 371, true),
        Country("LY", getString(R.string.metamap_country_ly), 218, true),
        Country("MA", getString(R.string.metamap_country_ma), 212, true),
        Country("MC", getString(R.string.metamap_country_mc), 377, true),
        Country("MD", getString(R.string.metamap_country_md), 373, true),
        Country("ME", getString(R.string.metamap_country_me), 382, true),
        Country("MF", getString(R.string.metamap_country_mf), 590, true),
        Country("MG", getString(R.string.metamap_country_mg), 261, true),
        Country("MK", getString(R.string.metamap_country_mk), 389, true),
        Country("ML", getString(R.string.metamap_country_ml), 223, true),
        Country("MM", getString(R.string.metamap_country_mm), 95, true),
        Country("MN", getString(R.string.metamap_country_mn), 976, true),
        Country("MO", getString(R.string.metamap_country_mo), 853, true),
        Country("MP", getString(R.string.metamap_country_mp), 1670, true),
        Country("MR", getString(R.string.metamap_country_mr), 222, true),
        Country("MT", getString(R.string.metamap_country_mt), 356, true),
        Country("MU", getString(R.string.metamap_country_mu), 230, true),
        Country("MV", getString(R.string.metamap_country_mv), 960, true),
        Country("MW", getString(R.string.metamap_country_mw), 265, true),
        Country("MX", getString(R.string.metamap_country_mx), 52, true),
        Country("MY", getString(R.string.metamap_country_my), 60, true),
        Country("MZ", getString(R.string.metamap_country_mz), 258, true),
        Country("NA", getString(R.string.metamap_country_na), 264, true),
        Country("NE", getString(R.string.metamap_country_ne), 227, true),
        Country("NG", getString(R.string.metamap_country_ng), 234, true),
        Country("NI", getString(R.string.metamap_country_ni), 505, true),
        Country("NL", getString(R.string.metamap_country_nl), 31, true),
        Country("NO", getString(R.string.metamap_country_no), 47, true),
        Country("NP", getString(R.string.metamap_country_np), 977, true),
        Country("NR", getString(R.string.metamap_country_nr), 674, true),
        Country("NU", getString(R.string.metamap_country_nu), 683, true),
        Country("NZ", getString(R.string.metamap_country_nz), 64, true),
        Country("OM", getString(R.string.metamap_country_om), 968, true),
        Country("PA", getString(R.string.metamap_country_pa), 507, true),
        Country("PE", getString(R.string.metamap_country_pe), 51, true),
        Country("PG", getString(R.string.metamap_country_pg), 675, true),
        Country("PH", getString(R.string.metamap_country_ph), 63, true),
        Country("PK", getString(R.string.metamap_country_pk), 92, true),
        Country("PL", getString(R.string.metamap_country_pl), 48, true),
        Country("PR", getString(R.string.metamap_country_pr), 1939, true),
        Country("PS", getString(R.string.metamap_country_ps), 970, true),
        Country("PT", getString(R.string.metamap_country_pt), 351, true),
        Country("PY", getString(R.string.metamap_country_py), 595, true),
        Country("QA", getString(R.string.metamap_country_qa), 974, true),
        Country("RO", getString(R.string.metamap_country_ro), 40, true),
        Country("RS", getString(R.string.metamap_country_rs), 381, true),
        Country("RU", getString(R.string.metamap_country_ru), 7, true),
        Country("RW", getString(R.string.metamap_country_rw), 250, true),
        Country("SA", getString(R.string.metamap_country_sa), 966, true),
        Country("SB", getString(R.string.metamap_country_sb), 677, true),
        Country("SC", getString(R.string.metamap_country_sc), 248, true),
        Country("SD", getString(R.string.metamap_country_sd), 249, false),
        Country("SE", getString(R.string.metamap_country_se), 46, true),
        Country("SG", getString(R.string.metamap_country_sg), 65, true),
        Country("SI", getString(R.string.metamap_country_si), 386, true),
        Country("SK", getString(R.string.metamap_country_sk), 421, true),
        Country("SL", getString(R.string.metamap_country_sl), 232, true),
        Country("SM", getString(R.string.metamap_country_sm), 378, true),
        Country("SN", getString(R.string.metamap_country_sn), 221, true),
        Country("SO", getString(R.string.metamap_country_so), 252, true),
        Country("SR", getString(R.string.metamap_country_sr), 597, true),
        Country("SS", getString(R.string.metamap_country_ss), 211, true),
        Country("ST", getString(R.string.metamap_country_st), 239, true),
        Country("SV", getString(R.string.metamap_country_sv), 503, true),
        Country("SY", getString(R.string.metamap_country_sy), 963, false),
        Country("SZ", getString(R.string.metamap_country_sz), 268, true),
        Country("TC", getString(R.string.metamap_country_tc), 1649, true),
        Country("TD", getString(R.string.metamap_country_td), 235, true),
        Country("TG", getString(R.string.metamap_country_tg), 228, true),
        Country("TH", getString(R.string.metamap_country_th), 66, true),
        Country("TJ", getString(R.string.metamap_country_tj), 992, true),
        Country("TL", getString(R.string.metamap_country_tl), 670, true),
        Country("TM", getString(R.string.metamap_country_tm), 993, true),
        Country("TN", getString(R.string.metamap_country_tn), 216, true),
        Country("TO", getString(R.string.metamap_country_to), 676, true),
        Country("TR", getString(R.string.metamap_country_tr), 90, true),
        Country("TT", getString(R.string.metamap_country_tt), 1868, true),
        Country("TV", getString(R.string.metamap_country_tv), 688, true),
        Country("TZ", getString(R.string.metamap_country_tz), 255, true),
        Country("TW", getString(R.string.metamap_country_tw), 886, true),
        Country("UA", getString(R.string.metamap_country_ua), 380, true),
        Country("UG", getString(R.string.metamap_country_ug), 256, true),
        Country("US", getString(R.string.metamap_country_us), 1, true),
        Country("UY", getString(R.string.metamap_country_uy), 598, true),
        Country("UZ", getString(R.string.metamap_country_uz), 998, true),
        Country("VA", getString(R.string.metamap_country_va), 379, true),
        Country("VC", getString(R.string.metamap_country_vc), 1784, true),
        Country("VE", getString(R.string.metamap_country_ve), 58, true),
        Country("VI", getString(R.string.metamap_country_vi), 1340, true),
        Country("VN", getString(R.string.metamap_country_vn), 84, true),
        Country("VU", getString(R.string.metamap_country_vu), 678, true),
        Country("WS", getString(R.string.metamap_country_ws), 685, true),
        Country("YE", getString(R.string.metamap_country_ye), 967, true),
        Country("YT", getString(R.string.metamap_country_yt), 262, true),
        Country("ZA", getString(R.string.metamap_country_za), 27, true),
        Country("ZM", getString(R.string.metamap_country_zm), 260, true),
        Country("ZW", getString(R.string.metamap_country_zw), 263, false),
    )

    /**
     * Null and an empty list both mean no restriction and return the cached list object itself,
     * not a copy. Otherwise the result keeps the master list's order, not the order of
     * supportedCountryCodes, and codes with no match are dropped; for example ["MX", "AR", "ZZ"]
     * gives AR then MX.
     */
    fun filterSupported(supportedCountryCodes: List<String>? = null) =
        if (supportedCountryCodes.isNullOrEmpty()) getAll()
        else getAll().filter { country -> country.code in supportedCountryCodes }

    /**
     * Returns null for a null code or for a code with no entry, since every generated entry has a
     * non-null literal code. Matching is exact and case-sensitive, so "us" finds nothing.
     */
    fun getCountryByCode(code: String?) = getAll().firstOrNull { it.code == code }

    /**
     * Uses only the first input that carries a country code; if that code has no entry, the result
     * is null even when a later input holds a known code.
     */
    fun getCountryFromInput(inputs: List<Input>): Country? =
        inputs.find { it.inputData?.countryCode != null }?.inputData?.countryCode?.let {
            getCountryByCode(it)
        }

    /**
     * Splits source into a suggested group and a remaining group, both returned as new mutable
     * lists the caller may edit. Suggested entries are looked up again with getCountryByCode, so
     * they are instances from the cached list, while remaining entries are the instances taken
     * from source.
     */
    fun getSuggestedAndRemainingCountriesList(
        source: List<Country> = getAll(),
        currentCountryCode: String?,
        allowedRegions: List<String>,
    ): Pair<MutableList<Country>, MutableList<Country>> {
        // With no current country, allowedRegions is ignored and the fixed priority list drives
        // the split.
        return if (currentCountryCode == null) {
            // Keeps priority order, limited to codes present in source; the remaining group is
            // source minus every priority code. For source [DE, AR, US] this gives suggested [US,
            // AR] and remaining [DE].
            defaultPriorityCountries
                .filter { source.any { country -> country.code == it } }
                .mapNotNull { getCountryByCode(it) }
                .toMutableList()
                .let { defaultSuggestedCountries ->
                    defaultSuggestedCountries to
                            source
                                .filter { !defaultPriorityCountries.contains(it.code) }
                                .toMutableList()
                }
        } else {
            // Drops the allowed codes and the current code, so a country lands in at most one
            // group; if the current country is missing from source it lands in neither.
            val otherCountries =
                source.filter { it.code !in allowedRegions }.filter { it.code != currentCountryCode }
                    .toMutableList()

            // Suggested keeps the order of allowedRegions, not of source, and repeats a code that
            // appears twice in allowedRegions.
            allowedRegions
                .filter { source.any { country -> country.code == it } }
                .mapNotNull { getCountryByCode(it) }
                .toMutableList()
                .apply {
                    // Found in the cached list, then checked by equality against source, so a
                    // country absent from source is not added.
                    val currentCountry = getCountryByCode(currentCountryCode)
                    if (currentCountry != null && currentCountry in source) {
                        // The current country goes first only when allowedRegions did not already
                        // include it; otherwise it keeps its allowedRegions position. With current
                        // MX, allowed [BR, AR] gives [MX, BR, AR], while allowed [AR, MX] stays
                        // [AR, MX].
                        if (currentCountry !in this) {
                            add(0, currentCountry)
                        }
                    }
                } to otherCountries
        }
    }

    /**
     * Returns one list with the suggested group before the remaining group, following the same
     * null-current and allowedRegions rules as the split above.
     */
    fun reorderWithAllowedRegions(
        source: List<Country> = getAll(),
        currentCountryCode: String?,
        allowedRegions: List<String>,
    ): List<Country> {
        val (allowedRegionsSuggestedCountries, allowedRegionsOtherCountries) =
            getSuggestedAndRemainingCountriesList(source, currentCountryCode, allowedRegions)

        // Inserts into the remaining list returned by the split, so the returned list is that
        // mutable list. For suggested [MX, BR] and remaining [CL, DE], the result is [MX, BR, CL,
        // DE].
        return allowedRegionsOtherCountries
            .apply { addAll(0, allowedRegionsSuggestedCountries) }
    }

    /**
     * Needs no country lookup: it compares the raw code against the names of the US and CA entries
     * of Countries, exactly and case-sensitively. It then requires the document to be a
     * DrivingLicense, NationalId or CustomDoc; any other document type, or any other country,
     * gives false.
     */
    fun shouldShowSelectRegion(selectedCountryCode: String, doc: Document): Boolean {
        return selectedCountryCode in listOf(Countries.US.name, Countries.CA.name) && doc.let {
            it is DrivingLicense || it is NationalId || it is CustomDoc
        }
    }
}
