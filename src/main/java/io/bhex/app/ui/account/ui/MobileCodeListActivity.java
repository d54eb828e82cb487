/*
 * A country calling-code picker that returns the chosen entry to the activity that started it.
 * Every edit in the search box is forwarded to MobileCodeListPresenter.search, and the presenter
 * sends matches back through showCodeList. The adapter is created on the first result and only
 * receives new lists after that. Tapping a row sends the bean back in the "mobileCode" extra with
 * RESULT_OK and closes the screen.
 */
package io.bhex.app.ui.account.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter;
import io.bhex.app.ui.account.presenter.MobileCodeListPresenter;
import io.bhex.app.utils.CommonUtil;
import io.bhex.sdk.login.bean.MobileCodeListBean;
import io.bhex.sdk.svgloader.ImageLoader;

import java.util.List;

public class MobileCodeListActivity extends BaseActivity<MobileCodeListPresenter, MobileCodeListPresenter.MobileCodeListUI> implements MobileCodeListPresenter.MobileCodeListUI, View.OnClickListener, TextWatcher {
    private RecyclerView recyclerView;
    private CodeListAdapter adapter;

    @Override
    protected void initData() {
        super.initData();
        // Only search_cancel is registered here, so onClick handles nothing else.
        viewFinder.find(R.id.search_cancel).setOnClickListener(this);
        viewFinder.editText(R.id.search_edit).addTextChangedListener(this);

    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView = viewFinder.find(R.id.recyclerView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mobile_code_list_layout;
    }

    @Override
    public void onClick(View view) {
        // The activity finishes without calling setResult, so the caller receives Android's
        // default RESULT_CANCELED and no extra.
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The whole current text is searched on every change. Typing "86" runs a search for "8"
        // and then one for "86".
        getPresenter().search(charSequence.toString());
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    protected MobileCodeListPresenter createPresenter() {
        return new MobileCodeListPresenter();
    }

    @Override
    protected MobileCodeListPresenter.MobileCodeListUI getUI() {
        return this;
    }

    @Override
    public void showCodeList(List<MobileCodeListBean.MobileCodeBean> list) {
        // A null result is ignored and the visible list stays. An empty list still reaches the
        // adapter and shows the empty layout.
        if (list == null) {
            return;
         }
        if (adapter == null) {
            adapter = new CodeListAdapter(list);
            adapter.setAnimationFirstOnly(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
            adapter.setEmptyView(R.layout.empty_layout);
        } else {
            adapter.setNewInstance(list);
        }
    }

    private class CodeListAdapter extends BaseLoadMoreQuickAdapter<MobileCodeListBean.MobileCodeBean, BaseViewHolder> {

        CodeListAdapter(List<MobileCodeListBean.MobileCodeBean> list) {
            super(R.layout.item_mobile_code_list_layout, list);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MobileCodeListBean.MobileCodeBean item) {
            baseViewHolder.setText(R.id.item_country, item.getCountryName());
            // The national code is shown with a leading plus, so 86 is displayed as "+86".
            baseViewHolder.setText(R.id.item_code, "+" + item.getNationalCode());
            // If the logo fails to load, a default country icon is shown, with a night variant in
            // black mode.
            ImageLoader.loadImageError(getContext(),item.getLogo(), CommonUtil.isBlackMode()?R.mipmap.icon_country_default_night:
                            R.mipmap.icon_country_default,(ImageView) baseViewHolder.getView(R.id.imageLogo));
            baseViewHolder.getView(R.id.itemView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // The whole bean is passed as the extra, which putExtra accepts only if the
                    // bean is Serializable or Parcelable.
                    intent.putExtra("mobileCode", item);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

        }
    }
}
