package com.ralvevio.depth;

import java.util.ArrayList;
import java.util.List;

/**
 * The two sides of a depth chart: left (bids) and right (asks), each a list of price (x) and
 * cumulative amount (y) steps. maxHeight is the largest y of both sides, the top of the curve;
 * scale is the share of the plot height that maxHeight fills.
 */
public class DepthData {
    private List<DepthItem> leftDatas = new ArrayList<>();
    private List<DepthItem> rightDatas = new ArrayList<>();
    private float maxHeight;
    private float scale = 1f;
    private int decimalDigitsX = 2;
    private int decimalDigitsY = 2;

    public List<DepthItem> getLeftDatas() {
        return leftDatas;
    }

    public void setLeftDatas(List<DepthItem> leftDatas) {
        this.leftDatas = leftDatas == null ? new ArrayList<>() : leftDatas;
        maxHeight = 0;
        updateMaxHeight(this.leftDatas);
        updateMaxHeight(this.rightDatas);
    }

    public List<DepthItem> getRightDatas() {
        return rightDatas;
    }

    public void setRightDatas(List<DepthItem> rightDatas) {
        this.rightDatas = rightDatas == null ? new ArrayList<>() : rightDatas;
        maxHeight = 0;
        updateMaxHeight(this.leftDatas);
        updateMaxHeight(this.rightDatas);
    }

    public void addLeftItem(DepthItem item) {
        leftDatas.add(item);
        updateMaxHeight(leftDatas);
    }

    public void addLeftItemList(List<DepthItem> items) {
        leftDatas.addAll(items);
        updateMaxHeight(leftDatas);
    }

    public void addRightItem(DepthItem item) {
        rightDatas.add(item);
        updateMaxHeight(rightDatas);
    }

    public void addRightItemList(List<DepthItem> items) {
        rightDatas.addAll(items);
        updateMaxHeight(rightDatas);
    }

    private void updateMaxHeight(List<DepthItem> items) {
        for (DepthItem item : items) {
            if (item != null) {
                maxHeight = Math.max(maxHeight, item.getyData());
            }
        }
    }

    public float getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public int getDecimalDigitsX() {
        return decimalDigitsX;
    }

    public void setDecimalDigitsX(int decimalDigitsX) {
        this.decimalDigitsX = decimalDigitsX;
    }

    public int getDecimalDigitsY() {
        return decimalDigitsY;
    }

    public void setDecimalDigitsY(int decimalDigitsY) {
        this.decimalDigitsY = decimalDigitsY;
    }

    /**
     * One step: xData is the price, yData the cumulative amount; DepthView fills xStart and xEnd
     * with the step's pixel span.
     */
    public static class DepthItem {
        private float xData;
        private float yData;
        private float xStart;
        private float xEnd;

        public float getxData() {
            return xData;
        }

        public void setxData(float xData) {
            this.xData = xData;
        }

        public float getyData() {
            return yData;
        }

        public void setyData(float yData) {
            this.yData = yData;
        }

        public float getxStart() {
            return xStart;
        }

        public void setxStart(float xStart) {
            this.xStart = xStart;
        }

        public float getxEnd() {
            return xEnd;
        }

        public void setxEnd(float xEnd) {
            this.xEnd = xEnd;
        }
    }
}
