/*
 * Wraps the earn endpoints as static calls. Each call builds its request parameters, attaches the
 * session headers and hands the request to the shared HttpUtils instance, which reports the parsed
 * response class to the caller's listener. Simple queries pass their values to the builder as
 * parameters. Order creation, redemption and the product list instead serialize a HashMap to a
 * JSON string with FiatApi.Obj2JsonStr and pass it as the request body. The class has no fields,
 * so the only state calls share is the cookie token read at call time.
 */
package io.bhex.sdk.earn.api;

import android.text.TextUtils;

import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.HttpUtils;
import io.bhex.baselib.network.Utils.CookieUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.params.AbstractParams;
import io.bhex.sdk.Urls;
import io.bhex.sdk.earn.bean.request.ExtraDataBean;
import io.bhex.sdk.earn.bean.response.AssetBalanceResponse;
import io.bhex.sdk.earn.bean.response.AssetHistoryResponse;
import io.bhex.sdk.earn.bean.response.BannerListResponse;
import io.bhex.sdk.earn.bean.response.CouponListResponse;
import io.bhex.sdk.earn.bean.response.CreateOrderResponse;
import io.bhex.sdk.earn.bean.response.ProductListResponse;
import io.bhex.sdk.fiat.api.FiatApi;
import io.bhex.sdk.grid.bean.BooleanResponse;
import io.bhex.sdk.grid.bean.StringResponse;

import java.util.HashMap;

public class EarnApi {
    public static void agreementSub( SimpleResponseListener<BooleanResponse> listener){
        AbstractParams params = BParamsBuilder.get()
                .url(Urls.API_EARN_AGREEMENT_SUBSCRIBED)
                .build();
        // The headers are added to the already built params object, so they must come after
        // build(). The token is read fresh on each call, so a changed cookie token is picked up by
        // the next request. The same two headers are set in all ten methods of this class.
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        HttpUtils.getInstance().request(params, BooleanResponse.class, listener);
    }

    public static void earnBalance(SimpleResponseListener<AssetBalanceResponse> listener){
        AbstractParams params = BParamsBuilder.get()
                .url(Urls.API_EARN_BALANCE)
                .build();
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        HttpUtils.getInstance().request(params, AssetBalanceResponse.class, listener);
    }

    /**
     * Page size is fixed at 20, so callers choose only the page number, sent as currentPage. The
     * coin filter is sent under the key token, not coinType.
     */
    public static void earnHistoryRecord(int page, String coinType, SimpleResponseListener<AssetHistoryResponse>listener){
        AbstractParams params = BParamsBuilder.get()
                .url(Urls.API_EARN_ASSET_HISTORY_RECORD)
                .addParam("token", coinType)
                .addParam("currentPage", page)
                .addParam("pageSize", 20)
                .build();
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        HttpUtils.getInstance().request(params, AssetHistoryResponse.class, listener);
    }

    public static void earnProtocol(SimpleResponseListener<StringResponse> listener){
        AbstractParams params = BParamsBuilder.get()
                .url(Urls.API_EARN_PROTOCOL)
                .build();
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        HttpUtils.getInstance().request(params, StringResponse.class, listener);
    }

    /**
     * Both ids go out as string query parameters on a GET, so a numeric product type must be
     * converted to text by the caller.
     */
    public static void earnSubscribeBalance(String productId, String productType, SimpleResponseListener<StringResponse>listener){
        AbstractParams params = BParamsBuilder.get()
                .url(Urls.API_EARN_SUBSCRIBE_BALANCE)
                .addParam("productId", productId)
                .addParam("productType", productType)
                .build();
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        HttpUtils.getInstance().request(params, StringResponse.class, listener);
    }

    /**
     * Unlike the GET queries above, this is a POST built with form parameters. It asks for up to
     * 200 coupons per page, and currencyType is sent under the key token.
     */
    public static void queryCouponList(String couponType, String currencyType, String status,
                                       int currentPage, SimpleResponseListener< CouponListResponse> listener){
        AbstractParams params = BParamsBuilder.post()
                .url(Urls.API_EARN_COUPON)
                .addParam("couponType", couponType)
                .addParam("token", currencyType)
                .addParam("status", status)
                .addParam("currentPage", currentPage)
                .addParam("pageSize", 200)
                .build();
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        HttpUtils.getInstance().request(params, CouponListResponse.class, listener);
    }

    public static void requestBanner(SimpleResponseListener<BannerListResponse> listener){
        AbstractParams params = BParamsBuilder.get()
                .url(Urls.API_EARN_BANNER)
                .addParam("platform", "2")
                .build();
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        HttpUtils.getInstance().request(params, BannerListResponse.class, listener);
    }

    /**
     * Builds a JSON body rather than builder parameters, so the extraData object can be nested
     * inside it.
     */
    public static void requestOrderCreate(String amount, String productId, String productType, String stakeOrderId,
                                          String couponId, SimpleResponseListener<CreateOrderResponse> listener){
        HashMap<String, Object> map = new HashMap<>();
        map.put("amount", amount);
        map.put("productId", productId);
        map.put("productType", productType);
        // TextUtils.isEmpty is true for both null and "", so in either case the stakeOrderId key
        // is left out of the body rather than sent blank.
        if (!TextUtils.isEmpty(stakeOrderId)){
            map.put("stakeOrderId", stakeOrderId);
        }
        // A coupon is attached only when couponId is non-empty. A value such as "42" becomes
        // coupon_id 42 inside extraData. A non-numeric value makes Long.parseLong throw
        // NumberFormatException before any request goes out.
        if (!TextUtils.isEmpty(couponId)){
            ExtraDataBean b = new ExtraDataBean();
            b.setCoupon_id(Long.parseLong(couponId));
            map.put("extraData", b);
        }

        AbstractParams params = BParamsBuilder.post()
                .url(Urls.API_EARN_ORDER_CREATE)
                .build();
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        // The serialized map is passed as the fourth argument to request, carrying the body that
        // the builder itself does not hold.
        String jsonString = FiatApi.Obj2JsonStr(map);
        HttpUtils.getInstance().request(params, CreateOrderResponse.class, listener, jsonString );
    }

    /**
     * Unlike order creation, both values are put into the body unconditionally, with no empty
     * check.
     */
    public static void requestOrderRedeem(String amount, String stakeOrderId,
                                           SimpleResponseListener<BooleanResponse> listener ){
        HashMap<String, Object> map = new HashMap<>();
        map.put("amount", amount);
        map.put("stakeOrderId", stakeOrderId);

        AbstractParams params = BParamsBuilder.post()
                .url(Urls.API_EARN_ORDER_REDEEM)
                .build();
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        String jsonString = FiatApi.Obj2JsonStr(map);
        HttpUtils.getInstance().request(params, BooleanResponse.class, listener, jsonString );
    }

    /**
     * The caller's map is serialized as it stands, so its keys and values decide the filters sent.
     * Nothing here adds paging or defaults.
     */
    public static void requestProductList(HashMap<String, String> map, SimpleResponseListener<ProductListResponse> listener){
        AbstractParams params = BParamsBuilder.post()
                .url(Urls.API_EARN_PRODUCT_LIST)
                .build();

        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");

        String jsonString = FiatApi.Obj2JsonStr(map);
        HttpUtils.getInstance().request(params, ProductListResponse.class, listener, jsonString );
    }
}
