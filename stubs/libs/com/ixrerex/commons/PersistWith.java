// Stand-in for the vendor ID-verification SDK that hosts the face-scan plug-in (not served, not rebuilt):
// names the key a state is persisted under.
package com.ixrerex.commons;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PersistWith {
    String value();
}
