/*
 * Static wrappers for the grid robot HTTP endpoints, with no state kept between calls. Each method
 * builds an AbstractParams with BParamsBuilder get or post, adds any query or form parameters, and
 * then sets two headers: tokenFrom with the fixed value MOBILE, and au_token read from CookieUtils
 * at call time. It hands the params, the response class to parse into and the caller's listener to
 * HttpUtils. Methods taking a request object also pass its JSON from FiatApi.Obj2JsonStr as the
 * body. Results reach the caller only through the listener.
 */
package io.bhex.sdk.grid;

import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.HttpUtils;
import io.bhex.baselib.network.Utils.CookieUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.params.AbstractParams;
import io.bhex.sdk.Urls;
import io.bhex.sdk.fiat.api.FiatApi;
import io.bhex.sdk.grid.bean.AcademyResponse;
import io.bhex.sdk.grid.bean.AiGridTransferCoinResponse;
import io.bhex.sdk.grid.bean.AiGridTransferListResponse;
import io.bhex.sdk.grid.bean.BooleanResponse;
import io.bhex.sdk.grid.bean.CreateCancelResponse;
import io.bhex.sdk.grid.bean.CreateReviewResponse;
import io.bhex.sdk.grid.bean.GridAgreeResponse;
import io.bhex.sdk.grid.bean.GridMarketResponse;
import io.bhex.sdk.grid.bean.GridNoticeResponse;
import io.bhex.sdk.grid.bean.GridParamsRequest;
import io.bhex.sdk.grid.bean.GridParamsReviewResponse;
import io.bhex.sdk.grid.bean.GridRobotAI;
import io.bhex.sdk.grid.bean.GridSymbols;
import io.bhex.sdk.grid.bean.NewRobotAIRequest;
import io.bhex.sdk.grid.bean.ReviewRobotRequest;
import io.bhex.sdk.grid.bean.RobotCurrentEntrustResponse;
import io.bhex.sdk.grid.bean.RobotDetailResponse;
import io.bhex.sdk.grid.bean.RobotOrderTransactionResponse;
import io.bhex.sdk.grid.bean.RuningBotsList;
import io.bhex.sdk.grid.bean.TradingConfigResponse;
import io.bhex.sdk.grid.bean.UserAssets;

public class GridApi {

    //获取配置信息
    public static  void config(SimpleResponseListener<TradingConfigResponse> listener){

        AbstractParams params = BParamsBuilder.get().url(Urls.API_GRID_TRADING_CONFIG).build();
        // Every method here sets these same two headers on the built params before request is
        // called; a new endpoint should copy both lines.
        params.getHeaders().put("tokenFrom", "MOBILE");
        // The token is read fresh on each call, so a call sends whatever cookie token exists at
        // that moment.
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        // The response class tells HttpUtils what type to parse the reply into before the listener
        // receives it.
        HttpUtils.getInstance().request(params, TradingConfigResponse.class, listener);
    }

    //创建预览
    public static void createReview(ReviewRobotRequest request, SimpleResponseListener<CreateReviewResponse> listener){
        // Built with no query parameters; the robot settings travel only as the JSON body passed
        // at the end.
        AbstractParams params = BParamsBuilder.get().url(Urls.API_GRID_TRADING_ROBOT_CREAT_PREVIEW)
                .build();
        params.getHeaders().put("tokenFrom", "MOBILE");
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        // The four-argument request overload carries the body string produced by Obj2JsonStr from
        // the request object.
        HttpUtils.getInstance().request(params, CreateReviewResponse.class, listener, FiatApi.Obj2JsonStr(request));
    }
    //创建API Key
    public static void apiKeyCreate(String verifyCode, SimpleResponseListener<BooleanResponse> listener){
        // POST that sends the caller's verification code, unchanged, as the verify_code parameter.
        AbstractParams params = BParamsBuilder.post().url(Urls.API_GRID_TRADING_API_KEY_CREATE)
                .addParam("verify_code", verifyCode)
                .build();
        params.getHeaders().put("tokenFrom", "MOBILE");
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        HttpUtils.getInstance().request(params, BooleanResponse.class, listener);
    }
    //处理中机器人列表
    public static void runingRobot(String coin, String symbolId, SimpleResponseListener<RuningBotsList> listener){

        // Asks only for page 1 with pageSize 200; a user with more robots than one page holds gets
        // no later pages from this method.
        AbstractParams params = BParamsBuilder.get().url(Urls.API_GRID_TRADING_RUNING_ROBOT)
                .addParam("coin", coin)
                .addParam("symbolId", symbolId)
                .addParam("currentPage", "1")
                .addParam("pageSize", 200)
                .build();
        params.getHeaders().put("tokenFrom", "MOBILE");
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        HttpUtils.getInstance().request(params, RuningBotsList.class, listener);
    }

