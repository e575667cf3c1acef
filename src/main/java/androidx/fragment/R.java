package androidx.fragment;

public final class R {

    public static final class anim {
    }

    public static final class animator {
        public static int EHsCfX9zJdbNIQHQaQPfCq = 2130837506;
        public static int T7fviHjBlpk5 = 2130837505;
        public static int Z5Z45mlTerbJ4O7q9 = 2130837504;
        public static int u7mS6mBPRBvic2Yz = 2130837509;
        public static int vxTcbMnNwDQiSC = 2130837507;
        public static int zk8CgV4gj6mUZC6 = 2130837508;
    }

    public static final class attr {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class drawable {
    }

    public static final class id {
        public static int EHsCfX9zJdbNIQHQaQPfCq = 2131362808;
        public static int T7fviHjBlpk5 = 2131362683;
        public static int Z5Z45mlTerbJ4O7q9 = 2131362181;
    }

    public static final class integer {
    }

    public static final class layout {
    }

    public static final class string {
    }

    public static final class style {
    }

    public static final class styleable {
        public static int BjmPpu4Cvl0Td2R = 1;
        public static int Z1LjsgVQSZfjp = 2;
        public static int lfBnqH86hqi40ICQU;
        public static int u7mS6mBPRBvic2Yz = 1;
        public static int zk8CgV4gj6mUZC6;
        public static int[] Z5Z45mlTerbJ4O7q9 = {16843173, 16843551, 16844359, 2130968658, 2130968882};
        public static int[] T7fviHjBlpk5 = {2130968849, 2130968850, 2130968851, 2130968852, 2130968853, 2130968854,
                2130968855};
        public static int[] EHsCfX9zJdbNIQHQaQPfCq = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968847,
                2130968856, 2130968857, 2130968858, 2130969166};
        public static int[] vxTcbMnNwDQiSC = {16842755, 16842960, 16842961};
        public static int[] cEnY70BMIr4KpR7n1LELn = {16842755, 16842961};
        public static int[] up6jDFZbfGZZqtAfqem6ypX = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] uVu86GNpn2Vb_sFbDe7 = {16843173, 16844052};
    }
}
