/*
 * Turns integer error codes into user-facing text by choosing a string resource from
 * io.bhex.baselib.R and loading it with the utilcode StringUtils.getString helper, which resolves
 * the resource id when the function is called. A single top-level function holds one when
 * expression. Each numeric branch names one resource, and any code without a branch yields an
 * empty string. The codes fall into loose groups: generic results, user and account codes in the
 * 20000s, order and position codes in the 25000s, a few codes in the 32000s, and symbol codes in
 * the 24000s.
 */
package io.bhex.sdk.contract

import com.blankj.utilcode.util.StringUtils.getString
import io.bhex.baselib.R

/**
 * Looks the text up on every call instead of caching it, so the result comes from whatever
 * resource configuration is active at that moment. For example, getErrorTextByCode(25021) returns
 * the text of string_insufficient_fund, while getErrorTextByCode(99999) returns an empty string.
 */
fun getErrorTextByCode(code: Int): String {
    // Each branch compares code against one constant, and the constants are not in numeric order.
    // Kotlin tests branches from top to bottom and the first equal constant wins, so a code listed
    // twice would only ever resolve to its earlier branch. A new code can be added as a branch
    // anywhere before else.
    return when (code) {
        // Codes 0 and 1 map to the generic ok and failed texts, so a success code also yields a
        // message instead of the empty default.
        0 -> getString(R.string.string_ok)
        1 -> getString(R.string.string_failed)
        // 10001 and 10002 are the only codes in the 10000s; they map to an undefined-error text
        // and a user network error text.
        10001 -> getString(R.string.string_undefined_error)
        10002 -> getString(R.string.string_user_network_error)
        // 20117 and 20118 sit apart from the later block of 20000s codes; since matching is by
        // equality, their position in the list does not affect the result.
        20117 -> getString(R.string.string_invalid_token_value)
        20118 -> getString(R.string.string_invalid_order_price)//订单价格无效
        21012 -> getString(R.string.string_cannot_trade_real)//实名认证用户才可以交易现货
        21013 -> getString(R.string.cannot_trade_virtual)//虚拟用户不能交易现货
/********************************** 合约业务部分   OrderErrorCode *******************************/
        20002 -> getString(R.string.string_the_user_already_logged)
        20003 -> getString(R.string.string_need_to_login_before)
        20004 -> getString(R.string.string_system_is_offline)
        20005 -> getString(R.string.unknown_event_object)
        20006 -> getString(R.string.user_doesnot_exist)
        20009 -> getString(R.string.string_unknown_operating_user)
        20010 -> getString(R.string.string_operating_user_has)
        20011 -> getString(R.string.string_account_id_already)
        20012 -> getString(R.string.string_system_is_suspended)
        20013 -> getString(R.string.string_transaction_submitted)
        20014 -> getString(R.string.string_account_id_does)
        20015 -> getString(R.string.string_account_and_username)
        20018 -> getString(R.string.String_user_null)
        20019 -> getString(R.string.string_connect_is_already_attached)
        20020 -> getString(R.string.string_host_id_must_be)
        20034 -> getString(R.string.string_user_account_doesn)
        20043 -> getString(R.string.string_parameter_format_is)
        20045 -> getString(R.string.string_operate_too_often)
        20048 -> getString(R.string.string_operate_too_much)
        20054 -> getString(R.string.string_the_amount_format_does)
        20067 -> getString(R.string.string_canot_cancel_order)
        20096 -> getString(R.string.string_continuous_small_amount)
        20125 -> getString(R.string.string_fund_of_account)

        // Codes 25001 through 25079 form one unbroken run. Each maps to an order, position,
        // margin, fee or risk-limit message, as named by its resource id.
        25001 -> getString(R.string.string_order_field_is_empty)
        25002 -> getString(R.string.string_order_field_error)
        25003 -> getString(R.string.string_field_definition_not_found)
        25004 -> getString(R.string.string_order_id_already)
        25005 -> getString(R.string.string_order_id_not_found)
        25006 -> getString(R.string.string_order_already_completed)
        25007 -> getString(R.string.string_account_status_disallows)
        25008 -> getString(R.string.string_daily_order_exceeds)
        25009 -> getString(R.string.string_invalid_order_quantity)
        25010 -> getString(R.string.string_data_conversion_error)
        25011 -> getString(R.string.string_order_quantity_must)
        25012 -> getString(R.string.string_order_price_must_be)
        25013 -> getString(R.string.string_canot_amend)
        25014 -> getString(R.string.string_one_of_price)
        25015 -> getString(R.string.string_can_allocate_account)
        25016 -> getString(R.string.string_invalid_order_type)
        25017 -> getString(R.string.string_invalid_order_side)
        25018 -> getString(R.string.string_exchange_order_id)
        25019 -> getString(R.string.string_no_price_for_credit)
        25020 -> getString(R.string.string_quote_is_invalid)
        // A code of 25021 stops at this branch and returns the text of string_insufficient_fund.
        25021 -> getString(R.string.string_insufficient_fund)
        25022 -> getString(R.string.string_there_is_pending)
        25023 -> getString(R.string.string_can_only_amend)
        25024 -> getString(R.string.string_not_enough_left)
        25025 -> getString(R.string.string_not_enough_closable)
        25026 -> getString(R.string.string_risk_price_already)
        25027 -> getString(R.string.string_invalid_trigger_price)
        25028 -> getString(R.string.string_no_two_side_position)
        25029 -> getString(R.string.string_there_are_positions)
        25030 -> getString(R.string.string_nothing_is_changed)
        25031 -> getString(R.string.string_invalid_leverage_value)
        25032 -> getString(R.string.string_invalid_stop_loss)
        25033 -> getString(R.string.string_invalid_stop_win)
        25034 -> getString(R.string.string_Cannot_add_deposit)
        25035 -> getString(R.string.string_empty_position)
        25036 -> getString(R.string.string_not_enough_deposit)
        25037 -> getString(R.string.string_maintenance_margin_is)
        25038 -> getString(R.string.string_initial_margin)
        25039 -> getString(R.string.string_risk_limit_is_not)
        25040 -> getString(R.string.string_risk_limit_exceeds)
        25041 -> getString(R.string.string_cannot_amend_risk)
        25042 -> getString(R.string.string_cannot_cancel_risk)
        25043 -> getString(R.string.string_less_than_stop_loss)
        25044 -> getString(R.string.string_greater_than_stop_win)
        25045 -> getString(R.string.string_greater_than_stop_loss)
        25046 -> getString(R.string.string_price_of_sell_order_can)
        25047 -> getString(R.string.string_deposit_in_position)
        25048 -> getString(R.string.string_cash_in_account)
        25049 -> getString(R.string.string_risk_limit_is)
        25050 -> getString(R.string.string_index_price_not)
        25051 -> getString(R.string.string_order_price_is_out)
        25052 -> getString(R.string.string_closing_position)
        25053 -> getString(R.string.string_please_close_position)
        25054 -> getString(R.string.string_invalid_fee_schema)
        25055 -> getString(R.string.string_Cannot_change_fee)

        // Several resource names from here on lack the string_ prefix. The name is only the
        // resource id, so the lookup works the same way.
        25056 -> getString(R.string.string_time_format_error)
        25057 -> getString(R.string.string_invalid_gift_credit)
        25058 -> getString(R.string.string_gift_credit_does)
        25059 -> getString(R.string.gift_credit_marked)
        25060 -> getString(R.string.setting_already_exists)
        25061 -> getString(R.string.setting_does_exist)
        25062 -> getString(R.string.be_over_limit)
        25063 -> getString(R.string.invalid_trigger_type)
        25064 -> getString(R.string.invalid_shown_quantity)
        25065 -> getString(R.string.hidden_order_can)
        25066 -> getString(R.string.set_trailing_stop)
        25067 -> getString(R.string.change_only_one)
        25068 -> getString(R.string.only_set_trigger)
        25069 -> getString(R.string.trailing_stop_value)
        25070 -> getString(R.string.stop_win_type)
        25071 -> getString(R.string.not_allowed_for)
        25072 -> getString(R.string.reverse_order_in)
        25073 -> getString(R.string.closing_position_in)
        25074 -> getString(R.string.cancel_order_in_process)
        25075 -> getString(R.string.cancel_currently_has_unfilled)
        25076 -> getString(R.string.cancel_amount_out_of_range)
        25077 -> getString(R.string.string_are_orders_in_account)
        25078 -> getString(R.string.string_restricted_to_trade)
        25079 -> getString(R.string.string_currency_in_account)
        // 32309, 32310 and 32406 are the only codes above 30000 that have a branch; any other
        // value in that range falls through to the empty default.
        32309 -> getString(R.string.string_the_wealth_is_coming)
        32310 -> getString(R.string.string_the_assets_in_trade)
        32406 -> getString(R.string.string_rejected_from_system)
        // These three 20000s codes are listed after the 32000s ones, but the lookup matches by
        // equality, so their place in the list changes nothing.
        20087 -> getString(R.string.string_notice_receiver)
        20088 -> getString(R.string.string_login_banned)
        20089 -> getString(R.string.string_operation_too_frequent)

/********************************** SymbolErrorCode 合约数据 错误码*******************************/
        24001 -> getString(R.string.string_symbol_not_found)
        // Symbol codes 24001 to 24005 map to texts for a missing symbol, an invalid market or
        // currency, and order quantity or price constraints.
        24002 -> getString(R.string.string_invalid_market)
        24003 -> getString(R.string.string_invalid_currency)
        24004 -> getString(R.string.string_order_quantity_should)
        // Any code not listed above, including negative values and neighbours such as 24006,
        // reaches the else branch and gets an empty string, so callers receive no message text for
        // it.
        24005 -> getString(R.string.string_order_price_should_be)
        else  -> ""
    }

}
