/*
 * An update prompt that takes an UpdateResponse and an isLaunch flag from the starting Intent and
 * shows the new-feature text. Its update button opens the Play store for Google flavor builds and
 * otherwise downloads from the response's downloadUrl through Updater. With back presses
 * swallowed, the later button is the only way out, and it is hidden for forced updates.
 */
package io.bhex.app.ui.main.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.base.VoidActivityPresenter
import io.bhex.app.download.updater.Updater
import io.bhex.app.download.updater.UpdaterConfig
import io.bhex.app.utils.BuildUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.utils.VersionUpdateUtil
import io.bhex.baselib.utils.PixelUtils
import io.bhex.sdk.utils.bean.UpdateResponse
import io.bhex.utils.CacheUtils

class CheckUpdateActivity : BaseActivity<VoidActivityPresenter, VoidActivityPresenter.VoidUI>(),
    VoidActivityPresenter.VoidUI {


    private lateinit var btnLater: Button
    private lateinit var btnCheckUpdate: Button
    private lateinit var textContent: TextView
    private lateinit var updateResponse: UpdateResponse
    private lateinit var animationView: LottieAnimationView
    /**
     * Starts as true and is overwritten from the Intent in initView; when true, the later button
     * moves on to the next screen before closing.
     */
    private var isLaunch = true

    override fun getStatusBarColor(): Int {
        return SkinColorUtil.getColor(this, R.color.page_bg_night)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_check_update
    }

    override fun initView() {
        super.initView()
        // The cast throws if the extra is missing or of another type, so callers must put an
        // UpdateResponse under this key.
        updateResponse = intent.getSerializableExtra("UpdateResponse") as UpdateResponse
        isLaunch = intent.getBooleanExtra("isLaunch", true)

        btnLater = viewFinder.find(R.id.btnLater)
        btnCheckUpdate = viewFinder.find(R.id.btnCheckUpdate)
        textContent = viewFinder.find(R.id.textContent)

        btnCheckUpdate.setOnClickListener {
            if (BuildUtils.isGoogleFlavor()) {
                VersionUpdateUtil.openGooglePlay(this)
            } else {
                UpdaterConfig.Builder(this)
                    .setTitle(getString(R.string.app_name))
                    .setDescription(getString(R.string.system_download_description))
                    .setFileUrl(updateResponse.downloadUrl)
                    .setCanMediaScanner(true)
                    .setAllowedNetworkTypes(3)
                    .build().apply {
                        Updater.get().showLog(true).download(this)
                    }
            }
        }

        btnLater.setOnClickListener {
            if (isLaunch) {
                // The cached flag reads true until it is written, so the first later tap on a
                // launch prompt stores false and opens BootPageActivity, and later launches go to
                // MainActivity.
                if (CacheUtils.get("firstlaunch1111", true)) {
                    CacheUtils.put("firstlaunch1111", false)
                    startActivity(Intent(this, BootPageActivity::class.java))
                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                }
            }

            // Runs in both branches, so a prompt opened with isLaunch false just closes and
            // returns to its caller.
            finish()
        }
        animationView = viewFinder.find(R.id.animation_view)
        val param = animationView.layoutParams
        // Makes the animation a square 60% of screen width, e.g. a 1080 px screen gives 648 x 648.
        val width = (PixelUtils.getScreenWidth() * 0.6).toInt()
        param.height = width
        param.width = width
        animationView.layoutParams = param
        checkVersionUpdate(updateResponse)
    }

    private fun checkVersionUpdate(
        updateResponse: UpdateResponse
    ) {


        // Hiding the later button on a forced update leaves updating as the only action, since
        // back is disabled.
        if (updateResponse.needForceUpdate) {
            btnLater.visibility = View.GONE
        } else {
            btnLater.visibility = View.VISIBLE
        }
        textContent.text = updateResponse.newFeatures
    }


    /**
     * Left empty without calling super, so the back key does nothing on this screen.
     */
    override fun onBackPressed() {

    }

    override fun createPresenter(): VoidActivityPresenter {
        return VoidActivityPresenter()
    }

    override fun getUI(): VoidActivityPresenter.VoidUI {
        return this
    }

}
