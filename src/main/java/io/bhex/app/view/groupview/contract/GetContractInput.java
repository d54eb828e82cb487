package io.bhex.app.view.groupview.contract;

/**
 * Supplies the values and order callback that CreateOrderView reads.
 */
public interface GetContractInput {

    /**
     * 获取输入的数
     * @return 文本
     */
    String inputValue();

    String priceToUSDT();

    /**
     * 合约的币种名
     * @return 币名，如USDT
     */
    String getCurrency();

    /**
     * 币种精度
     * @return 保留的精度位数
     */
    int coinUnitWeb();

    /**
     * 可用资金
     */
    String availableCash();

    /**
     * 按钮点击事件
     * @param isOpen 是开仓
     */
    void createOrderOnClickListener(boolean isOpen, boolean isBuy, int qty);

    /**
     * 获取当前杠杆倍数
     */
    int getLevel();

    /**
     * CreateOrderView adds amount(!isBuy) to max in one-way mode.
     */
    int amount(boolean isBuy);

    /**
     * 获取可平仓的数量
     */
    int closableQty(boolean isBuy);

    /**
     * 是否是减仓
     */
    boolean reduceOnly();
}
