/*
 * Hosts a web page inside a fragment and connects it to native screens and services. initViews
 * reads the "url" and "title" arguments, binds the views, configures the WebView and its chrome
 * client, installs MyWebViewClient and loads the page through loadUrl. Before each load,
 * setPreliminaryLogic adds query parameters and applies the URL flags to the bars and the refresh
 * layout, and setWebViewHeader builds the headers, the user agent and the cookies. Page scripts
 * call named handlers registered in MyWebViewClient to navigate, log in, pick or upload images,
 * share, or save a picture sent in chunks, and answers go back through each handler's callback.
 * The back-press listener must be set before the first load, because setPreliminaryLogic calls it
 * on every load.
 */
package io.bhex.app.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.album.util.SystemBar;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.base.BaseFragment;
import io.bhex.app.flutter.OpenFlutterPage;
import io.bhex.app.ui.main.presenter.VoidPresenter;
import io.bhex.app.ui.main.ui.MainActivity;
import io.bhex.app.ui.share.ShareUtils;
import io.bhex.app.ui.share.SystemShareUtils;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.CustomerServiceUtils;
import io.bhex.app.utils.DialogUtils;
import io.bhex.app.utils.FileTools;
import io.bhex.app.utils.IntentUtils;
import io.bhex.app.utils.PermissionUtilsEx;
import io.bhex.app.utils.UrlUtils;
import io.bhex.app.view.TopBar;
import io.bhex.app.view.alertview.AlertView;
import io.bhex.app.view.alertview.OnItemClickListener;
import io.bhex.app.web.bean.DownloadBean;
import io.bhex.app.web.bean.NativeShareBean;
import io.bhex.app.web.bean.OpenWebViewBean;
import io.bhex.app.web.bean.WebEarnTradeBean;
import io.bhex.app.web.bean.WebJsTradeBean;
import io.bhex.app.web.js.JsCallNative;
import io.bhex.app.web.presenter.ResponseData;
import io.bhex.app.web.presenter.WebJsBean;
import io.bhex.app.web.presenter.WebJsStautsBean;
import io.bhex.app.web.ui.WebActivity;
import io.bhex.app.web.uitls.WebViewSaveImageUtils;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.Utils.CookieUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.utils.DebugLog;
import io.bhex.baselib.utils.DevicesUtil;
import io.bhex.baselib.utils.ImageUtils;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.baselib.utils.crop.ImgPickHandler;
import io.bhex.baselib.utils.crop.ImgPickHelper;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.config.domain.BackupDomainManager;
import io.bhex.sdk.data_manager.AppConfigManager;
import io.bhex.sdk.data_manager.LanguageManager;
import io.bhex.sdk.grid.bean.EventGridCopy;
import io.bhex.sdk.login.LoginApi;
import io.bhex.sdk.login.LoginResultCallback;
import io.bhex.sdk.login.LoginResultCarrier;
import io.bhex.sdk.login.UserInfo;
import io.bhex.sdk.quote.bean.CoinPairBean;
import io.bhex.sdk.svgloader.ImageLoader;
import io.bhex.sdk.utils.UtilsApi;
import io.bhex.sdk.utils.bean.UploadImgResponse;
import io.bhex.utils.Strings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebViewFragment extends BaseFragment<VoidPresenter, VoidPresenter.VoidUI> implements VoidPresenter.VoidUI {
    private WebView webView;
    private FrameLayout lvMain;
    private MyWebViewClient myViewClient;
    /**
     * Pending single-URI file chooser callback, stored by openFileChooserCallBack; answered with a
     * picked image on success or with null by cancelFileChooser.
     */
    private ValueCallback<Uri> mUploadMsg;
    /**
     * Pending multi-URI file chooser callback; a picked image is delivered as a one-element array,
     * and a cancel delivers null.
     */
    private ValueCallback<Uri[]> mUploadFilesMsg;
    /**
     * URL from the fragment arguments; loadUrl falls back to it whenever it is asked to load an
     * empty or null URL.
     */
    private String mUrl;
    private SmartRefreshLayout refreshLayout;
    /**
     * Prefixes that shouldOverrideUrlLoading leaves to the bridge client; a URL starting with any
     * other text is sent to an ACTION_VIEW intent instead.
     */
    private static final String[] INCLUDE_SCHEME_ARRAY = {"http", "https","wvjbscheme"};
    /**
     * True when a non-empty "title" argument was given; the chrome client's title callback and
     * onPageFinished then leave the top bar title unchanged.
     */
    private boolean isSettedTitle;
    private ProgressBar pb, barLoading;
    /**
     * Callback of the latest appSubmitPhoto call; the picker and upload paths send it JSON with
     * code OK, CANCEL or ERROR. Each new appSubmitPhoto call replaces it.
     */
    private WVJBWebViewClient.WVJBResponseCallback mJSImageCallback;
    private TopBar topBar;
    private View statusView;
    private View ll_network_error;
    private TextView tvErrorTitle;
    /**
     * Action sheet labels in the order showSelectPhoto relies on: position 0 opens the camera and
     * position 1 opens the gallery.
     */
    private String[] selectPhotoWayArray;
    //图片下载
    ByteArrayOutputStream imageStream;
    /**
     * Maps the image name from a savePicture request to the gallery path returned when it was
     * saved; nativeShare looks the path up by shareImageName.
     */
    private HashMap<String, String> imageBase64 = new HashMap<>();

    /**
     * Implemented by the host screen; receives true when the URL has disableSysBack=1 or the page
     * calls setSysBack with status 1, and false otherwise.
     */
    public interface OnBackPressedListener {
        void setDisableSysBack(boolean disableSysBack);
    }


    /**
     * Reports one savePicture chunk as handled; intermediate chunks report true at once, and the
     * last chunk reports the result of decoding the image.
     */
    public interface OnBackDownImageListener {
        void onBackDownImageListener(boolean isSuccess);
    }

    /**
     * Loads the joined bytes through ImageLoader with a Glide listener. On success it vibrates,
     * toasts, saves the bitmap to the gallery and records the returned path under
     * downloadBean.name for a later nativeShare. On failure it toasts and reports false. Both
     * methods return false, so Glide still runs its own handling of the target.
     */
    private void byteToImage(DownloadBean downloadBean, byte[] data, OnBackDownImageListener onBackDownImageListener) {
        ImageLoader.downLoadImage(getContext(), data, new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                ToastUtils.showShort(getString(R.string.string_data_exception));
                onBackDownImageListener.onBackDownImageListener(false);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                           DataSource dataSource, boolean isFirstResource) {
                VibrateUtils.vibrate(100);
                ToastUtils.showShort(getString(R.string.string_save_success));
                String coverUrl = ImageUtils.saveImageToGallery(getActivity(), resource);
                imageBase64.put(downloadBean.name, coverUrl);
                onBackDownImageListener.onBackDownImageListener(true);
                return false;
            }
        });
    }

    /**
     * Appends one decoded chunk to imageStream. Chunks carry current from 0 to total - 1, and
     * savePicture creates the stream when current is 0, so a series must start at chunk 0 and
     * arrive in order.
     */
    private void downImageData(DownloadBean downloadBean, OnBackDownImageListener onBackDownImageListener) {

        // Turns the chunk's data string into bytes; these bytes are appended unchanged to the
        // running stream.
        byte[] data = ImageUtils.decode(downloadBean.data);
        try {
            imageStream.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        //最后一张
        if (downloadBean.current == downloadBean.total - 1) {
            byteToImage(downloadBean, imageStream.toByteArray(), onBackDownImageListener);
            // Closed only after toByteArray has copied the bytes; the next series gets a new
            // stream when its chunk 0 arrives.
            try {
                imageStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Intermediate chunks answer OK right away; only the final chunk waits for Glide
            // before answering.
            onBackDownImageListener.onBackDownImageListener(true);
        }

    }


    /**
     * Picks day or night resources from CommonUtil.isBlackMode for the back icon, title color, bar
     * and page background and the error title style. It also makes the status bar transparent and
     * shows statusView, which setPreliminaryLogic hides again when the URL has hideNavbar=1.
     */
    private void initViewTheme() {
        boolean isBlackMode = CommonUtil.isBlackMode();
        int bgColor = ContextCompat.getColor(getActivity(),isBlackMode ? R.color.page_bg_night:R.color.page_bg);
        int topTextColor = ContextCompat.getColor(getActivity(),isBlackMode ? R.color.text_new_color_night: R.color.text_new_color);
        topBar.setLeftImg(isBlackMode ? R.mipmap.btn_head_back_new_night:R.mipmap.btn_head_back_new);
        topBar.setTitleColor(topTextColor);
        topBar.setBgColor(bgColor);
        lvMain.setBackgroundColor(bgColor);
        BarUtils.transparentStatusBar(requireActivity());
        statusView.setVisibility(View.VISIBLE);

        tvErrorTitle.setTextAppearance(getActivity(),isBlackMode ? R.style.BodyL_White : R.style.BodyL_Dark);
    }

    @Override
    protected VoidPresenter createPresenter() {
        return new VoidPresenter();
    }

    @Override
    protected VoidPresenter.VoidUI getUI() {
        return this;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, so the root element's layout attributes
        // are not resolved against a container here.
        return inflater.inflate(R.layout.web_layout, null, false);
    }

    /**
     * Returns true when it used a back step by moving back in the WebView history. Returns false
     * when there is no history or the WebView was already destroyed and set to null in onDestroy,
     * so the caller can close the screen.
     */
    public boolean goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // With no arguments nothing is bound and no page loads, and every view field stays null.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        mUrl = bundle.getString("url");
        String title = bundle.getString("title");
        tvErrorTitle = viewFinder.find(R.id.tv_error_title);
        refreshLayout = viewFinder.find(R.id.refreshLayout);
        lvMain = viewFinder.find(R.id.lvMain);
        topBar = viewFinder.find(R.id.topBar);
        statusView = viewFinder.find(R.id.status_View);
        webView = viewFinder.find(R.id.webView);
        ll_network_error = viewFinder.find(R.id.ll_network_error);
        // Tapping the error panel reloads the current WebView URL; if getUrl gives an empty value,
        // loadUrl uses mUrl instead.
        ll_network_error.setOnClickListener(v -> {
            DebugLog.e("WEB", "LOAD:::   1");
            loadUrl(webView.getUrl());
        });
        selectPhotoWayArray = new String[]{getString(R.string.string_take_photo), getString(R.string.string_gallery)};
        pb =viewFinder.find(R.id.pb);
        barLoading =viewFinder.find(R.id.barLoading);
        // The back arrow walks back through the page history first and finishes the host activity
        // only when no history is left.
        topBar.findViewById(R.id.title_bar_left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    goBack();
                } else {
                    getActivity().finish();
                }
            }
        });
        // A non-empty title argument pins the top bar title; otherwise the page title is shown as
        // pages load.
        if (!TextUtils.isEmpty(title)) {
            topBar.setTitle(title);
            isSettedTitle = true;
        } else {
            isSettedTitle = false;
        }
        // Matches the 0 to 100 range of the progress values that the chrome client passes to
        // setProgress.
        pb.setMax(100);
        // Settings and theme are applied, and the bridge client installed, before loadUrl, so the
        // first request already uses them.
        initWebView();
        initViewTheme();
        myViewClient = new MyWebViewClient(webView);
        // This static call turns off remote debugging for every WebView in the process, not only
        // this one.
        WebView.setWebContentsDebuggingEnabled(false);
        webView.setWebViewClient(myViewClient);
        loadUrl(mUrl);

        // Pull-to-refresh reloads through loadUrl, so query parameters, headers and cookies are
        // applied again; the spinner is closed after 1000 ms whether or not the page has finished.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadUrl(webView.getUrl());
            refreshLayout.finishRefresh(1000);
        });
        // Load-more fetches nothing; it only closes the footer after 1000 ms.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1000);
        });

        // Returning false lets the WebView run its default long-press handling after the save
        // attempt.
        webView.setOnLongClickListener(v -> {
            //长按保存图片
            WebViewSaveImageUtils.saveImage(webView, requireActivity());
            return false;
        });
    }

    private void initWebView() {
        // JavaScript is on and may open windows, zoom is off, and wide viewport with overview mode
        // fits the page to the screen width. LOAD_NO_CACHE fetches every resource from the
        // network, and file access, database, DOM storage and geolocation are enabled.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);

        // 开组件
        settings.setDatabaseEnabled(true);
        // 开DOM
        settings.setDomStorageEnabled(true);

        settings.setGeolocationEnabled(true);
        // Any touch gives the WebView focus; returning false leaves the event to the WebView's own
        // touch handling.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                webView.requestFocus();
                return false;
            }
        });

        //这里的app要与html需要调用的aentId一致
        webView.addJavascriptInterface(new JsCallNative(new JsCallNative.JsCallback() {
            //js回调
            @Override
            public void Success(String msg) {
                // Success hands the message back to the calling activity as the "token" extra with
                // RESULT_OK, then closes it.
                Intent intent = new Intent();
                intent.putExtra("token", msg);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }

            @Override
            public void Failed(String msg) {
                // Failed shows two toasts and reloads the page so the check can be tried again.
                ToastUtils.showShort(WebViewFragment.this.getActivity(), getResources().getString(R.string.string_verify_failed));
                ToastUtils.showShort(WebViewFragment.this.getActivity(),getResources().getString(R.string.string_verify_retry));
                webView.reload();
            }
        }), "app");
        // Both chooser entry points store their callback and open the same camera or gallery sheet
        // in file chooser mode; acceptType is not used.
        MyWebChromeClient webChromeClient = new MyWebChromeClient(new MyWebChromeClient.OpenFileChooserCallBack() {
            @Override
            public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
                mUploadMsg = uploadMsg;
                showSelectPhoto(true);
            }

            @Override
            public void openFilesChooserCallBack(ValueCallback<Uri[]> filePathCallback, String acceptType) {
                mUploadFilesMsg = filePathCallback;
                showSelectPhoto(true);
            }

            @Override
            public void setProgress(int newProgress) {
                //展示进度
                pb.setProgress(newProgress);
                // Thresholds: at 90 the optional full loading indicator hides, and at 100 the thin
                // progress bar hides. For example, a value of 95 hides the indicator but keeps the
                // bar visible.
                if (newProgress >= 90) {
                    barLoading.setVisibility(View.GONE);
                }
                if (newProgress >= 100) {
                    pb.setVisibility(View.GONE);
                }
            }

            @Override
            public void setWevTitle(String title) {
                // Page titles are used only when no title argument was given.
                if (!isSettedTitle) {
                    topBar.setTitle(title);
                }
            }
        });
        webView.setWebChromeClient(webChromeClient);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to ImgPickHelper, so camera and gallery results reach the handler that
        // startSelectImage registered.
        ImgPickHelper.getInstance().handleResult(getActivity() ,requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering the picker handler keeps later results from calling back into this
        // fragment after it is destroyed.
        ImgPickHelper.getInstance().unregistHandler();
        try {
            if (imageStream != null) {
                imageStream.close();
            }
        }catch (IOException io){}
        if (null != webView) {
            // clearCache(true) also removes disk files. webView is then set to null, which goBack
            // checks.
            webView.clearCache(true);
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        // pauseTimers applies to all WebViews in the process; onResume resumes them.
        webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        webView.resumeTimers();
    }

    /**
     * 附加公共参数后加载URL，URL为空时加载初始URL
     */
    final void loadUrl(String tempUrl) {
        // The header map is rebuilt on each call, and building it also resets the user agent and
        // syncs cookies before the request goes out.
        if(TextUtils.isEmpty(tempUrl)) {
            tempUrl = mUrl;
        }
        // The URL flags are read after the common parameters are added, so hideNavbar, statusTheme
        // and the other flags come from the page URL itself.
        tempUrl = setPreliminaryLogic(tempUrl);
        DebugLog.d("loadUrl","loadUrl------>" + tempUrl);
        webView.loadUrl(tempUrl,setWebViewHeader());

    }


    /**
     * Sends the bridge callback a GsonUtils JSON string of a ResponseData with code OK and the
     * given pixel height in its data; getStatusHeight and getNavbarHeight use it.
     */
    private void sendCallbackIntValue(int Height, WVJBWebViewClient.WVJBResponseCallback callback) {
        ResponseData responseData = new ResponseData();
        ResponseData.Data data = new ResponseData.Data();
        data.setHeight(Height);
        responseData.setCode("OK");
        responseData.setData(data);
        callback.callback(GsonUtils.toJson(responseData));
    }

    /**
     * Adds channel, language, device=pro and theme to the URL, then reads the display flags from
     * it and applies them to the bars, the loading indicator and pull-to-refresh. For a logged-in
     * user on a URL that UrlUtils.isOwnUrl accepts, it also adds the session parameters. It
     * returns the final URL for loadUrl.
     */
    private String setPreliminaryLogic(String tempUrl){
        tempUrl = UrlUtils.appendQueryParameter(tempUrl,"channel", CommonUtil.getChannel());
        tempUrl = UrlUtils.appendQueryParameter(tempUrl, "language", LanguageManager.GetInstance().getLangForWebView());
        tempUrl = UrlUtils.appendQueryParameter(tempUrl, "device", "pro");
        tempUrl = UrlUtils.appendQueryParameter(tempUrl, "theme", CommonUtil.getBlackModeValue());
        String nativeBar =   UrlUtils.getQueryParameter(tempUrl,"hideNavbar");
        String disableSysBack =  UrlUtils.getQueryParameter(tempUrl,"disableSysBack");
        String statusTheme =  UrlUtils.getQueryParameter(tempUrl,"statusTheme");
        String noBoundce =  UrlUtils.getQueryParameter(tempUrl,"noBounces");
        String openBarLoading =   UrlUtils.getQueryParameter(tempUrl,"showLoading");
        String hideControlBar =   UrlUtils.getQueryParameter(tempUrl,"hideControlBar");
        // Only the value 1 disables system back; any other value or no parameter enables it again.
        // This call runs on every load, so backPressedListener must not be null.
        backPressedListener.setDisableSysBack(Strings.equals(disableSysBack,"1") ? true:false);
        // When hideNavbar is present, hideNavbar=1 hides both the status placeholder and the top
        // bar, and any other value shows them. The cast requires the host activity to be a
        // WebActivity.
        if(Strings.isNotEmpty(nativeBar)){
            ((WebActivity)getActivity()).isInitBarMode = false;
            BarUtils.transparentStatusBar(requireActivity());
            statusView.setVisibility(Strings.equals(nativeBar,"1")? View.GONE:View.VISIBLE);
            topBar.setVisibility(Strings.equals(nativeBar,"1")? View.GONE:View.VISIBLE);
        }
        // statusTheme=0 calls setStatusTheme(true), which gives light status bar icons; any other
        // non-empty value gives dark icons, and no parameter leaves the bar as it is.
        if(Strings.isNotEmpty(statusTheme)){
            ((WebActivity)getActivity()).isInitBarMode = false;
            setStatusTheme(Strings.equals(statusTheme,"0")? true:false);
        }
        // showLoading=1 shows the full loading indicator until progress reaches 90 or the page
        // finishes; any other value hides it at once.
        barLoading.setVisibility(Strings.equals(openBarLoading,"1") ? View.VISIBLE : View.GONE);

        // Only hideControlBar=1 changes the navigation bar; other values leave it as it is, and
        // this method never shows it again.
        if (Strings.equals(hideControlBar,"1")) {
            BarUtils.setNavBarVisibility(requireActivity(),false);
        }

        // noBounces=1 turns pull-to-refresh off; other values turn it on, so each load sets it
        // anew.
        refreshLayout.setEnableRefresh(Strings.notEquals(noBoundce,"1"));
        //这里需要重新设置登录后统一参数尤其是au_token 需要在此处统一处理
        if(UserInfo.isLogin() && UrlUtils.isOwnUrl(tempUrl)){
            // au_token and userId both carry the user id, and token carries the cookie token; a
            // login followed by a reload is what adds them.
            tempUrl = UrlUtils.appendQueryParameter(tempUrl, "au_token", UserManager.getInstance().getUserId());
            tempUrl = UrlUtils.appendQueryParameter(tempUrl, "token", CookieUtils.getInstance().getCookieToken());
            tempUrl = UrlUtils.appendQueryParameter(tempUrl, "userId", UserManager.getInstance().getUserId());
        }
        return tempUrl;

    }

    /**
     * Passes the inverse as the dark-font flag: setStatusTheme(true) gives light status bar icons,
     * and false gives dark ones.
     */
    private void setStatusTheme(boolean isDark){
        SystemBar.setStatusBarDarkFont(getActivity(),!isDark);
    }


    /**
     * Adds Accept-Language only when the network language is non-empty and always adds skin with
     * the black-mode value as text. It also overwrites the user agent and syncs cookies for every
     * backup domain, so each loadUrl call resends all three.
     */
    private Map setWebViewHeader(){
        Map<String, String> extraHeaders = new HashMap<>();
        String langForNetwork = LanguageManager.GetInstance().getLangForNetwork();
        if(!langForNetwork.isEmpty()){
            extraHeaders.put("Accept-Language",langForNetwork);
        }
        extraHeaders.put("skin", CommonUtil.isBlackModeValue() + "");
        //配置webView

        webView.getSettings();

        //设置User-Agent
        String defaultUserAgent = WebSettings.getDefaultUserAgent(getActivity());
        // User agent layout: "<app name>/<version> Android lang/<language> <OS release> " followed
        // by the system default user agent, so the page can tell app requests apart while keeping
        // the standard tokens.
        String ua =  DevicesUtil.getAppName(getActivity()) + "/" + DevicesUtil.getAppVersionName() + " Android lang/"+ langForNetwork + " " + android.os.Build.VERSION.RELEASE + " " + defaultUserAgent;
        webView.getSettings().setUserAgentString(ua);

        CookieUtils.getInstance();
        // Cookies for the backup domain list are written to the WebView before the request, so a
        // page on any of those domains receives the session.
        CookieUtils.syncDomainsCookies(getActivity(), BackupDomainManager.getInstance().getBackupDomainList());
        return extraHeaders;

    }

    /**
     * Shows the camera or gallery action sheet. Cancel arrives as position -1: in file chooser
     * mode it answers the pending chooser with null, and whenever mJSImageCallback is stored it
     * also receives CANCEL. Position 0 opens the camera and any other position opens the gallery.
     */
    private void showSelectPhoto(final boolean isFileChooser) {
        AlertView alertView = new AlertView(null, null, getString(R.string.string_cancel), null, selectPhotoWayArray, getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == -1) {
                    if (isFileChooser) {
                        cancelFileChooser();
                    }
                    if (mJSImageCallback != null) {
                        WebJsBean webJsBean = new WebJsBean();
                        webJsBean.code = "CANCEL";
                        String json = new Gson().toJson(webJsBean);
                        mJSImageCallback.callback(json);
                    }
                    return;
                }
                startSelectImage(position == 0, isFileChooser);
            }
        });
        alertView.setOnDismissListener(o -> {
        });
        alertView.show();
    }

    /**
     * Answers each pending chooser callback with null, which the WebView takes as a cancel, and
     * clears the field so the callback is answered only once.
     */
    private void cancelFileChooser() {
        if (mUploadMsg != null) {
            mUploadMsg.onReceiveValue(null);
            mUploadMsg = null;
        }
        if (mUploadFilesMsg != null) {
            mUploadFilesMsg.onReceiveValue(null);
            mUploadFilesMsg = null;
        }
    }

    /**
     * Registers a result handler on the shared ImgPickHelper, turns cropping off, then asks for
     * camera or storage permission before opening the camera or gallery. The result comes back
     * through onActivityResult, then handleResult, then this handler.
     */
    private void startSelectImage(boolean fromCamera, boolean isFileChooser) {
        ImgPickHelper.getInstance().registeHandler(new ImgPickHandler() {
            @Override
            public void onCancel() {
                // Cancel and failure are handled alike: the chooser is released in file chooser
                // mode, and a stored script callback gets CANCEL.
                if (isFileChooser) {
                    cancelFileChooser();
                }
                if (mJSImageCallback != null) {
                    WebJsBean webJsBean = new WebJsBean();
                    webJsBean.code = "CANCEL";
                    String json = new Gson().toJson(webJsBean);
                    mJSImageCallback.callback(json);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (isFileChooser) {
                    cancelFileChooser();
                }
                if (mJSImageCallback != null) {
                    WebJsBean webJsBean = new WebJsBean();
                    webJsBean.code = "CANCEL";
                    String json = new Gson().toJson(webJsBean);
                    mJSImageCallback.callback(json);
                }
            }

            @Override
            public void onSuccess(Uri imageInfo) {
                // In script mode (callback stored and not a file chooser) a picked URI is
                // uploaded, and a null URI answers CANCEL. In file chooser mode the single-URI
                // callback is served first; otherwise the URI is wrapped in a one-element array
                // for the multi-URI callback.
                if (mJSImageCallback != null && !isFileChooser) {
                    if (imageInfo != null) {
                        uploadImage(imageInfo);
                    } else {
                        WebJsBean webJsBean = new WebJsBean();
                        webJsBean.code = "CANCEL";
                        String json = new Gson().toJson(webJsBean);
                        mJSImageCallback.callback(json);
                    }
                } else if (isFileChooser) {
                    if (mUploadMsg != null && imageInfo != null) {
                        mUploadMsg.onReceiveValue(imageInfo);
                    } else if (mUploadFilesMsg != null && imageInfo != null) {
                        Uri[] imageInfoList = new Uri[1];
                        imageInfoList[0] = imageInfo;
                        mUploadFilesMsg.onReceiveValue(imageInfoList);
                    }
                }
            }
        });
        ImgPickHelper.getInstance().needCrop(false);
        // The camera or gallery opens only inside the permission callback, so a refused permission
        // never starts the picker.
        if (fromCamera) {
            PermissionUtilsEx.permissionCamera(requireActivity(), () -> {
                ImgPickHelper.getInstance().goCamera(getActivity());
            });
        } else {
            PermissionUtilsEx.permissionStorage(requireActivity(), () -> {
                ImgPickHelper.getInstance().goGallery(getActivity());
            });

        }
    }

    /**
     * Uploads the picked file only when a file exists at the URI path. The script callback gets
     * ERROR on a network error or a failed result code; on success it gets OK with the response
     * array as data, and cached crop files are then removed.
     */
    private void uploadImage(Uri fileInfo) {
        //调用接口
        boolean isExisit = FileTools.fileIsExists(fileInfo.getPath());
        if (isExisit) {
            UtilsApi.UploadGuildImg(fileInfo.getPath(), new SimpleResponseListener<UploadImgResponse>() {
                @Override
                public void onError(Throwable e) {
                    if (mJSImageCallback != null) {
                        WebJsBean webJsBean = new WebJsBean();
                        webJsBean.code = "ERROR";
                        String json = new Gson().toJson(webJsBean);
                        mJSImageCallback.callback(json);
                    }
                }

                @Override
                public void onSuccess(UploadImgResponse uploadImgResponse) {
                    super.onSuccess(uploadImgResponse);
                    if (CodeUtils.isSuccess(uploadImgResponse, false)) {
                        if (mJSImageCallback != null) {
                            WebJsBean webJsBean = new WebJsBean();
                            webJsBean.code = "OK";
                            List<String> urls = new ArrayList<>();
                            urls.add(uploadImgResponse.getUrl());
                            webJsBean.data = uploadImgResponse.array;
                            String json = GsonUtils.toJson(webJsBean);
                            mJSImageCallback.callback(json);
                            ImgPickHelper.getInstance().clearCachedCropFile(getContext());

                        }
                    } else {
                        if (mJSImageCallback != null) {
                            WebJsBean webJsBean = new WebJsBean();
                            webJsBean.code = "ERROR";
                            String json = new Gson().toJson(webJsBean);
                            mJSImageCallback.callback(json);
                        }
                    }
                }
            });
        }
    }

    /**
     * Bridge client: its constructor registers each named handler that page scripts can call, and
     * its overrides drive the progress bar, the title, the network error panel, SSL prompts and
     * the routing of non-web schemes. The handler passed to super always replies with a fixed
     * text.
     */
    class MyWebViewClient extends WVJBWebViewClient {

        public MyWebViewClient(WebView view) {
            super(view, new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    callback.callback("Response for message from ObjC!");
                }
            });


            //关闭
            registerHandler("finish", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // Closes the host activity with no reply to the page.
                    getActivity().finish();
                }
            });


            //获取状态栏高度
            registerHandler("getStatusHeight", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // Replies with the status bar height in pixels.
                    sendCallbackIntValue(BarUtils.getStatusBarHeight(), callback);
                }
            });

            //获取导航栏高度
            registerHandler("getNavbarHeight", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // Status bar height plus a 58 dp bar. Worked example: a 72 px status bar on a
                    // density-3 screen gives 72 + 174 = 246 px.
                    int navBarHeight = BarUtils.getStatusBarHeight() + PixelUtils.dp2px(58);
                    sendCallbackIntValue(navBarHeight, callback);
                }
            });

            //优惠券
            registerHandler("myCoupon", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // A logged-in user goes straight to the coupon page; otherwise the user logs
                    // in first, the current page is reloaded, and then the coupon page opens.
                    if (UserInfo.isLogin()) {
                        OpenFlutterPage.orderCouponPage(getActivity());
                    } else {
                        UserInfo.LoginAndGoin(getActivity(), new LoginResultCallback() {
                            @Override
                            public void onLoginSucceed() {
                                super.onLoginSucceed();
                                // The reload goes through loadUrl, so setPreliminaryLogic now adds
                                // au_token, token and userId for the logged-in user.
                                loadUrl(view.getUrl());
                                OpenFlutterPage.orderCouponPage(getActivity());
                            }
                        });
                    }

                }
            });

            //理财首页
            registerHandler("earn", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // Opens the earn home screen; the payload is not used.
                    IntentUtils.goEarnHome(getActivity());
                }
            });

            //系统返回禁用
            registerHandler("setSysBack", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // The payload status must be 1 to disable system back; any other status
                    // enables it again. A null payload changes nothing.
                    if (data != null) {
                        WebJsStautsBean bean = GsonUtils.fromJson(data.toString(), WebJsStautsBean.class);
                        backPressedListener.setDisableSysBack(bean.status == 1 ? true : false);
                    }
                }
            });
            //app 内语言
            registerHandler("appLanguage", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // Replies with a bean whose code is OK, passing the object itself to the
                    // callback rather than the JSON string the other handlers send.
                    WebJsBean webJsBean = new WebJsBean();
                    webJsBean.code = "OK";
                    callback.callback(webJsBean);
                }
            });

            //页面跳转
            registerHandler("appGoPage", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // Only page "login", in any letter case, is acted on; it starts login and then
                    // reloads the page with session parameters.
                    if (data != null) {
                        WebJsBean webJsBean = GsonUtils.fromJson(data.toString(), WebJsBean.class);
                        if (webJsBean != null) {
                            if (webJsBean.page.equalsIgnoreCase("login")) {
                                UserInfo.LoginAndGoin(getActivity(), new LoginResultCallback() {
                                    @Override
                                    public void onLoginSucceed() {
                                        loadUrl(view.getUrl());
                                    }
                                });
                            }
                        }
                    }
                }
            });


            //登录
            registerHandler("login", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // Login starts only while the fragment is alive; after a successful login the
                    // page reloads with session parameters.
                    if (isAlive()) {
                        UserInfo.LoginAndGoin(getActivity(), new LoginResultCallback() {
                            @Override
                            public void onLoginSucceed() {
                                loadUrl(view.getUrl());
                            }
                        });
                    }

                }
            });

            //注册
            registerHandler("register", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // A logged-out user is sent to registration, and the page reloads after a
                    // successful login; a user who is already logged in just gets the reload.
                    if (!UserInfo.isLogin()) {
                        IntentUtils.goRegister(getActivity(), new LoginResultCarrier(new LoginResultCallback() {
                            @Override
                            public void onLoginSucceed() {
                                super.onLoginSucceed();
                                loadUrl(view.getUrl());
                            }

                        }));
                    } else {
                        loadUrl(view.getUrl());
                    }

                }
            });

            //选取图片
            registerHandler("appSubmitPhoto", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // Stores the callback so the picker and upload results can answer this
                    // request, then opens the sheet in script mode (false) so the image is
                    // uploaded rather than passed to a file chooser.
                    if (callback != null) {
                        mJSImageCallback = callback;
                    }
                    showSelectPhoto(false);
                }
            });

            //分享
            registerHandler("getShareData", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // Shares the link field of the payload; with no payload nothing happens.
                    if (data != null) {

                        WebJsBean webJsBean = GsonUtils.fromJson(data.toString(), WebJsBean.class);
                        ShareUtils.shareWeb(getActivity(), webJsBean.link);
                    }

                }
            });

            //图片浏览器
            registerHandler("browseImage", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // Opens the picture browser at currentImageIndex over imageArray from the
                    // payload.
                    if (data != null) {
                        WebJsBean webJsBean = GsonUtils.fromJson(data.toString(), WebJsBean.class);
                        if (webJsBean != null) {
                            ImageLoader.showPicBrowser(getActivity(), webJsBean.currentImageIndex, webJsBean.imageArray);
                        }
                    }
                }
            });

            //回首页
            registerHandler("homePage", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // Opens the main screen; the payload is not used.
                    IntentUtils.goMain(getActivity());
                }
            });


            //回行情
            registerHandler("quote", new WVJBHandler() {

                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // Opens the market screen; the payload is not used.
                    IntentUtils.goMarket(getActivity());
                }
            });

            //跳转交易
            registerHandler("trade", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // Routes by index_type: otc opens the P2P home, grid needs symbol_id to open
                    // grid trading, and coin needs a symbol_id known to AppConfigManager. Missing
                    // grid or coin data shows a data error toast, and any other index_type is
                    // ignored.
                    if (data == null) {
                        return;
                    }
                    WebJsTradeBean webJsTradeBean = GsonUtils.fromJson(data.toString(), WebJsTradeBean.class);
                    if (webJsTradeBean == null) {
                        return;
                    }

                    if (Strings.isNotEmpty(webJsTradeBean.index_type)) {
                        switch (webJsTradeBean.index_type) {
                            case "otc":
                                IntentUtils.goP2PHomePage(getActivity(), false);
                                break;
                            case "grid":
                                if (!TextUtils.isEmpty(webJsTradeBean.symbol_id)) {
                                    EventGridCopy grid = new EventGridCopy();
                                    grid.setSymbolId(webJsTradeBean.symbol_id);
                                    IntentUtils.goGridTrade(getActivity(), grid);
                                } else {
                                    ToastUtils.showShort(getString(R.string.string_data_exception));
                                }
                                break;
                            case "coin":
                                if (Strings.isNotEmpty(webJsTradeBean.symbol_id)) {
                                    CoinPairBean coinPairBean = AppConfigManager.getInstance().getSymbolInfoById(webJsTradeBean.symbol_id);
                                    if (coinPairBean != null) {
                                        // The trade screen is told to open on the buy side and
                                        // switch to the trade tab for this pair.
                                        coinPairBean.setBuyMode(true);
                                        coinPairBean.setNeedSwitchTradeTab(true);
                                        IntentUtils.goSpotTrade(getActivity(), coinPairBean);
                                    } else {
                                        ToastUtils.showShort(getString(R.string.string_data_exception));
                                    }
                                } else {
                                    ToastUtils.showShort(getString(R.string.string_data_exception));
                                }
                                break;
                        }

                    }
                }
            });

            //跳转K线
            registerHandler("symbolDetail", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // Opens the K-line screen only for a symbol_id that AppConfigManager knows; an
                    // unknown or empty id does nothing and gives no toast.
                    if (data == null) {
                        return;
                    }
                    WebJsTradeBean webJsTradeBean = GsonUtils.fromJson(data.toString(), WebJsTradeBean.class);
                    if (webJsTradeBean == null) {
                        return;
                    }
                    if (Strings.isNotEmpty(webJsTradeBean.symbol_id)) {
                        CoinPairBean coinPairBean = AppConfigManager.getInstance().getSymbolInfoById(webJsTradeBean.symbol_id);
                        if (coinPairBean != null) {
                            IntentUtils.goKline(getActivity(), coinPairBean);
                        }
                    }
                }
            });

            //资产跳转
            registerHandler("assets", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // index_type wallet opens the asset overview and bitmore opens the earn
                    // assets; other values do nothing.
                    if (data != null) {
                        WebJsTradeBean webJsTradeBean = GsonUtils.fromJson(data.toString(), WebJsTradeBean.class);
                        if (webJsTradeBean != null) {
                            String index_type = webJsTradeBean.index_type;
                            if (!TextUtils.isEmpty(index_type)) {
                                if (index_type.equals("wallet")) {
                                    IntentUtils.goMyAsset(getActivity());
                                } else if (index_type.equals("bitmore")) {
                                    IntentUtils.goProEarnAsset(getActivity());
                                }
                            }
                        }
                    }
                }
            });

            //认证中心
            registerHandler("IDVerfication", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // Same login-then-open pattern as myCoupon: the page reloads after login, then
                    // the identity screen opens.
                    if (UserInfo.isLogin()) {
                        IntentUtils.goIdentityAuth(getActivity());
                    } else {
                        UserInfo.LoginAndGoin(getActivity(), new LoginResultCallback() {
                            @Override
                            public void onLoginSucceed() {
                                super.onLoginSucceed();
                                loadUrl(view.getUrl());
                                IntentUtils.goIdentityAuth(getActivity());
                            }
                        });
                    }
                }
            });

            //充值提现跳转
            registerHandler("assetsAction", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // Always goes through LoginAndGoin, and the fields are checked only after
                    // login. A non-empty index_type needs token_id; deposit and withdraw open the
                    // matching screen, and other values show "call illegal". An empty index_type
                    // does nothing.
                    if (data != null) {
                        WebJsTradeBean webJsTradeBean = GsonUtils.fromJson(data.toString(), WebJsTradeBean.class);
                        if (webJsTradeBean != null) {
                            UserInfo.LoginAndGoin(getActivity(), new LoginResultCallback() {
                                @Override
                                public void onLoginSucceed() {
                                    super.onLoginSucceed();
                                    String index_type = webJsTradeBean.index_type;
                                    String token_id = webJsTradeBean.token_id;
                                    if (!TextUtils.isEmpty(index_type)) {
                                        if (TextUtils.isEmpty(token_id)) {
                                            ToastUtils.showShort("token_id is not allow empty");
                                            return;
                                        }
                                        if (index_type.equals("deposit")) {
                                            IntentUtils.goDepositToken(getActivity(), token_id);
                                        } else if (index_type.equals("withdraw")) {
                                            IntentUtils.goWithdrawToken(getActivity(), token_id);
                                        } else {
                                            ToastUtils.showShort("call illegal");
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            });

            //账户
            registerHandler("me", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // Opens the account screen; the payload is not used.
                    IntentUtils.goAccount(getActivity());
                }
            });

            //我的邀请
            registerHandler("myInvitation", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // Logged in, the invitation screen opens directly; otherwise it opens after
                    // login and a page reload.
                    if (UserInfo.isLogin()) {
                        IntentUtils.goMyInvitation(getActivity());
                    } else {
                        UserInfo.LoginAndGoin(getActivity(), new LoginResultCallback() {
                            @Override
                            public void onLoginSucceed() {
                                super.onLoginSucceed();
                                loadUrl(view.getUrl());
                                IntentUtils.goMyInvitation(getActivity());
                            }
                        });
                    }

                }
            });

            //邀请海报
            registerHandler("inviteShare", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // Same pattern for the invite poster screen: open directly when logged in,
                    // otherwise log in, reload, then open.
                    if (UserInfo.isLogin()) {
                        IntentUtils.goInvitePoster(getActivity());
                    } else {
                        UserInfo.LoginAndGoin(getActivity(), new LoginResultCallback() {
                            @Override
                            public void onLoginSucceed() {
                                super.onLoginSucceed();
                                loadUrl(view.getUrl());
                                IntentUtils.goInvitePoster(getActivity());
                            }

                        });
                    }
                }
            });
            //指南
            registerHandler("guide", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // Opens the guide through CustomerServiceUtils; the payload is not used.
                    CustomerServiceUtils.goGuide(getActivity());
                }
            });
            //帮助中心
            registerHandler("help", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // Opens the help chat; the payload is not used.
                    IntentUtils.openIntercom(getActivity());
                }
            });

            //合约
            registerHandler("contract", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // Acts only when a MainActivity instance exists: it refreshes and saves user
                    // info, returns to the main screen and switches to futures trading. Otherwise
                    // nothing happens.
                    if (null != MainActivity.Companion.getInstance()) {
                        LoginApi.getUserInfoAndSave(null);
                        IntentUtils.goMain(getActivity());
                        MainActivity.Companion.getInstance().goFuturesTrade();
                    }
                }
            });

            //打开
            registerHandler("openWebView", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // Opens another WebActivity with the title and url from the payload; a null
                    // payload or parse result is ignored.
                    if (data == null) {
                        return;
                    }
                    OpenWebViewBean openWebView = GsonUtils.fromJson(data.toString(), OpenWebViewBean.class);
                    if (openWebView == null) {
                        return;
                    }
                    WebActivity.runActivity(getActivity(), openWebView.title, openWebView.url);
                }
            });

            //打开
            registerHandler("openBrowser", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // Opens the url from the payload through WebActivity.openBrowser; the title is
                    // not used.
                    if (data == null) {
                        return;
                    }
                    OpenWebViewBean openWebView = GsonUtils.fromJson(data.toString(), OpenWebViewBean.class);
                    if (openWebView == null) {
                        return;
                    }
                    WebActivity.openBrowser(getActivity(), openWebView.url);
                }
            });


            //设置statustheme
            registerHandler("setStatusTheme", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // theme "white", in any letter case, gives light status bar icons; any other
                    // non-null theme gives dark icons.
                    if (data == null) {
                        return;
                    }
                    OpenWebViewBean openWebView = GsonUtils.fromJson(data.toString(), OpenWebViewBean.class);
                    if (openWebView == null) {
                        return;
                    }

                    if (!Strings.checkNull(openWebView.theme)) {
                        setStatusTheme(Strings.equalsIgnoreCase(openWebView.theme, "white") ? true : false);
                    }

                }
            });

            // 理财跳转
            registerHandler("EarnDetail", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    if (data == null) {
                        return;
                    }
                    WebEarnTradeBean earnTradeBean = GsonUtils.fromJson(data.toString(), WebEarnTradeBean.class);
                    if (earnTradeBean == null) {
                        return;
                    }
                    // productType is parsed to an int with 0 as the fallback; for example "2"
                    // gives 2, and text that is not a number gives 0. An empty string goes as the
                    // last argument.
                    IntentUtils.goEarnStep1(WebViewFragment.this.getActivity(), Strings.str2Int(earnTradeBean.productType, 0), earnTradeBean.productId, "");
                }
            });


            //分享
            registerHandler("nativeShare", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // The picture path is looked up by shareImageName in imageBase64, so the image
                    // must first have been saved by savePicture under that name; otherwise the
                    // lookup returns null.
                    if (data != null) {
                        //分享文本，分享图片名字
                        NativeShareBean nativeShareBean = GsonUtils.fromJson(data.toString(), NativeShareBean.class);
                        //分享文字和图片
                        String picUrl = imageBase64.get(nativeShareBean.shareImageName);
                        SystemShareUtils.share(getContext(), nativeShareBean.shareText, picUrl);
                    }
                }
            });

            //下载图片
            registerHandler("savePicture", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback callback) {
                    // Runs inside the storage permission callback. Chunk 0 shows a progress dialog
                    // and starts a new stream, and the last chunk closes the dialog before
                    // decoding. Each chunk answers OK or ERROR through this request's callback.
                    // With total 1, one chunk does all three steps.
                    if (data != null) {
                        //图片名,base64图片大小，当前位置
                        PermissionUtilsEx.permissionStorage(getActivity(), () -> {
                            DownloadBean downloadBean = GsonUtils.fromJson(data.toString(), DownloadBean.class);
                            if (downloadBean.current == 0) {
                                ((BaseActivity) getActivity()).showProgressDialog("", "");
                                imageStream = new ByteArrayOutputStream();
                            }
                            //全部下载完毕
                            if (downloadBean.current == downloadBean.total - 1) {
                                ((BaseActivity) getActivity()).dismissProgressDialog();
                            }
                            downImageData(downloadBean, new OnBackDownImageListener() {
                                @Override
                                public void onBackDownImageListener(boolean isSuccess) {
                                    WebJsBean webJsBean = new WebJsBean();
                                    webJsBean.code = isSuccess ? "OK" : "ERROR";
                                    callback.callback(GsonUtils.toJson(webJsBean));
                                }
                            });

                        });

                    }
                }
            });

        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            // The flag makes onPageFinished keep the error panel up for this load; onPageStarted
            // clears it.
            mBnetworkError = true;
            ll_network_error.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the WebView's layout space while the error panel
            // covers it.
            webView.setVisibility(View.INVISIBLE);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each new page load clears the error state, so an earlier failure does not affect
            // later loads.
            mBnetworkError = false;
            pb.setVisibility(View.VISIBLE);

        }

        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            super.onReceivedClientCertRequest(view, request);


        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);

        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Both progress views are hidden whatever the outcome. The page title is used only
            // when no title argument was given.
            pb.setVisibility(View.GONE);
            barLoading.setVisibility(View.GONE);
            super.onPageFinished(view, url);
            if (!isSettedTitle) {
                topBar.setTitle(view.getTitle());
            }
            // A clean load shows the WebView and hides the panel. After an error, the panel is
            // shown again and the WebView hidden again after 500 ms.
            if (!mBnetworkError) {
                ll_network_error.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            } else {

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        ll_network_error.setVisibility(View.VISIBLE);
                        // Reads the webView field inherited from WVJBWebViewClient rather than the
                        // fragment's webView field.
                        MyWebViewClient.this.webView.setVisibility(View.INVISIBLE);
                    }
                }, 500);
            }

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // While the fragment is alive, the user chooses: continue calls handler.proceed, and
            // close calls cancel and finishes the activity. When the fragment is not alive, the
            // request is cancelled with no dialog.
            if (handler != null) {
                if (getUI() != null && getUI().isAlive()) {
                    DialogUtils.showDialog(getActivity(), getString(R.string.string_reminder), getString(R.string.string_access_webpage_risk_tips), getString(R.string.string_continue_open), getString(R.string.string_close_page), false, new DialogUtils.OnButtonEventListener() {
                        @Override
                        public void onConfirm() {
                            handler.proceed();
                        }

                        @Override
                        public void onCancel() {
                            handler.cancel();
                            getActivity().finish();
                        }
                    });
                } else {
                    handler.cancel();
                }
            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Empty URLs are blocked by returning true without loading anything.
            if (TextUtils.isEmpty(url)) {
                return true;
            }
            // startsWith matches prefixes, so "http" already covers https URLs; matching URLs go
            // to the bridge client, which also handles wvjbscheme messages from the page.
            for (String scheme : INCLUDE_SCHEME_ARRAY) {
                if (url.startsWith(scheme)) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
            // Any other scheme, for example tel: or a scheme for another app, goes to an
            // ACTION_VIEW intent. A failure to start it is swallowed, and returning true keeps the
            // WebView from loading that URL.
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {
            }
            return true;
        }
    }



    /**
     * Error state shared by the client callbacks: set in onReceivedError, cleared in
     * onPageStarted, and read in onPageFinished.
     */
    private boolean mBnetworkError;
    /**
     * Host callback for the system-back flag; loadUrl calls it through setPreliminaryLogic on
     * every load, so it must be set before initViews runs.
     */
    OnBackPressedListener backPressedListener;

    public void setOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
        this.backPressedListener = onBackPressedListener;
    }
}
