/*
 * Lets the user enter and submit a new address for one token, optionally tied to a chain type.
 * initView reads the token and preselected chain from the launching intent and builds the chain
 * chooser when the token has chain types configured. Pressing the confirm button validates the
 * fields and then asks the presenter for user info. requestUserInfoSuccess then opens the
 * second-verification screen. When that screen returns, onActivityResult hands the verification
 * result and the input fields to the presenter's addAddress. The scan button opens a scanner whose
 * text result is copied into the address field.
 */
package io.bhex.app.ui.account.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.ui.account.presenter.AddCoinAddressPresenter;
import io.bhex.app.ui.account.viewhandler.ChainTypeViewController;
import io.bhex.app.utils.IntentUtils;
import io.bhex.app.utils.VerifyUtil;
import io.bhex.app.view.TopBar;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.account.bean.UserInfoBean;
import io.bhex.sdk.data_manager.AppConfigManager;
import io.bhex.sdk.quote.bean.ChainType;
import io.bhex.sdk.trade.bean.TwoVerifyBean;

import java.util.List;

public class AddCoinAddressActivity extends BaseActivity<AddCoinAddressPresenter, AddCoinAddressPresenter.AddCoinAddressUI> implements AddCoinAddressPresenter.AddCoinAddressUI, View.OnClickListener {

    /**
     * Request codes let onActivityResult tell a returning second-verification screen (6) apart
     * from a returning scanner (7).
     */
    private static final int REQUEST_CODE_OF_ADD_ADDRESS = 6;
    private static final int REQUEST_CODE_OF_SCAN = 7;
    private EditText addressEt;
    private EditText addressRemarkEt;
    private EditText addressExtEt;
    /**
     * Replaced in initView by getStringExtra, which yields null when the launching intent has no
     * such extra.
     */
    private String tokenId = "";

    private TopBar topBar;

    private String tokenName = "";

    private Boolean isEOS = false;

    /**
     * Starts as the chain type passed in the intent and is overwritten whenever the user taps a
     * chain in the grid; this value is sent to addAddress.
     */
    private String selectChainType = "";

    private TextView chainsTitle;
    private RecyclerView chainTypeRV;

