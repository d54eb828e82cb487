/*
 * Shows a bottom sheet that offers the photo library, the camera, or cancel, and reports the
 * user's choice to the OnClickItem given to the constructor. Each option closes the sheet first
 * and then calls the callback, while cancel only closes it. The VoidPresenter pairing only
 * satisfies the base fragment's presenter contract.
 */
package io.bhex.app.ui.kyc.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.bhex.app.R
import io.bhex.app.base.BaseBootSheetFragment
import io.bhex.app.ui.kyc.presenter.VoidPresenter

class UploadFragmentDialog(private var clickItem: OnClickItem?) :
    BaseBootSheetFragment<VoidPresenter, VoidPresenter.VoidUI>(), VoidPresenter.VoidUI {

    /**
     * Used only when the system re-creates the sheet; it has no callback and closes itself.
     */
    constructor() : this(null)


    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_stable_coin_select_pic_layout, container, false)
        view.findViewById<View>(R.id.llPicLibrary).setOnClickListener {
            // Dismissing while allowing state loss keeps the close from throwing if the host's
            // state has already been saved, and the callback then runs after the sheet is gone.
            dismissAllowingStateLoss()
            clickItem?.onPicLibrary()
        }
        view.findViewById<View>(R.id.llCamera).setOnClickListener {
            dismissAllowingStateLoss()
            clickItem?.onCamera()
        }
        view.findViewById<View>(R.id.btnCancel).setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Without a callback, the library and camera options could not report anything, so the
        // sheet closes as soon as it is built.
        if (clickItem == null) {
            dismissAllowingStateLoss()
        }

        return view
    }

    override fun createPresenter(): VoidPresenter {
        return VoidPresenter()
    }

    override fun getUI(): VoidPresenter.VoidUI {
        return this
    }

    /**
     * The host implements this interface to start the gallery or camera pick that the user chose.
     */
    interface OnClickItem {
        fun onPicLibrary()
        fun onCamera()
    }

}
