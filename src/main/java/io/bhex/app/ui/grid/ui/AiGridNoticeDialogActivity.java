/*
 * Activity shown as a notice dialog. It reads a message from the launching intent and shows it
 * with clickable links, and it closes itself when the confirm button or the wrapping view is
 * tapped.
 */
package io.bhex.app.ui.grid.ui;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.base.VoidActivityPresenter;
import io.bhex.app.view.NewAlertDialog;
import io.bhex.utils.Strings;

public class AiGridNoticeDialogActivity extends BaseActivity<VoidActivityPresenter, VoidActivityPresenter.VoidUI>
        implements VoidActivityPresenter.VoidUI {

    private TextView textContent;
    private String message;

    @Override
    protected void initData() {
        super.initData();
        viewFinder.find(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tapping the wrap view closes the dialog just as confirm does, so the notice can be
        // dismissed by tapping outside its content.
        viewFinder.find(R.id.wrap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        textContent = findViewById(R.id.textContent);
        // Callers must put the message under exactly this key, spelled "messsage". Any other key
        // leaves the message null.
        message = getIntent().getStringExtra("messsage");
        // With a missing or empty message, the content view keeps whatever text the layout gives
        // it.
        if(Strings.isNotEmpty(message)){
            // The movement method is needed so that link spans in the formatted text react to
            // taps.
            textContent.setMovementMethod(LinkMovementMethod.getInstance());
            textContent.setText(NewAlertDialog.setTextLink(this,message));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_grid_notice_dialog;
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
