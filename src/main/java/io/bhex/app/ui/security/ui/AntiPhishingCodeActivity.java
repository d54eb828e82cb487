/*
 * Takes the anti-phishing code the user types and keeps the confirm button enabled only while the
 * text passes the letter-and-digit check. It hands the text to the second step and closes itself
 * when that step reports success. It has no presenter work of its own, so it uses the empty
 * presenter.
 */
package io.bhex.app.ui.security.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.base.VoidActivityPresenter;
import io.bhex.app.utils.IntentUtils;
import io.bhex.app.utils.RegexUtils;
import io.bhex.app.view.InputView44;

/**
 * First step of setting the anti-phishing code: the code itself (4 to 20 letters or digits). The
 * email confirmation follows in AntiPhishingCodeActivity2.
 */
public class AntiPhishingCodeActivity extends BaseActivity<VoidActivityPresenter, VoidActivityPresenter.VoidUI>
        implements VoidActivityPresenter.VoidUI {

    private InputView44 codeInput;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_anti_phishing_code_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        if (toolbar != null) toolbar.setTitle(R.string.string_enable_anti_phishing);
        viewFinder.textView(R.id.tipsContent).setText(R.string.string_anti_phishing_code_tips);
        codeInput = viewFinder.find(R.id.phishing_code_input);
        codeInput.setInputHint(R.string.string_input_anti_phishing_code);
        // Starts disabled because the input starts empty; only the text watcher turns it on.
        viewFinder.find(R.id.btn_sure).setEnabled(false);
    }

    @Override
    protected void initData() {
        super.initData();
        codeInput.addTextWatch(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-checked on every change, so editing the text back out of the allowed form
                // turns the button off again.
                viewFinder.find(R.id.btn_sure).setEnabled(RegexUtils.checkLetterAndNum(codeInput.getInputString(), 4, 20));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The text is read at click time, after the watcher has enabled the button for it.
        viewFinder.find(R.id.btn_sure).setOnClickListener(v -> IntentUtils.goSetAntiPhishingCode2(this, codeInput.getInputString()));
    }

    /**
     * The second step reports success with 102; this step closes with it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of step two, keeps this screen open so the code
        // can be edited.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected VoidActivityPresenter createPresenter() {
        return new VoidActivityPresenter();
    }

    @Override
    protected VoidActivityPresenter.VoidUI getUI() {
        return this;
    }
}
