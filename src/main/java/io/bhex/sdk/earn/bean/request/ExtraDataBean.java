/*
 * Holds the coupon id that requestOrderCreate nests under extraData in the order body.
 */
package io.bhex.sdk.earn.bean.request;

public class ExtraDataBean {
    private Long coupon_id;

    public Long getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(Long coupon_id) {
        this.coupon_id = coupon_id;
    }
}
