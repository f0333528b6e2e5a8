package com.bridavo.eye.view;

/**
 * What a row of the health-index lists asks its screen to do; the type is the index ("1".."7").
 */
public interface ActionView {

    /** Opens the analysis and advice screen of the index. */
    void openSession(String type);

    /** Opens the report of the index. */
    void onReportClick(String type);

    /** Any other action of a row. */
    void onExtraAction(String type);
}
