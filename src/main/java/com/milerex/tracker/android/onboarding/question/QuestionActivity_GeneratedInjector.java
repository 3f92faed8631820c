/*
 * Single-method contract for injecting dependencies into a given QuestionActivity instance.
 */
package com.milerex.tracker.android.onboarding.question;

public interface QuestionActivity_GeneratedInjector {
    void injectQuestionActivity(QuestionActivity questionActivity);
}
