// Stand-in for skin-support's SkinCompatManager (not served by any registry): remembers the loaded
// skin, whose name SkinCompatResources appends to resource names ("page_bg" -> "page_bg_night").
package skin.support;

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
        if (listener != null) listener.onSuccess();
    }

    public String getCurSkinName() {
        return skinName;
    }
}
