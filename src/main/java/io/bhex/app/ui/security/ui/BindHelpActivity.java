/*
 * Help screen shown when a change or unbind is blocked, listing the other verification methods the
 * user can bind first. initView reads the "pageType" extra, fills a list of BindInfoBean options,
 * each tagged with a page-type constant, and builds a styled explanation in the bind_info text.
 * Tapping an option routes by its tag in onItemListener and then closes this screen.
 */
package io.bhex.app.ui.security.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.base.VoidActivityPresenter;
import io.bhex.app.ui.security.adapter.BindHelperAdapter;
import io.bhex.app.ui.security.bean.BindInfoBean;
import io.bhex.app.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class BindHelpActivity extends BaseActivity<VoidActivityPresenter, VoidActivityPresenter.VoidUI>
        implements VoidActivityPresenter.VoidUI, BindHelperAdapter.ItemClickListener {

    /**
     * Page types read from the "pageType" extra and reused as option tags; the unbind-phone value
     * also tags the GA option.
     */
    public static final int PAGE_TYPE_CHANGE_PHONE = 1;
    public static final int PAGE_TYPE_CHANGE_EMAIL = 2;
    public static final int PAGE_TYPE_UNBIND_PHONE = 3;
    public static final int PAGE_TYPE_BIND_EMAIL_FOR_ANTI = 5;

    @Override
    protected void initView() {
        super.initView();
        RecyclerView recyclerView = (RecyclerView) viewFinder.find(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // A missing extra gives 0; 0 or any value not handled below leaves the option list empty
        // and bind_info untouched.
        int pageType = getIntent().getIntExtra("pageType", 0);

        BaseQuickAdapter<BindInfoBean, BaseViewHolder> baseQuickAdapter;
        List<BindInfoBean> bindInfoBeanList = new ArrayList<>();

        // Example: pageType 2 yields a phone option tagged 1 and a GA option tagged 3, and the
        // sentence colors the phone and GA words green with spaces of width 8 between the parts.
        if (pageType == PAGE_TYPE_CHANGE_EMAIL) {
            bindInfoBeanList.add(new BindInfoBean(PAGE_TYPE_CHANGE_PHONE, R.mipmap.icon_phone_verification, getString(R.string.string_auth_phone)));
            bindInfoBeanList.add(new BindInfoBean(PAGE_TYPE_UNBIND_PHONE, R.mipmap.icon_ga_verification, getString(R.string.string_auth_ga)));
            
           SpanUtils.with(viewFinder.textView(R.id.bind_info))
                    .append(getString(R.string.string_modify_email1)).appendSpace(8)
                    .append(getString(R.string.string_mobile_phone)).setForegroundColor(getResources().getColor(R.color.green)).appendSpace(8)
                    .append(getString(R.string.string_bind_a)).appendSpace(8)
                    .append(getString(R.string.string_modify_google_authentication)).setForegroundColor(getResources().getColor(R.color.green))
                    .create();

        } else if (pageType == PAGE_TYPE_CHANGE_PHONE) {
            bindInfoBeanList.add(new BindInfoBean(PAGE_TYPE_CHANGE_EMAIL, R.mipmap.icon_email_verification, getString(R.string.string_auth_email)));
            bindInfoBeanList.add(new BindInfoBean(PAGE_TYPE_UNBIND_PHONE, R.mipmap.icon_ga_verification, getString(R.string.string_auth_ga)));

            SpanUtils.with(viewFinder.textView(R.id.bind_info))
                    .append(getString(R.string.string_modify_mobil1)).appendSpace(8)
                    .append(getString(R.string.string_email)).setForegroundColor(getResources().getColor(R.color.green)).appendSpace(8)
                    .append(getString(R.string.string_bind_a)).appendSpace(8)
                    .append(getString(R.string.string_modify_google_authentication)).setForegroundColor(getResources().getColor(R.color.green))
                    .create();

        } else if (pageType == PAGE_TYPE_UNBIND_PHONE) {
            // Unbinding the phone offers only the email option, since the sentence asks the user
            // to bind an email first.
            bindInfoBeanList.add(new BindInfoBean(PAGE_TYPE_CHANGE_EMAIL, R.mipmap.icon_email_verification, getString(R.string.string_auth_email)));

            SpanUtils.with(viewFinder.textView(R.id.bind_info))
                    .append(getString(R.string.string_please_bind)).appendSpace(8)
                    .append(getString(R.string.string_email)).setForegroundColor(getResources().getColor(R.color.green)).appendSpace(8)
                    .append(getString(R.string.string_remove_phone_verifi))
                    .create();
        } else if (pageType == PAGE_TYPE_BIND_EMAIL_FOR_ANTI) {
            // Same single email option as the unbind case, with a sentence about enabling
            // anti-phishing instead.
            bindInfoBeanList.add(new BindInfoBean(PAGE_TYPE_CHANGE_EMAIL, R.mipmap.icon_email_verification, getString(R.string.string_auth_email)));

            SpanUtils.with(viewFinder.textView(R.id.bind_info))
                    .append(getString(R.string.string_please_bind)).appendSpace(8)
                    .append(getString(R.string.string_email)).setForegroundColor(getResources().getColor(R.color.green)).appendSpace(8)
                    .append(getString(R.string.string_enable_anti_phishing))
                    .create();
        }

        baseQuickAdapter = new BindHelperAdapter(bindInfoBeanList, this);
        // Item animation replays each time a row comes into view, not just the first time.
        baseQuickAdapter.setAnimationFirstOnly(false);
        recyclerView.setAdapter(baseQuickAdapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_help_layout;
    }

    @Override
    protected VoidActivityPresenter createPresenter() {
        return new VoidActivityPresenter();
    }

    @Override
    protected VoidActivityPresenter.VoidUI getUI() {
        return this;
    }

    @Override
    public void onItemListener(BindInfoBean infoBean) {
        // Tag 3 opens GA download help, 2 the email input and 1 the mobile input; finish runs for
        // every tag, so this screen closes even when no page was opened.
        if(infoBean.getBindType() == PAGE_TYPE_UNBIND_PHONE) {
            IntentUtils.goGADownloadHelp(this);
        }else if (infoBean.getBindType() == PAGE_TYPE_CHANGE_EMAIL) {
            IntentUtils.goInputEmail(this);
        } else if (infoBean.getBindType() == PAGE_TYPE_CHANGE_PHONE) {
            IntentUtils.goInputMobile(this);
        }

        finish();
    }
}
