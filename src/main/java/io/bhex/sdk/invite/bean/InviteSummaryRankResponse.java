/*
 * Holds the invitation reward ranking for InviteApi.getInviteRewardRank as a list of RewardBean
 * rows. Each row has a rank, the referee's id, a bonus amount and an update time.
 */
package io.bhex.sdk.invite.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class InviteSummaryRankResponse extends BaseResponse {
    private List<RewardBean> data;

    public List<RewardBean> getData() {
        return data;
    }

    public void setData(List<RewardBean> data) {
        this.data = data;
    }

    /**
     * This RewardBean is a different class from InviteRewardListResponse.RewardBean despite the
     * shared simple name, so code using both must qualify one of them by its outer class.
     */
    public static class RewardBean implements Serializable {

        private String bonusInUsdt;
        /**
         * rank is stored as given and is not checked against the list order. An unset rank reads
         * as 0.
         */
        private int rank;
        private String refereeUid;
        private String updateAt;

        public String getBonusInUsdt() {
            return bonusInUsdt;
        }

        public int getRank() {
            return rank;
        }

        public String getRefereeUid() {
            return refereeUid;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public void setBonusInUsdt(String bonusInUsdt) {
            this.bonusInUsdt = bonusInUsdt;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setRefereeUid(String refereeUid) {
            this.refereeUid = refereeUid;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }
    }
}
