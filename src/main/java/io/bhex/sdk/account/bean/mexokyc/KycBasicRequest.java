/*
 * Request fields for the basic KYC step: name parts, nationality, identity type and number,
 * birthday, sex, occupation and fund source, and a postal address. It extends BaseRequest and adds
 * only plain string fields with getters and setters. None of them is validated or derived from
 * another, so each starts null until set. The fields mirror KycBasicResponse.DataBean, which
 * returns the same values plus display extras.
 */
package io.bhex.sdk.account.bean.mexokyc;

import io.bhex.sdk.fiat.bean.request.BaseRequest;

public class KycBasicRequest extends BaseRequest {
    /**
     * A String here, while KycAdvantageResponse.DataBean holds idType as an int.
     */
    private String idType;
    private String lastName;
    private String secondLastName;
    private String nationality;
    private String idNo;
    private String firstName;
    /**
     * A free string with no format check in this class, so whatever the caller sets is sent
     * unchanged.
     */
    private String birthday;
    /**
     * occupation and occupationStr are independent fields, and nothing here fills one from the
     * other.
     */
    private String occupation;
    private String occupationStr;
    /**
     * fundSource and fundSourceStr are likewise stored separately and each must be set on its own.
     */
    private String fundSource;
    private String fundSourceStr;
    private String sex;
    /**
     * The address fields from street to postCode match those in KycAdvantageResponse.DataBean by
     * name.
     */
    private String street;
    private String intNo;
    private String extNo;
    private String neighorhood;
    private String city;
    private String state;
    private String postCode;

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getExtNo() {
        return extNo;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFundSource() {
        return fundSource;
    }

    public String getFundSourceStr() {
        return fundSourceStr;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIdType() {
        return idType;
    }

    public String getIntNo() {
        return intNo;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNeighorhood() {
        return neighorhood;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getOccupationStr() {
        return occupationStr;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getSecondLastName() {
        return secondLastName;
    }

    public String getSex() {
        return sex;
    }

    public String getState() {
        return state;
    }

    public String getStreet() {
        return street;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setExtNo(String extNo) {
        this.extNo = extNo;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFundSource(String fundSource) {
        this.fundSource = fundSource;
    }

    public void setFundSourceStr(String fundSourceStr) {
        this.fundSourceStr = fundSourceStr;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    /**
     * Takes a String, so a numeric type from KycAdvantageResponse must be converted before it is
     * passed in.
     */
    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIntNo(String intNo) {
        this.intNo = intNo;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNeighorhood(String neighorhood) {
        this.neighorhood = neighorhood;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setOccupationStr(String occupationStr) {
        this.occupationStr = occupationStr;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setSecondLastName(String secondLastName) {
        this.secondLastName = secondLastName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
