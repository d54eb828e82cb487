/*
 * Shows the final step of a redeem with today's date and reports how the user left it. The top bar
 * close icon and Cancel both finish with result code 102, while Next finishes with RESULT_OK. The
 * back arrow is hidden, so the three controls are the screen's own ways out.
 */
package io.bhex.app.ui.earn.ui

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils

import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.base.VoidActivityPresenter
import io.bhex.app.utils.DateUtils
import io.bhex.app.view.TopBar

class EarnRedeem3Activity : BaseActivity<VoidActivityPresenter, VoidActivityPresenter.VoidUI>(), VoidActivityPresenter.VoidUI {


    private lateinit var topBar: TopBar
    override fun getLayoutId(): Int {
        return R.layout.activity_earn_redeem3
    }

    override fun initView() {
        super.initView()
        topBar = viewFinder.find(R.id.topBar)
        topBar.setTitleGravity()
        // With the left image hidden, the user leaves through the close icon, Cancel or Next, each
        // of which sets a result.
        topBar.setLeftImgVisible(View.GONE)
        topBar.setRightImg(R.mipmap.icon_close)
        topBar.setRightOnClickListener {
            setResult(102)
            finish()
        }
        viewFinder.find<TextView>(R.id.btnCancel).setOnClickListener {
            setResult(102)
            finish()
        }
        viewFinder.find<TextView>(R.id.btnNext).setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        // The date comes from the device clock when the screen opens, as day/month/year, for
        // example 05/03/2024.
        viewFinder.find<TextView>(R.id.textCreateTime).text = DateUtils.getSimpleTimeFormat(TimeUtils.getNowMills(), "dd/MM/yyyy")
    }

    override fun getUI()=this

    override fun createPresenter() = VoidActivityPresenter()
}
