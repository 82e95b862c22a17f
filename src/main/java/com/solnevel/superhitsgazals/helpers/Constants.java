/*
 * Holds app-wide constants: four consecutive group indices from 0 to 3, the package name,
 * configuration keys for ads and the YouTube API, and an intent extra key.
 */
package com.solnevel.superhitsgazals.helpers;

public class Constants {

    public static final int GHULAM_ALI_SONGS = 0;
    public static final int JAGJIT_SONGS = 1;
    public static final int MEHDI_HASSAN_SONGS = 2;
    public static final int PANKAJ_UDHAS_SONGS = 3;


    public static final String PLAY_STORE_LINK_WITH_HTTPS = "https://play.google.com/store/apps/details?id=";
    /**
     * PersonAdapter resolves drawable ids within this package.
     */
    public static final String PACKAGE_NAME = "com.solnevel.superhitsgazals";

    public static final String AD_KEY = "YOUR_ADMOB_APP_ID";

    public static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";
    /**
     * PersonAdapter puts the tapped row's position under this key.
     */
    public static final String INTENT_LIST_OF_SONGS = "songList";

}
