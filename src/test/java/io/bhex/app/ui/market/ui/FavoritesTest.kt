/*
 * Stars trading pairs from the k-line detail screen, first while signed out and then while signed
 * in. It checks where each star is stored: the SpotFavorite cache file while signed out, and the
 * user's favorites in AppHost.store after sign-in. It then checks the Favorites page rows and
 * removes a pair through the edit screen. starOnDetail is the shared step, and last formats store
 * prices the way the rows show them. The order matters because the cache check has to run before
 * signIn.
 */
package io.bhex.app.ui.market.ui

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import com.flyco.tablayout.CommonTabLayout
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.R
import io.bhex.app.ui.market.ui.Screens.texts
import io.bhex.app.ui.market.ui.Screens.view
import io.bhex.app.utils.IntentUtils
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.favorite.SpotFavorite
import io.bhex.utils.CacheUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.RoundingMode

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class FavoritesTest {
    /**
     * Cuts the store's last price to two decimals toward zero, so 1234.567 becomes "1234.56" to
     * match a row's text. The !! fails the test if the store has no price for the symbol.
     */
    private fun last(symbol: String) = AppHost.store.lastPrice(symbol)!!.setScale(2, RoundingMode.DOWN).toPlainString()

    private fun starOnDetail(main: FragmentActivity, pair: String) {
        // The symbol id, for example "ETHUSDT", is looked up in the app's config, and goKline uses
        // that bean to start the detail activity on top of main.
        val bean = AppConfigManager.getInstance().getSymbolInfoById(pair)
        IntentUtils.goKline(main, bean)
        val detail = AppHost.next(main)
        // Waits until a visible view reads "base/quote", for example "ETH/USDT", so the star is
        // tapped on a loaded page and not while the page is still starting.
        AppHost.await(what = "the pair's detail") { Screens.views(detail.window.decorView, text = "${bean.baseTokenName}/${bean.quoteTokenName}").isNotEmpty() }
        // The right-hand layout of the title bar is what the test taps as the star.
        view(detail.window.decorView, R.id.title_bar_right_layout).performClick()
        // Finishing the detail returns control to main, so the next starOnDetail or the tab click
        // runs on the main activity.
        detail.finish()
    }

    /** A star kept in the local cache when logged out, on the stand-in when logged in; the Favorites tab lists the
     *  starred pairs with their prices; the edit screen removes one, and its row goes. */
    @Test
    fun starsAreKeptLocallyThenOnTheServerAndTheEditScreenRemovesThem() {
        // If the maker account exists, the test treats the market as already seeded, so seedMarket
        // runs only when that account is missing.
        if (AppHost.store.userByEmail("maker@exchange.example") == null) AppHost.store.seedMarket()
        // The returned User is kept so the test can later read its server-side favorites directly.
        val user = AppHost.store.createUser("fav@market.example", "Passw0rd!", "USDT" to "10")
        val main = AppHost.open() as FragmentActivity
        starOnDetail(main, "ETHUSDT")
        // Reads the SpotFavorite cache file as a map keyed by symbol id; the await below retries
        // until this read returns something.
        fun cached() = CacheUtils.get(SpotFavorite.getInstance().getCacheFileName(), LinkedHashMap::class.java)
        AppHost.await(what = "the star in the local cache") { cached() != null }
        @Suppress("UNCHECKED_CAST")
        val cached = cached() as Map<String, *>
        // Exactly one key is expected, because only ETHUSDT was starred before sign-in.
        assertEquals(setOf("ETHUSDT"), cached.keys)

        AppHost.signIn("fav@market.example", "Passw0rd!")
        starOnDetail(main, "BTCUSDT")
        // Each favorite is a pair whose second element is the symbol id; the list is read while
        // holding the store's monitor, the same lock the tests take around store writes.
        AppHost.await(what = "the favorite on the stand-in") { synchronized(AppHost.store) { user.favorites.any { it.second == "BTCUSDT" } } }

        (main.findViewById<CommonTabLayout>(R.id.tabBarLayout).getTitleView(1).parent.parent as View).performClick() // the tab, not its title box
        // The Favorites page counts as ready once its fragment's view contains a visible edit
        // button.
        AppHost.await(what = "the favorites page") { Screens.fragment(main.supportFragmentManager, FavoritesFragment::class.java)?.view?.let { Screens.views(it, R.id.edit).isNotEmpty() } == true }
        // Returns null until FavoritesSpotFragment exists; the comparisons in the awaits then fail
        // and are retried, so no exception is thrown.
        fun rows(id: Int) = Screens.fragment(main.supportFragmentManager, FavoritesSpotFragment::class.java)?.view?.let { texts(it, id) }
        AppHost.await(what = "the starred pairs with their prices") {
            // Rows come in starring order, ETH then BTC, and each price is compared with last() of
            // its own pair.
            rows(R.id.item_coinpair) == listOf("ETH", "BTC") && rows(R.id.item_price1) == listOf(last("ETHUSDT"), last("BTCUSDT"))
        }
        // Opens the edit screen, which starts a new activity on top of main.
        view(Screens.fragment<FavoritesFragment>(main).requireView(), R.id.edit).performClick()
        val edit = AppHost.next(main)
        AppHost.await(what = "the favorites to edit") { Screens.views(edit.window.decorView, R.id.checkBoxFixed).any { (it as CheckBox).text.toString() == "BTC / USDT" } }
        (Screens.views(edit.window.decorView, R.id.checkBoxFixed).first { (it as CheckBox).text.toString() == "BTC / USDT" } as CheckBox).isChecked = false
        view(edit.window.decorView, R.id.btnFinish).performClick()
        // The removal is checked in the store first, then the edit screen closing, then the list
        // dropping the BTC row on main.
        AppHost.await(what = "the removal on the stand-in") { synchronized(AppHost.store) { user.favorites.none { it.second == "BTCUSDT" } } }
        AppHost.await(what = "the edit screen to close") { edit.isFinishing }
        AppHost.await(what = "the removed pair's row to go") { rows(R.id.item_coinpair) == listOf("ETH") }
    }
}
