// Stand-in for skin-support's SkinCompatManager (not served by any registry): remembers the loaded
// skin, whose name SkinCompatResources appends to resource names ("page_bg" -> "page_bg_night"), and
// makes the views show it: the "night" skin turns on Android's night mode, whose resources
// (res/values-night) map each X that has an X_night to X_night, as the library's build-in strategy does.
package skin.support;

import androidx.appcompat.app.AppCompatDelegate;

public class SkinCompatManager {
    private static final SkinCompatManager instance = new SkinCompatManager();
    private String skinName = "";
    private int strategy = -1;

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    public static SkinCompatManager getInstance() {
        return instance;
    }

    /**
     * An empty name restores the default skin.
     */
    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        if (listener != null) listener.onStart();
        this.skinName = skinName == null ? "" : skinName;
        this.strategy = this.skinName.isEmpty() ? -1 : strategy;
        AppCompatDelegate.setDefaultNightMode("night".equals(this.skinName)
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        if (listener != null) listener.onSuccess();
    }

    public String getCurSkinName() {
        return skinName;
    }
}
