/*
 * Builds and drives a collapsible panel for editing one chart indicator's parameters.
 * setIndicatorSetting must be called first: it shows the introduction and inflates one row per
 * parameter into a flex layout. Each row has a value field and a show checkbox that write back
 * into the shared IndicatorParameter objects. Every edit, check change, confirm tap or reset
 * builds a text expression from the checked parameters, passes it to the registered
 * OnIndicatorListener, and saves the parameter list through IndicatorManager under the indicator
 * name. changeHidden toggles the panel, which starts hidden.
 */
package io.bhex.app.ui.kline.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.ralvevio.kline.indicator.Indicator;
import com.ralvevio.kline.indicator.IndicatorManager;
import com.ralvevio.kline.indicator.IndicatorParameter;
import com.ralvevio.kline.model.ChartIndicatorSetting;
import com.ralvevio.kline.widget.util.PixelUtils;
import com.ralvevio.util.ShapeUtil;
import com.google.android.flexbox.FlexboxLayout;

import io.bhex.app.R;
import io.bhex.app.ui.kline.callback.SimpleTextWatcher;

import java.util.List;

public class ChartIndicatorDetailsPanel implements View.OnClickListener {

    private final ViewGroup mPanel;
    private final FlexboxLayout gl_indicator;
    private final AppCompatTextView btn_confrim;
    private final AppCompatTextView btn_reset;
    private final AppCompatTextView tv_introduction;
    private final Context mContext;
    /**
     * Null until setIndicatorSetting runs; every method that reads indexName or indexSetList
     * depends on it.
     */
    private ChartIndicatorSetting indicatorSetting;
    private OnIndicatorListener mOnIndicatorListener;

    public ChartIndicatorDetailsPanel(Context context) {
        mContext = context;
        mPanel = (ViewGroup) View.inflate(context, R.layout.layout_chart_indicator_detail, null);
        tv_introduction = mPanel.findViewById(R.id.tv_introduction);
        gl_indicator = mPanel.findViewById(R.id.gl_indicator);

        btn_confrim = mPanel.findViewById(R.id.tv_confrim);
        btn_confrim.setOnClickListener(this);

        btn_reset = mPanel.findViewById(R.id.tv_reset);
        btn_reset.setOnClickListener(this);

        mPanel.setVisibility(View.GONE);
    }

    /**
     * Appends rows without removing old ones; resetParameterExprs clears the layout before calling
     * this. A null or empty list adds nothing and leaves the reset tag unchanged.
     */
    private void initIndicatorChoices(List<IndicatorParameter> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            IndicatorParameter indicatorParameter = list.get(i);
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_chart_indictor_detail,
                            gl_indicator,
                            false);
            AppCompatTextView tv_name = view.findViewById(R.id.tv_indicator_name);
            tv_name.setText(indicatorParameter.name);
            AppCompatEditText et_value = view.findViewById(R.id.et_indicator_value);
            // A value of zero or less leaves the field empty instead of showing 0.
            if (indicatorParameter.curValue > 0) {
                et_value.setText(String.valueOf(indicatorParameter.curValue));
            }

            CheckBox cb_can_show = view.findViewById(R.id.cb_can_show);
            cb_can_show.setChecked(indicatorParameter.isChecked);

