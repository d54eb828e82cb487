/*
 * Market list with spot and contract row providers registered. Each row's view type is the bean's
 * getCoinType value, which must match one provider's item type.
 */
package io.bhex.app.ui.market.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import io.bhex.app.ui.market.adapter.provider.MarketBBProvider;
import io.bhex.app.ui.market.adapter.provider.MarketContractProvider;
import io.bhex.sdk.quote.bean.CoinPairBean;

import java.util.List;

public class MarketListMultiAdapter extends BaseProviderMultiAdapter<CoinPairBean> {

    public MarketListMultiAdapter(List<CoinPairBean> data) {
        super(data);
        addItemProvider(new MarketBBProvider());
        addItemProvider(new MarketContractProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends CoinPairBean> list, int i) {
        return list.get(i).getCoinType();
    }
}
