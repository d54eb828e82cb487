// Stand-in for skin-support's SkinBuildInLoader: a skin loading strategy that may supply its own
// drawable for a resource (null leaves the resource as it is).
package skin.support.load;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class SkinBuildInLoader {
    public static final int SKIN_LOADER_STRATEGY_BUILD_IN = 1;

    public Drawable getDrawable(Context context, String skinName, int resId) {
        return null;
    }

    public int getType() {
        return SKIN_LOADER_STRATEGY_BUILD_IN;
    }
}
