/*
 * Holds the single reward record returned by InviteApi.getInvitedReward: a BaseResponse whose data
 * is one DetaklisBean rather than a page or a list.
 */
package io.bhex.sdk.invite.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;

public class InvitedRewardBean extends BaseResponse {

    private DetaklisBean data;

    public DetaklisBean getData() {
        return data;
    }

    public void setData(DetaklisBean data) {
        this.data = data;
    }


    /**
     * Declares the same fields and accessors as InviteDetalisListResponse.DetaklisBean but is a
     * separate type. Instances of one cannot be assigned to the other, and field changes must be
     * copied across by hand.
     */
    public static class DetaklisBean implements Serializable {
        private String inviteAccount;
        private int leftTime;
        private int registerType;
        private int rewardStatus;
        /**
         * The three flags are Boolean wrappers and may be null. Test them with
         * Boolean.TRUE.equals(...) rather than unboxing, which throws NullPointerException on
         * null.
         */
        private Boolean isEarnRewards;
        private Boolean isCompleteKyc;
        private Boolean isTrade100U;
        /**
         * inviteTime is a nullable Long, while the int fields read 0 when not set.
         */
        private Long inviteTime;

        public Boolean getCompleteKyc() {
            return isCompleteKyc;
        }

        public Boolean getEarnRewards() {
            return isEarnRewards;
        }

        public String getInviteAccount() {
            return inviteAccount;
        }

        public Long getInviteTime() {
            return inviteTime;
        }

        public int getLeftTime() {
            return leftTime;
        }

        public int getRegisterType() {
            return registerType;
        }

        public int getRewardStatus() {
            return rewardStatus;
        }

        public Boolean getTrade100U() {
            return isTrade100U;
        }

        public void setCompleteKyc(Boolean completeKyc) {
            isCompleteKyc = completeKyc;
        }

        public void setEarnRewards(Boolean earnRewards) {
            isEarnRewards = earnRewards;
        }

        public void setInviteAccount(String inviteAccount) {
            this.inviteAccount = inviteAccount;
        }

        public void setInviteTime(Long inviteTime) {
            this.inviteTime = inviteTime;
        }

        public void setLeftTime(int leftTime) {
            this.leftTime = leftTime;
        }

        public void setRegisterType(int registerType) {
            this.registerType = registerType;
        }

        public void setRewardStatus(int rewardStatus) {
            this.rewardStatus = rewardStatus;
        }

        public void setTrade100U(Boolean trade100U) {
            isTrade100U = trade100U;
        }
    }
}
