/*
 * Holds a list of transfer records for grid robots. The outer response wraps a list of DataBean
 * entries, and each entry is a plain record with a coin, a pair, a robot id, a status, a quantity
 * and timestamps, plus getters and setters and no logic. Nothing here validates or parses values:
 * the quantity stays text and the times stay raw long values.
 */
package io.bhex.sdk.grid.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class AiGridTransferListResponse extends BaseResponse {

    /**
     * Stays null until setData is called, so callers must handle a missing list as well as an
     * empty one.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, so each record can be written whole with Java serialization; all its fields
     * are strings or primitives.
     */
    public static class DataBean implements Serializable{
        private String coin;
        private long id;
        private String pair;
        private String robotId;
        private int status;
        /**
         * Kept as text rather than a number, so it is stored exactly as given and any parsing is
         * left to callers.
         */
        private String transQty;
        private long transTime;
        private long type;
        private long updateTime;
        private long userId;

        public String getCoin() {
            return coin;
        }

        public long getId() {
            return id;
        }

        public String getPair() {
            return pair;
        }

        public String getRobotId() {
            return robotId;
        }

        public int getStatus() {
            return status;
        }

        public String getTransQty() {
            return transQty;
        }

        public long getTransTime() {
            return transTime;
        }

        public long getType() {
            return type;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public long getUserId() {
            return userId;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setPair(String pair) {
            this.pair = pair;
        }

        public void setRobotId(String robotId) {
            this.robotId = robotId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTransQty(String transQty) {
            this.transQty = transQty;
        }

        public void setTransTime(long transTime) {
            this.transTime = transTime;
        }

        public void setType(long type) {
            this.type = type;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Takes a boxed Integer and widens it into the long field, so a null argument throws
         * NullPointerException on unboxing.
         */
        public void setUserId(Integer userId) {
            this.userId = userId;
        }
    }
}
