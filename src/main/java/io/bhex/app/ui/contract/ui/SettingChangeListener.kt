/*
 * No-argument callback the k-line settings dialog calls after saving its flags.
 */
package io.bhex.app.ui.contract.ui

interface SettingChangeListener {
    fun changeListener()
}
