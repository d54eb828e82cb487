/*
 * Loads a token's asset records one page at a time. getRecord picks one of three endpoints by tab
 * and uses the id of the last record held as the page cursor. The callback then replaces or
 * extends the records list and passes a copy of it to the UI. That list is the only state shared
 * between calls, and a first-page load clears it only once its response arrives. loadMore only
 * forwards to getRecord.
 */
package io.bhex.app.ui.account.presenter;

import java.util.ArrayList;
import java.util.List;

import io.bhex.app.base.AppUI;
import io.bhex.baselib.mvp.BaseFragmentPresenter;
import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.HttpUtils;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.params.AbstractParams;
import io.bhex.sdk.UrlsConfig;
import io.bhex.sdk.trade.bean.AssetRecordResponse;

/**
 * Pages (20 a page, newest first) through a token's records: deposits (tab 0), withdrawals (1) or
 * other balance changes (2). The list shown grows with each page.
 */
public class AssetFlowFragmentPresenter extends BaseFragmentPresenter<AssetFlowFragmentPresenter.AssetFlowFragmentUI> {

    private static final int PAGE_SIZE = 20;
    /**
     * The array is indexed by tab. getRecord clamps the tab index, so an index below 0 reads the
     * first path and one above 2 reads the last.
     */
    private static final String[] PATHS = {"mapi/asset/deposit/order_list", "mapi/asset/withdrawal/order_list", "mapi/asset/balance_flow"};

    /**
     * This holds every record loaded for the current query, and its last element supplies the
     * cursor for the next page.
     */
    private final List<AssetRecordResponse.RecordBean> records = new ArrayList<>();

    public interface AssetFlowFragmentUI extends AppUI {
        void showRecordList(List<AssetRecordResponse.RecordBean> list);

        void loadComplete();

        void loadEnd();

        void loadFailed();
    }

    /** The first page again (loadMore false), or the page after the records shown. */
    public void getRecord(int tabType, String tokenId, boolean loadMore) {
        // On a load-more, the last held record's id becomes from_id; otherwise from_id is sent
        // empty for the first page. For example, with 40 records held, a load-more sends the id of
        // the 40th record.
        String fromId = loadMore && !records.isEmpty() ? records.get(records.size() - 1).getId() : "";
        // For example, tab 5 becomes min(5, 2) = 2 (balance flow), and tab -1 becomes max(0, -1) =
        // 0 (deposits).
        AbstractParams params = BParamsBuilder.get()
                .url(UrlsConfig.API_SERVER_URL + PATHS[Math.max(0, Math.min(tabType, PATHS.length - 1))])
                .addParam("token_id", tokenId)
                .addParam("from_id", fromId)
                .addParam("limit", PAGE_SIZE)
                .build();
        HttpUtils.getInstance().request(params, AssetRecordResponse.class, new SimpleResponseListener<AssetRecordResponse>() {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // Network errors and failed result codes both end in loadFailed, and records is
                // left as it was.
                if (getUI() != null) getUI().loadFailed();
            }

            @Override
            public void onSuccess(AssetRecordResponse response) {
                super.onSuccess(response);
                if (getUI() == null) return;
                if (!CodeUtils.isSuccess(response)) {
                    getUI().loadFailed();
                    return;
                }
                List<AssetRecordResponse.RecordBean> page = response.getArray() == null ? new ArrayList<>() : response.getArray();
                // The old list is cleared only when the new first page arrives, so it stays on
                // screen while a refresh is loading.
                if (!loadMore) records.clear();
                records.addAll(page);
                // A new list is passed, so later changes to records do not alter what the UI was
                // given.
                getUI().showRecordList(new ArrayList<>(records));
                // A page shorter than 20 ends paging: a page of 7 calls loadEnd, while a page of
                // 20 calls loadComplete. A full last page therefore leads to one more request,
                // which comes back short and then ends paging.
                if (page.size() < PAGE_SIZE) {
                    getUI().loadEnd();
                } else {
                    getUI().loadComplete();
                }
            }
        });
    }

    public void loadMore(int tabType, String tokenId, boolean loadMore) {
        getRecord(tabType, tokenId, loadMore);
    }
}
