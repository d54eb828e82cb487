/*
 * Carries the state for a progress dialog: whether it should show, plus hint and message strings.
 * Both strings start empty, as they stay with the single-argument constructor, so the getters
 * return empty text unless a caller passes null.
 */
package io.bhex.mvvm.base;

public class ProgressDialogBean {
    private String hint = "";
    private String message = "";
    private boolean isShow = false;

    public ProgressDialogBean(boolean isShow) {
        this.isShow = isShow;
    }

    public ProgressDialogBean(String hint, String message, boolean isShow) {
        this.hint = hint;
        this.message = message;
        this.isShow= isShow;
    }

    public String getHint() {
        return hint;
    }

    public String getMessage() {
        return message;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
