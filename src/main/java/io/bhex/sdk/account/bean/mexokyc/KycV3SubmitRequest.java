/*
 * Holds one person's identity, document-image and address details as a request body, with each
 * field mapped to a fixed JSON key through Gson's SerializedName. Callers fill it through the
 * setters after the no-argument constructor. It can also be passed between Android components as a
 * Parcel. writeToParcel writes all 26 fields in declaration order, and both the protected Parcel
 * constructor (reached through CREATOR) and readFromParcel read them back in that same order. Any
 * field added or moved must therefore change all three methods the same way.
 */
package io.bhex.sdk.account.bean.mexokyc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.bhex.sdk.fiat.bean.request.BaseRequest;

import java.io.Serializable;

/**
 * Until a setter runs, every reference field is null and hasCurrentAddress is 0. With Gson's
 * default settings, null fields are left out of the serialized JSON, so unset values simply do not
 * appear in the body.
 */
public class KycV3SubmitRequest extends BaseRequest implements Parcelable, Serializable {
    @SerializedName("abbr")
    private String abbr;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("country")
    private String country;
    @SerializedName("county")
    private String county;
    @SerializedName("docBackUrl")
    private String docBackUrl;
    @SerializedName("docFrontUrl")
    private String docFrontUrl;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("handPaperUrl")
    private String handPaperUrl;
    @SerializedName("idNo")
    private String idNo;
    @SerializedName("flagUrl")
    private String flagUrl;
    /**
     * Boxed Integer, so "not set" (null) is kept distinct from 0. For the same reason idType, sex
     * and hasCheckProtocol travel through the Parcel with writeValue/readValue rather than
     * writeInt.
     */
    @SerializedName("idType")
    private Integer idType;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("middleName")
    private String middleName;
    @SerializedName("sex")
    private Integer sex;
    @SerializedName("state")
    private String state;
    @SerializedName("stateBirth")
    private String stateBirth;
    @SerializedName("streetName")
    private String streetName;
    @SerializedName("zipCode")
    private String zipCode;
    /**
     * The JSON key is "ref" while the field and its accessors are named rfc. Renaming the Java
     * field does not change the key sent, and a key change needs this annotation edited.
     */
    @SerializedName("ref")
    private String rfc;
    /**
     * Primitive int, unlike the other numeric fields, so it can never be null and is serialized as
     * 0 when never set.
     */
    @SerializedName("hasCurrentAddress")
    private int hasCurrentAddress;
    @SerializedName("hasCheckProtocol")
    private Integer hasCheckProtocol;
    @SerializedName("proofAddress")
    private String proofAddress;
    @SerializedName("addressOccupation")
    private String addressOccupation;
    @SerializedName("addressOccupationDesc")
    private String addressOccupationDesc;
    @SerializedName("addressRfc")
    private String addressRfc;
    @SerializedName("address")
    private String address;

    /**
     * Used when building a request by hand through the setters; all fields start at their
     * defaults.
     */
    public KycV3SubmitRequest() {
    }


    public String getAbbr() {
        return abbr;
    }


    public String getAddress() {
        return address;
    }


    public String getAddressOccupation() {
        return addressOccupation;
    }


    public String getAddressOccupationDesc() {
        return addressOccupationDesc;
    }


    public String getAddressRfc() {
        return addressRfc;
    }


    public String getBirthday() {
        return birthday;
    }


    public String getCountry() {
        return country;
    }


    public String getCounty() {
        return county;
    }


    public String getDocBackUrl() {
        return docBackUrl;
    }


    public String getDocFrontUrl() {
        return docFrontUrl;
    }


    public String getFirstName() {
        return firstName;
    }


    public String getFlagUrl() {
        return flagUrl;
    }


    public String getHandPaperUrl() {
        return handPaperUrl;
    }


    public Integer getHasCheckProtocol() {
        return hasCheckProtocol;
    }


    /**
     * Returns the same field as isHasCurrentAddress; the two are interchangeable.
     */
    public int getHasCurrentAddress() {
        return hasCurrentAddress;
    }


    public String getIdNo() {
        return idNo;
    }


    public Integer getIdType() {
        return idType;
    }


    public String getLastName() {
        return lastName;
    }


    public String getMiddleName() {
        return middleName;
    }


    public String getProofAddress() {
        return proofAddress;
    }


    public String getRfc() {
        return rfc;
    }


    public Integer getSex() {
        return sex;
    }


    public String getState() {
        return state;
    }


    public String getStateBirth() {
        return stateBirth;
    }


    public String getStreetName() {
        return streetName;
    }


    public String getZipCode() {
        return zipCode;
    }


    /**
     * Despite the is-prefix this returns the raw int, not a boolean. It gives exactly what
     * getHasCurrentAddress gives.
     */
    public int isHasCurrentAddress() {
        return hasCurrentAddress;
    }