            LinearLayout ll_indictor = view.findViewById(R.id.ll_indictor);
            LinearLayout ll_ck_show = view.findViewById(R.id.ll_ck_show);
            // Every row is 45dp tall with wrap-content width; only its margins and inner width
            // vary below.
            FlexboxLayout.LayoutParams lp
                    = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    PixelUtils.dp2px(mContext, 45));

            // Rows that cannot be hidden drop the checkbox area, so they get no right margin and a
            // narrower 100dp box instead of 115dp.
            if (!indicatorParameter.isCanHide) {//不可隐藏
                ll_ck_show.setVisibility(View.GONE);
                lp.setMargins(PixelUtils.dp2px(mContext, 15), 0, 0, 0);
                ll_indictor.getLayoutParams().width = PixelUtils.dp2px(mContext, 100);
            } else {
                ll_ck_show.setVisibility(View.VISIBLE);
                lp.setMargins(PixelUtils.dp2px(mContext, 15), 0, PixelUtils.dp2px(mContext, 20), 0);
                ll_indictor.getLayoutParams().width = PixelUtils.dp2px(mContext, 115);
            }

            // Attached after the initial setText, so filling the field while building does not
            // fire it.
            et_value.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String content = et_value.getText().toString().trim();
                    // String.matches needs the whole text to match, so only a lone "0" is cleared;
                    // "05" passes and parses to 5. Clearing fires this watcher again with empty
                    // text, which unchecks the row and stores 0.
                    if (content.matches("^0")) {
                        et_value.setText("");
                        return;
                    }
                    if (TextUtils.isEmpty(content)) {
                        cb_can_show.setChecked(false);
                        indicatorParameter.curValue = 0;
                    } else {
                        indicatorParameter.curValue = Integer.valueOf(content);
                        cb_can_show.setChecked(true);
                    }
                    updateParameterExprs();
                }
            });

            // 初始化时设置有边框的边，通常是参数不为0的边
            if (cb_can_show.isChecked()) {
                cb_can_show.setBackground(ShapeUtil.getRoundRectDrawable(1, indicatorParameter.borderColor));
                if (indicatorParameter.isCanHide) {
                    et_value.setTextColor(indicatorParameter.borderColor);
                } else {//不可隐藏
                    et_value.setTextColor(ContextCompat.getColor(mContext, R.color.chart_text_color));
                }

                ll_indictor.setBackground(ShapeUtil.getRoundRectStokeDrawable(1, 1, indicatorParameter.borderColor));
            } else { // 无边框颜色
                cb_can_show.setBackground(ShapeUtil.getRoundRectDrawable(1,
                        ContextCompat.getColor(mContext, R.color.chart_default_border)));
                et_value.setTextColor(ContextCompat.getColor(mContext, R.color.chart_text_color));
                ll_indictor.setBackground(ShapeUtil.getRoundRectStokeDrawable(1, 1,
                        ContextCompat.getColor(mContext, R.color.chart_default_border)));
            }

            // Keeps colors and isChecked in step with the box. Unchecked rows use the default
            // border color even for the value text, unlike the initial state, which uses
            // chart_text_color.
            cb_can_show.setOnCheckedChangeListener((compoundButton, checked) -> {
                if (checked) {
                    cb_can_show.setBackground(ShapeUtil.getRoundRectDrawable(1, indicatorParameter.borderColor));
                    et_value.setTextColor(indicatorParameter.borderColor);
                    ll_indictor.setBackground(ShapeUtil.getRoundRectStokeDrawable(1, 1, indicatorParameter.borderColor));
                } else {
                    cb_can_show.setBackground(ShapeUtil.getRoundRectDrawable(1,
                            ContextCompat.getColor(mContext, R.color.chart_default_border)));
                    et_value.setTextColor(ContextCompat.getColor(mContext, R.color.chart_default_border));
                    ll_indictor.setBackground(ShapeUtil.getRoundRectStokeDrawable(1, 1,
                            ContextCompat.getColor(mContext, R.color.chart_default_border)));
                }
                indicatorParameter.isChecked = checked;
                updateParameterExprs();
            });
            // Tapping anywhere in the checkbox area toggles the box and runs the listener above.
            ll_ck_show.setOnClickListener(view1 -> {
                cb_can_show.setChecked(!cb_can_show.isChecked());
            });

            gl_indicator.addView(view, lp);
            // Stores the indicator name for resetParameterExprs; every row writes the same value.
            btn_reset.setTag(indicatorSetting.indexName);
        }
    }

    /**
     * Looks up the indicator by the name stored in the reset tag, replaces the parameter list with
     * its defaults, and rebuilds the rows. The expression uses defaultValue rather than curValue,
     * then it is sent and saved like an edit.
     */
    private void resetParameterExprs() {
        String indexType = (String) btn_reset.getTag();
        Indicator indicator = IndicatorManager.getInstance().getMap().get(indexType);
        indicatorSetting.indexSetList = indicator.defaultParams();
        gl_indicator.removeAllViews();
        initIndicatorChoices(indicatorSetting.indexSetList);
        String expr = "";
        for (int i = 0; i < indicator.defaultParams().size(); i++) {
            IndicatorParameter tp = indicator.defaultParams().get(i);
            if (tp.isChecked) {
                expr = expr.concat(tp.name).concat("-").concat("" + tp.defaultValue).concat(" ");
            }
        }
        if (mOnIndicatorListener != null) {
            mOnIndicatorListener.OnListener(expr);
        }
        IndicatorManager
                .getInstance()
                .saveParameterByIndicator(indicatorSetting.indexName
                        , indicator.defaultParams());
    }

    /**
     * Each checked parameter adds "name-curValue " with a trailing space. For example, two checked
     * parameters N1 = 7 and N2 = 25 give "N1-7 N2-25 "; unchecked ones are skipped, and if none
     * are checked the result is an empty string.
     */
    private void updateParameterExprs() {
        List<IndicatorParameter> indicatorParameters = indicatorSetting.indexSetList;
        String expr = "";
        for (int i = 0; i < indicatorParameters.size(); i++) {
            IndicatorParameter tp = indicatorParameters.get(i);
            if (tp.isChecked) {
                expr = expr.concat(tp.name).concat("-").concat(String.valueOf(tp.curValue)).concat(" ");
            }
        }
        if (mOnIndicatorListener != null) {
            mOnIndicatorListener.OnListener(expr);
        }
        IndicatorManager
                .getInstance()
                .saveParameterByIndicator(indicatorSetting.indexName
                        , indicatorParameters);
    }


    /**
     * Shows or hides the panel and swaps the given arrow icon to match.
     */
    public void changeHidden(ImageView v) {
        if (mPanel.getVisibility() == View.VISIBLE) {
            mPanel.setVisibility(View.GONE);
            v.setImageResource(R.mipmap.ic_index_arrow_down);
        } else {
            mPanel.setVisibility(View.VISIBLE);
            v.setImageResource(R.mipmap.ic_index_arrow_up);
        }
    }

    public ViewGroup getRootView() {
        return mPanel;
    }

    @Override
    public void onClick(View view) {
        // Confirm re-sends and re-saves the current values; edits are already applied live.
        if (view.getId() == R.id.tv_reset) {
            resetParameterExprs();
        } else if (view.getId() == R.id.tv_confrim) {
            updateParameterExprs();
        }
    }

    /**
     * Does not clear rows from an earlier setting, so a second call adds another set of rows.
     */
    public void setIndicatorSetting(ChartIndicatorSetting indicatorSetting) {
        this.indicatorSetting = indicatorSetting;
        this.tv_introduction.setText(indicatorSetting.indexIntroduction);
        initIndicatorChoices(indicatorSetting.indexSetList);
    }

    public void setOnIndicatorListener(OnIndicatorListener listener) {
        this.mOnIndicatorListener = listener;
    }

    public interface OnIndicatorListener {
        void OnListener(String expr);
    }
}
