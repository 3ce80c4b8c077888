/*
 * One row's data; every field except selected is fixed at construction.
 */
package models;

/** One row of the language list. */
public final class LanguageItem {
    public final String name;
    public final String nativeName;
    public final int flagRes;
    public final String code;
    /**
     * Starts false and is the only field that may change after construction.
     */
    public boolean selected;

    public LanguageItem(String name, String nativeName, int flagRes, String code) {
        this.name = name;
        this.nativeName = nativeName;
        this.flagRes = flagRes;
        this.code = code;
    }
}
