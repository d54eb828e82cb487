/*
 * Lists the backup domains and measures, for each one, the HTTP latency of a time request and the
 * WebSocket latency of ping replies, showing both per row. While the screen is resumed, a Timer
 * probes every domain on a background thread, first after 100 ms and then every 2 s. OkHttp
 * callbacks write results into costTimeMap, keyed by domain plus a suffix, and post message 0 to
 * the Handler, which rebinds the list from that map. Each domain gets one socket, kept in
 * webSocketMap by URL; an open socket pings, and each reply schedules the next ping 2 s later.
 * onPause cancels the timer and every socket.
 */
package io.bhex.app.ui.account.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.base.VoidActivityPresenter;
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter;
import io.bhex.app.ui.account.bean.PingResponse;
import io.bhex.app.utils.NumberUtils;
import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.Utils.Convert;
import io.bhex.baselib.network.request.RequestFactory;
import io.bhex.sdk.config.bean.BackupDomainBean;
import io.bhex.sdk.config.domain.BackupDomainManager;

import java.io.IOException;
import java.net.SocketException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * 网络线路测试界面
 */
public class NetworkLineActivity extends BaseActivity<VoidActivityPresenter, VoidActivityPresenter.VoidUI> implements
        VoidActivityPresenter.VoidUI {

    /**
     * Suffixes appended to a domain to form costTimeMap keys, so one map holds separate results
     * per domain. Values are a millisecond count, "" for a failed or timed-out probe, or "--" for
     * a closed socket.
     */
    private static final String KEY_API = "_api";
    private static final String KEY_WS = "_ws";
    private static final String KEY_OTC = "_otc";
    private RecyclerView recyclerView;
    //key : domain_type(api、ws、otc)  value:耗时
    private TreeMap<String, String> costTimeMap = new TreeMap<>();
    private OkHttpClient okHttpClient;
    private LinesAdapter adapter;
    private StringBuilder domainParams;
    private List<BackupDomainBean> backupDomainList;
    /**
     * Holds at most one socket per URL; onClosed and onFailure remove an entry only while it still
     * maps to their own socket.
     */
    private ConcurrentHashMap<String, WebSocket> webSocketMap = new ConcurrentHashMap<>();
    /**
     * Time the last ping was sent per socket URL, read when a reply arrives to compute the round
     * trip.
     */
    private ConcurrentHashMap<String, Long> pingTimeMap = new ConcurrentHashMap<>();
    private Handler handler;
    /**
     * Handler message codes: 0 rebinds the list, SEND_PING sends a ping on the socket whose URL is
     * in msg.obj.
     */
    private static final int SEND_PING = 1;
    private Timer timer;
    private TimerTask task;
    /**
     * Pause between a ping reply and the next ping on the same socket.
     */
    private static final long DELAY_MILLISS = 2000;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_network_line_layout;
    }

    @Override
    protected VoidActivityPresenter.VoidUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        // A no-argument Handler uses the looper of the thread running initView, so OkHttp and
        // Timer threads reach the list only through these messages.
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        // Passing the same list back rebinds every row, which rereads costTimeMap
                        // for the latest values.
                        adapter.setList(backupDomainList);
                        break;
                    case SEND_PING:
                        String sign = (String) msg.obj;
                        sendPing(sign);
                        break;
                }
            }
        };
        recyclerView = (RecyclerView) viewFinder.find(R.id.recyclerView);
        // One client is shared by all probes; its 5 s timeouts make an unreachable line fail
        // instead of hanging.
        buildOkClient();
        backupDomainList = BackupDomainManager.getInstance().getBackupDomainList();
        showLines(backupDomainList);
    }

    private void buildOkClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(5, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)//错误重连
                .readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS);
        okHttpClient = builder.build();
    }

    /**
     * Sends a GET to the line's api/time endpoint; a failure stores "" (shown as timeout), and a
     * response stores the time between request sent and response received. Domains that are empty
     * or whose level gives no URL are skipped.
     */
    private void apiProbe(final BackupDomainBean bean) {
        final String domain = bean.getDomain();
        if (TextUtils.isEmpty(domain)) {
            return;
        }
        String serverUrl = loadApiServer(bean);
        if (TextUtils.isEmpty(serverUrl)) {
            return;
        }
        String timeUrl = serverUrl + "api/time";
        Request request = RequestFactory.createRequest(BParamsBuilder.get().url(timeUrl).build());
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                synchronized (costTimeMap) { costTimeMap.put(domain + KEY_API, ""); }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The timestamps read below are kept on the Response, so closing first only
                // releases the connection.
                response.close();
                if (getUI() == null) {
                    return;
                }
                if (!isAlive()) {
                    return;
                }
                long sendTime = response.sentRequestAtMillis();
                long receivedResponseTime = response.receivedResponseAtMillis();
                // For example, sent at 1000 and received at 1180 gives "180".
                long costTime = receivedResponseTime - sendTime;
                synchronized (costTimeMap) { costTimeMap.put(domain + KEY_API, String.valueOf(costTime)); }
                handler.sendEmptyMessage(0);
            }
        });
    }

    private String loadApiServer(BackupDomainBean bean) {
        String domain = bean.getDomain();
        int level = bean.getLevel();
        if (!TextUtils.isEmpty(domain)) {
            if (level == 1) {
                return "https://app." + domain + "/";
            }
            if (level == 2) {
                return "https://" + domain + "/";
            }
        }
        return "";
    }

    /**
     * Same level rules as loadApiServer with the "ws." prefix and wss scheme; "" means no socket
     * is opened.
     */
    private String loadWsServer(BackupDomainBean bean) {
        String domain = bean.getDomain();
        int level = bean.getLevel();
        if (!TextUtils.isEmpty(domain)) {
            if (level == 1) {
                return "wss://ws." + domain + "/";
            }
            if (level == 2) {
                return "wss://" + domain + "/";
            }
        }
        return "";
    }

    /**
     * Runs on the Timer thread; both probes enqueue work and return, so one tick does not block on
     * the network.
     */
    private synchronized void loopProbe(BackupDomainBean bean) {
        if (bean == null) {
            return;
        }
        apiProbe(bean);
        wsProbe(bean);
    }

    private void wsProbe(final BackupDomainBean bean) {
        final String domain = bean.getDomain();
        if (TextUtils.isEmpty(domain)) {
            return;
        }
        String wsServer = loadWsServer(bean);
        if (TextUtils.isEmpty(wsServer)) {
            return;
        }
        String wsUrl = wsServer + "ws/quote/v1";
        Request request = new Request.Builder()
                .url(wsUrl)
                .build();
        // URLs with an open or pending socket are skipped, because the map is filled when the
        // socket is created. Keys are full URLs, so each domain has its own socket.
        if (webSocketMap.get(wsUrl) == null) {
            // newWebSocket returns before connecting, so storing it here marks the URL as taken
            // right away.
            webSocketMap.put(wsUrl, okHttpClient.newWebSocket(request, new WebSocketListener() {

                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    super.onOpen(webSocket, response);
                    webSocketMap.put(wsUrl, webSocket);
                    // The first WebSocket value is the handshake time; ping replies replace it
                    // later.
                    long sendTime = response.sentRequestAtMillis();
                    long receivedResponseTime = response.receivedResponseAtMillis();
                    long costTime = receivedResponseTime - sendTime;
                    synchronized (costTimeMap) { costTimeMap.put(domain + KEY_WS, String.valueOf(costTime)); }
                    handler.sendEmptyMessage(0);
                    // The first ping goes out at once from the OkHttp thread; later pings go
                    // through the Handler with a delay.
                    sendPing(wsUrl);
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    super.onMessage(webSocket, text);
                    if (!TextUtils.isEmpty(text)) {
                        // Receive time is taken before parsing so the JSON conversion is not
                        // counted. Any non-empty text that converts to a PingResponse counts as a
                        // reply.
                        long receiveTime = System.currentTimeMillis();
                        PingResponse pingResponse = Convert.fromJson(text, PingResponse.class);
                        if (pingResponse != null) {
                            Long time = pingTimeMap.get(wsUrl);
                            // For example, a ping sent at 5000 and answered at 5040 stores "40".
                            long costTime = receiveTime - time;
                            synchronized (costTimeMap) { costTimeMap.put(domain + KEY_WS, String.valueOf(costTime)); }
                            handler.sendEmptyMessage(0);
                            //对pong的延迟处理
                            Message message = new Message();
                            message.what = SEND_PING;
                            message.obj = wsUrl;
                            // The delayed SEND_PING keeps the ping chain going while the socket is
                            // open; once the socket is gone from the map, sendPing does nothing
                            // and the chain stops.
                            handler.sendMessageDelayed(message, DELAY_MILLISS);
                        }
                    }
                }

                @Override
                public void onMessage(WebSocket webSocket, ByteString bytes) {
                    super.onMessage(webSocket, bytes);
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    super.onClosing(webSocket, code, reason);
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    super.onClosed(webSocket, code, reason);
                    webSocketMap.remove(wsUrl, webSocket);
                    // "--" makes the row fall back to the placeholder instead of showing a
                    // timeout.
                    synchronized (costTimeMap) { costTimeMap.put(domain + KEY_WS, "--"); }
                    handler.sendEmptyMessage(0);
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
                    super.onFailure(webSocket, t, response);
                    webSocketMap.remove(wsUrl, webSocket);
                    // A SocketException shows the placeholder like a close; any other failure
                    // stores "" and shows a timeout.
                    if(t instanceof SocketException){
                        synchronized (costTimeMap) { costTimeMap.put(domain + KEY_WS, "--"); }
                    }else{
                        synchronized (costTimeMap) { costTimeMap.put(domain + KEY_WS, ""); }
                    }
                    handler.sendEmptyMessage(0);
                }
            }));
        }
    }

    /**
     * Records the send time before sending, so a reply can always be matched against it; the same
     * time goes into both JSON fields.
     */
    private void sendPing(String sign) {
        WebSocket webSocket = webSocketMap.get(sign);
        if (webSocket != null) {
            long time = System.currentTimeMillis();
            pingTimeMap.put(sign, time);
            String json = "{\"ping\":\"" + time + "\",\"sendTime\":" + time + "}";
            webSocket.send(json);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A cancelled Timer cannot be rescheduled, which is why startTimer builds a new Timer and
        // task on each resume.
        if (task != null) {
            task.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        if (webSocketMap != null) {
            for (String key : webSocketMap.keySet()) {
                WebSocket webSocket = webSocketMap.get(key);
                if (webSocket != null) {
                    webSocket.cancel();
                }
            }
            // Clearing the map lets the next resume open fresh sockets for every line.
            webSocketMap.clear();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTimer();
    }

    private void startTimer() {
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                if (backupDomainList != null) {
                    for (BackupDomainBean bean : backupDomainList) {
                        loopProbe(bean);
                    }
                }
            }
        };
        // The task runs on the Timer's own thread, first after 100 ms and then every 2000 ms.
        timer.schedule(task, 100, 2000);
    }

    /**
     * The first call creates the adapter and attaches it; later calls only replace its data.
     */
    public void showLines(List<BackupDomainBean> domainList) {
        if (domainList == null) {
            return;
        }
        if (adapter == null) {
            adapter = new LinesAdapter(domainList);
            adapter.setAnimationFirstOnly(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setList(domainList);
        }
    }

    @Override
    protected VoidActivityPresenter createPresenter() {
        return new VoidActivityPresenter();
    }

    public class LinesAdapter extends BaseLoadMoreQuickAdapter<BackupDomainBean, BaseViewHolder> {

        /**
         * Starts as the manager's current domain and changes when a row is tapped; the highlighted
         * row is the one whose domain string matches it.
         */
        private BackupDomainBean currentDomain;

        public LinesAdapter(List<BackupDomainBean> list) {
            super(R.layout.item_lines_layout, list);
            this.currentDomain = BackupDomainManager.getInstance().getCurrentDomain();
        }

        @Override
        protected void convert(BaseViewHolder helper, BackupDomainBean item) {
            String domain = item.getDomain();
            // indexOf finds the first equal item, and the 1-based number is appended to the line
            // label.
            int position = getData().indexOf(item);

            int colorGreen = R.color.green;
            int colorOrange = R.color.orange;

            helper.setText(R.id.item_value, getString(R.string.string_line) + (position + 1));
            String apiSign = domain + KEY_API;

            String apiCostTime;
            synchronized (costTimeMap) { apiCostTime = costTimeMap.get(apiSign); }
            // null means not yet measured and shows the placeholder; "" shows the timeout text in
            // red. A number is shown in ms, green up to 300 and orange above, e.g. "180" gives
            // -120 (green) while "450" gives 150 (orange).
            if (apiCostTime == null) {
                helper.setText(R.id.item_api_cost_time, getContext().getResources().getString(R.string.string_placeholder));
            } else {
                if (TextUtils.isEmpty(apiCostTime)) {
                    helper.setText(R.id.item_api_cost_time, getString(R.string.string_time_out));
                    helper.setTextColor(R.id.item_api_cost_time, getResources().getColor(R.color.red_line));
                } else {
                    helper.setText(R.id.item_api_cost_time, apiCostTime + " ms");
                    double result = NumberUtils.sub(apiCostTime, "300");
                    int color = colorGreen;
                    if (result > 0) {
                        color = colorOrange;
                    }
                    helper.setTextColor(R.id.item_api_cost_time, getResources().getColor(color));
                }
            }

            String wsSign = domain + KEY_WS;
            String wsCostTime;
            synchronized (costTimeMap) { wsCostTime = costTimeMap.get(wsSign); }
            // The WebSocket column also treats "--" (closed or socket error) as not measured.
            if (wsCostTime == null || wsCostTime.equals("--")) {
                helper.setText(R.id.item_ws_cost_time, getContext().getResources().getString(R.string.string_placeholder));
            } else {
                if (TextUtils.isEmpty(wsCostTime)) {
                    helper.setText(R.id.item_ws_cost_time, getString(R.string.string_time_out));
                    helper.setTextColor(R.id.item_ws_cost_time, getResources().getColor(R.color.red_line));
                } else {
                    helper.setText(R.id.item_ws_cost_time, wsCostTime + " ms");
                    double result = NumberUtils.sub(wsCostTime, "300");
                    int color = colorGreen;
                    if (result > 0) {
                        color = colorOrange;
                    }
                    helper.setTextColor(R.id.item_ws_cost_time, getResources().getColor(color));
                }
            }
            // Rows are highlighted or cleared only when a current domain is known.
            if (currentDomain != null) {
                if (currentDomain.getDomain().equals(item.getDomain())) {
                    helper.setVisible(R.id.item_selected, true);
                    helper.setImageResource(R.id.item_selected, R.mipmap.item_selected_line);
                    helper.setBackgroundColor(R.id.wrap, getResources().getColor(R.color.green3));
                } else {
                    helper.setVisible(R.id.item_selected, false);
                    helper.setBackgroundColor(R.id.wrap, getResources().getColor(R.color.transparent));
                }
            }

            // A tap switches the app to this line through the manager and rebinds every row so the
            // highlight moves.
            helper.getView(R.id.wrap).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentDomain = item;
                    BackupDomainManager.getInstance().switchDomain(item);
                    notifyDataSetChanged();
                }
            });
        }

    }
}
