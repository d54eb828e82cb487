/*
 * Lets the user search a list of occupations and returns the chosen one to the calling screen.
 * initData asks the view model for occupations, and each change in the search text calls
 * viewModel.search. Both sets of results arrive through dataSearchObserver, which replaces the
 * adapter's data. A tapped row is sent back as "occupation" and "code" extras with RESULT_OK, and
 * the caller's "profess" extra is passed to the adapter.
 */
package io.bhex.app.ui.kyc.ui

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.ActivityMobileCodeListLayoutBinding
import io.bhex.app.ui.kyc.adapter.OccupationsListAdapter
import io.bhex.app.ui.kyc.viewmodel.SelectProfessionViewModel
import io.bhex.app.utils.SkinColorUtil

/**
 * 选择职业
 */
class SelectProfessionActivity :
    BaseActivity2<SelectProfessionViewModel, ActivityMobileCodeListLayoutBinding>() {

    /**
     * The observer, initView and the click handler all share this one adapter instance.
     */
    var adapter: OccupationsListAdapter = OccupationsListAdapter()

    override fun createObserver() {
        super.createObserver()
        val dataSearchObserver = viewModel.dataSearchObserver
        // Each emission replaces the whole list, so the full list and the search results use the
        // same display path.
        dataSearchObserver.observe(this) { occupations ->
            adapter.setNewInstance(occupations)
        }
    }


    override fun getStatusBarColor(): Int {
        return SkinColorUtil.getKycColor(this)
    }

    override fun initData() {
        viewModel.getOccupations()
    }

    override fun initView() {

        binding.searchEdit.hint = getString(R.string.string_kyc_search_profession)
        adapter.profess = (this.intent.getStringExtra("profess") as String?).toString()
        val recyclerView = binding.recyclerView
        recyclerView.init(this, adapter)
        binding.searchCancel.setOnClickListener { finish() }
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit runs a new search, including one that clears the text, and it reads
                // the field's current text rather than the callback argument.
                viewModel.search(binding.searchEdit.text.toString())
            }
        })
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            // The lambda's own adapter parameter hides the field, so the activity's adapter is
            // named explicitly to read the tapped item.
            val occupations = this@SelectProfessionActivity.adapter.getItem(position)
            intent.putExtra("occupation", occupations.occupation)
            intent.putExtra("code", occupations.code)
            // The caller reads the chosen occupation and its code from these extras only when the
            // result is RESULT_OK.
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
