/*
 * Holds an invite response: an invite code, a rule URL and a nested InviteInfoDTOBean with bonus,
 * rate, count and level figures. Amounts and rates are Strings, while the counts and the level are
 * ints. Every accessor returns or stores its field with no conversion or checks.
 */
package io.bhex.sdk.invite.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;

public class InviteInfoResponse extends BaseResponse {
    /**
     * inviteInfoDTO : {"bonusCoin":"0.0","bonusPoint":"0","directRate":"0.0","indirectRate":"0.0","inviteCount":2,"inviteDirectVaildCount":0,"inviteIndirectVaildCount":0,"inviteLevel":1,"inviteVaildCount":0,"modified":false}
     * ruleUrl : https://www.baidu.com
     */

    private String inviteCode;
    /**
     * inviteInfoDTO is null until set, so callers reading its counts need a null check first.
     */
    private InviteInfoDTOBean inviteInfoDTO;
    private String ruleUrl;

    public String getInviteCode() {
        return inviteCode;
    }

    public InviteInfoDTOBean getInviteInfoDTO() {
        return inviteInfoDTO;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInviteInfoDTO(InviteInfoDTOBean inviteInfoDTO) {
        this.inviteInfoDTO = inviteInfoDTO;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }

    /**
     * Serializable on its own, separately from the outer response, so the nested object can be
     * written or passed without it.
     */
    public static class InviteInfoDTOBean implements Serializable {
        /**
         * bonusCoin : 0.0
         * bonusPoint : 0
         * directRate : 0.0
         * indirectRate : 0.0
         * inviteCount : 2
         * inviteDirectVaildCount : 0
         * inviteIndirectVaildCount : 0
         * inviteLevel : 1
         * inviteVaildCount : 0
         * modified : false
         */

        private String bonusCoin;
        /**
         * bonusCoin, bonusPoint, directRate and indirectRate are text, so a value such as 0.0
         * keeps its exact digits, and callers must parse it before doing arithmetic.
         */
        private String bonusPoint;
        private String directRate;
        private String indirectRate;
        /**
         * The counts are primitive ints that default to 0, so an unset count looks the same as a
         * real zero. inviteCount is kept separately from the Vaild counts, and nothing here ties
         * them together.
         */
        private int inviteCount;
        private int inviteDirectVaildCount;
        private int inviteIndirectVaildCount;
        private int inviteLevel;
        private int inviteVaildCount;
        /**
         * modified is a primitive boolean, so isModified returns false when it was never set.
         */
        private boolean modified;
        /**
         * userId is not in the sample above and stays null unless it is set.
         */
        private String userId;

        public String getBonusCoin() {
            return bonusCoin;
        }

        public String getBonusPoint() {
            return bonusPoint;
        }

        public String getDirectRate() {
            return directRate;
        }

        public String getIndirectRate() {
            return indirectRate;
        }

        public int getInviteCount() {
            return inviteCount;
        }

        public int getInviteDirectVaildCount() {
            return inviteDirectVaildCount;
        }

        public int getInviteIndirectVaildCount() {
            return inviteIndirectVaildCount;
        }

        public int getInviteLevel() {
            return inviteLevel;
        }

        public int getInviteVaildCount() {
            return inviteVaildCount;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isModified() {
            return modified;
        }

        public void setBonusCoin(String bonusCoin) {
            this.bonusCoin = bonusCoin;
        }

        public void setBonusPoint(String bonusPoint) {
            this.bonusPoint = bonusPoint;
        }

        public void setDirectRate(String directRate) {
            this.directRate = directRate;
        }

        public void setIndirectRate(String indirectRate) {
            this.indirectRate = indirectRate;
        }

        public void setInviteCount(int inviteCount) {
            this.inviteCount = inviteCount;
        }

        public void setInviteDirectVaildCount(int inviteDirectVaildCount) {
            this.inviteDirectVaildCount = inviteDirectVaildCount;
        }

        public void setInviteIndirectVaildCount(int inviteIndirectVaildCount) {
            this.inviteIndirectVaildCount = inviteIndirectVaildCount;
        }

        public void setInviteLevel(int inviteLevel) {
            this.inviteLevel = inviteLevel;
        }

        public void setInviteVaildCount(int inviteVaildCount) {
            this.inviteVaildCount = inviteVaildCount;
        }

        public void setModified(boolean modified) {
            this.modified = modified;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
