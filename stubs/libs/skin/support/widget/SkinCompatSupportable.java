// Stand-in for skin-support's SkinCompatSupportable: a view that re-reads its skinned resources.
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
