/*
 * Holds a loader's source type string, fixed at construction.
 */
package unnamed;

/** loader 的广告来源（平台） */
public class AdSource {

    private final String sourceType;

    public AdSource(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceType() {
        return sourceType;
    }
}
