/*
 * Exchange stand-in (see ExchangeServer): the senior server's system settings and the smaller
 * calls of the main server (push devices, coupons, P2P and quick-buy order counts, the payment
 * partner's token, image upload).
 */
package standin.exchange

class SeniorRoutes(s: ExchangeServer) {
    private val store = s.store
    private val uploads = ArrayList<String>()

    init {
        s.route("api/v1/sys/start-page") { _ ->
            mapOf("data" to store.launchPage?.let { p ->
                mapOf("startTime" to p.from.toString(), "endTime" to p.to.toString(),
                        "pics" to p.pictures.map { (url, w, h) -> mapOf("url" to url, "with" to w.toString(), "height" to h.toString()) })
            })
        }
        s.route("api/v1/sys/mexo/config") { _ -> mapOf("data" to mapOf("shutdownNotice" to (store.maintenanceNotice ?: ""), "rewardNotice" to "")) }
        s.route("api/v1/sys/ip_alert") { _ -> mapOf("data" to mapOf("alert" to (store.ipAlert != null), "alertMsg" to (store.ipAlert ?: ""))) }
        s.route("api/v1/sys/grid_notice") { r ->
            val enable = r.auToken?.let { store.sessionUser(it) } != null
            mapOf("data" to mapOf("enable" to enable, "showPop" to (enable && store.gridNotice != null), "msg" to (store.gridNotice ?: ""), "extMsg" to ""))
        }
        s.route("api/v1/user/after_login") { r ->
            store.user(r).afterLoginAt = System.currentTimeMillis()
            mapOf("data" to true)
        }
        s.route("api/v1/common/mobile/info") { r ->
            val u = store.user(r)
            store.pushDevices.getOrPut(u.userId) { HashSet() }.add(r.headers["firebase-token"] ?: r["device_token"])
            mapOf("data" to "ok")
        }
        s.route("mapi/common/push_device") { r ->
            store.pushDevices.getOrPut(r.auToken?.let { store.sessionUser(it) } ?: "") { HashSet() }.add(r["device_token"])
            mapOf("success" to true)
        }
        s.route("mapi/app_push/click_report") { r ->
            store.pushClicks.add(r["device_token"] to r.need("order_id"))
            mapOf("success" to true)
        }
        s.route("mapi/activity/coupon/count/get") { r ->
            val u = store.user(r)
            mapOf("data" to store.coupons.count { it.userId == u.userId && it.status == "ACTIVATE" && it.endTime > System.currentTimeMillis() })
        }
        // orders from status 40 on are finished
        s.route("mapi/v3/p2p/order/get/unOrders") { r ->
            val u = store.user(r)
            mapOf("data" to store.p2pOrders.count { u.userId in listOf(it.userId, it.merchantUserId) && it.orderStatus < 40 })
        }
        s.route("api/v1/pay/order-count") { r -> mapOf("data" to store.user(r).openPayOrders) }
        s.route("api/v1/quick/get/auth/token") { r ->
            val u = store.user(r)
            mapOf("data" to mapOf("tenantId" to "exchange", "appId" to "app", "autoken" to r.auToken, "tenantUserId" to u.userId))
        }
        s.route("api/v1/quick/index") { r ->
            val u = store.user(r)
            mapOf("traceId" to store.nextId(), "data" to mapOf("redirectUrl" to
                    "https://pay.pay-partner.example/?user=${u.userId}&fiat=${r["fiat_currency"]}&redirect=${r["redirect_way"]}"))
        }
        s.route("mapi/asset/withdrawal/quota_info") { r ->
            val u = store.user(r)
            val reason = when {
                u.kycState < 22 -> "complete KYC first"
                u.tradePwd == null -> "set a fund password first"
                else -> ""
            }
            mapOf("allowWithdraw" to reason.isEmpty(), "refuseReason" to reason, "tokenId" to r["token_id"])
        }
        s.route("mapi/v3/p2p/order/detail") { r ->
            val u = store.user(r)
            val o = store.p2pOrders.firstOrNull { (it.chatId == r["groupId"] || it.id == r["orderId"]) && u.userId in listOf(it.userId, it.merchantUserId) }
                ?: throw ApiError("37001", "no P2P order ${r["orderId"].ifEmpty { r["groupId"] }}")
            mapOf("data" to mapOf("id" to o.id, "chatId" to o.chatId, "userId" to o.userId.toLong(), "merchantUserId" to o.merchantUserId.toLong(),
                "userRealName" to o.userRealName, "merchantRealName" to o.merchantRealName, "orderType" to o.orderType,
                "orderStatus" to o.orderStatus, "adRule" to o.adRule, "waitPayMoneyMinute" to 15, "waitReceiveMoneyMinute" to 30))
        }
        s.route("mapi/guild/image/upload") { r ->
            store.user(r)
            if (r.files.isEmpty()) throw ApiError("30003", "no image")
            val url = "https://static.exchange.example/upload/${store.nextId()}.png"
            uploads.add(url)
            mapOf("url" to url, "array" to listOf(url))
        }
        s.route("wallet-api/wallet-org-api/api/v1/user-session/coin/assets") { r ->
            val u = store.user(r)
            val total = store.accountsOf(u.userId).fold(ZERO) { a, acc ->
                acc.balances.entries.fold(a) { b, (t, bal) -> b + store.value(t, bal.free + bal.locked, "USDT") }
            }
            mapOf("data" to mapOf("totalAssetsFiat" to total.str()))
        }
    }
}
