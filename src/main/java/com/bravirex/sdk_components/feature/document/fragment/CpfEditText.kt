/*
 * Combines four text fields into one 11-digit CPF input, displayed as "xxx.xxx.xxx-xx" by `text`.
 * Focus moves forward when a field reaches 3 characters and back when a field is emptied. Every
 * edit recounts the characters across all fields and publishes a State on a StateFlow. At full
 * length, the digits are checked and the error label and field backgrounds are switched.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapCpfEditTextBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CpfEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Filled is reached only when all 11 characters pass both checks; a full but invalid entry
     * maps to NotComplete.
     */
    sealed class State {
        object Empty : State()
        object NotComplete : State()
        object Filled : State()
    }

    private val binding: MetamapCpfEditTextBinding
    private val _state = MutableStateFlow<State>(State.Empty)
    /**
     * A read-only view for collectors; a StateFlow does not re-emit a value equal to its current
     * one, so repeated identical states are dropped.
     */
    val state = _state as StateFlow<State>

    /**
     * Order matters: the digits are read in this list order for the check-digit positions.
     */
    private var editTextsList: ArrayList<EditText>

    init {
        LayoutInflater.from(context).inflate(R.layout.metamap_cpf_edit_text, this, true)
        binding = MetamapCpfEditTextBinding.bind(this)
        editTextsList = arrayListOf(binding.et1, binding.et2, binding.et3, binding.et4)

        // The first field has no previous field, and the last field has no next field.
        configureJumps(binding.et1, binding.et2)
        configureJumps(binding.et2, binding.et3, binding.et1)
        configureJumps(binding.et3, binding.et4, binding.et2)
        configureJumps(binding.et4, null, binding.et3)
    }

    val text: String
        get() = "${binding.et1.text}.${binding.et2.text}.${binding.et3.text}-${binding.et4.text}"

    private fun configureJumps(
        etFrom: EditText,
        etTo: EditText? = null,
        etBefore: EditText? = null,
        maxDigits: Int = 3,
    ) {
        etFrom.doAfterTextChanged {
            // Only exact lengths trigger a jump; a null Editable matches neither branch.
            if (it?.length == maxDigits) {
                etTo?.requestFocus()
            } else if (it?.length == 0) {
                etBefore?.requestFocus()
            }
            // Runs after every edit, so the state always reflects all four fields.
            updateState()
        }
    }

    private fun hideError() {
        binding.tvTextError.isInvisible = true
        editTextsList.forEach {
            it.background = ContextCompat.getDrawable(
                binding.et1.context,
                R.drawable.metamap_bg_et_cpf_normal
            )
        }
    }

    private fun showError() {
        binding.tvTextError.isVisible = true
        editTextsList.forEach {
            it.background = ContextCompat.getDrawable(
                binding.et1.context,
                R.drawable.metamap_bg_et_cpf_error
            )
        }
    }

    private fun isDummyData(): Boolean {
        val set = HashSet<Char>()
        editTextsList.forEach {
            val charArray = it.text.toString().toCharArray()
            charArray.forEach { char -> set.add(char) }
        }
        // True only when every character is identical; empty fields give an empty set, which
        // returns false.
        return set.size == 1
    }

    // Verifies the two CPF check digits (positions 9 and 10) against the first digits.
    private fun isValidCPFNumber(): Boolean {
        // This is only called from updateState at a total length of 11, so indices 0 to 10 exist.
        val intArray = ArrayList<Int>()
        editTextsList.forEach {
            val charArray = it.text.toString().toCharArray()
            charArray.forEach { char -> intArray.add(char.toString().toInt()) }
        }
        var sum = 0
        var multiplier = 10
        // The weights run from 10 down to 2. For example, a sum of 295 gives 2950 % 11 = 2; a
        // remainder of 10 becomes 0 through % 10.
        for (i in 0..8) {
            sum += intArray[i] * multiplier
            multiplier--
        }
        val result = sum * 10 % 11
        val isDigitValid1 = result % 10 == intArray[9]
        if (!isDigitValid1) return false

        var sum2 = 0
        // The weights run from 11 down to 2 over the first ten digits, so the first check digit is
        // included.
        var multiplier2 = 11
        for (i in 0..9) {
            sum2 += intArray[i] * multiplier2
            multiplier2--
        }
        val result2 = sum2 * 10 % 11
        return result2 % 10 == intArray[10]
    }

    internal fun updateState() {
        var dataLength = 0
        editTextsList.forEach { dataLength += it.text.length }
        val newState = when (dataLength) {
            0 -> {
                hideError()
                State.Empty
            }
            CPF_NUMBER_LENGTH -> {
                // Repeated digits can pass the checksum, which is why the dummy check comes first.
                // For example, all ones give a sum of 54, and 540 % 11 = 1, which matches.
                if (isDummyData() || !isValidCPFNumber() ) {
                    showError()
                    State.NotComplete
                } else {
                    hideError()
                    State.Filled
                }
            }
            else -> {
                // Partial input clears any earlier error.
                hideError()
                State.NotComplete
            }
        }
        _state.value = newState
    }

    companion object {
        const val CPF_NUMBER_LENGTH = 11
    }
}
