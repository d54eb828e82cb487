/*
 * Partial EMCallBack that ignores errors and progress reports by default, leaving subclasses to
 * supply the remaining callbacks.
 */
package com.valberex.imlib.interfaceOrImplement;

import com.hyphenate.EMCallBack;

/**
 * @file DemoEmCallBack
 * @brief 环信命令回调
 */
public abstract class DemoEmCallBack implements EMCallBack {
    @Override
    public void onError(int code, String error) {
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
