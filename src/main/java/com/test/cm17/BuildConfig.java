package com.test.cm17;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "vija.city.building.launcher";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "citybuilding";
    public static final int VERSION_CODE = 8;
    public static final String VERSION_NAME = "3.2";
    public static final String APPINFO = "YOUR_APP_ID";
}
