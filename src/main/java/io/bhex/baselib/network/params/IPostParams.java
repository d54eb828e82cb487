package io.bhex.baselib.network.params;

import java.io.File;
import java.util.Map;

/**
 * A POST request: its form fields and files.
 */
public interface IPostParams extends IParams {
    Map<String, Object> postParams();

    Map<String, File> files();
}
