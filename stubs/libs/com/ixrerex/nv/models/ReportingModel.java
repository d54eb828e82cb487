// Stand-in for the vendor ID-verification SDK that hosts the face-scan plug-in (not served, not rebuilt):
// where the user left the flow and how long the face scan took.
package com.ixrerex.nv.models;

import com.ixrerex.analytics.Screen;
import com.ixrerex.core.data.document.ScanSide;

public class ReportingModel {
    public Screen dropOffScreen;
    public ScanSide dropOffSide;
    public long faceMs;

    public void setDropOff(Screen screen, ScanSide side) {
        dropOffScreen = screen;
        dropOffSide = side;
    }

    public void addFaceMs(long ms) {
        faceMs += ms;
    }
}
