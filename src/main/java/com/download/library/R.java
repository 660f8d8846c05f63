package com.download.library;

public final class R {
    private R() {
    }

    public static final class xml {
        public static final int download_files_public = 0x7f0e0000;

        private xml() {
        }
    }

    public static final class string {
        public static final int download_click_open = 0x7f0b0033;
        public static final int download_coming_soon_download = 0x7f0b0034;
        public static final int download_current_downloaded_length = 0x7f0b0035;
        public static final int download_current_downloading_progress = 0x7f0b0036;
        public static final int download_download_fail = 0x7f0b0037;
        public static final int download_file_download = 0x7f0b0038;
        public static final int download_paused = 0x7f0b0039;
        public static final int download_tips = 0x7f0b003a;
        public static final int download_trickter = 0x7f0b003b;

        private string() {
        }
    }

}
