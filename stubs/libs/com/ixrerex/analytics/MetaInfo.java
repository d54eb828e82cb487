// Stand-in for the vendor ID-verification SDK that hosts the face-scan plug-in (not served, not rebuilt):
// key/value details of an analytics event.
package com.ixrerex.analytics;

import java.util.LinkedHashMap;

public class MetaInfo extends LinkedHashMap<String, String> {
}