    //机器人详情
    public static void robotDetail(String robotId,  SimpleResponseListener<RobotDetailResponse> listener){
        // robotId is inserted into the URL template by String.format; with a %s placeholder, a
        // null id becomes the text null in the path.
        AbstractParams params = BParamsBuilder.get().url(String.format(Urls.API_GRID_TRADING_ROBOT_DETAIL, robotId))
                .build();
        params.getHeaders().put("tokenFrom", "MOBILE");
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        HttpUtils.getInstance().request(params, RobotDetailResponse.class, listener);
    }

    //机器人详情--当前委托(主报单列表)
    public static void robotCurrentEntrust(String robotId,  SimpleResponseListener<RobotCurrentEntrustResponse> listener){
        // Same id-in-path pattern as robotDetail, parsed into RobotCurrentEntrustResponse.
        AbstractParams params = BParamsBuilder.get().url(String.format(Urls.API_GRID_TRADING_CURRENT_ORDER, robotId))
                .build();
        params.getHeaders().put("tokenFrom", "MOBILE");
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        HttpUtils.getInstance().request(params, RobotCurrentEntrustResponse.class, listener);
    }

    //机器人详情--订单成交
    public static void robotOrder(String robotId,  SimpleResponseListener<RobotOrderTransactionResponse> listener){
        // Same id-in-path pattern as robotDetail, parsed into RobotOrderTransactionResponse.
        AbstractParams params = BParamsBuilder.get().url(String.format(Urls.API_GRID_TRADING_ROBOT_ORDER, robotId))
                .build();
        params.getHeaders().put("tokenFrom", "MOBILE");
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        HttpUtils.getInstance().request(params, RobotOrderTransactionResponse.class, listener);
    }

    //取消
    public static void robotCancel(String robotId,  SimpleResponseListener<BooleanResponse> listener){
        // POST with no parameters; the robot to cancel is named only by the id formatted into the
        // URL.
        AbstractParams params = BParamsBuilder.post().url(String.format(Urls.API_GRID_TRADING_CANCLE, robotId))
                .build();
        params.getHeaders().put("tokenFrom", "MOBILE");
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        HttpUtils.getInstance().request(params, BooleanResponse.class, listener);
    }

    //全部取消
    public static void robotCancelAll(SimpleResponseListener<BooleanResponse> listener){
        // POST with no id or parameters, so the only per-user input sent is the au_token header.
        AbstractParams params = BParamsBuilder.post().url(Urls.API_GRID_TRADING_ALL_CANCLE)
                .build();
        params.getHeaders().put("tokenFrom", "MOBILE");
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        HttpUtils.getInstance().request(params, BooleanResponse.class, listener);
    }

    //获取机器人预览的参数信息
    public static void getRobotAi(String symbol, SimpleResponseListener<GridRobotAI> listener){
        // symbol is the only query parameter.
        AbstractParams params = BParamsBuilder.get().url(Urls.API_GRID_TRADING_GET_ROBOT_AI)
                .addParam("symbol", symbol)
                .build();
        params.getHeaders().put("tokenFrom", "MOBILE");
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        HttpUtils.getInstance().request(params, GridRobotAI.class, listener);
    }

    //机器人预览
    public static void aiPreview(NewRobotAIRequest request, SimpleResponseListener<CreateReviewResponse> listener){
        // Same body-carrying pattern as createReview, and its reply is parsed into the same
        // CreateReviewResponse type.
        AbstractParams params = BParamsBuilder.get().url(Urls.API_GRID_TRADING_AI_PREVIEW)
                .build();
        params.getHeaders().put("tokenFrom", "MOBILE");
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        HttpUtils.getInstance().request(params, CreateReviewResponse.class, listener, FiatApi.Obj2JsonStr(request));
    }

    //用户资产
    public static void getUserAsset(String symbol, SimpleResponseListener<UserAssets> listener){
        AbstractParams params = BParamsBuilder.get().url(Urls.API_GRID_TRADING_GET_USER_ASSET)
                .addParam("symbol", symbol)
                .build();
        params.getHeaders().put("tokenFrom", "MOBILE");
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        HttpUtils.getInstance().request(params, UserAssets.class, listener);
    }

    /**
     * 二阶段确定创建接口
     */
    public static void createConfirm(String confirmKey, SimpleResponseListener<BooleanResponse> listener) {
        // POST whose sole parameter is confirmKey, answered with a BooleanResponse.
        AbstractParams params = BParamsBuilder.post().url(Urls.API_GRID_TRADING_CREATE_CONFIRM)
                .addParam("confirmKey", confirmKey)
                .build();
        params.getHeaders().put("tokenFrom", "MOBILE");
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        HttpUtils.getInstance().request(params, BooleanResponse.class, listener);
    }

    //校验子账户是否有效
    public static void subAccountValid(SimpleResponseListener<BooleanResponse> listener){
        AbstractParams params = BParamsBuilder.get().url(Urls.API_GRID_TRADING_SUB_ACCOUNT_VALID)
                .build();
        params.getHeaders().put("tokenFrom", "MOBILE");
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        HttpUtils.getInstance().request(params, BooleanResponse.class, listener);
    }

