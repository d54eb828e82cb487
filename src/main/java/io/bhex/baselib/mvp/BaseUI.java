package io.bhex.baselib.mvp;

/**
 * The view side of a presenter: presenters check isAlive() before they touch it.
 */
public interface BaseUI {
    boolean isAlive();
}
