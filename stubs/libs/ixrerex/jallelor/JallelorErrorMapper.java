// Stand-in for the vendor face-liveness SDK that the plug-in drives (not served; a camera and scan server are not rebuilt):
// maps a liveness SDK error to its report code and message.
package ixrerex.jallelor;

import com.ixrerex.jallelor.R;
import com.jallelor.sdk.core.exception.JalleLorException;

public class JallelorErrorMapper {
    private final int code;

    private JallelorErrorMapper(int code) {
        this.code = code;
    }

    public static JallelorErrorMapper fromException(JalleLorException e) {
        return new JallelorErrorMapper(e.code);
    }

    public int errorCode() {
        return code;
    }

    public int messageId() {
        return R.string.jallelor_error_session;
    }
}
