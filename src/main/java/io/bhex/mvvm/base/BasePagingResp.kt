/*
 * Holds one page of a paged response, with paging counters and payload.
 */
package io.bhex.mvvm.base

data class BasePagingResp<T>(var curPage: Int, var offset: Int, var over: Boolean, var pageCount: Int, var size: Int, var total: Int, var datas: T)
