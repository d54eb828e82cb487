// Stand-in for Huawei's push SDK (not served by any registry): without HMS Core, push can't be turned on.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

public class HmsMessaging {
    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    public Task<Void> turnOnPush() {
        return new Task<>(new ApiException(HmsInstanceId.HMS_CORE_NOT_INSTALLED, "HMS Core is not installed"));
    }
}
