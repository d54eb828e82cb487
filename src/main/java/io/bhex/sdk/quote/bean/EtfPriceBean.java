package io.bhex.sdk.quote.bean;

import java.io.Serializable;

/**
 * The underlying index of a leveraged token pair.
 */
public class EtfPriceBean implements Serializable {
    private String underlyingIndexId;

    public String getUnderlyingIndexId() {
        return underlyingIndexId;
    }
}
