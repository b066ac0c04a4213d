package com.taltenex.masyanya;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int spacer=0x7f020002;
        public static final int start=0x7f020003;
    }
    public static final class id {
        public static final int button1=0x7f060001;
        public static final int image=0x7f060003;
        public static final int imageView1=0x7f060005;
        public static final int list=0x7f060000;
        public static final int text=0x7f060004;
        public static final int title=0x7f060002;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int item=0x7f030001;
        public static final int start=0x7f030002;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int hello_world=0x7f040001;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050002;
        public static final int AppTheme=0x7f050000;
        public static final int StartTheme=0x7f050001;
    }
}
