/*
 * Declares an empty Activity subclass that inherits all its behaviour from the platform Activity.
 */
package app.activity;

import android.app.Activity;

public final class PlaceholderActivity extends Activity
{
}
