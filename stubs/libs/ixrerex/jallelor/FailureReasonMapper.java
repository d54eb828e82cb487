// Stand-in for the vendor face-liveness SDK that the plug-in drives (not served; a camera and scan server are not rebuilt):
// maps a scan's feedback code to its reason, report code and message.
package ixrerex.jallelor;

import com.ixrerex.jallelor.R;
import com.jallelor.sdk.JalleLor;

public class FailureReasonMapper {
    private final int code;

    private FailureReasonMapper(int code) {
        this.code = code;
    }

    public static FailureReasonMapper fromFeedbackCode(int feedbackCode) {
        return new FailureReasonMapper(feedbackCode);
    }

    public String reason() {
        return code == JalleLor.FEEDBACK_NO_FACE ? "NO_FACE" : "UNKNOWN_" + code;
    }

    public int errorCode() {
        return 100 + code;
    }

    public int messageId() {
        return code == JalleLor.FEEDBACK_NO_FACE ? R.string.jallelor_failure_no_face : R.string.jallelor_error_session;
    }
}
