package androidx.lifecycle.runtime;

public final class R {

    public static final class id {
        public static int Z5Z45mlTerbJ4O7q9 = 2131362803;
    }
}
