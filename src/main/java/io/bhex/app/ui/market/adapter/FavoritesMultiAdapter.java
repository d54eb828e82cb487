/*
 * Shows favorite pairs in one list with two registered providers, one for spot and one for
 * contract. Each row's view type is the bean's getCoinType value, so every coinType in the data
 * must match the item type of a registered provider.
 */
package io.bhex.app.ui.market.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import io.bhex.app.ui.market.adapter.provider.FavoritesContractProvider;
import io.bhex.app.ui.market.adapter.provider.FavoritesSpotProvider;
import io.bhex.sdk.quote.bean.CoinPairBean;

import java.util.List;

public class FavoritesMultiAdapter extends BaseProviderMultiAdapter<CoinPairBean> {
    public static final int ITEM_TYPE_SPOT = 1;
    public static final int ITEM_TYPE_CONTRACT= 2;

    public FavoritesMultiAdapter(List<CoinPairBean> data) {
        super(data);
        addItemProvider(new FavoritesSpotProvider());
        addItemProvider(new FavoritesContractProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends CoinPairBean> list, int i) {
        return list.get(i).getCoinType();
    }

}
