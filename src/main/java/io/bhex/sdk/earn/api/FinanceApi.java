/*
 * Issues POST requests for a staking product's detail, a finance item's detail and a staking
 * product's rate type, each with a single id parameter, and passes the listener to HttpUtils with
 * the matching bean class. Unlike EarnApi, these methods add no au_token or tokenFrom headers, so
 * the request carries only what the builder and HttpUtils attach themselves.
 */
package io.bhex.sdk.earn.api;

import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.HttpUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.params.PostParams;
import io.bhex.sdk.Urls;
import io.bhex.sdk.earn.bean.response.FinanceBean;
import io.bhex.sdk.earn.bean.response.ProductRateTypeBean;
import io.bhex.sdk.earn.bean.response.ProductsBean;

public class FinanceApi {

    /**
     * The id goes out under the key product_id, as in getStakingProductRateType, whereas
     * getFinanceDetail sends it under the key id.
     */
    public static void getStakingProductDetail(String product_id, SimpleResponseListener<ProductsBean> listener){
        PostParams params = BParamsBuilder.post()
                .url(Urls.API_STAKING_PRODUCT_DETAIL)
                .addParam("product_id",product_id)
                .build();
        HttpUtils.getInstance().request(params, ProductsBean.class, listener);
    }

    public static void getFinanceDetail(String id, SimpleResponseListener<FinanceBean>listener){
        PostParams params = BParamsBuilder.post()
                .url(Urls.FINANCE_DETAIL)
                .addParam("id", id)
                .build();
        HttpUtils.getInstance().request(params, FinanceBean.class, listener);
    }

    public static void getStakingProductRateType(String product_id, SimpleResponseListener<ProductRateTypeBean>listener){
        PostParams params = BParamsBuilder.post()
                .url(Urls.API_STAKING_PRODUCT_RATE_TYPE)
                .addParam("product_id", product_id)
                .build();
        HttpUtils.getInstance().request(params, ProductRateTypeBean.class, listener);
    }
}
