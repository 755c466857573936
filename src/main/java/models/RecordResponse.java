package models;

import java.util.ArrayList;

/**
 * One record of the record corner (getRecord): its table, one list of cells per row.
 */
public class RecordResponse {
    private ArrayList<ArrayList<String>> rows;

    public ArrayList<ArrayList<String>> getRows() {
        return rows;
    }
}
