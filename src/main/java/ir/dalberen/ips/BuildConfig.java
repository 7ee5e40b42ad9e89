package ir.dalberen.ips;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "ir.ipexp.ips2";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 150301;
    public static final String VERSION_NAME = "1.503.01";
}
