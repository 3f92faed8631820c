/* Stand-in for the native library "yrf" that App loads at start-up (bin.ghost.gho.z).
 * It does nothing: it decodes nothing and only lets App start. Built by tools/prepare.sh. */
#include <jni.h>

JNIEXPORT void JNICALL Java_bin_ghost_gho_z(JNIEnv *env, jclass cls, jboolean enabled) {
  (void) env;
  (void) cls;
  (void) enabled;
}
