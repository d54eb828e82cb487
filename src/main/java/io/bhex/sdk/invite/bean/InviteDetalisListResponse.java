/*
 * Carries one page of invitation detail records for InviteApi.getInviteDetalisList. The top-level
 * object extends BaseResponse and holds a Databean with the paging numbers and a list of
 * DetaklisBean records. Each record describes one invited account and its reward progress. All
 * three classes are plain holders, so paging arithmetic and null handling are left to callers.
 */
package io.bhex.sdk.invite.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class InviteDetalisListResponse extends BaseResponse {

    /**
     * Null if never set, so callers reading getData() and then getRecords() need a null check on
     * each.
     */
    private Databean data;

    public Databean getData() {
        return data;
    }

    public void setData(Databean data) {
        this.data = data;
    }


    public static class Databean implements Serializable {

        private int currentPage;
        private int pageSize;
        /**
         * pages is stored as given. Nothing here derives it from pageSize or the record count, so
         * a caller deciding whether more pages exist compares currentPage against it.
         */
        private int pages;
        private List<DetaklisBean> records;

        public int getCurrentPage() {
            return currentPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPages() {
            return pages;
        }

        public List<DetaklisBean> getRecords() {
            return records;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRecords(List<DetaklisBean> records) {
            this.records = records;
        }


    }


    /**
     * The three progress flags are Boolean wrappers, so each can be true, false or null. Unboxing
     * a null one, for example in an if condition or a boolean assignment, throws
     * NullPointerException.
     */
    public static class DetaklisBean implements Serializable {
        private String inviteAccount;
        private int leftTime;
        private int registerType;
        private int rewardStatus;
        private Boolean isEarnRewards;
        private Boolean isCompleteKyc;
        private Boolean isTrade100U;
        /**
         * inviteTime is a Long and may be null, while leftTime, registerType and rewardStatus are
         * ints that default to 0.
         */
        private Long inviteTime;

        /**
         * The getter and setter names drop their field's is prefix, as with getCompleteKyc for
         * isCompleteKyc.
         */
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
