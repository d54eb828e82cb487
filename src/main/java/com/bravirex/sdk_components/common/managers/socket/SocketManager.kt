/*
 * Runs two sockets for one verification: /verification-flow joins the verification's room and
 * receives its data, and /sdk-stats carries analytics. connect attaches every handler before
 * opening both sockets. On connect, the flow socket emits joinRoom, and the replies are decoded,
 * mapped, merged with PRS, Merlin and reusage step logic, and published on flows that callers
 * collect. Analytics are queued and sent in order whenever the event socket is connected. The URL,
 * token and room id are read lazily from the prefetched data, so that data must exist before
 * either socket is first used.
 */
package com.bravirex.sdk_components.common.managers.socket

import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.sdk_components.analytics.events.process.ProcessEvent
import com.bravirex.sdk_components.analytics.events.process.Stopped
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.logger.LoggerFactory
import com.bravirex.sdk_components.common.managers.merlin.MerlinManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.prs.PrsManager
import com.bravirex.sdk_components.common.managers.reusage.ReUsageManager
import com.bravirex.sdk_components.common.mappers.toCountries
import com.bravirex.sdk_components.common.mappers.toInputList
import com.bravirex.sdk_components.common.mappers.totoPrsProductList
import com.bravirex.sdk_components.common.mappers.toReusageData
import com.bravirex.sdk_components.common.mappers.toSdkConfig
import com.bravirex.sdk_components.common.mappers.toVerificationFlow
import com.bravirex.sdk_components.common.mappers.toVerificationResult
import com.bravirex.sdk_components.common.mappers.toWebContainerConfigList
import com.bravirex.sdk_components.common.models.analytics.AnalyticsError
import com.bravirex.sdk_components.common.models.analytics.MetamapAnalyticsQueue
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.SocketEvent
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.socket.response.countries.CountryResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.JoinRoomResponse
import com.bravirex.sdk_components.common.models.socket.response.reusage.ReusageDataResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationResultResponse
import com.bravirex.sdk_components.crash_reporter.reporter.CrashReporter
import org.koin.core.component.inject
import com.bravirex.sdk_components.socket.ManagerWrapper
import com.bravirex.sdk_components.socket.SocketWrapper

import java.net.URI

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject

import org.json.JSONObject

/**
 * Event names and JSON keys used by the handlers below. "error" and "connect_timeout" are treated
 * as connection failures together with joinRoom.failed.
 */
internal const val JOIN_ROOM = "joinRoom"
internal const val DATA = "data"
internal const val VERIFICATION_PROCESSED = "verification.input.processed"
internal const val VERIFICATION_RE_USAGE_PROFILE = "verification.reusage.profile"
internal const val JOIN_ROOM_COMPLETED = "joinRoom.completed"
internal const val COUNTRY_LIST = "countries.list"
internal const val ANALYTICS_VALIDATION_ERROR = "trackActivity.validationError"
internal const val JOIN_ROOM_FAILED = "joinRoom.failed"
internal const val ROOM = "room"
internal const val EVENT_CONNECT = "connect"
internal const val EVENT_CONNECT_ERROR = "error"
internal const val EVENT_CONNECT_TIMEOUT = "connect_timeout"

