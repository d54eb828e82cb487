// Stand-in for the vendor face-liveness SDK that the plug-in drives (not served; a camera and scan server are not rebuilt).
package com.jallelor.sdk.cameray;

public enum Orientation {
    PORTRAIT
}
