/*
 * Holds the parsed list of saved withdrawal addresses; each entry carries its token, chain type,
 * address, an extra address field and a remark.
 */
package io.bhex.sdk.trade.bean;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * The user's saved withdrawal addresses; the body is a JSON array (wrapped as "array").
 */
public class AddressListResponse extends BaseResponse {
    /**
     * Stays null if the reply has no array, so check for null before iterating.
     */
    private List<AddressBean> array;

    public List<AddressBean> getArray() {
        return array;
    }

    /**
     * One saved address; id identifies it, and addressExt is kept apart from address as a separate
     * value.
     */
    public static class AddressBean implements java.io.Serializable {
        private String id;
        private String tokenId;
        private String chainType;
        private String address;
        private String addressExt;
        private String remark;

        public String getId() {
            return id;
        }

        public String getTokenId() {
            return tokenId;
        }

        public String getChainType() {
            return chainType;
        }

        public String getAddress() {
            return address;
        }

        public String getAddressExt() {
            return addressExt;
        }

        public String getRemark() {
            return remark;
        }
    }
}
