/*
 * Value callback adding onError(int), which forwards the code with a null message.
 */
package com.valberex.imlib.interfaceOrImplement;

import com.hyphenate.EMValueCallBack;

/**
 * @file ResultCallBack
 */
public abstract class ResultCallBack<T> implements EMValueCallBack<T> {

    public void onError(int error) {
        onError(error, null);
    }
}
