/*
 * Runs as a WorkManager coroutine job that reports a push's "Delivered" metric, using the delivery
 * id and token from its input data. It goes through the pending delivery store's claimSendRestore
 * helper with a tracker call as the send step. It then maps the returned PendingDeliveryResult to
 * a WorkManager Result and logs which case occurred.
 */
package io.customer.messagingpush.processor

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import io.customer.messagingpush.di.getPushDeliveryTracker
import io.customer.messagingpush.di.getPushLogger
import io.customer.messagingpush.di.getPendingPushDeliveryStore
import io.customer.messagingpush.store.PendingPushDeliveryMetric
import io.customer.sdk.core.di.SDKComponent
import io.customer.sdk.data.store.PendingDeliveryResult
import io.customer.sdk.data.store.claimSendRestore

internal class PushDeliveryMetricsWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val deliveryId = inputData.getString("delivery-id")
        val deliveryToken = inputData.getString("delivery-token")
        // A missing or empty id or token ends the work with failure rather than retry, since
        // rerunning with the same input data could not supply the value.
        if (deliveryId.isNullOrEmpty() || deliveryToken.isNullOrEmpty()) {
            return Result.failure()
        }

        val logger = SDKComponent.getPushLogger()
        // Claims the pending metric, sends it and restores it if sending fails
        val result = SDKComponent.getPendingPushDeliveryStore().claimSendRestore(
            metric = PendingPushDeliveryMetric(
                deliveryId = deliveryId,
                deliveryToken = deliveryToken
            ),
            send = {
                SDKComponent.getPushDeliveryTracker().trackMetric(
                    deliveryToken = deliveryToken,
                    event = "Delivered",
                    deliveryId = deliveryId
                )
            }
        )
        return when (result) {
            // An already claimed metric still counts as success, so WorkManager does not schedule
            // this work again.
            PendingDeliveryResult.AlreadyClaimed -> {
                logger.logWorkerSkippedAlreadyDelivered(deliveryId)
                Result.success()
            }

            PendingDeliveryResult.Delivered -> {
                logger.logWorkerSuccessRemoved(deliveryId)
                Result.success()
            }

            // A send that succeeded but whose stored entry was not removed is still reported as
            // success.
            PendingDeliveryResult.DeliveredNotRemoved -> {
                logger.logWorkerSuccessNotRemoved(deliveryId)
                Result.success()
            }

            is PendingDeliveryResult.Retryable -> {
                logger.logWorkerRetry(deliveryId, result.cause)
                Result.retry()
            }

            is PendingDeliveryResult.Failed -> {
                logger.logWorkerFailure(deliveryId, result.cause)
                Result.failure()
            }
        }
    }
}