@Suppress("TooManyFunctions")
class SocketManager(
    private val prefetchDataHolder: PrefetchDataHolder,
    private val merlinManager: MerlinManager,
    private val prsManager: PrsManager,
    private val reUsageManager: ReUsageManager,
    private val jsonBuilder: Json,
) : SdkKoinComponent {

    /**
     * The token, id and URL below are each computed once, on first access, and then kept for the
     * life of this instance.
     */
    private val prefetchedData by lazy { prefetchDataHolder.getPrefetchedData() }

    private val accessToken by lazy {
        prefetchedData.accessToken
    }
    private val verificationId by lazy {
        prefetchedData.verificationId
    }
    /**
     * Resolved when the first socket is built. A null or unlisted environment makes
     * constructSocketUrl throw IllegalArgumentException at that point.
     */
    private val socketUrl by lazy {
        constructSocketUrl(prefetchedData.config?.environment)
    }
    /**
     * Every event reaches each collector, even one that is slow to resume (the room's data is followed at
     * once by the countries); a new collector gets the latest. DummySocketEvent is the placeholder until the
     * first real event.
     */
    private val mutableEventFlow = MutableSharedFlow<SocketEvent>(1, 64, BufferOverflow.DROP_OLDEST)
        .apply { tryEmit(SocketEvent.DummySocketEvent) }
    /**
     * Holds analytics events until the event socket is connected. tryToSendAnalyticEvents drains
     * it oldest first.
     */
    private val analyticsQueue = MetamapAnalyticsQueue<JSONObject>()
    private val reporter: CrashReporter by inject()
    /**
     * Runs when joinRoom.completed cannot be decoded. It starts as a no-op and is replaced by
     * onJsonParseException. disconnect sets it to null, so failures after that call nothing.
     */
    private var jsonParseExceptionBody: (() -> Unit)? = {}

    /**
     * Has no replay and one extra slot. Only collectors active at emission time receive a result,
     * and with DROP_OLDEST tryEmit always succeeds.
     */
    private val verificationResult = MutableSharedFlow<VerificationErrorResponse?>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Stays null until the first joinRoom.completed is handled. It then holds the history without
     * the inputs covered by PRS products.
     */
    private val verificationHistory: MutableStateFlow<List<Input>?> =
        MutableStateFlow(null)

    /**
     * Attaches the same callback to all three failure events. Each occurrence runs body and then
     * closes both sockets through disconnect. Reading flowSocket here builds it, so prefetched
     * data must already be present.
     */
    fun onConnectionError(body: () -> Unit) {
        val errorEvents = listOf(
            EVENT_CONNECT_ERROR,
            EVENT_CONNECT_TIMEOUT,
            JOIN_ROOM_FAILED,
        )
        errorEvents.forEach { errorEvent ->
            flowSocket.on(errorEvent) {
                body()
                disconnect()
            }
        }
    }

    private val mutableAnalyticsErrorFlow =
        MutableStateFlow<AnalyticsError?>(null)
    private val eventFlow: SharedFlow<SocketEvent> = mutableEventFlow
    private fun constructSocketUrl(env: Environment?): String {
        return when (env) {
            is Environment.Staging -> "wss://api.stage.sdk-service.example"
            is Environment.Production -> "wss://api.sdk-service.example"
            is Environment.Devel -> "wss://api.${env.name}.sdk-devel.example"
            // A local server takes the socket on its own address; ws:// makes the socket plain
            is Environment.Local -> env.name!!.replaceFirst("http://", "ws://")
            else -> throw IllegalArgumentException("Unhandled environment")
        }
    }

    /**
     * Both sockets are built from identical options and differ only in namespace. Each gets its
     * own ManagerWrapper, with the access token sent as the query string and the transport limited
     * to websocket.
     */
    private val flowSocket: SocketWrapper by lazy {
        ManagerWrapper(
            URI(socketUrl),
            ManagerWrapper.OptionsWrapper().apply {
                path = "/ws/socket.io"
                secure = true
                query = "token=$accessToken"
                policyPort = 843
                transports = arrayOf("websocket")
                reconnection = true
            },
        ).toSocket("/verification-flow")
    }
    /**
     * Used only for analytics: emitAnalytics sends on it, and it receives
     * trackActivity.validationError.
     */
    private val eventSocket: SocketWrapper by lazy {
        ManagerWrapper(
            URI(socketUrl),
            ManagerWrapper.OptionsWrapper().apply {
                path = "/ws/socket.io"
                secure = true
                query = "token=$accessToken"
                policyPort = 843
                transports = arrayOf("websocket")
                reconnection = true
            },
        ).toSocket("/sdk-stats")
    }

    /**
     * The payload is pretty-printed to the log only when showAnalyticsLogs is true. The emit
     * happens either way.
     */
    private fun emitAnalytics(event: String, data: JSONObject) {
        if (prefetchDataHolder.getConfig()?.showAnalyticsLogs == true) {
            LoggerFactory.logInfo("$TAG $event ${data.toString(2)}")
        }

        eventSocket.emit(event, data)
    }

    /**
     * Peeks at the oldest event and dequeues it only after emitting, which keeps order. The loop
     * stops when the queue empties or the socket is not connected, and the remaining events wait
     * for the next connect or enqueue.
     */
    private fun tryToSendAnalyticEvents() {
        while (!analyticsQueue.isEmpty() && eventSocket.connected()) {
            val snapshot = analyticsQueue.first()
            emitAnalytics(snapshot.eventName, snapshot.data)
            analyticsQueue.dequeue()
        }
    }

    /**
     * An event with no arguments is ignored. Otherwise the first argument is logged and the error
     * state flow is set to an AnalyticsValidationError.
     */
    private fun onAnalyticsValidationError(args: Array<out Any?>) {
        args.firstOrNull()?.let { arg0 ->
            LoggerFactory.logError("$TAG trackActivity.validationError $arg0")
            mutableAnalyticsErrorFlow.value = AnalyticsError.AnalyticsValidationError()
        }
    }

    @Suppress("ThrowsCount", "LongMethod")
    fun connect() {
        flowSocket.on(JOIN_ROOM_COMPLETED) { args ->
            args.firstOrNull()?.let { arg0 ->
                arg0 as JSONObject
                LoggerFactory.logInfo("$TAG joinRoom.completed ${arg0.toString(2)}")
                try {
                    val arg0Data = arg0.optJSONObject(DATA)!!.toString()
                    val arg0JsonElement = jsonBuilder.parseToJsonElement(arg0Data)
                    val response = jsonBuilder.decodeFromJsonElement<JoinRoomResponse>(arg0JsonElement)
                    val retrievedInputs = response.inputs
                    val verificationHistory = retrievedInputs?.toInputList(jsonBuilder)
                    val sdkConfigResponse = response.sdkConfigResponse
                    val sdkConfig = sdkConfigResponse?.toSdkConfig()
                    val prsProductList = response.products?.totoPrsProductList()
                    val webContainerConfigs =
                        response.webContainerConfigs.toWebContainerConfigList()
                    val verificationFlow = response.verificationFlowResponse.toVerificationFlow(jsonBuilder)
                    // A mutable copy lets PRS-covered inputs be removed below. A reply without
                    // inputs gives an empty history.
                    val verificationHistoryList = verificationHistory.orEmpty().toMutableList()
                    // The PRS steps are computed from the full history, before any PRS inputs are
                    // removed from it.
                    val prsSteps = prsManager.getPrsSteps(
                        prsProductList,
                        verificationHistoryList,
                    )
                    val prsInputIds = prsManager.getPrsInputIds(
                        prsProductList,
                    )
                    // Steps and inputs covered by PRS products are replaced with the PRS steps
                    val tempVerificationFlow = verificationFlow.copy(
                        verificationSteps = verificationFlow.verificationSteps.toMutableList().apply {
                            removeAll { prsInputIds.contains(it.inputId) }
                            addAll(prsSteps)
                        },
                    )
                    // The same PRS input ids are dropped from the history, so both RoomJoined and
                    // verificationHistory hold only inputs outside PRS products.
                    verificationHistoryList.removeAll { prsInputIds.contains(it.id) }
                    // Merlin steps are merged in after the PRS swap. reUsageManager then reorders
                    // that list, and the result replaces the flow's steps.
                    val stepsIncludingMerlins = merlinManager.getStepsIncludingMerlins(
                        tempVerificationFlow.verificationSteps,
                        verificationHistoryList,
                        webContainerConfigs,
                    ).toMutableList()
                    val reorderedSteps = reUsageManager.reorderSteps(stepsIncludingMerlins)
                    val modifiedVerificationFlow = tempVerificationFlow.copy(verificationSteps = reorderedSteps)
                    mutableEventFlow.tryEmit(SocketEvent.RoomJoined(
                        verificationHistoryList,
                        modifiedVerificationFlow,
                        webContainerConfigs,
                        sdkConfig,
                    ))
                    this.verificationHistory.value = verificationHistoryList
                } catch (e: SerializationException) {
                    track(
                        ProcessEvent(
                            Stopped(),
                            description = "SerializationException caught on Socket.JoinRoomCompleted",
                        ),
                    )
                    reporter.report(Thread.currentThread(), e)
                    jsonParseExceptionBody?.invoke()
                }
            }
        }
        flowSocket.on(VERIFICATION_PROCESSED) { args ->
            args.firstOrNull()?.let { arg0 ->
                arg0 as JSONObject
                LoggerFactory.logInfo("$TAG verification.input.processed}  ${arg0.toString(2)}")
                // The same payload is decoded twice: as VerificationResultResponse for the event
                // flow, and as VerificationErrorResponse for getVerificationResult.
                val arg0JsonElement = jsonBuilder.parseToJsonElement(arg0.toString())
                val response = jsonBuilder.decodeFromJsonElement<VerificationResultResponse>(
                    arg0JsonElement,
                ).toVerificationResult(jsonBuilder)
                val inputId = response.verificationDataResult?.inputId
                // If the reusage manager claims this input id, both emissions are handed to
                // processWithDelayIdNeeded, which decides when they run. Otherwise they are
                // emitted at once. A missing inputId is passed on as null.
                if (reUsageManager.shouldProcess(inputId)) {
                    reUsageManager.processWithDelayIdNeeded(inputId) {
                        mutableEventFlow.tryEmit(SocketEvent.VerificationResultEvent(response))
                        verificationResult.tryEmit(
                            jsonBuilder.decodeFromJsonElement<VerificationErrorResponse?>(arg0JsonElement.jsonObject),
                        )
                    }
                } else {
                    mutableEventFlow.tryEmit(SocketEvent.VerificationResultEvent(response))
                    verificationResult.tryEmit(
                        jsonBuilder.decodeFromJsonElement<VerificationErrorResponse?>(arg0JsonElement.jsonObject),
                    )
                }
            }
        }
        flowSocket.on(EVENT_CONNECT) {
            // Runs each time the connect event fires, sending {"room": verificationId} to join the
            // verification's room.
            flowSocket.emit(JOIN_ROOM, JSONObject().apply { put(ROOM, verificationId) })
        }
        flowSocket.on(COUNTRY_LIST) { args ->
            args.firstOrNull()?.let { arg0 ->
                arg0 as JSONObject
                LoggerFactory.logInfo("$TAG countries.list ${arg0.toString(2)}")
                // The data array is re-serialised to text, decoded as a CountryResponse list, and
                // mapped to Country before emission.
                val arg0Data = arg0.getJSONArray(DATA).toString()
                val arg0JsonElement = jsonBuilder.parseToJsonElement(arg0Data)
                val countries = jsonBuilder.decodeFromJsonElement<List<CountryResponse>>(arg0JsonElement)
                    .toCountries()
                mutableEventFlow.tryEmit(SocketEvent.CountriesReceived(countries))
            }
        }
        flowSocket.on(VERIFICATION_RE_USAGE_PROFILE) { args ->
            args.firstOrNull()?.let { arg0 ->
                val isFound = prefetchDataHolder.getReusageData()?.found
                if (isFound == true) return@on
                arg0 as JSONObject
                LoggerFactory.logInfo("$TAG verification.reusage.profile}  ${arg0.toString(2)}")
                val arg0JsonElement = jsonBuilder.parseToJsonElement(arg0.toString())
                val response =
                    jsonBuilder.decodeFromJsonElement<ReusageDataResponse>(arg0JsonElement)
                        .toReusageData(jsonBuilder)
                reUsageManager.processReusageData(response)
            }
        }
        // Events queued before the event socket connected are flushed on its connect event.
        onEventSocketConnected {
            tryToSendAnalyticEvents()
        }
        eventSocket.on(ANALYTICS_VALIDATION_ERROR) { onAnalyticsValidationError(it) }
        // Both sockets are opened only after every handler above is attached.
        eventSocket.connect()
        flowSocket.connect()
    }

    /**
     * True only while both sockets report connected.
     */
    fun connected(): Boolean = flowSocket.connected() && eventSocket.connected()

    fun disconnect() {
        // Without prefetched data, this returns before reading the lazy sockets, because building
        // them would read that data.
        if (!prefetchDataHolder.hasPrefetchedData) return
        flowSocket.disconnect()
        flowSocket.off()
        eventSocket.disconnect()
        eventSocket.off()
        jsonParseExceptionBody = null
    }

    /**
     * Sends only on the flow socket. Analytics go through enqueueAnalytics instead.
     */
    fun emit(event: String, args: JSONObject) {
        LoggerFactory.logInfo("$TAG  $event ${args.toString(2)}")
        flowSocket.emit(event, args)
    }

    fun enqueueAnalytics(
        event: String,
        analyticsData: JSONObject,
    ) {
        // The event is queued first so it stays behind older ones. It is sent right away only if
        // the event socket is connected.
        analyticsQueue.enqueue(event, analyticsData)
        tryToSendAnalyticEvents()
    }

    fun getAnalyticsErrorFlow(): StateFlow<AnalyticsError?> = mutableAnalyticsErrorFlow

    fun getEventFlow(): SharedFlow<SocketEvent> = eventFlow
    /**
     * Returns the mutable flow itself, so a caller can also change the stored history.
     */
    fun getVerificationHistory(): MutableStateFlow<List<Input>?> = verificationHistory

    /**
     * Adds a listener on each call. connect uses it to flush the analytics queue.
     */
    fun onEventSocketConnected(body: () -> Unit) {
        eventSocket.on(EVENT_CONNECT) {
            body()
        }
    }

    fun getVerificationResult(): MutableSharedFlow<VerificationErrorResponse?> = verificationResult
    /**
     * Replaces any earlier callback. It only takes effect if set before the failure occurs, and
     * disconnect clears it.
     */
    fun onJsonParseException(body: () -> Unit) {
        jsonParseExceptionBody = body
    }

    companion object {
        const val TAG = "SocketManager"
    }
}
