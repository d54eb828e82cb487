// Stand-in for the vendor face-liveness SDK that the plug-in drives (not served; a camera and scan server are not rebuilt):
// the outlines drawn over the camera image.
package com.jallelor.sdk.model.shapes;

import com.jallelor.sdk.model.shapes.geometry.ShapeData;

import java.util.List;

public class ShapeSet {
    private final List<ShapeData> shapes;

    public ShapeSet(List<ShapeData> shapes) {
        this.shapes = shapes;
    }

    public List<ShapeData> getShapes() {
        return shapes;
    }
}
