/*
 * Drives the order-book, ticker, index and ETF-value parts of a trading screen, and leaves order,
 * asset and order-stream calls to subclasses. Depth messages from the quote socket are tagged and
 * put on an unbounded queue. A worker thread applies them to per-price volume maps, merges prices
 * by the UI's digit count, builds exactly ten ask and ten bid rows with volumes and bar fractions,
 * and puts the result on a bounded queue. A second thread takes each result, writes it into the
 * UI's row list and asks for a redraw. onVisibleChanged starts and stops both threads, the
 * subscriptions and a five-second ETF timer, and the visible flag also ends the worker loops.
 */
package io.bhex.app.ui.trade.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import io.bhex.app.R;
import io.bhex.app.base.AppUI;
import io.bhex.app.ui.trade.bean.BookListBean;
import io.bhex.app.ui.trade.bean.WaitingShowBookList;
import io.bhex.app.ui.trade.sort.BookListSort;
import io.bhex.app.utils.KlineUtils;
import io.bhex.app.utils.NetWorkStatus;
import io.bhex.app.utils.NumberUtils;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.app.view.bean.Book;
import io.bhex.baselib.mvp.BaseCoreActivity;
import io.bhex.baselib.mvp.BaseFragmentPresenter;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.utils.DebugLog;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.login.UserInfo;
import io.bhex.sdk.data_manager.AppConfigManager;
import io.bhex.sdk.quote.QuoteApi;
import io.bhex.sdk.quote.bean.CoinPairBean;
import io.bhex.sdk.quote.bean.DepthDataBean;
import io.bhex.sdk.quote.bean.DepthSocketResponse;
import io.bhex.sdk.quote.bean.EtfNetValueResponse;
import io.bhex.sdk.quote.bean.EtfPriceBean;
import io.bhex.sdk.quote.bean.IndicesSocketResponse;
import io.bhex.sdk.quote.bean.TickerBean;
import io.bhex.sdk.quote.bean.TickerListBean;
import io.bhex.sdk.socket.NetWorkObserver;
import io.bhex.sdk.trade.bean.IndicesBean;
import io.bhex.sdk.trade.bean.IndicesResponse;
import io.bhex.sdk.trade.bean.OrderBean;
import io.bhex.utils.Strings;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Subclasses supply the order and asset calls. The UI type must implement BaseTradeFragmentUI, and
 * most callbacks reach its methods by casting getUI() to it.
 */
