package app.serialization;

public final class ClassValueSupport {
    public static final boolean classValueAvailable;

    // True when java.lang.ClassValue can be loaded on this runtime
    static {
        boolean available = false;
        try {
            Class.forName("java.lang.ClassValue");
            available = true;
        } catch (Throwable e) {}
        classValueAvailable = available;
    }
}