    //网格参数
    public static void gridParams(GridParamsRequest request, SimpleResponseListener<GridParamsReviewResponse> listener){
        // Unlike createReview and aiPreview, this uses the post builder; the request object still
        // goes as the JSON body.
        AbstractParams params = BParamsBuilder.post().url(Urls.API_GRID_TRADING_GRIDPARMS)
                .build();
        params.getHeaders().put("tokenFrom", "MOBILE");
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        HttpUtils.getInstance().request(params, GridParamsReviewResponse.class, listener, FiatApi.Obj2JsonStr(request));
    }


    //获取上架币对
    public static void gridMarket(SimpleResponseListener<GridMarketResponse> listener){
        AbstractParams params = BParamsBuilder.get().url(Urls.API_GRID_TRADING_MARKET)
                .build();
        params.getHeaders().put("tokenFrom", "MOBILE");
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        HttpUtils.getInstance().request(params, GridMarketResponse.class, listener);
    }

    //生效币对
    public static void symbols(SimpleResponseListener<GridSymbols> listener){
        AbstractParams params = BParamsBuilder.get().url(Urls.API_GRID_TRADING_SYMBOLS)
                .build();
        params.getHeaders().put("tokenFrom", "MOBILE");
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        HttpUtils.getInstance().request(params, GridSymbols.class, listener);
    }

    //协议
    public static void protocol(SimpleResponseListener<GridAgreeResponse> listener){
        AbstractParams params = BParamsBuilder.get().url(Urls.API_GRID_TRADING_PROTOCOL)
                .build();
        params.getHeaders().put("tokenFrom", "MOBILE");
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        HttpUtils.getInstance().request(params, GridAgreeResponse.class, listener);
    }

    //取消进行中的网格创建撤单请求
    public static void cancelGridCreateCancel() {
        // Passes CreateCancelResponse.class as the cancel tag, the same class gridCreateCancel
        // hands to request; nothing is sent to the server.
        HttpUtils.getInstance().cancelByTag(CreateCancelResponse.class);
    }

    //网格创建撤单
    public static void gridCreateCancel(String symbolId, String type, SimpleResponseListener<CreateCancelResponse> listener){
        // A GET with symbolId and type as query parameters; cancelGridCreateCancel works with the
        // same response class tag to drop this call.
        AbstractParams params = BParamsBuilder.get().url(Urls.API_GRID_CREAT_CANCEL)
                .addParam("symbolId", symbolId)
                .addParam("type", type)
                .build();
        params.getHeaders().put("tokenFrom", "MOBILE");
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        HttpUtils.getInstance().request(params, CreateCancelResponse.class, listener);
    }

    // 教程
    public static void academy(SimpleResponseListener<AcademyResponse> listener) {
        AbstractParams params = BParamsBuilder.get().url(Urls.API_GRID_TRADING_ROBOT_ACADEMY).build();
        params.getHeaders().put("tokenFrom", "MOBILE");
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        HttpUtils.getInstance().request(params, AcademyResponse.class, listener);
    }

    //划转列表
    public static void aiGridTransferList(Long beginTime, Long endTime, String coin,String pair, String currentPage, SimpleResponseListener<AiGridTransferListResponse> listener){
        // beginTime and endTime are boxed Longs and currentPage a String; pageSize is fixed at 20,
        // so callers page only by changing currentPage.
        AbstractParams params = BParamsBuilder.get().url(Urls.API_AI_GRID_TRANSFER_LIST)
                .addParam("beginTime", beginTime)
                .addParam("coin", coin)
                .addParam("pair", pair)
                .addParam("endTime", endTime)
                .addParam("currentPage", currentPage)
                .addParam("pageSize", 20)
                .build();
        params.getHeaders().put("tokenFrom", "MOBILE");
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        HttpUtils.getInstance().request(params, AiGridTransferListResponse.class, listener);
    }

    //AI网格交易划转币种
    public static void aiGridTransferCoinList(String coin, SimpleResponseListener<AiGridTransferCoinResponse> listener){
        // coin is the only query parameter.
        AbstractParams params = BParamsBuilder.get().url(Urls.API_AI_GRID_TRANSFER_COIN_LIST)
                .addParam("coin", coin)
                .build();
        params.getHeaders().put("tokenFrom", "MOBILE");
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        HttpUtils.getInstance().request(params, AiGridTransferCoinResponse.class, listener);
    }

    //AI 网格公告
    public static void aiGridNotice(SimpleResponseListener<GridNoticeResponse> listener){
        // No parameters; only the two headers differ between users.
        AbstractParams params = BParamsBuilder.get().url(Urls.API_AI_GRID_NOTICE)
                .build();
        params.getHeaders().put("tokenFrom", "MOBILE");
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        HttpUtils.getInstance().request(params, GridNoticeResponse.class, listener);
    }
}
