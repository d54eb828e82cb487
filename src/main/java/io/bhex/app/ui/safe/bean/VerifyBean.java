/*
 * Plain holder for a verification response: a numeric code, a message string and a description
 * typed as Object, so readers must cast it.
 */
package io.bhex.app.ui.safe.bean;

public class VerifyBean {
    private long code;
    private Object desc;
    private String msg;

    public long getCode() {
        return code;
    }

    public Object getDesc() {
        return desc;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setDesc(Object desc) {
        this.desc = desc;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
