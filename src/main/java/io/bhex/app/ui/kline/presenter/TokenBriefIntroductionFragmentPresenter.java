/*
 * Fetches the introduction of the base token of the pair in the fragment's arguments and hands it
 * to the UI. onUIReady reads the CoinPairBean stored under "symbols" and requests the introduction
 * by base token id. The success callback forwards the bean only while a UI is still attached and
 * the response code reports success.
 */
package io.bhex.app.ui.kline.presenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.bhex.app.base.AppUI;
import io.bhex.baselib.mvp.BaseCoreActivity;
import io.bhex.baselib.mvp.BaseFragmentPresenter;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.sdk.config.ConfigApi;
import io.bhex.sdk.config.bean.TokenBriefIntroductionBean;
import io.bhex.sdk.quote.bean.CoinPairBean;

/**
 * Loads the introduction of the base token of the fragment's pair (argument "symbols").
 */
public class TokenBriefIntroductionFragmentPresenter extends BaseFragmentPresenter<TokenBriefIntroductionFragmentPresenter.TokenBriefIntroductionUI> {

    public interface TokenBriefIntroductionUI extends AppUI {
        void showTokenInfo(TokenBriefIntroductionBean tokenBriefIntroductionBean);
    }

    @Override
    public void onUIReady(BaseCoreActivity activity, TokenBriefIntroductionUI ui) {
        super.onUIReady(activity, ui);
        // Arguments can only be read when the UI is a Fragment. Any other UI gives null, and the
        // request is skipped.
        Bundle bundle = ui instanceof Fragment ? ((Fragment) ui).getArguments() : null;
        CoinPairBean coinPair = bundle == null ? null : (CoinPairBean) bundle.getSerializable("symbols");
        if (coinPair == null) return;
        ConfigApi.getTokenBriefIntroduction(coinPair.getBaseTokenId(), new SimpleResponseListener<TokenBriefIntroductionBean>() {
            @Override
            public void onSuccess(TokenBriefIntroductionBean response) {
                super.onSuccess(response);
                // The response can arrive after the fragment has detached, so getUI() is checked
                // first. A failed code leaves the view unchanged.
                if (getUI() != null && CodeUtils.isSuccess(response)) {
                    getUI().showTokenInfo(response);
                }
            }
        });
    }
}
