package com.ralnerex.notesinhindi;

/**
 * Static, non-final holder for the ads app id string.
 */
public class Constant {

    //Apps main id
    public static String adsAppId = "ca-app-pub-0000000000000000~0000000000";// your App id

}
