/*
 * Supplies an ImageOptimizer from the module's companion method. The factory has no state, so
 * create always returns the one instance held in InstanceHolder.
 */
package com.stripe.android.paymentsheet;

import com.stripe.android.uicore.image.ImageOptimizer;

import fc.i_2;
import fc.e_2;

public final class PaymentOptionCardArtModule_Companion_ProvidesImageOptimizerFactory implements e_2<ImageOptimizer> {
  /**
   * Delegates on every call, so each request runs the companion's providesImageOptimizer again.
   */
  @Override
  public ImageOptimizer get() {
    return providesImageOptimizer();
  }

  public static PaymentOptionCardArtModule_Companion_ProvidesImageOptimizerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageOptimizer providesImageOptimizer() {
    return i_2.d(PaymentOptionCardArtModule.Companion.providesImageOptimizer());
  }

  /**
   * The JVM initializes a nested class on first use, so INSTANCE is created the first time create
   * is called.
   */
  public static final class InstanceHolder {
    static final PaymentOptionCardArtModule_Companion_ProvidesImageOptimizerFactory INSTANCE = new PaymentOptionCardArtModule_Companion_ProvidesImageOptimizerFactory();

    private InstanceHolder() {
    }
  }
}
