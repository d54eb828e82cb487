package com.ralvevio.kline.indicator;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * 指标基础类
 *
 */
public abstract class Indicator {
	/**
	 * Used by getColor, so it must be able to resolve the color resources.
	 */
	protected Context context;

	public Indicator(Context context) {
		this.context = context;
	}

	/**
	 * 初始化方法
	 */
	protected void onInit() {
	}

	/**
	 * 获取颜色
	 * 
	 * @param id 颜色id
	 * @return int
	 */
	public int getColor(@ColorRes int id) {
		// ContextCompat resolves the color against this context's theme.
		return ContextCompat.getColor(context, id);
	}

	/**
	 * 获取指标默认参数
	 *
	 * @return List<IndicatorParameter>
	 */
	public abstract List<IndicatorParameter> defaultParams();

	/**
	 * 获取指标名称
	 * 
	 * @return String
	 */
	public abstract String getIndicatorName();

	/**
	 * 获取指标介绍
	 * 
	 * @param context 上下文
	 * @return String
	 */
	public String getIntroduction(Context context) {
		// Returns an empty string unless a subclass supplies its own text.
		return "";
	}
}