    /**
     * True only when the token has at least one configured chain type; it makes a chain choice
     * mandatory in onClick and is also passed to addAddress.
     */
    private boolean isNeedChainSelect = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_coin_address_layout;
    }

    @Override
    protected AddCoinAddressPresenter createPresenter() {
        return new AddCoinAddressPresenter();
    }

    @Override
    protected AddCoinAddressPresenter.AddCoinAddressUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        topBar = viewFinder.find(R.id.topBar);
        topBar.setLeftImg(R.mipmap.btn_head_back);
        topBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        topBar.setTitleGravity();
        Intent intent = getIntent();
        if (intent != null) {
            tokenId = intent.getStringExtra("tokenId");
            selectChainType = intent.getStringExtra("chainType");
            tokenName = intent.getStringExtra("tokenName");
            topBar.setTitle(getString(R.string.string_add_address_format, tokenName));

            isEOS = intent.getBooleanExtra("isEOS", false);
            // Only the chain views are touched here, so this can run before the EditText fields
            // are looked up below.
            initChainTypeChoice(tokenId);
        }
        addressEt = viewFinder.editText(R.id.address_et);
        addressRemarkEt = viewFinder.editText(R.id.address_remark_et);
        addressExtEt = viewFinder.editText(R.id.address_eostag_et);
        if (isEOS) {
            viewFinder.editText(R.id.address_eostag_et).setVisibility(View.VISIBLE);
        } else {
            viewFinder.editText(R.id.address_eostag_et).setVisibility(View.GONE);
        }
    }

    private void initChainTypeChoice(String tokenId) {
        chainsTitle = viewFinder.textView(R.id.chainsTitle);
        chainTypeRV = viewFinder.find(R.id.chainTypeRV);
        List<ChainType> chainTypes = AppConfigManager.getInstance().getTokenChainTypesByTokenId(tokenId);

        // A null or empty list counts as "no chains", so both the title and the grid are hidden
        // and no chain is required.
        if (!CollectionUtils.isNotEmpty(chainTypes)) {
            isNeedChainSelect = false;
            chainsTitle.setVisibility(View.GONE);
            chainTypeRV.setVisibility(View.GONE);

        } else {
            isNeedChainSelect = true;
            chainsTitle.setVisibility(View.VISIBLE);
            chainTypeRV.setVisibility(View.VISIBLE);

            for (int i = 0; i < chainTypes.size(); i++) {
                ChainType chainType = chainTypes.get(i);
                // Marks as selected only the items whose chain type equals the one passed in; for
                // a list A, B, C opened with "B", only B starts selected.
                chainType.setSelect(chainType.getChainType().equals(selectChainType));
            }

            ChainTypeViewController.getInstance().showChainTypesGrid(this, chainTypes, chainTypeRV, 3, new ChainTypeViewController.ChainTypeSelectListener() {
                @Override
                public void onItemSelect(ChainType chainType) {
                    selectChainType = chainType.getChainType();
                }
            });
        }
    }

    @Override
    protected void addEvent() {
        super.addEvent();
        viewFinder.find(R.id.btn_sure).setOnClickListener(this);
        viewFinder.find(R.id.btn_scan).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_OF_ADD_ADDRESS && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                TwoVerifyBean twoVerifyBean = (TwoVerifyBean) data.getSerializableExtra("twoVerify");
                if (twoVerifyBean != null) {
                    // The presenter receives the EditText views themselves, so it sees their
                    // contents as they are when verification returns, not when the button was
                    // pressed.
                    getPresenter().addAddress(isNeedChainSelect, tokenId, selectChainType, addressEt, addressRemarkEt, addressExtEt, twoVerifyBean);
                } else {
                    // Without a verification result nothing is submitted and the user is asked to
                    // try again.
                    ToastUtils.showShort(this, getString(R.string.string_wait_retry));
                }
            }
        } else if (requestCode == REQUEST_CODE_OF_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String address = data.getStringExtra("result");
                // An empty scan result leaves whatever the user already typed in place.
                if (!TextUtils.isEmpty(address)) {
                    addressEt.setText(address);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_sure) {
            // Checks run in order: address, then remark, then chain (only when the chooser is
            // shown); the first failure shows its toast and stops.
            if (TextUtils.isEmpty(addressEt.getText().toString())) {
                ToastUtils.showShort(this, getString(R.string.input_address));
                return;
            }
            if (TextUtils.isEmpty(addressRemarkEt.getText().toString())) {
                ToastUtils.showShort(this, getString(R.string.input_remark));
                return;
            }
            if (isNeedChainSelect && TextUtils.isEmpty(selectChainType)) {
                ToastUtils.showShort(this, getString(R.string.hint_select_chain_please));
                return;
            }
            // Nothing is saved here; the flow continues in requestUserInfoSuccess once the user
            // info arrives.
            getPresenter().getUserInfo();

        } else if (id == R.id.btn_scan) {
            IntentUtils.goScan(this, REQUEST_CODE_OF_SCAN);
        }

    }

    @Override
    public void requestUserInfoSuccess(UserInfoBean userInfoBean) {
        VerifyUtil.is2FA(AddCoinAddressActivity.this, userInfoBean, new VerifyUtil.VerifyListener() {
            @Override
            public void on2FAVerify(boolean is2fa) {
                // If the verification check reports false, the flow stops and no verify screen
                // opens.
                if (!is2fa) return;
                String diffContact = "";
                int diffVerifyType = 0;
                // Picks the alternate verification type: 3 when isBindGA is true; otherwise 2,
                // with the email as contact, when a mobile is set and the register type is not 2;
                // otherwise 1, with the mobile as contact, when an email is set and the register
                // type is not 1; otherwise 0 with an empty contact. Example: no GA, mobile set,
                // register type 1 gives type 2 and contact = email.
                if (userInfoBean.isBindGA()) {
                    diffVerifyType = 3;
                } else if (!TextUtils.isEmpty(userInfoBean.getMobile()) && userInfoBean.getRegisterType() != 2) {
                    diffVerifyType = 2;
                    diffContact = userInfoBean.getEmail();
                } else if (!TextUtils.isEmpty(userInfoBean.getEmail()) && userInfoBean.getRegisterType() != 1) {
                    diffVerifyType = 1;
                    diffContact = userInfoBean.getMobile();
                }
                // The result comes back to onActivityResult under REQUEST_CODE_OF_ADD_ADDRESS,
                // which performs the actual add.
                IntentUtils.goTwoVerify(AddCoinAddressActivity.this, REQUEST_CODE_OF_ADD_ADDRESS, false, "", "8", diffVerifyType, diffContact);
            }
        });
    }
}
