// Stand-in for the vendor face-liveness SDK that the plug-in drives (not served; a camera and scan server are not rebuilt):
// an outline scaled to a view, drawn as a stroked path.
package com.jallelor.sdk.drawing.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.jallelor.sdk.model.shapes.geometry.ShapeData;

public class DrawableShape {
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public static DrawableShape fromShape(ShapeData shape, int width, int height) {
        DrawableShape drawable = new DrawableShape();
        for (int i = 0; i + 1 < shape.points.length; i += 2) {
            if (i == 0) {
                drawable.path.moveTo(shape.points[i] * width, shape.points[i + 1] * height);
            } else {
                drawable.path.lineTo(shape.points[i] * width, shape.points[i + 1] * height);
            }
        }
        drawable.path.close();
        drawable.paint.setStyle(Paint.Style.STROKE);
        drawable.paint.setColor(shape.color);
        return drawable;
    }

    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }
}
