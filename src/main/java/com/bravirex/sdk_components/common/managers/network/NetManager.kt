/*
 * Runs one verification step and returns its first outcome from three sources that race: a timeout
 * timer, the socket's verification results, and the socket's verification history, which is
 * watched only after the request succeeds. processVerification starts all three under a private
 * Job, and each sends into one rendezvous channel. The caller takes the first value, then closes
 * the channel and cancels the Job so the others stop. A failed request sends its mapped error at
 * once.
 */
package com.bravirex.sdk_components.common.managers.network

import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toMediaVerificationError
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class NetManager(private val socketManager: SocketManager) {

    companion object {
        /**
         * Number of leading history emissions skipped, so that only later updates are examined.
         */
        private const val ITEMS_TO_DROP_CURRENT_VALUE = 1
    }

    // Finds the input matching the verification type and group
    private fun retrieveVerificationObject(
        inputs: List<Input>, verificationType: VerificationType, group: Int? = null
    ): Input? {
        // Both id and group must match, so with the default null group only inputs whose group is
        // also null are found; the first match in list order wins.
        return inputs.firstOrNull { it.id == verificationType.id && group == it.group }
    }

    // Handle input processing, API call, and timeout for input processing
    suspend fun <T> processVerification(
        verificationType: VerificationType,
        mapper: VerificationResultMapper<T>,
        group: Int? = null,
        isSkipStep: Boolean = false,
        timeout: Long = 40_000L,
        request: suspend () -> ApiResponse<*>,
    ): StepVerificationResult<T> {
        // Rendezvous channel: each send suspends until the caller receives, so only the first
        // offered result is taken.
        val channelEvent = Channel<StepVerificationResult<T>>()
        // Standalone parent for the three coroutines. Because launch(job) makes them its children
        // instead of the scope's, coroutineScope returns right after starting them instead of
        // waiting for them to finish.
        val job = Job()

        coroutineScope {

            launch(job) {
                // With the default 40_000 ms, an OTHER error is offered 40 seconds after start
                // unless another result came first.
                delay(timeout)

                if (!channelEvent.isClosedForSend)
                    channelEvent.send(
                        StepVerificationResult(
                            error = VerificationError(
                                type = MediaVerificationError.OTHER
                            )
                        )
                    )
            }

            launch(job) {
                // Skip steps match on the token's own id, while other steps match on the uploaded
                // input's id; a token without an upload response yields null there.
                socketManager.getVerificationResult().filterNotNull().filter { token ->
                    verificationType.id == if (isSkipStep) {
                        token.id
                    } else {
                        token.docUploadResponse?.inputID
                    }
                }.collect {
                    if (!channelEvent.isClosedForSend) {
                        channelEvent.send(mapper.inputProcessedMapper(it))
                    }
                }
            }

            launch(job) {
                // Send the API request
                val response = request()

                // Responses that are neither Success nor Error send nothing, leaving the timer or
                // socket result to decide.
                if (response is ApiResponse.Success) {
                    //drop initial value
                    socketManager.getVerificationHistory()
                        .drop(ITEMS_TO_DROP_CURRENT_VALUE)
                        .filterNotNull()
                        .map { list ->
                            retrieveVerificationObject(list, verificationType, group)
                        }.filterNotNull().filter {
                            // Inputs still in progress are ignored, so the first input with any
                            // other status, or with no status, becomes the result.
                            it.status?.code != InputStatus.IN_PROGRESS.code
                        }.collect {
                            if (!channelEvent.isClosedForSend) {
                                channelEvent.send(
                                    mapper.inputJoinRoomMapper(it)
                                )
                            }
                        }
                } else if (response is ApiResponse.Error) {
                    if (!channelEvent.isClosedForSend)
                        channelEvent.send(
                            StepVerificationResult(
                                error = VerificationError(
                                    type = response.requestErrorType.toMediaVerificationError()
                                )
                            )
                        )
                }

            }
        }

        // first() returns whichever source sends first, and the finally block runs on both return
        // and cancellation.
        try {
            //Consume Data
            return channelEvent.consumeAsFlow().first()
        } finally {
            //Close Channel
            channelEvent.close()

            // Cancels the timer and the collectors, which would otherwise keep running after the
            // result is taken or the wait is cancelled.
            job.cancel()
        }
    }


}
