/*
 * Plain mutable holder for one entry's display data: price and volume text, their original and
 * cumulative variants, colors, a progress value and mode, and two flags; it has only getters and
 * setters, with no validation or conversion.
 */
package io.bhex.app.view.bean;

public class Book {
    /**
     * Quantities and price are kept as Strings, so no numeric parsing or rounding happens here;
     * any formatting is done by whoever sets them.
     */
    private String cumulativeVolume;
    private boolean hasOrderMarked;
    /**
     * 是否买方
     */
    private boolean isBid;
    /**
     * Original and displayed values are separate fields with no link between them; setting one
     * never updates the other.
     */
    private String originalCumulativeVolume;
    private String originalVolume;
    private String price;
    // 价格颜色
    private int priceColor;
    /**
     * Stored as given; no range is enforced here.
     */
    private float progress;
    private int progressColor;
    private int progressMode;
    private boolean showCumulativeVolume;
    private String volume;

    public String getOriginalCumulativeVolume() {
        return originalCumulativeVolume;
    }

    public void setOriginalCumulativeVolume(String originalCumulativeVolume) {
        this.originalCumulativeVolume = originalCumulativeVolume;
    }

    public String getOriginalVolume() {
        return originalVolume;
    }

    public void setOriginalVolume(String originalVolume) {
        this.originalVolume = originalVolume;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getPriceColor() {
        return priceColor;
    }

    public void setPriceColor(int priceColor) {
        this.priceColor = priceColor;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public int getProgressMode() {
        return progressMode;
    }

    public void setProgressMode(int progressMode) {
        this.progressMode = progressMode;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getCumulativeVolume() {
        return cumulativeVolume;
    }

    public void setCumulativeVolume(String cumulativeVolume) {
        this.cumulativeVolume = cumulativeVolume;
    }

    /**
     * The field isBid is exposed as isBid() and setBid(), so bean-style tools see the property
     * under the name bid.
     */
    public boolean isBid() {
        return isBid;
    }

    public void setBid(boolean bid) {
        isBid = bid;
    }

    /**
     * The is-prefix getter rule applied to the field hasOrderMarked gives the doubled name
     * isHasOrderMarked.
     */
    public boolean isHasOrderMarked() {
        return hasOrderMarked;
    }

    public void setHasOrderMarked(boolean hasOrderMarked) {
        this.hasOrderMarked = hasOrderMarked;
    }

    public boolean isShowCumulativeVolume() {
        return showCumulativeVolume;
    }

    public void setShowCumulativeVolume(boolean showCumulativeVolume) {
        this.showCumulativeVolume = showCumulativeVolume;
    }
}
