package bin.ghost;

/**
 * Stand-in for the app's native start-up hook (library "yrf", loaded by App's companion before
 * gho.z is called). The real library is not available; this one decodes nothing and only lets App
 * start. Its native side is stubs/native/yrf.c.
 */
public final class gho {
  private gho() {
  }

  public static native void z(boolean enabled);
}
