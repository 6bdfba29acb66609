/*
 * Keeps one list entry's text and URL in package-private fields with no accessors, set once by the
 * constructor.
 */
package com.ralnerex.notesinhindi;

/**
 * One entry of a notes group: the title shown in the list and the URL it opens.
 */
public class ListModel {
    String text;
    String url;

    public ListModel(int id, String title, String text, String url) {
        this.text = text;
        this.url = url;
    }
}
