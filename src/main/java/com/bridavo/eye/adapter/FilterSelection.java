package com.bridavo.eye.adapter;

/**
 * What the user picked in the search screens' drop-down filter: the menu adapters write it when a
 * choice is made, the screens read it in their filter callback. One shared instance; the screens
 * reset it when they close.
 */
public class FilterSelection {

    /**
     * The one shared instance, made on first use. reset() clears its fields but keeps the object,
     * so references held by adapters stay valid.
     */
    private static FilterSelection instance;

    /** Menu tab the last choice was made in (0 region, 1 industry, ...). */
    public int tabPosition;
    /** Left-column (parent) name of the last region or industry choice. */
    public String parentName;
    /** Right-column (child) name of the last region or industry choice; "" for a parent alone. */
    public String childName;
    public String industryName;
    /** Text of the last item chosen. */
    public String selectedText;
    public String firstOption;

    /** "More filters" grid: index or flag of each criterion, null when unrestricted. */
    public String createYear;
    public String capitalScope;
    public String extraFilter;
    public String regStatusCode;
    public String phoneHave;
    public String emailHave;
    public String trademarkHave;
    public String patentHave;

    private FilterSelection() {
    }

    /**
     * Synchronized so two first calls at once get the same object. The fields themselves are plain
     * public fields with no locking.
     */
    public static synchronized FilterSelection getInstance() {
        if (instance == null) {
            instance = new FilterSelection();
        }
        return instance;
    }

    /**
     * Same object as getInstance().
     */
    public static FilterSelection get() {
        return getInstance();
    }

    /** Forgets every choice. */
    public void reset() {
        // Back to the region tab. Every other field returns to null, meaning unrestricted;
        // childName becomes null, not "".
        tabPosition = 0;
        parentName = null;
        childName = null;
        industryName = null;
        selectedText = null;
        firstOption = null;
        createYear = null;
        capitalScope = null;
        extraFilter = null;
        regStatusCode = null;
        phoneHave = null;
        emailHave = null;
        trademarkHave = null;
        patentHave = null;
    }
}
