/*
 * onCreate launches connectLoop on ioContext in the owner's lifecycleScope. Each pass reads the
 * server address and login key, opens a socket and runs session, which logs in, starts an ALIVE
 * ticker and reads framed packets until a stop packet or an IO failure. onDestroy clears running
 * and closes the shared socket field, which breaks the blocked read and ends both session and
 * loop.
 */
package norsaria.shopuser.mobileapp.socket

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.IOException
import java.io.OutputStream
import java.net.Socket
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.event.EventBus
import norsaria.shopuser.mobileapp.model.JobLog
import norsaria.shopuser.mobileapp.service.SocketResult
import norsaria.shopuser.mobileapp.util.TsUtil

/**
 * 동기화 서버와의 소켓 한 개. 로그인 키로 로그인하고, 받은 작업로그는 EventBus 로
 * (AppEvent.JobLog), 서버 메시지는 AppEvent.Message 로 보낸다. 주기적으로 ALIVE 를 보내고, 끊기면
 * 잠시 뒤 다시 연결한다. 로그인 거절과 SHUTDOWN 뒤에는 다시 연결하지 않는다.
 */
class SocketContract(
    private val socketFactory: SocketFactory,
    private val preferencesService: PreferencesService,
    private val defaultContext: CoroutineContext,
    private val ioContext: CoroutineContext
) : DefaultLifecycleObserver {

    /**
     * replay = 1 hands a new collector the latest state at once, and the extra buffer lets emit
     * carry on while slow collectors lag a few values behind.
     */
    private val socketResultSource = MutableSharedFlow<SocketResult>(replay = 1, extraBufferCapacity = 4)

    val socketResultFlow: Flow<SocketResult> = socketResultSource.asSharedFlow()

    /**
     * The loop sets it and closeSocket clears it, so onDestroy can close the socket that the loop
     * is blocked on.
     */
    @Volatile
    private var socket: Socket? = null

    @Volatile
    private var running = false

    override fun onCreate(owner: LifecycleOwner) {
        running = true
        owner.lifecycleScope.launch(ioContext) {
            connectLoop()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        running = false
        // Closing the socket makes a readFully blocked in session throw an IOException, because
        // coroutine cancellation alone does not interrupt a blocking read.
        closeSocket()
    }

    private suspend fun connectLoop() = coroutineScope {
        // Backoff between attempts runs 3 s, 6 s, 12 s, 24 s, 48 s, then 60 s from there on, and a
        // successful login resets it to 3 s.
        var retryDelay = RECONNECT_DELAY_MS
        while (running && isActive) {
            var finished = false
            try {
                // These are read again on every attempt, so a reconnect uses the current server
                // address and login key.
                val userInfo = preferencesService.userInfo.single()
                val loginKey = preferencesService.loginKey.single()
                val newSocket = socketFactory.createSocket(userInfo.sync_server_ip, userInfo.sync_server_port)
                socket = newSocket
                // session returns true when the server refused the login or sent SHUTDOWN, and the
                // lambda runs on a successful login.
                finished = session(newSocket, loginKey) { retryDelay = RECONNECT_DELAY_MS }
            } catch (e: IOException) {
                // 연결 실패나 끊김: 아래에서 다시 연결한다
            } finally {
                // This runs on every outcome, including exceptions other than IOException, which
                // are not caught and so end the loop.
                closeSocket()
            }
            // After a refusal, a SHUTDOWN or onDestroy, no Disconnected is emitted and no retry
            // follows.
            if (finished || !running) {
                break
            }
            socketResultSource.emit(SocketResult.Disconnected)
            delay(retryDelay)
            retryDelay = minOf(retryDelay * 2, MAX_RECONNECT_DELAY_MS)
        }
    }

    /**
     * 로그인하고 받은 패킷을 처리한다. 다시 연결하지 말아야 하면 true.
     */
    private suspend fun session(socket: Socket, loginKey: String, onLogin: () -> Unit): Boolean = coroutineScope {
        val input = DataInputStream(BufferedInputStream(socket.getInputStream()))
        val output = socket.getOutputStream()
        send(output, Packet.LoginRequest(loginKey))

        // This is a child of the coroutineScope. It ticks on defaultContext and switches to
        // ioContext only for the blocking write, so the first ALIVE goes out about 30 s after
        // login.
        val aliveJob = launch(defaultContext) {
            while (isActive) {
                delay(ALIVE_INTERVAL_MS)
                withContext(ioContext) {
                    send(output, Packet.Alive(TsUtil.getCurrentTimeStampSecond(), 0))
                }
            }
        }

        val header = Packet.Header()
        val headerBuffer = ByteArray(Packet.HEADER_SIZE)
        val body = ByteArray(Packet.MAX_BODY_SIZE)
        var stop = false
        try {
            while (!stop) {
                input.readFully(headerBuffer)
                header.parse(headerBuffer, 0)
                // The length is taken as an unsigned 16-bit value, so a bodyLength of -1 becomes
                // 65535 rather than a negative length; that value then fails the size check.
                val bodyLength = header.bodyLength.toInt() and 0xFFFF
                // A wrong start byte, a wrong key or an oversized body throws here, which
                // connectLoop treats as a disconnect and answers with a reconnect.
                if (header.soh != Packet.HEADER_SOH || header.key != Packet.HEADER_KEY || bodyLength > Packet.MAX_BODY_SIZE) {
                    throw IOException("bad packet header")
                }
                input.readFully(body, 0, bodyLength)

                when (Packet.NetCommand.getCommand(header.cmd)) {
                    Packet.NetCommand.LOGIN_RESPONSE -> {
                        val response = Packet.LoginResponse().apply { parse(body, 0) }
                        // A resultValue above zero means success; zero or a negative value is a
                        // refusal that ends the session with no reconnect.
                        if (response.resultValue > 0) {
                            onLogin()
                            socketResultSource.emit(SocketResult.ConnectSuccess)
                        } else {
                            EventBus.post(AppEvent.Message(response.msgBody))
                            socketResultSource.emit(SocketResult.LoginFail(response.msgHead, response.msgBody))
                            stop = true
                        }
                    }
                    Packet.NetCommand.JOB_LOG -> {
                        val packet = Packet.JobLog().apply { parse(body, 0) }
                        EventBus.post(AppEvent.JobLog(JobLog().apply { setJobLog(packet) }))
                    }
                    Packet.NetCommand.SHUTDOWN -> {
                        val packet = Packet.Shutdown().apply { parse(body, 0) }
                        EventBus.post(AppEvent.Message(packet.msgBody))
                        socketResultSource.emit(SocketResult.Shutdown(packet.msgHead, packet.msgBody))
                        stop = true
                    }
                    else -> {
                        // ALIVE 응답과 모르는 명령은 읽고 넘긴다
                    }
                }
            }
        } finally {
            // coroutineScope waits for its children, so without this cancel the endless ALIVE loop
            // would keep session from returning.
            aliveJob.cancel()
        }
        stop
    }

    private fun send(output: OutputStream, packet: Packet.Base) {
        val buffer = ByteArray(Packet.HEADER_SIZE + Packet.MAX_BODY_SIZE)
        val length = packet.makeNetBuffer(buffer)
        // Locking the stream keeps two sends from interleaving their bytes on the wire.
        synchronized(output) {
            output.write(buffer, 0, length)
            output.flush()
        }
    }

    private fun closeSocket() {
        try {
            socket?.close()
        } catch (e: IOException) {
        }
        socket = null
    }

    companion object {
        const val ALIVE_INTERVAL_MS = 30_000L
        const val RECONNECT_DELAY_MS = 3_000L
        const val MAX_RECONNECT_DELAY_MS = 60_000L
    }
}
