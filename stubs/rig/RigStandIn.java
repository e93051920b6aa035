/*
 * Stand-in of the RF test rig (the bench device that ITS_Android reads over TCP). It is not part
 * of the app: it lets the RF test run without the device, by hand or from tests.
 *
 * Protocol (the one ITS_Android documents and parses): text lines ending in '\n', fields
 * separated by ';'.
 *   rig -> app, once after the connection:  READY
 *   app -> rig, asks one reading:           TEST;serial
 *   rig -> app, one line per reading:       READING;serial;PI;ID;MODE;BBTX;Extern_Battery;Backup_Battery;Percentage_BB;Temperature;Firmware_version
 *
 * Each reading is computed from the serial asked for and the readings file (default
 * stubs/rig/readings.txt): the unit's own line, or else the "*" line (the unit on the bench) with
 * the serial asked for and, when its PI is "*", a PI made from that serial. A serial with no line
 * and no "*" line gets "ERROR;serial;equipamento nao encontrado".
 *
 * Run:   java stubs/rig/RigStandIn.java PORT [READINGS_FILE]
 * Tests: RigStandIn rig = RigStandIn.start(port, path or lines); ... rig.close();
 *        (port 0 picks a free port: rig.getPort()).
 */
package rig;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RigStandIn implements Closeable {

    public static final String DEFAULT_READINGS = "stubs/rig/readings.txt";
    private static final int FIELDS = 10;

    private final ServerSocket serverSocket;
    /** serial -> the 10 fields of its readings line (fields[0] is the serial). */
    private final Map<String, String[]> readings;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<Socket> clients = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean running = true;

    private RigStandIn(int port, Map<String, String[]> readings) throws IOException {
        this.readings = readings;
        this.serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread acceptThread = new Thread(this::acceptLoop, "rig-accept");
        acceptThread.setDaemon(true);
        acceptThread.start();
    }

    /** Starts the rig on the port (0 = a free one) with the readings of the file. */
    public static RigStandIn start(int port, Path readingsFile) throws IOException {
        return start(port, Files.readAllLines(readingsFile, StandardCharsets.UTF_8));
    }

    /** Starts the rig on the port (0 = a free one) with readings lines in the file's format. */
    public static RigStandIn start(int port, List<String> readingLines) throws IOException {
        return new RigStandIn(port, parseReadings(readingLines));
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** The serials asked for so far ("TEST;serial" lines), in order. */
    public List<String> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    @Override
    public void close() {
        running = false;
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        synchronized (clients) {
            for (Socket client : clients) {
                try {
                    client.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    static Map<String, String[]> parseReadings(List<String> lines) {
        Map<String, String[]> table = new LinkedHashMap<>();
        for (String line : lines) {
            String trimmed = line.trim();
            if (trimmed.isEmpty() || trimmed.startsWith("#")) {
                continue;
            }
            String[] fields = trimmed.split(";", -1);
            if (fields.length != FIELDS) {
                throw new IllegalArgumentException("readings line needs " + FIELDS + " fields: " + line);
            }
            for (int i = 0; i < fields.length; i++) {
                fields[i] = fields[i].trim();
            }
            table.put(fields[0], fields);
        }
        return table;
    }

    /** The line the rig answers to "TEST;serial". */
    public String readingFor(String serial) {
        String[] fields = readings.get(serial);
        String pi;
        if (fields == null) {
            fields = readings.get("*");
            if (fields == null) {
                return "ERROR;" + serial + ";equipamento nao encontrado";
            }
        }
        pi = fields[1];
        if ("*".equals(pi)) {
            String digits = serial.replaceAll("[^0-9]", "");
            pi = "PI-" + (digits.length() > 4 ? digits.substring(digits.length() - 4)
                    : "0000".substring(digits.length()) + digits);
        }
        StringBuilder sb = new StringBuilder("READING;").append(serial).append(';').append(pi);
        for (int i = 2; i < fields.length; i++) {
            sb.append(';').append(fields[i]);
        }
        return sb.toString();
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket client = serverSocket.accept();
                clients.add(client);
                Thread t = new Thread(() -> serve(client), "rig-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (running) {
                    System.err.println("rig: accept failed: " + e);
                }
            }
        }
    }

    private void serve(Socket client) {
        try (Socket s = client;
             BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
             PrintWriter out = new PrintWriter(new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8), true)) {
            out.print("READY\n");
            out.flush();
            String line;
            while ((line = in.readLine()) != null) {
                if (line.startsWith("TEST;")) {
                    String serial = line.substring("TEST;".length()).trim();
                    requests.add(serial);
                    String reading = readingFor(serial);
                    System.out.println("rig: " + line + " -> " + reading);
                    out.print(reading + "\n");
                    out.flush();
                } else {
                    System.out.println("rig: received " + line);
                }
            }
        } catch (IOException e) {
            // the app closes the connection after its reading
        } finally {
            clients.remove(client);
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: java stubs/rig/RigStandIn.java PORT [READINGS_FILE]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        Path file = Paths.get(args.length > 1 ? args[1] : DEFAULT_READINGS);
        RigStandIn rig = start(port, file);
        System.out.println("rig stand-in on 127.0.0.1:" + rig.getPort() + " with " + file);
        Thread.currentThread().join();
    }
}
