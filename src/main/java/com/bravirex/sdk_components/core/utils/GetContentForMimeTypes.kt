/*
 * Extends the GetContent contract so the launched intent also carries EXTRA_MIME_TYPES. Set
 * mimeTypes before launching, because createIntent reads it then.
 */
package com.bravirex.sdk_components.core.utils

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContracts

class GetContentForMimeTypes : ActivityResultContracts.GetContent() {

    var mimeTypes: Array<String> = arrayOf()

    override fun createIntent(context: Context, input: String): Intent {
        val intent = super.createIntent(context, input)
        return intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
    }
}
