/*
 * InputFilter for an EditText that records a type code when it is built; returning null from
 * filter tells Android to accept each edit unchanged.
 */
package io.bhex.app.ui.kline.filter;

import android.text.InputFilter;
import android.text.Spanned;

public class EtInputFilters implements InputFilter {

    private int mType;

    public final static int TYPE_MINNUMBER = 4;

    public EtInputFilters(int type) {
        this.mType = type;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return null;
    }
}
