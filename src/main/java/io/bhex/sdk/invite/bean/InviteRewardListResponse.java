/*
 * Holds one batch of reward records for InviteApi.getInviteRewardList, together with the totals
 * and an update time, with no logic beyond field access. The totals are doubles, while each
 * record's bonus amount is a string, so the two are kept in different forms.
 */
package io.bhex.sdk.invite.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class InviteRewardListResponse extends BaseResponse {

    private List<RewardBean> recordList;
    /**
     * The totals are doubles, so values with many digits can lose precision that the string
     * amounts in the records keep. They are read as sent and are not summed from recordList.
     */
    private double totalBonusCoins;
    private double totalBonusPoints;
    private long updateTime;

    public List<RewardBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RewardBean> recordList) {
        this.recordList = recordList;
    }

    public double getTotalBonusCoins() {
        return totalBonusCoins;
    }

    public void setTotalBonusCoins(double totalBonusCoins) {
        this.totalBonusCoins = totalBonusCoins;
    }

    public double getTotalBonusPoints() {
        return totalBonusPoints;
    }

    public void setTotalBonusPoints(double totalBonusPoints) {
        this.totalBonusPoints = totalBonusPoints;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public static class RewardBean implements Serializable {

        /**
         * actType is an int code that defaults to 0. bonusAmount and the time fields are strings
         * passed through unparsed.
         */
        private int actType;
        private String bonusAmount;
        private String createTime;
        private String id;
        private String statisticsTime;
        private String token;
        private String userId;

        public int getActType() {
            return actType;
        }

        public String getBonusAmount() {
            return bonusAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getStatisticsTime() {
            return statisticsTime;
        }

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }

        public void setActType(int actType) {
            this.actType = actType;
        }

        public void setBonusAmount(String bonusAmount) {
            this.bonusAmount = bonusAmount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatisticsTime(String statisticsTime) {
            this.statisticsTime = statisticsTime;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
