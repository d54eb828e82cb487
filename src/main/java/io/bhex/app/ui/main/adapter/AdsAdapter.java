/*
 * Binds home-page module entries to grid rows showing a name, an optional icon and a badge.
 * convert asks getP2PType whether a module is a P2P or OTC entry. Only those rows show a count
 * badge through showCouponCount; all other rows hide it.
 */
package io.bhex.app.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bhex.app.R;
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter;
import io.bhex.sdk.config.bean.IndexModuleItem;
import io.bhex.sdk.svgloader.ImageLoader;
import io.bhex.utils.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AdsAdapter extends BaseLoadMoreQuickAdapter<IndexModuleItem, BaseViewHolder> {

    public AdsAdapter(ArrayList<IndexModuleItem> datas) {
        super(R.layout.item_ads_layout, datas);
    }

    /**
     * Runs for each bound row, and the badge visibility is set on every path because row views are
     * reused.
     */
    @Override
    protected void convert(BaseViewHolder helper, IndexModuleItem item) {
        helper.setText(R.id.name, item.getModuleName());
        ImageView imageView = helper.getView(R.id.icon);
        TextView badgeView = helper.getView(R.id.badgeView);
        String imagePath = item.getDefaultIcon();
        if (Strings.isNotEmpty(imagePath)) {
            ImageLoader.loadImage(getContext(), imagePath, imageView);
        }

        //是否是P2P
        if (getP2PType(item)) {
            //显示红点
            showCouponCount(item.getOrderNumber(), badgeView);
        } else {
            badgeView.setVisibility(View.GONE);
        }
    }

    /**
     * A module counts as P2P when its name is exactly P2P, or when its jump URL, split on & and =,
     * has PAGE equal to TRADE and INDEX_TYPE equal to P2P or OTC. For example,
     * page=trade&index_type=otc returns true.
     */
    public static boolean getP2PType(IndexModuleItem moduleItem) {
        if (moduleItem.getModuleName().equals("P2P")) {
            return true;
        }
        String jumpUrl = moduleItem.getJumpUrl();
        Map<String, String> queryMap = new HashMap<>();
        String[] params = jumpUrl.split("&");
        if (params.length > 0) {
            for (String param : params) {
                String[] item = param.split("=");
                if (item.length > 0) {
                    // Keys are upper-cased and values keep their case. A parameter without = maps
                    // to an empty value, and a later duplicate key overwrites an earlier one.
                    queryMap.put(item[0].toUpperCase(Locale.ROOT), item.length > 1 ? item[1] : "");
                }
            }
        }
        if (queryMap.size() > 0) {
            String type = queryMap.get("PAGE");
            if (Strings.isNotEmpty(type) && type.equalsIgnoreCase("TRADE")) {
                String tradeType = queryMap.get("INDEX_TYPE");
                return tradeType != null && (tradeType.equalsIgnoreCase("P2P") || tradeType.equalsIgnoreCase("OTC"));
            }
        }

        return false;
    }

    /**
     * 显示数量
     */
    public void showCouponCount(int count, TextView badgeView) {
        // Zero or a negative count hides the badge, 1 to 99 shows the number, and 100 or more
        // shows 99+ (150 becomes 99+).
        if (count <= 0) {
            badgeView.setVisibility(View.GONE);
        } else if (count < 100) {
            badgeView.setText(count + "");
            badgeView.setVisibility(View.VISIBLE);
        } else {
            badgeView.setText("99+");
            badgeView.setVisibility(View.VISIBLE);
        }
    }

}
