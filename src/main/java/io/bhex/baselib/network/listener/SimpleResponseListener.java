/*
 * Gives every callback an empty body and inherits the String-or-Gson parsing, so a subclass
 * overrides only the callbacks it needs.
 */
package io.bhex.baselib.network.listener;

public class SimpleResponseListener<T> extends BParseListener<T> {

    @Override
    public void onBefore() {
    }

    @Override
    public void onResponse(String json) {
    }

    @Override
    public void onSuccess(T response) {
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onAfter() {
    }
}