    /**
     * Refills an existing instance from a Parcel with the same read sequence as the protected
     * constructor. It must stay in step with writeToParcel field for field, or every value after
     * the first mismatch lands in the wrong field.
     */
    public void readFromParcel(Parcel source) {
        abbr = source.readString();
        birthday = source.readString();
        country = source.readString();
        county = source.readString();
        docBackUrl = source.readString();
        docFrontUrl = source.readString();
        firstName = source.readString();
        handPaperUrl = source.readString();
        idNo = source.readString();
        flagUrl = source.readString();
        // readValue reads the type tag written by writeValue and returns null when null was
        // written. Passing Integer's class loader is enough for a boxed Integer, and the cast then
        // holds.
        idType = (Integer) source.readValue(Integer.class.getClassLoader());
        lastName = source.readString();
        middleName = source.readString();
        sex = (Integer) source.readValue(Integer.class.getClassLoader());
        state = source.readString();
        stateBirth = source.readString();
        streetName = source.readString();
        zipCode = source.readString();
        rfc = source.readString();
        // Paired with writeInt, not writeValue, because this field is a primitive.
        hasCurrentAddress = source.readInt();
        hasCheckProtocol = (Integer) source.readValue(Integer.class.getClassLoader());
        proofAddress = source.readString();
        addressOccupation = source.readString();
        addressOccupationDesc = source.readString();
        addressRfc = source.readString();
        address = source.readString();

    }


    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }


    public void setAddress(String address) {
        this.address = address;
    }


    public void setAddressOccupation(String addressOccupation) {
        this.addressOccupation = addressOccupation;
    }


    public void setAddressOccupationDesc(String addressOccupationDesc) {
        this.addressOccupationDesc = addressOccupationDesc;
    }


    public void setAddressRfc(String addressRfc) {
        this.addressRfc = addressRfc;
    }


    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }


    public void setCountry(String country) {
        this.country = country;
    }


    public void setCounty(String county) {
        this.county = county;
    }


    public void setDocBackUrl(String docBackUrl) {
        this.docBackUrl = docBackUrl;
    }


    public void setDocFrontUrl(String docFrontUrl) {
        this.docFrontUrl = docFrontUrl;
    }


    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }


    public void setFlagUrl(String flagUrl) {
        this.flagUrl = flagUrl;
    }


    public void setHandPaperUrl(String handPaperUrl) {
        this.handPaperUrl = handPaperUrl;
    }


    public void setHasCheckProtocol(Integer hasCheckProtocol) {
        this.hasCheckProtocol = hasCheckProtocol;
    }


    public void setHasCurrentAddress(int hasCurrentAddress) {
        this.hasCurrentAddress = hasCurrentAddress;
    }


    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }


    public void setIdType(Integer idType) {
        this.idType = idType;
    }


    public void setLastName(String lastName) {
        this.lastName = lastName;
    }


    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }


    public void setProofAddress(String proofAddress) {
        this.proofAddress = proofAddress;
    }


    public void setRfc(String rfc) {
        this.rfc = rfc;
    }


    public void setSex(Integer sex) {
        this.sex = sex;
    }


    public void setState(String state) {
        this.state = state;
    }


    public void setStateBirth(String stateBirth) {
        this.stateBirth = stateBirth;
    }


    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }


    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract for both readers. For example, if a new String were
     * written between idNo and flagUrl but not read, flagUrl would receive the new value, and
     * idType's readValue would then hit a String tag and fail the cast.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(abbr);
        dest.writeString(birthday);
        dest.writeString(country);
        dest.writeString(county);
        dest.writeString(docBackUrl);
        dest.writeString(docFrontUrl);
        dest.writeString(firstName);
        dest.writeString(handPaperUrl);
        dest.writeString(idNo);
        dest.writeString(flagUrl);
        // writeValue records a type tag before the value, which lets a null Integer round-trip as
        // null.
        dest.writeValue(idType);
        dest.writeString(lastName);
        dest.writeString(middleName);
        dest.writeValue(sex);
        dest.writeString(state);
        dest.writeString(stateBirth);
        dest.writeString(streetName);
        dest.writeString(zipCode);
        dest.writeString(rfc);
        // A primitive int, so writeInt writes the value with no type tag; the readers must use
        // readInt at this position.
        dest.writeInt(hasCurrentAddress);
        dest.writeValue(hasCheckProtocol);
        dest.writeString(proofAddress);
        dest.writeString(addressOccupation);
        dest.writeString(addressOccupationDesc);
        dest.writeString(addressRfc);
        dest.writeString(address);

    }

    /**
     * Called only through CREATOR when Android rebuilds the object. Its reads are a copy of
     * readFromParcel, so both must be edited together.
     */
    protected KycV3SubmitRequest(Parcel in) {
        abbr = in.readString();
        birthday = in.readString();
        country = in.readString();
        county = in.readString();
        docBackUrl = in.readString();
        docFrontUrl = in.readString();
        firstName = in.readString();
        handPaperUrl = in.readString();
        idNo = in.readString();
        flagUrl = in.readString();
        idType = (Integer) in.readValue(Integer.class.getClassLoader());
        lastName = in.readString();
        middleName = in.readString();
        sex = (Integer) in.readValue(Integer.class.getClassLoader());
        state = in.readString();
        stateBirth = in.readString();
        streetName = in.readString();
        zipCode = in.readString();
        rfc = in.readString();
        hasCurrentAddress = in.readInt();
        hasCheckProtocol = (Integer) in.readValue(Integer.class.getClassLoader());
        proofAddress = in.readString();
        addressOccupation = in.readString();
        addressOccupationDesc = in.readString();
        addressRfc = in.readString();
        address = in.readString();

    }

    /**
     * Android looks up this static field by name to unparcel the class, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<KycV3SubmitRequest> CREATOR = new Parcelable.Creator<KycV3SubmitRequest>() {
        @Override
        public KycV3SubmitRequest createFromParcel(Parcel source) {
            return new KycV3SubmitRequest(source);
        }

        @Override
        public KycV3SubmitRequest[] newArray(int size) {
            // Returns an array of the given size whose elements are all null.
            return new KycV3SubmitRequest[size];
        }
    };
}
