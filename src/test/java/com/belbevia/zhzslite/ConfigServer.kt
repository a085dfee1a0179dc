package com.belbevia.zhzslite

import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.File
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.security.KeyStore
import javax.net.ssl.SSLServerSocket
import kotlin.concurrent.thread

/**
 * A small HTTPS server for the app's fixed config address (https://appfile.example/..., mapped to
 * 127.0.0.1 by src/test/resources/hosts through -Djdk.net.hosts.file). It signs its own
 * certificate for appfile.example and docs.example and, through [trustInJvm], makes this JVM's
 * default trust store hold that root, so the app's plain OkHttpClient() accepts it.
 * Answers each GET with the [responses] entry for its path (else 404), one request per connection.
 */
class ConfigServer(val port: Int = 443) : AutoCloseable {
    /** path → (HTTP status, body). */
    val responses = HashMap<String, Pair<Int, String>>()
    val requests = java.util.concurrent.CopyOnWriteArrayList<String>()

    private val root: HeldCertificate = HeldCertificate.Builder().certificateAuthority(0).commonName("zhzslite test root").build()
    private val serverCert: HeldCertificate = HeldCertificate.Builder()
        .addSubjectAlternativeName("appfile.example").addSubjectAlternativeName("docs.example")
        .commonName("appfile.example").signedBy(root).build()
    private var socket: ServerSocket? = null

    fun config(json: String, status: Int = 200): ConfigServer {
        responses[CONFIG_PATH] = status to json
        return this
    }

    private val trustProps = listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")
    private var savedProps: Map<String, String?>? = null

    /**
     * Writes the root into a PKCS12 trust store and names it in javax.net.ssl.trustStore (until
     * [close], which puts back the previous values).
     */
    fun trustInJvm(): ConfigServer {
        savedProps = trustProps.associateWith { System.getProperty(it) }
        val ks = KeyStore.getInstance("PKCS12")
        ks.load(null, null)
        ks.setCertificateEntry("zhzslite-test-root", root.certificate)
        val file = File.createTempFile("zhzslite-trust", ".p12").apply { deleteOnExit() }
        file.outputStream().use { ks.store(it, PASSWORD.toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        return this
    }

    fun start(): ConfigServer {
        val certs = HandshakeCertificates.Builder().heldCertificate(serverCert, root.certificate).build()
        val server = certs.sslContext().serverSocketFactory
            .createServerSocket(port, 50, InetAddress.getByName("127.0.0.1")) as SSLServerSocket
        server.reuseAddress = true
        socket = server
        thread(isDaemon = true, name = "ConfigServer") {
            while (!server.isClosed) {
                val client = try { server.accept() } catch (e: SocketException) { break }
                thread(isDaemon = true) { serve(client) }
            }
        }
        return this
    }

    private fun serve(client: Socket) {
        client.use { s ->
            try {
                val input = s.getInputStream()
                val requestLine = readLine(input) ?: return
                while (true) {
                    val header = readLine(input) ?: break
                    if (header.isEmpty()) break
                }
                val path = requestLine.split(" ").getOrElse(1) { "/" }
                requests.add(path)
                val (code, body) = responses[path] ?: (404 to "not found")
                val bytes = body.toByteArray()
                val head = "HTTP/1.1 $code X\r\nContent-Type: application/json; charset=utf-8\r\n" +
                    "Content-Length: ${bytes.size}\r\nConnection: close\r\n\r\n"
                s.getOutputStream().apply { write(head.toByteArray()); write(bytes); flush() }
            } catch (e: Exception) {
                // a client that gives up mid-handshake ends only its own connection
            }
        }
    }

    private fun readLine(input: InputStream): String? {
        val sb = StringBuilder()
        while (true) {
            val c = input.read()
            if (c == -1) return if (sb.isEmpty()) null else sb.toString()
            if (c == '\n'.code) return sb.toString().trimEnd('\r')
            sb.append(c.toChar())
        }
    }

    override fun close() {
        socket?.close()
        savedProps?.forEach { (k, v) -> if (v == null) System.clearProperty(k) else System.setProperty(k, v) }
    }

    companion object {
        const val CONFIG_PATH = "/zhzslite/resvivo.json"
        private const val PASSWORD = "zhzslite"
    }
}