public abstract class BaseTradeFragmentPresenter<V extends BaseTradeFragmentPresenter.BaseTradeFragmentUI>
        extends BaseFragmentPresenter<V> {
    private static final String LOGTAG = "BaseTradeFragmentPresenter";
    /**
     * Rows per side. Ten asks and ten bids are built for each depth message and written into the
     * UI's book list, which DisplayBookTask indexes up to row 20.
     */
    private static final int BOOK_LIST_DEFAULT_NUM = 10;
    protected boolean visible;//是否在前台
    protected String symbolCache = "";
    protected String exchangeIdCache = "";
    /**
     * Both are created in startTimer and cancelled in stopTimer. A cancelled Timer cannot be
     * scheduled again, so each show builds a new pair.
     */
    private TimerTask timerTask;
    private Timer timer;
    private DisplayBookTask displayTask;
    private BookDataHandleTask bookDataHandleTask;
    /**
     * Unbounded hand-off from the socket callback (the producer, via addDataQueue) to
     * BookDataHandleTask (the consumer, via take). clearDataQueue empties it whenever depth is
     * subscribed again.
     */
    private final LinkedBlockingQueue<DepthDataBean> depthDataQueue = new LinkedBlockingQueue<>();
    /**
     * Most recent message from the depth socket. It is kept so changeMergeDigit can run the merge
     * again with a new digit count without waiting for the next push.
     */
    protected DepthDataBean lastDepthData;
    protected List<List<String>> askLevels = new ArrayList<>();//卖单List
    protected List<List<String>> bidLevels = new ArrayList<>();//买单List
    /**
     * Counter stamped onto each accepted depth message as its id.
     */
    private long depthDataId = 0L;
    /**
     * Holds up to 100 finished row sets between the worker and DisplayBookTask. put blocks the
     * worker while it is full.
     */
    private ArrayBlockingQueue<WaitingShowBookList> displayQueue = new ArrayBlockingQueue<>(100);
    /**
     * Set when depth is subscribed again. While it is true, diff messages are dropped until a full
     * snapshot arrives.
     */
    private boolean isResub;
    /**
     * Raw price to volume for each side. The maps are kept across diff messages so each diff
     * applies on top of them, and they are replaced by empty maps on a snapshot and in onResume.
     */
    Map<String, String> askVolumeByPrice = new TreeMap<>();//卖单，根据映射排序
    Map<String, String> bidVolumeByPrice = new TreeMap<>();//买单，根据映射排序

    public BaseTradeFragmentPresenter() {
    }

    /**
     * Reloads open orders and the first page of history orders, then subscribes the assets of both
     * tokens and the symbol's order stream.
     */
    public void onResume() {
        super.onResume();
        this.getCurrentEntrustOrders();
        this.getHistoryEntrustOrders(false);
        // With fresh maps, the first depth message after resume builds the book only from what
        // that message carries.
        this.askVolumeByPrice = new TreeMap<>();
        this.bidVolumeByPrice = new TreeMap<>();
        this.subscribeAsset(((BaseTradeFragmentPresenter.BaseTradeFragmentUI) this.getUI()).getQuoteToken());
        this.subscribeAsset(((BaseTradeFragmentPresenter.BaseTradeFragmentUI) this.getUI()).getBaseToken());
        this.subSymbolOrder();
    }

    /**
     * Showing starts the ticker, both worker threads, the depth subscription (which clears the
     * queues and waits for a snapshot), indices and the ETF timer. Hiding interrupts the threads,
     * drops the ticker and index subscriptions and cancels the timer, and handleAndShowDepth stops
     * queueing once visible is false.
     */
    public void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        this.visible = visible;
        if (this.visible) {
            this.getTicker();
            this.startBookTask();
            this.requestDepthData();
            this.subIndices();
            this.startTimer();
        } else {
            this.stopTask();
            QuoteApi.UnSubTickers();
            QuoteApi.UnSubIndices();
            this.stopTimer();
        }

        // Assets are fetched on both show and hide, for each token the UI reports as non-empty.
        if (!TextUtils.isEmpty(((BaseTradeFragmentPresenter.BaseTradeFragmentUI) this.getUI()).getQuoteToken())) {
            this.getAsset(((BaseTradeFragmentPresenter.BaseTradeFragmentUI) this.getUI()).getQuoteToken());
        }

        if (!TextUtils.isEmpty(((BaseTradeFragmentPresenter.BaseTradeFragmentUI) this.getUI()).getBaseToken())) {
            this.getAsset(((BaseTradeFragmentPresenter.BaseTradeFragmentUI) this.getUI()).getBaseToken());
        }

    }

    /**
     * Asks the subclass for the next page of history orders.
     */
    public void loadMore() {
        this.getHistoryEntrustOrders(true);
    }

    /**
     * Reloads open orders and subscribes the symbol's order stream again.
     */
    public void reGetCurrentEntrustOrders() {
        this.getCurrentEntrustOrders();
        this.subSymbolOrder();
    }

    /**
     * Skips null, which LinkedBlockingQueue would reject anyway. If put throws
     * InterruptedException, it is printed and that message is lost.
     */
    private void addDataQueue(DepthDataBean sourceData) {
        if (sourceData != null) {
            try {
                this.depthDataQueue.put(sourceData);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Worker loop run by BookDataHandleTask. It takes one depth message at a time, updates the raw
     * volume maps, merges them by digit count, keeps ten rows per side and computes bar fractions.
     * It then pads each side to ten rows, checks the first rows for a crossed book and queues the
     * rows for DisplayBookTask. Any exception, such as a volume string BigDecimal cannot parse or
     * an interrupt during take, lands in the outer catch and ends the thread, which startBookTask
     * replaces on the next show or resubscribe.
     */
    private void excuteQueueTask() {
        try {
            while (true) {
                DepthDataBean sourceData = this.depthDataQueue.take();
                // The visible check runs only after take returns, so a hidden presenter's thread
                // ends at its next message or at interrupt.
                if (sourceData == null || !this.visible) {
                    return;
                }

                // Read for each message, so a digit change takes effect on the next message,
                // including the one changeMergeDigit re-queues.
                int digitCount = ((BaseTradeFragmentPresenter.BaseTradeFragmentUI) this.getUI()).getDigitCount();
                // A snapshot replaces both sides. A diff (f false) keeps the maps and overwrites
                // only the prices it lists.
                if (sourceData.f) {
                    this.askVolumeByPrice = new TreeMap<>();
                    this.bidVolumeByPrice = new TreeMap<>();
                }

                //加工数据，合并交易所返回的买卖单数据
                //卖单
                List<List<String>> sourceAskList = sourceData.getA() == null ? new ArrayList<>() : sourceData.getA();
                // Missing sides become empty lists and are written back to the bean, so a
                // re-queued lastDepthData has non-null sides.
                List<List<String>> sourceBidList = sourceData.getB() == null ? new ArrayList<>() : sourceData.getB();
                sourceData.setA(sourceAskList);
                sourceData.setB(sourceBidList);

                // Each entry is [price, volume]. A positive volume sets that price's level
                // outright and an empty or zero volume removes it. Example: holding 0.5→3, a diff
                // [0.5, 2] gives 0.5→2, and a diff [0.5, 0] deletes price 0.5.
                for (List<String> sourceItem : sourceData.getA()) {
                    BigDecimal volume = TextUtils.isEmpty(sourceItem.get(1)) ? BigDecimal.ZERO : new BigDecimal(sourceItem.get(1));
                    if (volume.compareTo(BigDecimal.ZERO) > 0) {
                        this.askVolumeByPrice.put(sourceItem.get(0), sourceItem.get(1));
                    } else {
                        this.askVolumeByPrice.remove(sourceItem.get(0));
                    }
                }

                //买单
                for (List<String> sourceItem : sourceData.getB()) {
                    // Same rule for bids: absolute volumes replace the stored value and
                    // non-positive volumes delete the price.
                    BigDecimal volume = TextUtils.isEmpty(sourceItem.get(1)) ? BigDecimal.ZERO : new BigDecimal(sourceItem.get(1));
                    if (volume.compareTo(BigDecimal.ZERO) > 0) {
                        this.bidVolumeByPrice.put(sourceItem.get(0), sourceItem.get(1));
                    } else {
                        this.bidVolumeByPrice.remove(sourceItem.get(0));
                    }
                }

                // merge the price levels by the selected digit count
                Map<String, String> mergeAskMap = new TreeMap<>(new BookListSort());
                // Each raw ask price goes through roundFormatUp with the digit count, and the
                // volumes of raw prices that land on the same key are summed. Example: if two raw
                // prices map to one key with volumes 1.5 and 2, that row shows 3.5. The merge maps
                // are ordered by BookListSort, not by the String order of the raw maps.
                for (String sourcePrice : this.askVolumeByPrice.keySet()) {
                    String price = NumberUtils.roundFormatUp(sourcePrice, digitCount);
                    BigDecimal volume = new BigDecimal(this.askVolumeByPrice.get(sourcePrice));
                    String mergedVolume = mergeAskMap.get(price);
                    mergeAskMap.put(price, new BigDecimal(TextUtils.isEmpty(mergedVolume) ? "0" : mergedVolume).add(volume).toPlainString());
                }

                Map<String, String> mergeBidMap = new TreeMap<>(new BookListSort());
                // Bids use roundFormatDown instead, with the same summing of volumes that share a
                // key.
                for (String sourcePrice : this.bidVolumeByPrice.keySet()) {
                    String price = NumberUtils.roundFormatDown(sourcePrice, digitCount);
                    BigDecimal volume = new BigDecimal(this.bidVolumeByPrice.get(sourcePrice));
                    String mergedVolume = mergeBidMap.get(price);
                    mergeBidMap.put(price, new BigDecimal(TextUtils.isEmpty(mergedVolume) ? "0" : mergedVolume).add(volume).toPlainString());
                }

                // Both level lists are fields and are cleared and refilled in merge-map order for
                // every message, so they hold the last processed message's levels.
                this.askLevels.clear();
                for (String key : mergeAskMap.keySet()) {
                    List<String> item = new ArrayList<>();
                    item.add(key);
                    item.add(mergeAskMap.get(key));
                    this.askLevels.add(item);
                }

                this.bidLevels.clear();
                for (String key : mergeBidMap.keySet()) {
                    List<String> item = new ArrayList<>();
                    item.add(key);
                    item.add(mergeBidMap.get(key));
                    this.bidLevels.add(item);
                }

                Collections.reverse(this.bidLevels);//为了计算当前数据总和用，所以需要返向获取前十条数据
                List<List<String>> currentAskList = new ArrayList<>();
                // Keeps at most the first ten ask levels. A side with fewer keeps all of them and
                // is padded later.
                for (int i = 0; i < this.askLevels.size(); ++i) {
                    if (i < BOOK_LIST_DEFAULT_NUM) {
                        currentAskList.add(this.askLevels.get(i));
                    }
                }

                //当前卖单数量总和，最大值，根据当前的数据源来进行计算
                BigDecimal askTotalVolume = BigDecimal.ZERO;
                // Sum and largest volume of the shown ask rows only, not of the whole book.
                BigDecimal currentMaxAskVolume = BigDecimal.ZERO;
                for (List<String> it : currentAskList) {
                    String volumeByPrice = it.get(1);
                    BigDecimal volume = new BigDecimal(TextUtils.isEmpty(volumeByPrice) ? "0" : volumeByPrice);
                    askTotalVolume = askTotalVolume.add(volume);
                    if (volume.compareTo(currentMaxAskVolume) > 0) {
                        currentMaxAskVolume = volume;
                    }
                }

                List<List<String>> currentBidList = new ArrayList<>();
                // Same ten-row cut for bids, taken from the reversed list.
                for (int i = 0; i < this.bidLevels.size(); ++i) {
                    if (i < BOOK_LIST_DEFAULT_NUM) {
                        currentBidList.add(this.bidLevels.get(i));
                    }
                }

                BigDecimal bidTotalVolume = BigDecimal.ZERO;
                BigDecimal currentMaxBidVolume = BigDecimal.ZERO;
                // Walking backward gives the same sum and maximum as walking forward.
                for (int i = currentBidList.size() - 1; i >= 0; --i) {
                    List<String> it = currentBidList.get(i);
                    String volumeByPrice = it.get(1);
                    BigDecimal volume = new BigDecimal(TextUtils.isEmpty(volumeByPrice) ? "0" : volumeByPrice);
                    bidTotalVolume = bidTotalVolume.add(volume);
                    if (volume.compareTo(currentMaxBidVolume) > 0) {
                        currentMaxBidVolume = volume;
                    }
                }

                BigDecimal maxShowVolume;
                // The larger side total sets one scale for the cumulative bars on both sides.
                // Example: an ask total of 7 and a bid total of 5 give 7.
                if (askTotalVolume.compareTo(bidTotalVolume) > 0) {
                    maxShowVolume = askTotalVolume;
                } else {
                    maxShowVolume = bidTotalVolume;
                }

                List<Book> newBidList = new ArrayList<>();
                List<Book> newAskList = new ArrayList<>();

                //下面都是更新view显示
                boolean isShowBookMerge = ((BaseTradeFragmentPresenter.BaseTradeFragmentUI) this.getUI()).isShowCumulativeVolume();
                // Running total down the ask rows, so each row's cumulative volume includes itself
                // and every row before it.
                BigDecimal cumulative = BigDecimal.ZERO;//卖出 累加量，实时更新
                for (List<String> it : currentAskList) {
                    String askPrice = it.get(0);
                    String volumeByPrice = it.get(1);
                    BigDecimal volume = new BigDecimal(TextUtils.isEmpty(volumeByPrice) ? "0" : volumeByPrice);
                    Book curAskBook = new Book();
                    curAskBook.setBid(false);
                    curAskBook.setPrice(askPrice);
                    curAskBook.setPriceColor(SkinColorUtil.getColor(this.getActivity(), R.color.red));
                    curAskBook.setOriginalVolume(volumeByPrice);
                    // The display volume goes through handVolumeLength with the UI's digit base,
                    // while the original string is stored on the book as received.
                    curAskBook.setVolume(io.bhex.baselib.utils.NumberUtils.handVolumeLength(volumeByPrice, ((BaseTradeFragmentPresenter.BaseTradeFragmentUI) this.getUI()).getDigitBase()));
                    curAskBook.setProgressColor(SkinColorUtil.getColor(this.getActivity(), R.color.red20));
                    cumulative = cumulative.add(volume);
                    curAskBook.setOriginalCumulativeVolume(cumulative.toPlainString());
                    curAskBook.setCumulativeVolume(io.bhex.baselib.utils.NumberUtils.handVolumeLength(cumulative.toPlainString(), ((BaseTradeFragmentPresenter.BaseTradeFragmentUI) this.getUI()).getDigitBase()));
                    float currentProgress;
                    // Cumulative mode scales the running total by maxShowVolume. Otherwise the
                    // row's own volume is scaled by this side's largest volume. divide with scale
                    // 2 and rounding mode 0 (ROUND_UP) rounds away from zero: a cumulative 3 of 7
                    // gives 0.43, and a volume 2 of 4 gives 0.50. A zero divisor yields 0.
                    if (isShowBookMerge) {
                        if (maxShowVolume.compareTo(BigDecimal.ZERO) != 0) {
                            currentProgress = cumulative.divide(maxShowVolume, 2, 0).floatValue();
                        } else {
                            currentProgress = 0.0F;
                        }
                    } else if (currentMaxAskVolume.compareTo(BigDecimal.ZERO) > 0) {
                        currentProgress = volume.divide(currentMaxAskVolume, 2, 0).floatValue();
                    } else {
                        currentProgress = 0.0F;
                    }

                    curAskBook.setProgress(currentProgress);
                    curAskBook.setProgressMode(1);
                    // Marks the row when the UI reports an open ask order at this price. The
                    // merged price key is what gets checked.
                    boolean currentAskOrdersPrice = ((BaseTradeFragmentPresenter.BaseTradeFragmentUI) this.getUI()).isCurrentAskOrderPrice(askPrice);
                    curAskBook.setHasOrderMarked(currentAskOrdersPrice);
                    curAskBook.setShowCumulativeVolume(isShowBookMerge);
                    newAskList.add(curAskBook);
                }

                // fill the remaining rows with placeholders
                if (BOOK_LIST_DEFAULT_NUM > newAskList.size()) {
                    // Pads to exactly ten rows with "--" placeholders and zero progress, because
                    // DisplayBookTask reads ten ask rows and ten bid rows by index.
                    int currentAskListSize = newAskList.size();

                    for (int index = 0; index < BOOK_LIST_DEFAULT_NUM - currentAskListSize; ++index) {
                        Book priceMask = new Book();
                        priceMask.setBid(false);
                        priceMask.setPrice("--");
                        priceMask.setPriceColor(SkinColorUtil.getColor(this.getActivity(), R.color.red));
                        priceMask.setVolume("--");
                        priceMask.setCumulativeVolume("--");
                        priceMask.setOriginalVolume("");
                        priceMask.setOriginalCumulativeVolume("");
                        priceMask.setProgressColor(SkinColorUtil.getColor(this.getActivity(), R.color.red20));
                        priceMask.setProgress(0.0F);
                        priceMask.setProgressMode(1);
                        priceMask.setHasOrderMarked(false);
                        priceMask.setShowCumulativeVolume(isShowBookMerge);
                        newAskList.add(priceMask);
                    }
                }

                // Reset so the bid running total starts from zero rather than from the ask total.
                cumulative = BigDecimal.ZERO;//买入 累加量，实时更新

                // Bid rows are built the same way as ask rows, with green colours, the bid side's
                // maximum and isCurrentBidOrderPrice.
                for (List<String> it : currentBidList) {
                    String bidPrice = it.get(0);
                    String volumeByPrice = it.get(1);
                    BigDecimal volume = new BigDecimal(TextUtils.isEmpty(volumeByPrice) ? "0" : volumeByPrice);
                    Book curBidBook = new Book();
                    curBidBook.setBid(true);
                    curBidBook.setPrice(bidPrice);
                    curBidBook.setPriceColor(SkinColorUtil.getColor(this.getActivity(), R.color.green));
                    curBidBook.setOriginalVolume(volumeByPrice);
                    curBidBook.setVolume(io.bhex.baselib.utils.NumberUtils.handVolumeLength(volumeByPrice, ((BaseTradeFragmentPresenter.BaseTradeFragmentUI) this.getUI()).getDigitBase()));
                    curBidBook.setProgressColor(SkinColorUtil.getColor(this.getActivity(), R.color.green20));
                    cumulative = cumulative.add(volume);
                    curBidBook.setOriginalCumulativeVolume(cumulative.toPlainString());
                    curBidBook.setCumulativeVolume(io.bhex.baselib.utils.NumberUtils.handVolumeLength(cumulative.toPlainString(), ((BaseTradeFragmentPresenter.BaseTradeFragmentUI) this.getUI()).getDigitBase()));
                    float currentProgress;
                    if (isShowBookMerge) {
                        if (maxShowVolume.compareTo(BigDecimal.ZERO) != 0) {
                            currentProgress = cumulative.divide(maxShowVolume, 2, 0).floatValue();
                        } else {
                            currentProgress = 0.0F;
                        }
                    } else if (currentMaxBidVolume.compareTo(BigDecimal.ZERO) > 0) {
                        currentProgress = volume.divide(currentMaxBidVolume, 2, 0).floatValue();
                    } else {
                        currentProgress = 0.0F;
                    }

                    curBidBook.setProgress(currentProgress);
                    curBidBook.setProgressMode(1);
                    boolean currentBidOrdersPrice = ((BaseTradeFragmentPresenter.BaseTradeFragmentUI) this.getUI()).isCurrentBidOrderPrice(bidPrice);
                    curBidBook.setHasOrderMarked(currentBidOrdersPrice);
                    curBidBook.setShowCumulativeVolume(isShowBookMerge);
                    newBidList.add(curBidBook);
                }

                // Bid padding mirrors the ask padding.
                if (BOOK_LIST_DEFAULT_NUM > newBidList.size()) {
                    int currentBidListSize = newBidList.size();

                    for (int index = 0; index < BOOK_LIST_DEFAULT_NUM - currentBidListSize; ++index) {
                        Book priceMask = new Book();
                        priceMask.setBid(true);
                        priceMask.setPrice("--");
                        priceMask.setPriceColor(SkinColorUtil.getColor(this.getActivity(), R.color.green));
                        priceMask.setVolume("--");
                        priceMask.setCumulativeVolume("--");
                        priceMask.setOriginalVolume("");
                        priceMask.setOriginalCumulativeVolume("");
                        priceMask.setProgressColor(SkinColorUtil.getColor(this.getActivity(), R.color.green20));
                        priceMask.setProgress(0.0F);
                        priceMask.setProgressMode(1);
                        priceMask.setHasOrderMarked(false);
                        priceMask.setShowCumulativeVolume(isShowBookMerge);
                        newBidList.add(priceMask);
                    }
                }

                // a crossed book means the depth data is out of sync: subscribe again
                String currentLowestAskPrice = newAskList.get(0).getPrice();
                // Compares the first ask row with the first bid row. When NumberUtils.sub finds
                // both above zero and the bid at or above the ask, the book is crossed: reSubDepth
                // is posted to the main thread, and continue skips queueing this row set.
                String currentHighestBidPrice = newBidList.get(0).getPrice();
                if (NumberUtils.sub(currentLowestAskPrice, "0") > 0.0D && NumberUtils.sub(currentHighestBidPrice, "0") > 0.0D) {
                    if (NumberUtils.sub(currentHighestBidPrice, currentLowestAskPrice) >= 0.0D) {
                        ThreadUtils.runOnUiThread(() -> {
                            DebugLog.e("DepthData-diffDepth", "reSubDepth ");
                            this.reSubDepth();
                        });
                        continue;
                    }
                }

                try {
                    // Bundles the rows with the message's o value as id and its symbol, which
                    // DisplayBookTask compares with the UI symbol before redrawing.
                    WaitingShowBookList waitingShowBookList = new WaitingShowBookList();
                    waitingShowBookList.setId(sourceData.getO());
                    waitingShowBookList.setSymbol(sourceData.getS());
                    waitingShowBookList.setAskBooks(newAskList);
                    waitingShowBookList.setBidBooks(newBidList);
                    if (this.displayQueue == null) {
                        this.displayQueue = new ArrayBlockingQueue<>(100);
                    }

                    DebugLog.e("DepthData-diffDepth", "getSymbol " + waitingShowBookList.getSymbol());
                    // Blocks while 100 row sets are waiting for display.
                    this.displayQueue.put(waitingShowBookList);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //是否重置买卖单map
    private void handleAndShowDepth(DepthDataBean depthData, boolean reset) {
        // The flag is written onto the bean itself. changeMergeDigit re-queues lastDepthData with
        // its own flag, so a diff keeps the maps and only the merge by the new digit count is
        // rebuilt. The absolute volumes make that re-apply harmless.
        depthData.f = reset;
        // Queues only when the message symbol is non-empty, the UI is alive, the presenter is
        // visible and the symbol equals the UI's. Otherwise the message is dropped, though its
        // flag has already been set.
        if (!TextUtils.isEmpty(depthData.getS()) && this.getUI() != null && ((BaseTradeFragmentPresenter.BaseTradeFragmentUI) this.getUI()).isAlive()) {
            if (!TextUtils.isEmpty(((BaseTradeFragmentPresenter.BaseTradeFragmentUI) this.getUI()).getSymbols())) {
                if (this.visible && depthData.getS().equals(((BaseTradeFragmentPresenter.BaseTradeFragmentUI) this.getUI()).getSymbols())) {
                    this.addDataQueue(depthData);
                }

            }
        }
    }

    /**
     * Drops queued messages and row sets, then subscribes depth again, which sets isResub so diffs
     * are ignored until the next snapshot.
     */
    private void reSubDepth() {
        this.clearDataQueue();
        this.requestDepthData();
    }

    /**
     * Does nothing until the first depth message has arrived.
     */
    public void changeMergeDigit() {
        if (this.lastDepthData != null) {
            this.handleAndShowDepth(this.lastDepthData, this.lastDepthData.f);
        }

    }

    public abstract void createOrder(boolean isBuy, boolean isNoMarket, String price, String quantity, String clientOrderId, String quoteQty);

    /**
     * Runs only for logged-in users. With a connection, it subscribes and fetches both token
     * assets and reloads open orders and the first page of history orders. Without one, it shows a
     * toast and does nothing else.
     */
    public void refresh() {
        if (UserInfo.isLogin()) {
            if (NetWorkStatus.isConnected(this.getActivity())) {
                this.subscribeAsset(((BaseTradeFragmentPresenter.BaseTradeFragmentUI) this.getUI()).getQuoteToken());
                this.subscribeAsset(((BaseTradeFragmentPresenter.BaseTradeFragmentUI) this.getUI()).getBaseToken());
                this.getAsset(((BaseTradeFragmentPresenter.BaseTradeFragmentUI) this.getUI()).getQuoteToken());
                this.getAsset(((BaseTradeFragmentPresenter.BaseTradeFragmentUI) this.getUI()).getBaseToken());
                this.getCurrentEntrustOrders();
                this.getHistoryEntrustOrders(false);
            } else {
                ToastUtils.showShort(this.getActivity(), this.getResources().getString(R.string.hint_network_not_connect));
            }
        }

    }

    public abstract void revokeAllOrders(boolean isBuy);

    public abstract void cancelOrder(String orderId);

    /**
     * Fetches ETF net values and hands a successful response to the UI only while the UI is alive.
     * The other callbacks just call super.
     */
    public void requestEtfValue() {
        QuoteApi.getEtfPrice(new SimpleResponseListener<EtfNetValueResponse>() {
            public void onBefore() {
                super.onBefore();
            }

            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            public void onFinish() {
                super.onFinish();
            }

            public void onSuccess(EtfNetValueResponse response) {
                super.onSuccess(response);
                if (CodeUtils.isSuccess(response) && BaseTradeFragmentPresenter.this.getUI() != null && ((BaseTradeFragmentPresenter.BaseTradeFragmentUI) BaseTradeFragmentPresenter.this.getUI()).isAlive()) {
                    ((BaseTradeFragmentPresenter.BaseTradeFragmentUI) BaseTradeFragmentPresenter.this.getUI()).updateNetValueData(response);
                }

            }
        });
    }

    /**
     * First request after 500 ms, then every 5000 ms, on the Timer's own thread. Each call
     * replaces the fields, so stopTimer cancels only the latest pair.
     */
    private void startTimer() {
        this.timerTask = new TimerTask() {
            public void run() {
                BaseTradeFragmentPresenter.this.requestEtfValue();
            }
        };
        this.timer = new Timer();
        this.timer.schedule(this.timerTask, 500L, 5000L);
    }

    /**
     * Starts a new worker or display thread when there is none, when it has finished, or when it
     * has been interrupted. A thread that is still running and not interrupted is kept, so
     * repeated calls do not add threads.
     */
    private void startBookTask() {
        if (this.bookDataHandleTask == null || !this.bookDataHandleTask.isAlive() || this.bookDataHandleTask.isInterrupted()) {
            this.bookDataHandleTask = new BaseTradeFragmentPresenter.BookDataHandleTask();
            this.bookDataHandleTask.start();
        }

        if (this.displayTask == null || !this.displayTask.isAlive() || this.displayTask.isInterrupted()) {
            this.displayTask = new BaseTradeFragmentPresenter.DisplayBookTask();
            this.displayTask.start();
        }

    }

    /**
     * A take blocked at the time of the interrupt throws InterruptedException, and each thread's
     * outer catch then ends it.
     */
    private void stopTask() {
        if (this.bookDataHandleTask != null && !this.bookDataHandleTask.isInterrupted()) {
            this.bookDataHandleTask.interrupt();
        }

        if (this.displayTask != null && !this.displayTask.isInterrupted()) {
            this.displayTask.interrupt();
        }

    }

    /**
     * Cancelling both stops further ETF requests from this timer.
     */
    private void stopTimer() {
        if (this.timerTask != null) {
            this.timerTask.cancel();
        }

        if (this.timer != null) {
            this.timer.cancel();
        }

    }

    /**
     * Reloads open orders on the main thread after a one-second delay.
     */
    public void refreshCurrentOrders() {
        ThreadUtils.runOnUiThreadDelayed(BaseTradeFragmentPresenter.this::getCurrentEntrustOrders, 1000L);
    }

    /**
     * Empties both queues so stale messages and row sets are not shown after a resubscribe.
     */
    public void clearDataQueue() {
        if (this.depthDataQueue != null) {
            this.depthDataQueue.clear();
        }

        if (this.displayQueue != null) {
            this.displayQueue.clear();
        }

    }

    /**
     * Subscribes tickers for the UI's exchange and symbol while visible. The callback shows the
     * first ticker whose symbol matches case-insensitively and ignores the rest.
     */
    public void getTicker() {
        if (this.visible) {
            QuoteApi.SubTicker(((BaseTradeFragmentPresenter.BaseTradeFragmentUI) this.getUI()).getExchangeId(), ((BaseTradeFragmentPresenter.BaseTradeFragmentUI) this.getUI()).getSymbols(), new NetWorkObserver<TickerListBean>() {
                @Override
                public void onShowUI(TickerListBean result) {
                    if (BaseTradeFragmentPresenter.this.getUI() != null && ((BaseTradeFragmentPresenter.BaseTradeFragmentUI) BaseTradeFragmentPresenter.this.getUI()).isAlive()) {
                        if (result != null && CollectionUtils.isNotEmpty(result.getData())) {
                            Iterator<TickerBean> iterator = result.getData().iterator();

                            while (iterator.hasNext()) {
                                TickerBean bean = iterator.next();
                                if (Strings.equalsIgnoreCase(bean.getS(), ((BaseTradeFragmentPresenter.BaseTradeFragmentUI) BaseTradeFragmentPresenter.this.getUI()).getSymbols())) {
                                    ((BaseTradeFragmentPresenter.BaseTradeFragmentUI) BaseTradeFragmentPresenter.this.getUI()).showLatestPrice(bean);
                                    return;
                                }
                            }

                        }
                    }
                }

                @Override
                public void onError(String error) {
                }
            });
        }
    }

    /**
     * The order of steps matters: the queues are cleared and isResub is set before subscribing, so
     * nothing queued earlier and no diff sent ahead of the first snapshot reaches the worker.
     */
    public void requestDepthData() {
        if (this.visible) {
            this.clearDataQueue();
            this.isResub = true;
            this.startBookTask();
            QuoteApi.SubDepthData(((BaseTradeFragmentPresenter.BaseTradeFragmentUI) this.getUI()).getExchangeId(), ((BaseTradeFragmentPresenter.BaseTradeFragmentUI) this.getUI()).getSymbols(), new NetWorkObserver<DepthSocketResponse>() {
                @Override
                public synchronized void onShowUI(DepthSocketResponse response) {
                    if (BaseTradeFragmentPresenter.this.getUI() != null && ((BaseTradeFragmentPresenter.BaseTradeFragmentUI) BaseTradeFragmentPresenter.this.getUI()).isAlive() && response != null) {
                        if (CollectionUtils.isNotEmpty(response.data) && response.data.get(0) != null) {
                            // A missing f counts as a snapshot.
                            boolean isReset = response.f != null ? response.f : true;
                            // after subscribing again, wait for a full snapshot before applying diffs
                            if (BaseTradeFragmentPresenter.this.isResub) {
                                if (!isReset) {
                                    return;
                                }

                                // Clearing again here drops anything queued between subscribing
                                // and this snapshot.
                                BaseTradeFragmentPresenter.this.clearDataQueue();
                                BaseTradeFragmentPresenter.this.isResub = false;
                            }

                            DepthDataBean sourceData = response.data.get(0);
                            // Post-increment: the first message gets 0 and the next gets 1.
                            sourceData.setId(BaseTradeFragmentPresenter.this.depthDataId++);
                            // When present, the response symbol overwrites the bean's, so the
                            // filter in handleAndShowDepth compares against the subscribed symbol.
                            if (!TextUtils.isEmpty(response.symbol)) {
                                sourceData.setS(response.symbol);
                            }

                            BaseTradeFragmentPresenter.this.lastDepthData = sourceData;
                            BaseTradeFragmentPresenter.this.handleAndShowDepth(sourceData, isReset);
                        }

                    }
                }

                // Socket errors are passed straight to the UI.
                @Override
                public void onError(String error) {
                    ((BaseTradeFragmentPresenter.BaseTradeFragmentUI) BaseTradeFragmentPresenter.this.getUI()).showSocketError(error);
                }
            });
        }
    }

    /**
     * Subscribes the underlying index of the current symbol. It returns early unless the presenter
     * is visible, the UI symbol is set, the symbol has a config and ETF price info, its coin type
     * passes isSymbolOfBB, and the ETF info names an index id.
     */
    public void subIndices() {
        if (!this.visible) {
            return;
        }
        final String symbols = ((BaseTradeFragmentPresenter.BaseTradeFragmentUI) this.getUI()).getSymbols();
        if (TextUtils.isEmpty(symbols)) {
            return;
        }
        CoinPairBean coinPairBean = AppConfigManager.getInstance().getSymbolInfoById(symbols);
        if (coinPairBean == null) {
            return;
        }
        EtfPriceBean etfPriceBean = AppConfigManager.getInstance().getETFPriceInfo(symbols);
        if (etfPriceBean == null) {
            return;
        }
        if (!KlineUtils.isSymbolOfBB(coinPairBean.getCoinType())) {
            return;
        }
        String indexId = etfPriceBean.getUnderlyingIndexId();
        if (TextUtils.isEmpty(indexId)) {
            return;
        }

        // Both observers only show data for indexId. The first scans the pushed list for a bean
        // whose symbol equals it, and the second looks it up in the returned map. Each pairs the
        // bean with the ETF price info read above.
        QuoteApi.SubIndexs(indexId, new NetWorkObserver<IndicesSocketResponse>() {
            @Override
            public void onError(String error) {

            }

            @Override
            public void onShowUI(IndicesSocketResponse response) {
                if (getUI() == null || !getUI().isAlive() || response == null) {
                    return;
                }
                List<IndicesBean> indicesBeans = response.getData();
                if (indicesBeans != null) {
                    for (IndicesBean indicesBean : indicesBeans) {
                        String symbol = indicesBean.getSymbol();
                        if (!TextUtils.isEmpty(symbol)) {
                            if (symbol.equals(indexId)) {
                                getUI().showIndices(etfPriceBean, indicesBean);
                            }
                        }
                    }
                }
            }
        }, new NetWorkObserver<IndicesResponse>() {
            @Override
            public void onError(String error) {

            }

            @Override
            public void onShowUI(IndicesResponse response) {
                if (getUI() == null || !getUI().isAlive() || response == null) {
                    return;
                }
                Map<String, IndicesBean> indicesBeanMap = response.data;
                if (indicesBeanMap != null && !indicesBeanMap.isEmpty()) {
                    IndicesBean indicesBean = indicesBeanMap.get(indexId);
                    if (indicesBean != null) {
                        getUI().showIndices(etfPriceBean, indicesBean);
                    }
                }
            }
        });
    }

    public abstract void getHistoryEntrustOrders(boolean isLoadMore);

    protected abstract void subSymbolOrder();

    public abstract void getCurrentEntrustOrders();

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.e("BaseTradeFragmentPresenter", "ON onCreate");
    }

    public void onUIReady(BaseCoreActivity act, V ui) {
        super.onUIReady(act, ui);
        DebugLog.e("BaseTradeFragmentPresenter", "ON onUIReady");
    }

    protected abstract void getAsset(String symbol);

    protected abstract void subscribeAsset(String symbol);

    /**
     * Screen contract this presenter calls. Symbol, exchange and tokens drive the subscriptions,
     * while the digit values and order-price checks shape the book rows.
     */
    public interface BaseTradeFragmentUI extends AppUI {
        String getSymbols();

        String getExchangeId();

        String getQuoteToken();

        String getBaseToken();

        /**
         * True for cumulative bars scaled by the larger side total, false for per-row bars scaled
         * by the side's largest volume.
         */
        boolean isShowCumulativeVolume();

        /**
         * Must hold at least 21 rows: DisplayBookTask writes asks into rows 0 to 9 and bids into
         * rows 11 to 20, and leaves row 10 untouched.
         */
        List<BookListBean> getBookListData();

        void showOpenOrders(List<OrderBean> list);

        void updateOpenOrders(List<OrderBean> list);

        void createOrderSuccess();

        void showHistoryOrders(boolean isAppend, List<OrderBean> list);

        void loadMoreComplete();

        void loadMoreFailed();

        void loadEnd();

        void showLatestPrice(TickerBean tick);

        void updateBookList();

        void updateAssettByToken(String token, String obj);

        void updateNetValueData(EtfNetValueResponse response);

        boolean isCurrentBidOrderPrice(String price);

        boolean isCurrentAskOrderPrice(String price);

        /**
         * Digit count used to merge raw prices into rows.
         */
        int getDigitCount();

        /**
         * Digit base passed to handVolumeLength when formatting row volumes.
         */
        int getDigitBase();

        void showSocketError(String message);

        void showIndices(EtfPriceBean bean, IndicesBean indicesBean);

        void resetView();

        boolean isSelectShowAllSymbols();
    }

    /**
     * Consumer of displayQueue. It writes each row set into the UI's book list and asks for a
     * redraw when the symbol still matches. It ends when it takes an item while hidden, or on
     * interrupt or any exception.
     */
    private class DisplayBookTask extends Thread {
        private DisplayBookTask() {
        }

        public void run() {
            super.run();

            try {
                while (true) {
                    WaitingShowBookList waitingShowBookList = BaseTradeFragmentPresenter.this.displayQueue.take();
                    if (waitingShowBookList == null || !BaseTradeFragmentPresenter.this.visible) {
                        return;
                    }

                    List<Book> currentAskList = waitingShowBookList.getAskBooks();
                    List<Book> currentBidList = waitingShowBookList.getBidBooks();
                    DebugLog.e("waitingShowBookList", "waitingShowBookList.getBidBooks() = " + CollectionUtils.size(waitingShowBookList.getBidBooks()));
                    DebugLog.e("waitingShowBookList", "waitingShowBookList.getAskBooks() = " + CollectionUtils.size(waitingShowBookList.getAskBooks()));
                    List<BookListBean> bookListDataList = ((BaseTradeFragmentPresenter.BaseTradeFragmentUI) BaseTradeFragmentPresenter.this.getUI()).getBookListData();

                    int i;
                    // Asks fill rows 9 down to 0: i=10 puts ask 0 at row 9 and i=1 puts ask 9 at
                    // row 0, so the first ask sits next to row 10.
                    for (i = BaseTradeFragmentPresenter.BOOK_LIST_DEFAULT_NUM; i > 0; --i) {
                        bookListDataList.get(i - 1).setBook(currentAskList.get(BaseTradeFragmentPresenter.BOOK_LIST_DEFAULT_NUM - i));
                    }

                    // Bids fill rows 11 to 20: i=11 takes bid 0 and i=20 takes bid 9.
                    for (i = BaseTradeFragmentPresenter.BOOK_LIST_DEFAULT_NUM + 2 - 1; i < 20 + 1; ++i) {
                        bookListDataList.get(i).setBook(currentBidList.get(i - BaseTradeFragmentPresenter.BOOK_LIST_DEFAULT_NUM - 1));
                    }

                    // updateBookList is called only when the row set's symbol equals the UI's
                    // current symbol.
                    if (waitingShowBookList.getSymbol().equals(((BaseTradeFragmentPresenter.BaseTradeFragmentUI) BaseTradeFragmentPresenter.this.getUI()).getSymbols())) {
                        ((BaseTradeFragmentPresenter.BaseTradeFragmentUI) BaseTradeFragmentPresenter.this.getUI()).updateBookList();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Thread wrapper that runs excuteQueueTask. startBookTask makes a new one whenever the old one
     * has ended.
     */
    private class BookDataHandleTask extends Thread {
        private BookDataHandleTask() {
        }

        public void run() {
            BaseTradeFragmentPresenter.this.excuteQueueTask();
        }
    }
}
