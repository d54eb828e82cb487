package io.bhex.app.view.groupview.contract;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.bhex.app.R;

/** The open limit is what the margin allows: cash × leverage × contracts per USDT, 5% held back; the cost is its margin. */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderViewTest {
    private int orderedQty = -1;

    @Test
    public void maxAndPercentageOrderFollowTheMargin() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        CreateOrderView view = new CreateOrderView(activity);
        view.setContractInput(new GetContractInput() {
            public String inputValue() { return "50%"; }
            public String priceToUSDT() { return "0.5"; }
            public String getCurrency() { return "USDT"; }
            public int coinUnitWeb() { return 2; }
            public String availableCash() { return "100"; }
            public void createOrderOnClickListener(boolean isOpen, boolean isBuy, int qty) { orderedQty = qty; }
            public int getLevel() { return 10; }
            public int amount(boolean isBuy) { return 0; }
            public int closableQty(boolean isBuy) { return 0; }
            public boolean reduceOnly() { return false; }
        });
        view.setCostAndMaxValue();
        // 100 USDT at 10x buys 500 contracts of 2 USDT; 95% of that is 475, and 50% of it is 237, on 47.40 USDT of margin.
        assertEquals("475 USDT", ((TextView) view.findViewById(R.id.textMaxValue)).getText().toString());
        assertEquals("47.40 USDT", ((TextView) view.findViewById(R.id.textCostValue)).getText().toString());
        view.findViewById(R.id.btnCreateOrder).performClick();
        assertEquals(237, orderedQty);
    }
}
