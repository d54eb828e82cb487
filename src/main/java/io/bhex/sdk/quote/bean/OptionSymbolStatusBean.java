/*
 * Exposes a public list, array, of option symbol statuses in the same shape as
 * FuturesSymbolStatusBean. Its nested SettleDetail is a distinct class, so entries of the two
 * types cannot be assigned to each other.
 */
package io.bhex.sdk.quote.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class OptionSymbolStatusBean extends BaseResponse {

    public static class SettleDetail implements Serializable {
        public String settlementDate;
        public String settlementPrice;
        public String createdAt;
        public String updatedAt;
        public String errorReason;
    }

    public static class OptionSymbolStatus implements Serializable {
        public String symbolId;
        public String settleStatus;
        public SettleDetail settleDetail;
    }

    public List<OptionSymbolStatus> array;
}
