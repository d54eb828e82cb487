/*
 * Exchange stand-in (see ExchangeServer): the app's configuration (config_v3 with pairs and tokens,
 * agreements, home page content, countries, fiat rates) and the REST market data (tickers, depth,
 * trades, k-lines, rankings) computed from the markets.
 */
package standin.exchange

import java.math.BigDecimal

class MarketRoutes(s: ExchangeServer) {
    private val store = s.store
    /** Fiat currencies: symbol and how many of them one USD buys. */
    private val fiats = linkedMapOf("USD" to ("$" to "1"), "MXN" to ("$" to "17.2"), "BRL" to ("R$" to "5.1"), "ARS" to ("$" to "880"))
    private val countries = listOf(Triple("1", "MX", "Mexico") to "52", Triple("2", "BR", "Brazil") to "55",
            Triple("3", "AR", "Argentina") to "54", Triple("4", "US", "United States") to "1")

    init {
        s.route("ms_api/basic/config_v3") { _ ->
            val spot = store.symbols.values.filter { !it.contract }
            mapOf("orgId" to "6001", "realtimeInterval" to "3000", "checkInviteCode" to false, "registerOption" to 0,
                    "symbol" to spot.map(::pair), "futuresSymbol" to store.contracts.values.map(::pair),
                    "token" to store.tokens.values.map(::token), "futuresCoinToken" to listOf("USDT"),
                    "customQuoteToken" to spot.groupBy { it.quote }.map { (quote, pairs) ->
                        token(store.tokens[quote]!!) + ("quoteTokenSymbols" to listOf(mapOf("name" to quote, "contents" to pairs.map(::pair))))
                    },
                    "functions" to mapOf("exchange" to true, "futures" to true, "invite" to true, "otc" to true, "showSubAcco" to true),
                    "supportLanguages" to listOf(mapOf("lang" to "en-us", "text" to "English")), "etfPrice" to emptyMap<String, Any>(), "popBanners" to emptyList<Any>(),
                    "gridMarketData" to s.grid.market())
        }
        s.route("ms_api/basic/tokens") { _ -> store.tokens.values.map(::token) }
        s.route("ms_api/basic/countries") { r ->
            countries.map { (c, code) -> mapOf("id" to c.first, "shortName" to c.second, "countryName" to c.third, "indexName" to c.third.take(1), "nationalCode" to code) }
        }
        s.route("ms_api/basic/index_config") { _ ->
            mapOf("userAgreement" to "https://www.exchange.example/terms", "privacyAgreement" to "https://www.exchange.example/privacy")
        }
        s.route("ms_api/basic/share_config") { _ ->
            mapOf("title" to "Exchange", "description" to "Trade with me", "openUrl" to "https://www.exchange.example/download")
        }
        s.route("ms_api/basic/token") { r ->
            val t = store.tokens[r.need("token_id")] ?: throw ApiError("31002", "unknown token")
            val supply = store.accounts.values.fold(ZERO) { a, acc -> a + (acc.balances[t.tokenId]?.let { it.free + it.locked } ?: ZERO) }
            mapOf("tokenName" to t.tokenId, "description" to t.fullName, "currentTurnover" to supply.str(), "maxQuantitySupplied" to supply.str(),
                    "publishTime" to "", "officialWebsiteUrl" to "", "whitePaperUrl" to "", "exploreUrl" to "")
        }
        s.route("ms_api/basic/recommend_symbols_2") { _ ->
            store.symbols.values.filter { !it.contract }.map { pair(it) + ("ticker" to store.markets[it.symbolId]!!.ticker()) }
        }
        s.route("ms_api/basic/index_modules") { _ ->
            mapOf("type1" to store.homeModules.map { (name, url) -> module(name, url) })
        }
        s.route("ms_api/basic/banners_v1") { _ ->
            mapOf("banners" to store.banners.mapIndexed { i, (img, link) -> mapOf("isDirect" to true, "sort" to i, "imgUrl" to img, "directUrl" to link) })
        }
        s.route("ms_api/basic/announcements") { _ ->
            store.announcements.map { (title, link) -> mapOf("title" to title, "publishTime" to System.currentTimeMillis().toString(), "isDirect" to true, "directUrl" to link) }
        }
        s.route("ms_api/basic/version_config") { r ->
            // a release newer than the app's version (dotted numbers) is offered, forced if the operator says so
            val release = store.release
            fun parts(v: String) = v.split(".").map { it.toIntOrNull() ?: 0 }
            val newer = release != null && parts(release.version).zip(parts(r["app_version"])).firstOrNull { (a, b) -> a != b }
                    .let { if (it == null) parts(release.version).size > parts(r["app_version"]).size else it.first > it.second }
            mapOf("needUpdate" to newer, "needForceUpdate" to (newer && release!!.forced),
                    "newFeatures" to (release?.newFeatures ?: ""), "downloadUrl" to (release?.downloadUrl ?: ""))
        }
        s.route("ms_api/basic/crypto/preference") { _ ->
            mapOf("data" to store.tokens.keys.map { mapOf("tokenName" to it, "accuracy" to if (it == "USDT") 2 else 8) })
        }
        s.route("mapi/common/language/list") { _ -> mapOf("data" to mapOf("list" to mapOf("invite_activity_rule_url" to "https://www.exchange.example/invite-rules"))) }
        s.route("s_api/basic/recommend/list") { _ ->
            mapOf("data" to mapOf("spot" to store.symbols.values.filter { !it.contract }.map { it.symbolId },
                    "contract" to store.contracts.values.map { it.symbolId }))
        }
        s.route("s_api/basic/all/symbol") { _ ->
            mapOf("data" to mapOf(
                    "Spot" to store.symbols.values.filter { !it.contract }.map {
                        mapOf("symbolId" to it.symbolId, "symbol" to it.symbolId, "exchangeId" to it.exchangeId, "baseTokenName" to it.base,
                                "quoteTokenName" to it.quote, "tickerBean" to store.markets[it.symbolId]!!.ticker())
                    },
                    "Contract" to store.contracts.values.map { mapOf("symbolId" to it.symbolId, "symbol" to it.symbolId, "exchangeId" to it.exchangeId) },
                    "Earn" to emptyList<Any>()))
        }
        // ---- fiat rates ----
        s.route("api/v1/market/currency") { _ ->
            mapOf("data" to fiats.map { (c, v) -> mapOf("currency" to c, "fiatSymbol" to v.first, "rate" to v.second, "nationalEnsign" to "") })
        }
        s.route("api/quote/v1/rates") { r ->
            val wanted = r["legalCoins"].split(",").filter { it.isNotEmpty() }
            mapOf("data" to r["tokens"].split(",").filter { store.tokens.containsKey(it) }.map { t ->
                val usd = store.usdtPrice(t)
                mapOf("token" to t, "rates" to (wanted.ifEmpty { fiats.keys.toList() } + store.tokens.keys).associateWith { c ->
                    fiats[c]?.let { usd.multiply(BigDecimal(it.second)).str() } ?: store.value(t, BigDecimal.ONE, c).str()
                })
            })
        }
        // ---- market data ----
        s.route("api/quote/v1/ticker") { r -> mapOf("data" to markets(r["symbol"]).map { it.ticker() }) }
        s.route("api/quote/v1/broker/tickers") { r -> mapOf("data" to markets("").map { it.ticker() }) }
        // type is the app's market type (BBGaitersFragment: 1, spot); every pair here is spot
        s.route("api/quote/v1/broker/top") { r ->
            mapOf("data" to markets("").filter { r["type"].isEmpty() || r["type"] == "1" }.map { it.ticker() }
                    .sortedByDescending { decOr0(it["m"]) })
        }
        s.route("api/quote/v1/depth") { r ->
            val m = markets(r.need("symbol")).first()
            mapOf("symbol" to m.symbol.symbolId, "f" to true, "data" to listOf(m.depth(r["limit"].toIntOrNull() ?: 20)))
        }
        s.route("api/quote/v1/trades") { r ->
            val m = markets(r.need("symbol")).first()
            mapOf("symbol" to m.symbol.symbolId, "f" to true, "data" to m.recentTrades(r["limit"].toIntOrNull() ?: 50))
        }
        s.route("api/quote/v1/klines") { r ->
            mapOf("data" to markets(r.need("symbol")).first().klines(r["interval"].ifEmpty { "1m" }, r["limit"].toIntOrNull() ?: 300))
        }
        s.route("api/quote/v1/obj/indices") { r -> mapOf("data" to r.need("symbol").split(",").associateWith { markets(it).first().index() }) }
        s.route("api/basic/etf_price") { _ -> emptyList<Any>() }
        s.route("api/time") { _ -> mapOf("serverTime" to System.currentTimeMillis()) }
    }

