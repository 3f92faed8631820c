/*
 * Builds EmbeddedNavigator.Screen.Form objects from seven dependency sources, each an
 * ArticleClickListener. The static create method captures the sources, and each get call reads one
 * value from every source and hands them to newInstance. newInstance calls the Form constructor
 * directly, so callers that already hold the values can skip the sources.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor;
import com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodConfirmInteractor;

import injection.ArticleClickListener;
import injection.IntervalCompletionListener;

public final class EmbeddedNavigator_Screen_Form_Factory implements IntervalCompletionListener<EmbeddedNavigator.Screen.Form> {
    /**
     * Fields are declared in alphabetical order, but the constructor, create, get and newInstance
     * all use one shared positional order that starts with the form interactor and ends with the
     * customer state holder.
     */
    private final ArticleClickListener<SheetActivityConfirmationHelper> confirmationHelperProvider;
    private final ArticleClickListener<CustomerStateHolder> customerStateHolderProvider;
    private final ArticleClickListener<EmbeddedSelectionHolder> embeddedSelectionHolderProvider;
    private final ArticleClickListener<EventReporter> eventReporterProvider;
    private final ArticleClickListener<DefaultVerticalModeFormInteractor> formInteractorProvider;
    private final ArticleClickListener<SavedPaymentMethodConfirmInteractor.Factory> savedPaymentMethodConfirmInteractorFactoryProvider;
    private final ArticleClickListener<SheetActivityStateHolder> sheetActivityStateHolderProvider;

    /**
     * Every call reads all seven sources again, so whether two Form objects share a dependency
     * depends on what each source's get returns. Java evaluates the arguments left to right, so
     * the form interactor source is read first and the customer state holder source last.
     */
    @Override
    public EmbeddedNavigator.Screen.Form get() {
        return newInstance(this.formInteractorProvider.get(), this.eventReporterProvider.get(), this.sheetActivityStateHolderProvider.get(), this.confirmationHelperProvider.get(), this.embeddedSelectionHolderProvider.get(), this.savedPaymentMethodConfirmInteractorFactoryProvider.get(), this.customerStateHolderProvider.get());
    }

    /**
     * The constructor is private, so create is the only way to build this factory, and it stores
     * each source unchanged.
     */
    private EmbeddedNavigator_Screen_Form_Factory(ArticleClickListener<DefaultVerticalModeFormInteractor> articleClickListener, ArticleClickListener<EventReporter> articleClickListener2, ArticleClickListener<SheetActivityStateHolder> articleClickListener3, ArticleClickListener<SheetActivityConfirmationHelper> articleClickListener4, ArticleClickListener<EmbeddedSelectionHolder> articleClickListener5, ArticleClickListener<SavedPaymentMethodConfirmInteractor.Factory> articleClickListener6, ArticleClickListener<CustomerStateHolder> articleClickListener7) {
        this.formInteractorProvider = articleClickListener;
        this.eventReporterProvider = articleClickListener2;
        this.sheetActivityStateHolderProvider = articleClickListener3;
        this.confirmationHelperProvider = articleClickListener4;
        this.embeddedSelectionHolderProvider = articleClickListener5;
        this.savedPaymentMethodConfirmInteractorFactoryProvider = articleClickListener6;
        this.customerStateHolderProvider = articleClickListener7;
    }

    /**
     * Each parameter has a distinct type argument, so passing two sources in swapped positions
     * fails to compile instead of wiring the wrong dependency.
     */
    public static EmbeddedNavigator_Screen_Form_Factory create(ArticleClickListener<DefaultVerticalModeFormInteractor> articleClickListener, ArticleClickListener<EventReporter> articleClickListener2, ArticleClickListener<SheetActivityStateHolder> articleClickListener3, ArticleClickListener<SheetActivityConfirmationHelper> articleClickListener4, ArticleClickListener<EmbeddedSelectionHolder> articleClickListener5, ArticleClickListener<SavedPaymentMethodConfirmInteractor.Factory> articleClickListener6, ArticleClickListener<CustomerStateHolder> articleClickListener7) {
        return new EmbeddedNavigator_Screen_Form_Factory(articleClickListener, articleClickListener2, articleClickListener3, articleClickListener4, articleClickListener5, articleClickListener6, articleClickListener7);
    }

    /**
     * Passes its arguments to the Form constructor in the same order with no null check, so any
     * validation is left to Form itself.
     */
    public static EmbeddedNavigator.Screen.Form newInstance(DefaultVerticalModeFormInteractor defaultVerticalModeFormInteractor, EventReporter eventReporter, SheetActivityStateHolder sheetActivityStateHolder, SheetActivityConfirmationHelper sheetActivityConfirmationHelper, EmbeddedSelectionHolder embeddedSelectionHolder, SavedPaymentMethodConfirmInteractor.Factory factory, CustomerStateHolder customerStateHolder) {
        return new EmbeddedNavigator.Screen.Form(defaultVerticalModeFormInteractor, eventReporter, sheetActivityStateHolder, sheetActivityConfirmationHelper, embeddedSelectionHolder, factory, customerStateHolder);
    }
}
