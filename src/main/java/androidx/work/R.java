package androidx.work;

public final class R {
    private R() {}

    public static final class bool {
        public static final int enable_system_alarm_service_default = 2131034117;
        public static final int enable_system_foreground_service_default = 2131034118;
        public static final int enable_system_job_service_default = 2131034119;
        public static final int workmanager_test_configuration;

        static {
            workmanager_test_configuration = 2131034125;
        }

        private bool() {}
    }
}
