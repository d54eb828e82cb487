/*
 * Screen that points the user to install the GA app and then move on to the bind help screen. The
 * download row calls ApkUtils.gotToGAInstall, and the next-step button opens the bind help screen.
 */
package io.bhex.app.ui.security.ui;

import android.view.View;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.base.VoidActivityPresenter;
import io.bhex.app.base.VoidActivityPresenter.VoidUI;
import io.bhex.app.utils.ApkUtils;
import io.bhex.app.utils.IntentUtils;

/**
 * 类 描 述：下载 GA
 */
public class GADownloadHelpActivity extends BaseActivity<VoidActivityPresenter, VoidActivityPresenter.VoidUI>
        implements VoidActivityPresenter.VoidUI, View.OnClickListener {

    @Override
    protected void initData() {
        super.initData();
        viewFinder.find(R.id.btn_nextstep).setOnClickListener(this);
        viewFinder.find(R.id.llDownload).setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ga_download_layout;
    }

    @Override
    public void onClick(View v) {
        // Finishing right after starting the next screen takes this one off the back stack, so
        // Back does not return here.
        if (v.getId() == R.id.btn_nextstep) {
            IntentUtils.goBindGAHelp(this);
            finish();
        } else if (v.getId() == R.id.llDownload) {
            ApkUtils.gotToGAInstall(this);
        }
    }

    @Override
    protected VoidActivityPresenter createPresenter() {
        return new VoidActivityPresenter();
    }

    @Override
    protected VoidUI getUI() {
        return this;
    }

}
