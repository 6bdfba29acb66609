/*
 * Holds the caller's list of entries by reference, without copying it, so changes made to that
 * list show in what getListModels returns.
 */
package com.ralnerex.notesinhindi;

import java.util.ArrayList;

/**
 * One group of notes, in the order they are listed.
 */
public class ModelMain {
    private ArrayList<ListModel> listModels;

    public ModelMain(ArrayList<ListModel> listModels) {
        this.listModels = listModels;
    }

    public ArrayList<ListModel> getListModels() {
        return listModels;
    }
}
