package com.startapp.startappsdk;

public final class R {
    public static final class layout {
        public static int com_startapp_sdk_webview = 0x7f070000;

        private layout() {}
    }

    private R() {}

}
