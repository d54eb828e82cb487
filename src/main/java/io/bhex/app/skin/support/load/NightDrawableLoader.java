/*
 * Supplies night-skin versions of a fixed set of mipmap icons by tinting them with a dark colour.
 * The static id set decides which resources are handled. The static map keeps the first tinted
 * drawable per id, so later requests copy it instead of tinting again.
 */
package io.bhex.app.skin.support.load;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import io.bhex.app.R;
import io.bhex.app.utils.SkinColorUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import skin.support.load.SkinBuildInLoader;

public class NightDrawableLoader extends SkinBuildInLoader {
    private static NightDrawableLoader _instance;
    public static final int SKIN_LOADER_STRATEGY_NIGHT_DRAWABLE = 4;
    private static final Map<Integer, Drawable> drawableMap = new HashMap<>();
    private static final Set<Integer> idSet = new HashSet<Integer>() {{
        add(R.mipmap.btn_head_back);
        add(R.mipmap.icon_arrow_right);
        add(R.mipmap.icon_arrow_down_black);
        add(R.mipmap.icon_favorite);
        add(R.mipmap.icon_favorite_tab);
        add(R.mipmap.icon_email_verification_pass);
        add(R.mipmap.icon_book_setting);
        add(R.mipmap.icon_close);
        add(R.mipmap.icon_search);
        add(R.mipmap.icon_more);
    }};

    public static NightDrawableLoader getInstance() {
        if (_instance == null) {
            _instance = new NightDrawableLoader();
        }
        return _instance;
    }

    @Override
    public Drawable getDrawable(Context context, String skinName, int resId) {
        // skinName must be non-null; any other skin, or an id outside idSet, falls through to null
        // so this loader supplies nothing for it.
        if (skinName.equals("night")) {
            if (idSet.contains(resId)) {
                int darkColor = SkinColorUtil.getDark(context);
                if (drawableMap.containsKey(resId)) {
                    // A cached entry is copied through its constant state and mutated so the copy
                    // can change without touching the cached one; with no state, the icon is
                    // tinted and cached afresh.
                    Drawable.ConstantState state = drawableMap.get(resId).getConstantState();
                    if (state != null) {
                        return state.newDrawable(context.getResources()).mutate();
                    }
                }
                Drawable drawable = context.getResources().getDrawable(resId).mutate();
                // SRC_ATOP paints the dark colour only over the icon's non-transparent pixels.
                drawable.setColorFilter(darkColor, PorterDuff.Mode.SRC_ATOP);
                drawableMap.put(resId, drawable);
                return drawable;
            }
        }
        return null;
    }

    @Override
    public int getType() {
        return SKIN_LOADER_STRATEGY_NIGHT_DRAWABLE;
    }
}
