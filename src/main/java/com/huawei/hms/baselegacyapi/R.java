package com.huawei.hms.baselegacyapi;

/**
 * 资源字段映射类，用于定义和管理资源的字段。
 */
public final class R {
    private R() {
    }

    /**
     * 颜色字段.
     */
    public static final class color {
        private color() {
        }

        public static int emui_color_gray_1 = 0x7f06006d;
        public static int emui_color_gray_10 = 0x7f06006e;
        public static int emui_color_gray_7 = 0x7f06006f;
    }

    /**
     * id字段.
     */
    public static final class id {
        private id() {
        }

        public static int enable_service_text = 0x7f09011c;
    }

    /**
     * 布局字段.
     */
    public static final class layout {
        private layout() {
        }

        public static int activity_endisable_service = 0x7f0c0034;
    }

    /**
     * 字符串字段.
     */
    public static final class string {
        private string() {
        }

        public static int hms_apk_not_installed_hints  = 0x7f1300c1;
        public static int hms_bindfaildlg_message = 0x7f1300c2;
        public static int hms_bindfaildlg_title = 0x7f1300c3;
        public static int hms_confirm = 0x7f1300c4;
        public static int hms_is_spoof = 0x7f1300c5;
        public static int hms_spoof_hints = 0x7f1300c6;
    }

    /**
     * style字段.
     */
    public static final class style {
        private style() {
        }

        public static int Base_Translucent = 0x7f140121;
    }
}
