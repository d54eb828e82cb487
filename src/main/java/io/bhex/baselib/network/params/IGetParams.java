package io.bhex.baselib.network.params;

import java.util.Map;

/**
 * A GET request: its query values.
 */
public interface IGetParams extends IParams {
    Map<String, Object> getParams();
}
