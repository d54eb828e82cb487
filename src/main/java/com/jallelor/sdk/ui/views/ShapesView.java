/*
 * Shows a ShapeSet on an Android view: setShapes turns each ShapeData into a DrawableShape sized
 * to the view's current width and height, swaps in the new list and requests a redraw, and onDraw
 * then paints the shapes in list order.
 */
package com.jallelor.sdk.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.jallelor.sdk.drawing.shapes.DrawableShape;
import com.jallelor.sdk.model.shapes.ShapeSet;
import com.jallelor.sdk.model.shapes.geometry.ShapeData;

import java.util.ArrayList;
import java.util.Iterator;

public class ShapesView extends View {
    private ArrayList<DrawableShape> shapes = new ArrayList<>();

    public ShapesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Iterator<DrawableShape> it = shapes.iterator();
        while (it.hasNext()) {
            it.next().draw(canvas);
        }
    }

    public void setShapes(ShapeSet shapes) {
        ArrayList<DrawableShape> newShapes = new ArrayList<>();
        Iterator<ShapeData> it = shapes.getShapes().iterator();
        while (it.hasNext()) {
            // scale each shape to the current view size
            newShapes.add(DrawableShape.fromShape(it.next(), getWidth(), getHeight()));
        }
        // Filling a separate list and swapping it in whole means onDraw never iterates a
        // half-built list.
        this.shapes = newShapes;
        // postInvalidate rather than invalidate lets setShapes be called from a thread other than
        // the UI thread.
        postInvalidate();
    }
}
