/*
 * Callback interface that hands one ContractOrderBean to its implementer through contractCancel.
 */
package com.ralvevio.kline;

import com.ralvevio.kline.entity.ContractOrderBean;

public interface ContractCancelListener {
    void contractCancel(ContractOrderBean orderBean);
}
