package io.bhex.sdk.quote.bean;

import java.util.List;

/**
 * The favorites as the sort request sends them.
 */
public class FavoriteRecordBean {
    public List<FavoriteBean> data;
}
