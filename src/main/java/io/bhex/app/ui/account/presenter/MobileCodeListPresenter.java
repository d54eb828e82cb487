/*
 * Loads the list of country calling codes for a request type taken from the launching intent,
 * sorted by lowercase country name. A search filters the cached list locally when one exists;
 * otherwise it fetches the list again and filters the result. Matching is a case-insensitive
 * substring test on the national code, country name, index name and short name.
 */
package io.bhex.app.ui.account.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import io.bhex.app.base.AppUI;
import io.bhex.baselib.mvp.BaseCoreActivity;
import io.bhex.baselib.mvp.BasePresenter;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.sdk.account.AccountInfoApi;
import io.bhex.sdk.login.bean.MobileCodeListBean;
import io.bhex.utils.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MobileCodeListPresenter extends BasePresenter<MobileCodeListPresenter.MobileCodeListUI> {
    /**
     * Cache that search filters; it is set only when a fetch is made with a non-empty filter.
     */
    private List<MobileCodeListBean.MobileCodeBean> mDatas;       //所有国家数据源
    /**
     * Request type read from the intent in onUIReady and reused when search has to refetch.
     */
    private String reqParamType = "";

    //对数据进行过滤提取
    private void filterData(List<MobileCodeListBean.MobileCodeBean> mDatas, String filterStr) {
        List<MobileCodeListBean.MobileCodeBean> filterDateList = new ArrayList<>();
        String nationalCode;
        String countryName;
        String shortName;
        String name;
        for (MobileCodeListBean.MobileCodeBean bean : mDatas) {
            nationalCode = bean.getNationalCode();
            countryName = bean.getCountryName();
            shortName = bean.getShortName();
            // An empty or null index name becomes "", so that field cannot cause a match unless
            // the filter also matches "".
            name = TextUtils.isEmpty(bean.getIndexName()) ? "" : bean.getIndexName();
            // A bean is kept if any one field matches: a filter of "an" keeps a bean whose country
            // name is "Japan", ignoring case.
            if (Strings.containsIgnoreCase(nationalCode, filterStr)
                    || Strings.containsIgnoreCase(countryName, filterStr)
                    || Strings.containsIgnoreCase(name, filterStr)
                    || Strings.containsIgnoreCase(shortName, filterStr)) {
                filterDateList.add(bean);
            }
        }
        getUI().showCodeList(filterDateList);
    }

    public void getMobileCodeList(final String reqParamType, String filterStr) {
        AccountInfoApi.RequestGetMobileCodeList(reqParamType, new SimpleResponseListener<MobileCodeListBean>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(MobileCodeListBean mobileCodeListBean) {
                super.onSuccess(mobileCodeListBean);
                // Failed responses and empty arrays change nothing on screen.
                if (CodeUtils.isSuccess(mobileCodeListBean, true) && CollectionUtils.isNotEmpty(mobileCodeListBean.getArray())) {
                    List<MobileCodeListBean.MobileCodeBean> mobileCodeList = mobileCodeListBean.getArray();
                    // Sorting lowercases each country name, so every bean needs a non-null country
                    // name for this comparator to run.
                    Collections.sort(mobileCodeList, (mobileCodeBean, mobileCodeBean2) ->
                            Strings.compares(mobileCodeBean.getCountryName().toLowerCase(), mobileCodeBean2.getCountryName().toLowerCase())
                    );
                    // An unfiltered load shows the list without caching it, so after the initial
                    // load mDatas is still empty and the first search fetches again; that fetch
                    // fills the cache, and later searches stay local.
                    if (Strings.isEmpty(filterStr)) {
                        getUI().showCodeList(mobileCodeList);
                    } else {
                        mDatas = mobileCodeList;
                        filterData(mDatas, filterStr);
                    }
                }
            }
        });
    }

    public void search(String filterStr) {
        if (CollectionUtils.isNotEmpty(mDatas)) {
            filterData(mDatas, filterStr);
        } else {
            getMobileCodeList(reqParamType, filterStr);
        }
    }

    @Override
    public void onUIReady(BaseCoreActivity activity, MobileCodeListUI ui) {
        super.onUIReady(activity, ui);
        // getStringExtra returns null when the extra is absent, and that null is passed on as the
        // request type.
        reqParamType = getActivity().getIntent().getStringExtra("reqParamType");
        getMobileCodeList(reqParamType, "");
    }

    public interface MobileCodeListUI extends AppUI {
        void showCodeList(List<MobileCodeListBean.MobileCodeBean> list);
    }
}
