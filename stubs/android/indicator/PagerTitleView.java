package indicator;

/**
 * Stand-in for MagicIndicator's tab title (IPagerTitleView), under the name the app imports.
 */
public interface PagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
