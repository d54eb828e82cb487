/*
 * Version-check reply with public fields: feature notes, two update flags and a download URL.
 */
package io.bhex.sdk.utils.bean;

import io.bhex.baselib.network.response.BaseResponse;

public class UpdateResponse extends BaseResponse {

    public String newFeatures;
    public boolean needUpdate;
    public boolean needForceUpdate;
    public String downloadUrl;
}
