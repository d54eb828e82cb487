/*
 * Carries three string values from a response: domains, orgId and responseRandomKey. Gson fills
 * them by field name, and the setters let code overwrite them afterwards.
 */
package io.bhex.sdk.config.bean;

import io.bhex.baselib.network.response.BaseResponse;

public class BackupDomainResponse extends BaseResponse {

    /**
     * All three fields are single strings with no SerializedName, so each JSON key must match the
     * field name exactly.
     */
    private String domains;
    private String orgId;
    private String responseRandomKey;

    public String getDomains() {
        return domains;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getResponseRandomKey() {
        return responseRandomKey;
    }

    public void setDomains(String domains) {
        this.domains = domains;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setResponseRandomKey(String responseRandomKey) {
        this.responseRandomKey = responseRandomKey;
    }
}
