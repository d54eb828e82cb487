// Stand-in for the vendor face-liveness SDK that the plug-in drives (not served; a camera and scan server are not rebuilt):
// a closed outline, its points as x,y pairs from 0 to 1 of the view.
package com.jallelor.sdk.model.shapes.geometry;

public class ShapeData {
    public final float[] points;
    public final int color;

    public ShapeData(float[] points, int color) {
        this.points = points;
        this.color = color;
    }
}