    /** The spot markets named in "exchangeId.symbolId,..." (all when empty). */
    private fun markets(symbols: String) = if (symbols.isEmpty()) store.markets.values.toList()
        else symbols.split(",").map { store.markets[store.symbolOf(it).symbolId] ?: throw ApiError("31001", "unknown symbol $it") }

    private fun module(name: String, url: String) = mapOf("moduleName" to name, "jumpType" to "NATIVE", "jumpUrl" to url, "defaultIcon" to "")

    fun pair(p: Symbol): Map<String, Any?> {
        val tick = BigDecimal(p.minPricePrecision)
        return mapOf("exchangeId" to p.exchangeId, "symbolId" to p.symbolId, "symbolName" to p.symbolId,
                "baseTokenId" to p.base, "baseTokenName" to p.base, "quoteTokenId" to p.quote, "quoteTokenName" to p.quote,
                "basePrecision" to p.basePrecision, "quotePrecision" to p.quotePrecision, "minPricePrecision" to p.minPricePrecision,
                "minTradeQuantity" to p.minTradeQuantity, "minTradeAmount" to p.minTradeAmount,
                "digitMerge" to listOf(tick, tick * BigDecimal.TEN, tick * BigDecimal(100)).joinToString(",") { it.stripTrailingZeros().toPlainString() },
                "allowPlan" to !p.contract, "showStatus" to true, "canTrade" to true,
                "baseTokenFutures" to if (p.contract) mapOf("displayTokenId" to p.quote, "contractMultiplier" to p.basePrecision) else null)
    }

    fun token(t: Token): Map<String, Any?> = mapOf("tokenId" to t.tokenId, "tokenName" to t.tokenId, "tokenFullName" to t.fullName,
            "iconUrl" to "", "allowDeposit" to true, "allowWithdraw" to true, "needAddressTag" to false, "isHighRiskToken" to false,
            "chainTypes" to t.chains.map { mapOf("chainType" to it, "allowDeposit" to true, "allowWithdraw" to true) })
}
