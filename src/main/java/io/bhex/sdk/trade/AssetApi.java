/*
 * Each method builds request parameters for one asset endpoint and hands them to HttpUtils, which
 * returns the parsed bean to the caller's listener. RequstAllAsset takes its unit from
 * RateDataManager before delegating to requestAllAsset. RequestTokens wraps the caller's listener,
 * so the caller sees every lifecycle callback but receives only the token list.
 */
package io.bhex.sdk.trade;

import java.util.List;

import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.HttpUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.params.AbstractParams;
import io.bhex.sdk.Urls;
import io.bhex.sdk.data_manager.RateDataManager;
import io.bhex.sdk.quote.bean.QuoteTokensBean;
import io.bhex.sdk.trade.bean.AllAssetResponse;
import io.bhex.sdk.trade.bean.AssetDataResponse;

/**
 * The user's assets: their value by kind and account, one token's balance, and the token list.
 */
public class AssetApi {

    /**
     * What all the user's assets are worth, in unit (a crypto unit such as USDT or BTC).
     */
    public static void requestAllAsset(String unit, SimpleResponseListener<AllAssetResponse> listener) {
        // A POST with the one unit parameter; every value in the reply is in that unit.
        AbstractParams params = BParamsBuilder.post().url(Urls.API_ASSET_ALL).addParam("unit", unit).build();
        HttpUtils.getInstance().request(params, AllAssetResponse.class, listener);
    }

    /**
     * requestAllAsset in the crypto unit the user chose.
     */
    public static void RequstAllAsset(SimpleResponseListener<AllAssetResponse> listener) {
        requestAllAsset(RateDataManager.getInstance().getCurrentCryptoName(), listener);
    }

    /**
     * Balance of one token, selected by token_id; the reply comes back as a list (see
     * AssetDataResponse).
     */
    public static void RequestTokenIdAsset(String tokenId, SimpleResponseListener<AssetDataResponse> listener) {
        AbstractParams params = BParamsBuilder.post().url(Urls.API_ASSET_GET_LIST).addParam("token_id", tokenId).build();
        HttpUtils.getInstance().request(params, AssetDataResponse.class, listener);
    }

    /**
     * Every token of the exchange.
     */
    public static void RequestTokens(final SimpleResponseListener<List<QuoteTokensBean.TokenItem>> listener) {
        AbstractParams params = BParamsBuilder.get().url(Urls.API_TOKEN_LIST_URL).build();
        // The reply is parsed as QuoteTokensBean, and each callback is forwarded unchanged except
        // onSuccess, which passes on only the array.
        HttpUtils.getInstance().request(params, QuoteTokensBean.class, new SimpleResponseListener<QuoteTokensBean>() {
            @Override
            public void onBefore() {
                listener.onBefore();
            }

            @Override
            public void onSuccess(QuoteTokensBean response) {
                // When the array is null, the caller's onSuccess is not called at all; it does not
                // receive an empty list.
                if (response.getArray() != null) listener.onSuccess(response.getArray());
            }

            @Override
            public void onError(Throwable error) {
                listener.onError(error);
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }

            @Override
            public void onAfter() {
                listener.onAfter();
            }
        });
    }
}
