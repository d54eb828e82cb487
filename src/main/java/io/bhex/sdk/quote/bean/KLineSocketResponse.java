package io.bhex.sdk.quote.bean;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * K-line bars of a pair, oldest first: t start (ms), o h l c prices, v base volume.
 */
public class KLineSocketResponse extends BaseResponse {
    private List<LineData> data;

    public List<LineData> getData() {
        return data;
    }

    public static class LineData {
        private long t;
        private float o;
        private float h;
        private float l;
        private float c;
        private float v;

        public long getT() {
            return t;
        }

        public float getO() {
            return o;
        }

        public float getH() {
            return h;
        }

        public float getL() {
            return l;
        }

        public float getC() {
            return c;
        }

        public float getV() {
            return v;
        }
    }
}
