package io.bhex.app.web.presenter;

/**
 * Answer to a bridge call that asks for a size, sent as JSON: {"code":"OK","data":{"height":h}}.
 */
public class ResponseData {
    private String code;
    private Data data;

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private int height;

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
