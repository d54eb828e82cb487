/*
 * Holds one invited user's registration details as a plain mutable bean with getters, setters and
 * no logic. Unlike the other invite beans shown, it does not implement Serializable, so Java
 * serialization rejects it as it stands.
 */
package io.bhex.sdk.invite.bean;

public class InvitationRelationBean {

    private String email;
    private String inviteId;
    private String inviteType;
    private String mobile;
    private String nationalCode;
    /**
     * registerDate is kept as a string exactly as supplied, with no date parsing.
     */
    private String registerDate;
    /**
     * registerType and verifyStatus are int codes that read as 0 when never set, while the String
     * fields read as null. Callers therefore cannot tell an unset int from a real 0.
     */
    private int registerType;
    private String userId;
    private int verifyStatus;


    public String getEmail() {
        return email;
    }

    public String getInviteId() {
        return inviteId;
    }

    public String getInviteType() {
        return inviteType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public int getRegisterType() {
        return registerType;
    }

    public String getUserId() {
        return userId;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public void setInviteType(String inviteType) {
        this.inviteType = inviteType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }
}
