/*
 * Shows a token's profile fields and lets the user copy three of its links. The fragment hands
 * itself to its presenter as the UI through getUI. showTokenInfo, the UI callback, stores the
 * received bean and fills the text views, putting the placeholder string into any field whose
 * value is null or empty. addEvent makes the three link views clickable, and onClick copies the
 * matching link from the stored bean, so clicks before the first showTokenInfo call do nothing.
 */
package io.bhex.app.ui.kline.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.bhex.app.R;
import io.bhex.app.base.BaseFragment;
import io.bhex.app.ui.kline.presenter.TokenBriefIntroductionFragmentPresenter;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.view.viewpage.WrapContentHeightViewPager;
import io.bhex.sdk.config.bean.TokenBriefIntroductionBean;

public class TokenBriefIntroductionFragment extends BaseFragment<TokenBriefIntroductionFragmentPresenter, TokenBriefIntroductionFragmentPresenter.TokenBriefIntroductionUI>
        implements TokenBriefIntroductionFragmentPresenter.TokenBriefIntroductionUI, View.OnClickListener {

    private TokenBriefIntroductionBean currentTokenInfo;

    public TokenBriefIntroductionFragment() {
    }

    @SuppressLint("ValidFragment")
    public TokenBriefIntroductionFragment(WrapContentHeightViewPager pager) {
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_token_brief_introduction_layout, null, false);
    }

    @Override
    protected void addEvent() {
        super.addEvent();
        // These three views hold the white paper, official website and explorer URLs, as filled in
        // showTokenInfo.
        viewFinder.textView(R.id.value4).setOnClickListener(this);
        viewFinder.textView(R.id.value5).setOnClickListener(this);
        viewFinder.textView(R.id.value6).setOnClickListener(this);

    }

    @Override
    protected TokenBriefIntroductionFragmentPresenter createPresenter() {
        return new TokenBriefIntroductionFragmentPresenter();
    }

    @Override
    protected TokenBriefIntroductionFragmentPresenter.TokenBriefIntroductionUI getUI() {
        return this;
    }

    @Override
    protected void initViews() {
        super.initViews();

    }


    @Override
    public void onClick(View view) {
        // Each case reads the URL from the stored bean, not from the view, so a field showing the
        // placeholder is never copied; a null bean or empty URL makes the click a no-op.
        switch (view.getId()) {
            case R.id.value4:
                if (null != currentTokenInfo && !TextUtils.isEmpty(currentTokenInfo.getWhitePaperUrl())) {
                    CommonUtil.copyText(getActivity(), currentTokenInfo.getWhitePaperUrl());
                }
                break;
            case R.id.value5:
                if (null != currentTokenInfo && !TextUtils.isEmpty(currentTokenInfo.getOfficialWebsiteUrl())) {
                    CommonUtil.copyText(getActivity(), currentTokenInfo.getOfficialWebsiteUrl());
                }
                break;
            case R.id.value6:
                if (null != currentTokenInfo && !TextUtils.isEmpty(currentTokenInfo.getExploreUrl())) {
                    CommonUtil.copyText(getActivity(), currentTokenInfo.getExploreUrl());
                }
                break;
        }
    }

    @Override
    public void showTokenInfo(TokenBriefIntroductionBean tokenBriefIntroductionBean) {

        // The bean is stored first so later clicks copy from the latest data; the bean must be
        // non-null and the fragment attached, since both are dereferenced below.
        this.currentTokenInfo = tokenBriefIntroductionBean;

        // Each line follows the same rule: for example, an empty token name shows the placeholder
        // string, and otherwise the name is shown as-is.
        viewFinder.textView(R.id.tokenName).setText(TextUtils.isEmpty(tokenBriefIntroductionBean.getTokenName()) ? getActivity().getResources().getString(R.string.string_placeholder) : tokenBriefIntroductionBean.getTokenName());
        viewFinder.textView(R.id.value1).setText(TextUtils.isEmpty(tokenBriefIntroductionBean.getPublishTime()) ? getActivity().getResources().getString(R.string.string_placeholder) : tokenBriefIntroductionBean.getPublishTime());
        viewFinder.textView(R.id.value2).setText(TextUtils.isEmpty(tokenBriefIntroductionBean.getMaxQuantitySupplied()) ? getActivity().getResources().getString(R.string.string_placeholder) : tokenBriefIntroductionBean.getMaxQuantitySupplied());
        viewFinder.textView(R.id.value3).setText(TextUtils.isEmpty(tokenBriefIntroductionBean.getCurrentTurnover()) ? getActivity().getResources().getString(R.string.string_placeholder) : tokenBriefIntroductionBean.getCurrentTurnover());
        viewFinder.textView(R.id.value4).setText(TextUtils.isEmpty(tokenBriefIntroductionBean.getWhitePaperUrl()) ? getActivity().getResources().getString(R.string.string_placeholder) : tokenBriefIntroductionBean.getWhitePaperUrl());
        viewFinder.textView(R.id.value5).setText(TextUtils.isEmpty(tokenBriefIntroductionBean.getOfficialWebsiteUrl()) ? getActivity().getResources().getString(R.string.string_placeholder) : tokenBriefIntroductionBean.getOfficialWebsiteUrl());
        viewFinder.textView(R.id.value6).setText(TextUtils.isEmpty(tokenBriefIntroductionBean.getExploreUrl()) ? getActivity().getResources().getString(R.string.string_placeholder) : tokenBriefIntroductionBean.getExploreUrl());
        // Unlike the fields above, the description has no placeholder fallback and is set as
        // received.
        viewFinder.textView(R.id.tokenBriefIntroductionContent).setText(tokenBriefIntroductionBean.getDescription());
    }
}
